package com.obvalor.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.Fragment.DetailMenuFragmentLocal;
import com.obvalor.Fragment.ReserveTableDialog;
import com.obvalor.GetterSetter.AddressModel;
import com.obvalor.Helper.FirebaseEvents;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.RestaurantDetailResponse;
import com.obvalor.Utilites.DateTimeUtil;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Detail screen of the restaurant held in ApiData: the menu to browse, the sections of the
 * overflow popup, and two actions at the bottom, ordering online and booking a table.
 */
public class RestaurantDetailActivity extends MenuRestaurant {

    @BindView(R.id.tvTitle)
    @Nullable
    TextView tvTitle;
    @BindView(R.id.rlLoader)
    RelativeLayout rlLoader;
    @BindView(R.id.rlContainer)
    RelativeLayout rlContainer;
    @BindView(R.id.tvOrderOnline)
    TextView tvOrderOnline;
    @BindView(R.id.tvBookTable)
    TextView tvBookTable;
    @BindView(R.id.ivProgress)
    ImageView ivProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restaurant_detail);
        ButterKnife.bind(this);
        Utils.loadGifImage(ivProgress);
        // restId must be set before getRestDetails runs, because the request carries it.
        restId = ApiData.getInstance().getRestaurantId();
        // The list passes the claim state along, so the banner is right before the details load.
        layoutUnverified.setVisibility(Utils.getInt(getIntent().getStringExtra("unverified")) == 1 ? View.GONE : View.VISIBLE);
        getRestDetails();
    }

    /**
     * Location fields are sent only with a saved address that has coordinates.
     */
    private void getRestDetails() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", UserPreferences.getInstance().getUserId());
        map.put("restaurant_id", restId);
        map.put("delivery_type", ApiData.getInstance().getOrderTypeForApi());
        map.put("date", DateTimeUtil.getCurrentDate());
        map.put("lang_id", UserPreferences.getInstance().getLanguageId());
        AddressModel addressModel = ApiData.getInstance().getSavedAddressModel();
        if (addressModel != null && addressModel.getLatLng() != null) {
            map.put("latitude", addressModel.getLatLng().latitude + "");
            map.put("longitude", addressModel.getLatLng().longitude + "");
            map.put("place_id", addressModel.getPlaceId());
            map.put("postal_code", addressModel.getPostalCode());
            map.put("country", addressModel.getCountry());
            map.put("country_code", addressModel.getShortCountry());
        }
        ApiCalls.getInstance(this).setEnableLoader(false)
                .apiCall(RestClient.get().getRestaurantDetailNew(map), new CallbackOnResponse() {
                    @Override
                    public void onApiResponse(boolean isSuccessful, Object responseBody) {
                        try {
                            if (isSuccessful) {
                                RestaurantDetailResponse restaurantDetailResponse = (RestaurantDetailResponse) responseBody;
                                // OrderOnlineNearBy and the section fragments read the details
                                // from ApiData.
                                ApiData.getInstance().setRestaurantData(restaurantDetailResponse);
                                handleRestaurantDetail(restaurantDetailResponse);
                            } else {
                                rlLoader.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            rlLoader.setVisibility(View.GONE);
                        }
                    }
                });
    }

    void handleRestaurantDetail(RestaurantDetailResponse restaurantDetailResponse) {
        // A closed service shows the lockdown notice instead of the details.
        if (Utils.getInt(restaurantDetailResponse.serviceClose) == 1) {
            startActivity(new Intent(context, LockdownActivity.class));
            rlLoader.setVisibility(View.GONE);
            finish();
            return;
        }
        if (restaurantDetailResponse.getRestaurantDetail() != null && restaurantDetailResponse.getRestaurantDetail().getData() != null) {
            restaurantData = restaurantDetailResponse.getRestaurantDetail().getData();
            setRestaurantValues();
        }
        // Without a cart callback the menu is shown for browsing only.
        detailMenuFragment = new DetailMenuFragmentLocal();
        replaceFragment(detailMenuFragment, R.id.rlMenu);
        rlLoader.setVisibility(View.GONE);
        initMenu(restaurantDetailResponse);
    }

    private void setRestaurantValues() {
        ApiData.getInstance().setRestaurantName(restaurantData.getName());
        // Only a claimed value of 1 counts as registered, as in OrderOnlineDetailLocal.
        ApiData.getInstance().setRestaurantRegistered(Utils.getInt(restaurantData.getIsClaimed()) == 1);
        if (tvTitle != null)
            tvTitle.setText(Utils.capitalize(restaurantData.getName()));
        setRestFav();
        layoutUnverified.setVisibility(Utils.getInt(restaurantData.getIsClaimed()) == 1 ? View.GONE : View.VISIBLE);
        FirebaseEvents.getInstance(context).saveEventRestDetail();
    }

    /**
     * Delivery or takeaway is chosen next; that screen reads this restaurant from ApiData.
     */
    @OnClick(R.id.tvOrderOnline)
    void orderOnline() {
        startActivity(new Intent(context, OrderOnlineNearBy.class));
    }

    @OnClick(R.id.tvBookTable)
    void reserveTable() {
        ReserveTableDialog reserveTableDialog = new ReserveTableDialog(restaurantData);
        reserveTableDialog.show(getSupportFragmentManager(), reserveTableDialog.getTag());
    }
}
