/*
 * Fills a restaurant information screen from the restaurant data cached in the ApiData singleton.
 * onCreateView inflates and binds the layout, then init hides the optional sections and turns each
 * one back on only when its data is present. The sections are a description, per-service timing
 * lists, a closed notice and a horizontal row of facility highlights. Timing lists appear only
 * while ApiData reports the restaurant open; otherwise the closed section shows.
 */
package com.obvalor.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.Adapters.AdapterFacilities;
import com.obvalor.Adapters.AdapterRestTiming;
import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.RestaurantDetailResponse;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public class InformationFragment extends BaseFragment {

    @BindView(R.id.rvFacilities)
    RecyclerView rvFacilities;

    @BindView(R.id.rvDelivery)
    RecyclerView rvDelivery;

    @BindView(R.id.rvPickup)
    RecyclerView rvPickup;

    @BindView(R.id.tvDisc)
    TextView tvDesc;

    @BindView(R.id.rvDineIn)
    RecyclerView rvDineIn;

    @BindView(R.id.llInfo)
    LinearLayout llInfo;

    @BindView(R.id.llDelivery)
    LinearLayout llDelivery;

    @BindView(R.id.llPickup)
    LinearLayout llPickup;

    @BindView(R.id.llDineIn)
    LinearLayout llDineIn;

    @BindView(R.id.llFacilities)
    LinearLayout llFacilities;

    @BindView(R.id.llDesc)
    LinearLayout llDesc;

    @BindView(R.id.llClosed)
    LinearLayout llClosed;

    /**
     * Reused across calls to init. It is cleared before each refill, so highlights never pile up.
     */
    private final ArrayList<String> highlights = new ArrayList<>();

    /**
     * With no cached data, init returns before touching any view, so every section keeps the
     * visibility set in the layout.
     */
    private void init() {
        RestaurantDetailResponse restaurantData = ApiData.getInstance().getRestaurantData();
        if (restaurantData == null)
            return;

        // Each optional section is hidden first and becomes visible only if a branch below finds
        // data for it. llInfo and llClosed are not hidden here; they are set directly further
        // down.
        setViewVisibility(llDineIn, false);
        setViewVisibility(llPickup, false);
        setViewVisibility(llDelivery, false);
        setViewVisibility(llDesc, false);
        setViewVisibility(llFacilities, false);

        rvDelivery.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPickup.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvDineIn.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Timing lists scroll vertically, while facilities scroll sideways in a single row.
        rvFacilities.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        if (restaurantData.getRestaurantDetail() != null && restaurantData.getRestaurantDetail().getData() != null) {
            ListResponse data = restaurantData.getRestaurantDetail().getData();

            llInfo.setVisibility(View.VISIBLE);
            if (Utils.isNotEmpty(data.getDescription())) {
                tvDesc.setText(data.getDescription());
                llDesc.setVisibility(View.VISIBLE);
            }
            // A service's timing list is built only while the restaurant is open, and only when
            // both its timing wrapper and its data are non-null. A missing service keeps its
            // section hidden. Each adapter receives the ORDER_TYPE key for its service.
            if (ApiData.getInstance().isRestaurantOpen()) {
                if (restaurantData.getDineinTiming() != null && restaurantData.getDineinTiming().getData() != null) {
                    AdapterRestTiming adapterRestTiming = new AdapterRestTiming(getActivity(), restaurantData.getDineinTiming().getData(), ORDER_TYPE.DINE_IN.getKey());
                    rvDineIn.setAdapter(adapterRestTiming);
                    llDineIn.setVisibility(View.VISIBLE);
                }

                if (restaurantData.getDeliveryTiming() != null && restaurantData.getDeliveryTiming().getData() != null) {
                    AdapterRestTiming adapterRestTiming = new AdapterRestTiming(getActivity(), restaurantData.getDeliveryTiming().getData(), ORDER_TYPE.DELIVERY.getKey());
                    rvDelivery.setAdapter(adapterRestTiming);
                    llDelivery.setVisibility(View.VISIBLE);
                }
                if (restaurantData.getTakeawayTiming() != null && restaurantData.getTakeawayTiming().getData() != null) {
                    AdapterRestTiming adapterRestTiming = new AdapterRestTiming(getActivity(), restaurantData.getTakeawayTiming().getData(), ORDER_TYPE.TAKEAWAY.getKey());
                    rvPickup.setAdapter(adapterRestTiming);
                    llPickup.setVisibility(View.VISIBLE);
                }
            }
            // Shown only when the restaurant is not open. It sits outside the open check, so it is
            // set on both paths.
            llClosed.setVisibility(ApiData.getInstance().isRestaurantOpen() ? View.GONE : View.VISIBLE);

            if (Utils.isNotEmpty(data.getHighlights())) {
                // Splits on bare commas with no trimming: "Wifi,Parking" gives two items, while
                // "Wifi, Parking" keeps a leading space on " Parking".
                String[] split = data.getHighlights().split(",");
                highlights.clear();
                highlights.addAll(Arrays.asList(split));
                AdapterFacilities adapters = new AdapterFacilities(getActivity(), highlights);
                rvFacilities.setAdapter(adapters);
                llFacilities.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden sections take no space in the layout.
     */
    private void setViewVisibility(View view, boolean b) {
        view.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information, container, false);
        // Binding must come before init, because init reads the bound views.
        ButterKnife.bind(this, view);
        init();
        return view;
    }
}
