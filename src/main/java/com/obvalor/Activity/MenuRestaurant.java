/*
 * Runs a restaurant or store detail screen whose section menu lives in a popup. initMenu builds
 * that popup from a RestaurantDetailResponse, hides sections that have no data, and routes every
 * row through setPopupMenuClickListener. Picking a section loads its fragment into rlContainer and
 * shows that container, while the Menu row hides it again so the menu underneath and its translate
 * bar show. showMenuHome, highlightMenuItem and updateBasketVisibility keep the highlighted row,
 * the container and the basket bar in step. The star toggles the favourite through
 * markFavUnFavApi, which flips the cached flag on restaurantData. initMenu must run before
 * menuOptions can open anything.
 */
package com.obvalor.Activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.Fragment.BusinessClaimDialog;
import com.obvalor.Fragment.CommonListDialog;
import com.obvalor.Fragment.DetailMenuFragmentLocal;
import com.obvalor.Fragment.GalleryFragment;
import com.obvalor.Fragment.HappyHoursFragment;
import com.obvalor.Fragment.InformationFragmentNew;
import com.obvalor.Fragment.MapFragment;
import com.obvalor.Fragment.OffersFragment;
import com.obvalor.Fragment.ReviewsFragment;
import com.obvalor.Helper.FirebaseEvents;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.RestaurantDetailResponse;
import com.obvalor.RoomDB.CartEntity;
import com.obvalor.Utilites.ActiveModule;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import retrofit2.Call;

public class MenuRestaurant extends BaseActivity {

    /**
     * Holds the section fragments, and its visibility is the screen's mode: VISIBLE means a
     * section is open, GONE means menu home. backPress and updateBasketVisibility both branch on
     * it.
     */
    @Nullable
    @BindView(R.id.rlContainer)
    RelativeLayout rlContainer;
    @BindView(R.id.layoutUnverified)
    LinearLayout layoutUnverified;
    @Nullable
    @BindView(R.id.dimView)
    View dimView;
    @Nullable
    @BindView(R.id.llBasket)
    LinearLayout llBasket;
    @Nullable
    @BindView(R.id.ivMenuOptions)
    ImageView ivMenuOptions;
    @Nullable
    @BindView(R.id.ivFav)
    ImageView ivFav;

    @BindView(R.id.ivBusinessClaim)
    ImageView ivBusinessClaim;

    LinearLayout translateLayout, mainLayout;
    public TextView tvSelectedLang;
    public String restId;
    /**
     * Only its size is read here, and only to decide whether the basket bar may show.
     */
    public List<CartEntity> cartListNew = new ArrayList<>();
    public List<ListResponse> cartList = new ArrayList<>();
    public PopupWindow menuPopup;
    public ListResponse restaurantData;
    /**
     * Blocks a second favourite request while one is pending. The response callback clears it
     * whether or not the call succeeded.
     */
    boolean favInProgress;
    /**
     * Picked on each star tap from either the store or the restaurant strings, and read later by
     * the response callback to choose its toast.
     */
    private String favMsg, unFavMsg;
    DetailMenuFragmentLocal detailMenuFragment;
    /**
     * Kept so that a repeat tap on translate does nothing while the dialog is still visible.
     */
    private CommonListDialog languagesDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Optional
    @OnClick(R.id.imgBack)
    void backPress() {
        // Back works in two steps: from an open section it returns to menu home, and only from
        // menu home does it close the activity.
        if (rlContainer.getVisibility() == View.VISIBLE) {
            showMenuHome();
        } else {
            finish();
        }
    }

    public void setRestFav() {
        // Utils.getInt turns the string flag into a number. A value of 1 gives the filled star and
        // any other value gives the empty one.
        ivFav.setImageResource(Utils.getInt(restaurantData.getIsFavourite()) == 1 ? (R.drawable.ic_star_fill) : R.drawable.ic_star_empty_new);
    }

    public void initMenu(RestaurantDetailResponse data) {
        menuPopup = new PopupWindow(this);
        menuPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Inflated with no parent, because the PopupWindow supplies the window the rows live in.
        View layout = getLayoutInflater().inflate(R.layout.popup_menu_restaurant_detail, null);

        translateLayout = layout.findViewById(R.id.llTranslate);
        tvSelectedLang = layout.findViewById(R.id.tvTranslateLanguage);

        LinearLayout llInformation = layout.findViewById(R.id.llInfo);
        LinearLayout llReviews = layout.findViewById(R.id.llReviews);
        LinearLayout llMenu = layout.findViewById(R.id.llMenu);
        LinearLayout llMap = layout.findViewById(R.id.llMap);
        LinearLayout llGallery = layout.findViewById(R.id.llGallery);
        LinearLayout llOffer = layout.findViewById(R.id.llOffer);
        LinearLayout llHappyHour = layout.findViewById(R.id.llHappyHour);
        LinearLayout llShare = layout.findViewById(R.id.llShare);
        mainLayout = layout.findViewById(R.id.layoutMain);
        int languageId = Utils.getInt(UserPreferences.getInstance().getLanguageId());
        // Language id 8 animates the rows left to right, and every other id animates them right to
        // left.
        mainLayout.setLayoutAnimation(languageId != 8 ? Utils.getRightToLeftAnimator(this) : Utils.getLeftToRightAnimator(this));

        // The business-claim icon shows only when ApiData reports the restaurant as not
        // registered.
        ivBusinessClaim.setVisibility(ApiData.getInstance().isRestaurantRegistered() ? View.GONE : View.VISIBLE);

        // A section whose list is null or empty is hidden, so the user can't open an empty
        // fragment. Offers and gallery check both the wrapper and its list.
        if (data.getOfferDetail() == null || data.getOfferDetail().getDataList() == null || data.getOfferDetail().getDataList().size() == 0) {
            llOffer.setVisibility(View.GONE);
        }

        if (data.getHappyHourList() == null || data.getHappyHourList().size() == 0) {
            llHappyHour.setVisibility(View.GONE);
        }

        if (data.getGalleryDetail() == null || data.getGalleryDetail().getDataList() == null || data.getGalleryDetail().getDataList().size() == 0) {
            llGallery.setVisibility(View.GONE);
        } else {
            // The gallery's image base path goes into the shared ApiData singleton, and only when
            // the gallery has items.
            ApiData.getInstance().setGalleryImgBasePath(data.getGalleryDetail().getImageBasePath());
        }

        setPopupMenuClickListener(translateLayout);
        setPopupMenuClickListener(llInformation);
        setPopupMenuClickListener(llMap);
        setPopupMenuClickListener(llOffer);
        setPopupMenuClickListener(llReviews);
        setPopupMenuClickListener(llHappyHour);
        setPopupMenuClickListener(llGallery);
        setPopupMenuClickListener(llMenu);
        setPopupMenuClickListener(llShare);


        menuPopup.setContentView(layout);
        menuPopup.setOutsideTouchable(true);
        menuPopup.setFocusable(true);
        // The screen opens on menu home: the container is hidden and the Menu row is highlighted.
        showMenuHome();
        // The dim overlay is cleared on every dismissal, including one caused by a touch outside
        // the popup.
        menuPopup.setOnDismissListener(() -> dimView.setVisibility(View.GONE));
    }

    private void setPopupMenuClickListener(View view) {
        view.setOnClickListener(v -> {
            // The tapped row is highlighted at once so it shows during the 200 ms before the popup
            // closes. highlightMenuItem ignores Share.
            highlightMenuItem(v.getId());

            switch (v.getId()) {
                case R.id.llTranslate:
                    // Guest users get the guest dialog and nothing else. Returning here also skips
                    // the delayed dismissal at the end of the listener.
                    if (UserPreferences.getInstance().isGuestUser()) {
                        Utils.showGuestUserDialog(MenuRestaurant.this);
                        return;
                    }
                    if (languagesDialog != null && languagesDialog.isVisible())
                        return;
                    languagesDialog = new CommonListDialog(new CallbackOnItemClick() {
                        @Override
                        public void onItemClick(Object o) {
                            // After a language is picked, the translate bar is shown again and the
                            // chosen ListResponse is passed to detailMenuFragment.apiGetMenu. That
                            // fragment must already be assigned.
                            translateLayout.setVisibility(View.VISIBLE);
                            ListResponse data1 = (ListResponse) o;
                            detailMenuFragment.apiGetMenu(data1);
                        }
                    }, Utils.getMenuLangList(context));

                    // Before the language dialog opens, the keyboard is hidden and the menu search
                    // is closed.
                    runOnUiThread(() -> {
                        Utils.hideKeyBoard(MenuRestaurant.this);
                        detailMenuFragment.closeSearch();
                        languagesDialog.show(getSupportFragmentManager(), languagesDialog.getTag());
                    });
                    // Translate is not a section of its own, so after 200 ms the highlight moves
                    // back to the Menu row.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        highlightMenuItem(R.id.llMenu);
                    }, 200);
                    break;
                case R.id.llInfo:
                    InformationFragmentNew informationFragment = new InformationFragmentNew();
                    replaceFragment(informationFragment, R.id.rlContainer);
                    break;
                case R.id.llMenu:
                    showMenuHome();
                    break;
                case R.id.llReviews:
                    ReviewsFragment reviewsFragment = new ReviewsFragment();
                    replaceFragment(reviewsFragment, R.id.rlContainer);
                    break;
                case R.id.llOffer:
                    OffersFragment offersFragment = new OffersFragment();
                    replaceFragment(offersFragment, R.id.rlContainer);
                    break;
                case R.id.llHappyHour:
                    HappyHoursFragment happyHoursFragment = new HappyHoursFragment();
                    replaceFragment(happyHoursFragment, R.id.rlContainer);
                    break;
                case R.id.llMap:
                    MapFragment mapFragment = new MapFragment();
                    replaceFragment(mapFragment, R.id.rlContainer);
                    break;
                case R.id.llGallery:
                    GalleryFragment galleryFragment = new GalleryFragment();
                    replaceFragment(galleryFragment, R.id.rlContainer);
                    break;
                case R.id.llShare:
                    if (restaurantData != null) {
                        // Shares the restaurant's short URL when it has one, and otherwise the
                        // app's base URL. Nothing happens when restaurantData is null.
                        Utils.shareApp(context, Utils.isNotEmpty(restaurantData.getShortUrl()) ? restaurantData.getShortUrl() : UserPreferences.getInstance().getBaseUrl());
                    }
                    break;
            }
            // After 200 ms the popup is dismissed. Every row except Translate, Menu and Share then
            // reveals rlContainer and hides the translate bar. Menu leaves the container hidden,
            // since showMenuHome already ran. The basket is then worked out again from the new
            // container state.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                menuPopup.dismiss();
                if (v.getId() != R.id.llTranslate && v.getId() != R.id.llMenu && v.getId() != R.id.llShare) {
                    rlContainer.setVisibility(View.VISIBLE);
                    translateLayout.setVisibility(View.GONE);
                }
                updateBasketVisibility();
            }, 200);
        });
    }

    void updateBasketVisibility() {
        if (llBasket != null) {
            // The basket shows only when the cart is non-empty and menu home is showing. For
            // example, two cart items with a section open keep it hidden.
            llBasket.setVisibility(cartListNew.size() > 0 && rlContainer.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        }
    }

    @Optional
    @OnClick(R.id.ivMenuOptions)
    void menuOptions() {
        // If the popup is open it is dismissed first. The next check then finds it closed and
        // opens it again.
        if (menuPopup != null) {
            if (menuPopup.isShowing()) {
                dimView.setVisibility(View.GONE);
                menuPopup.dismiss();
            }
        }
        if (menuPopup != null && !menuPopup.isShowing()) {
            dimView.setVisibility(View.VISIBLE);
            // Anchored below the options icon, with an x offset of -150 px that moves it to the
            // left.
            menuPopup.showAsDropDown(ivMenuOptions, -150, 0);
            int languageId = Utils.getInt(UserPreferences.getInstance().getLanguageId());
            // The row animation is set again on each opening, in the direction chosen by the
            // current language id.
            mainLayout.setLayoutAnimation(languageId != 8 ? Utils.getRightToLeftAnimator(context) : Utils.getLeftToRightAnimator(context));
        }
    }

    @OnClick(R.id.ivFav)
    void makeFavRest() {
        if (UserPreferences.getInstance().isGuestUser()) {
            Utils.showGuestUserDialog(MenuRestaurant.this);
            return;
        }
        // The tap is ignored while a request is pending or before the restaurant data has loaded.
        if (restaurantData != null && !favInProgress) {
            favMsg = getString(ActiveModule.isRetail() ? R.string.messageStoreFavourite : R.string.messageRestaurantFavourite);
            unFavMsg = getString(ActiveModule.isRetail() ? R.string.messageStoreRemoveFavourite : R.string.messageRestaurantRemoveFavourite);
            markFavUnFavApi();
            // The shared ApiData favourite flag is set as soon as the request is sent, without
            // waiting for its response.
            ApiData.getInstance().setFavourite(true);
        }
    }

    /**
     * Sends add or remove based on the cached flag: "1" sends unFavorite, anything else
     * addFavorite. favInProgress is set here and cleared when the response arrives.
     */
    private void markFavUnFavApi() {
        // Set before the request goes out, so that taps arriving before the response are dropped
        // by makeFavRest.
        favInProgress = true;
        Call call = null;
        if (restaurantData != null) {
            call = Utils.getInt(restaurantData.getIsFavourite()) == 1 ? RestClient.get().unFavorite(UserPreferences.getInstance().getUserId(), restId) : RestClient.get().addFavorite(UserPreferences.getInstance().getUserId(), restId);
        }
        ApiCalls.getInstance(context).setBackground(true).apiCall(call, new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean success, Object data) {
                if (success) {
                    try {
                        // The flag is flipped locally instead of being read from the response: "1"
                        // becomes "0", and any other value becomes "1".
                        restaurantData.setIsFavourite(Utils.getInt(restaurantData.getIsFavourite()) == 1 ? "0" : "1");
                        if (restaurantData.getIsFavourite().equalsIgnoreCase("1")) {
                            Utils.showToastSuccess(context, favMsg);
                            // The analytics wish-list event fires only when a favourite is added,
                            // never when one is removed.
                            FirebaseEvents.getInstance(context).saveEventAddToWish(restaurantData);
                        } else {
                            Utils.showToastSuccess(context, unFavMsg);
                        }
                        setRestFav();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                favInProgress = false;
            }
        });
    }

    @OnClick(R.id.ivBusinessClaim)
    void showBusinessClaim() {
        BusinessClaimDialog dialog = new BusinessClaimDialog();
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    void highlightMenuItem(int viewId) {
        // Share opens no section, so it never moves the highlight.
        if (mainLayout == null || viewId == R.id.llShare) return;
        // Every child row is reset to transparent first, so at most one row stays coloured.
        for (int i = 0; i < mainLayout.getChildCount(); i++) {
            mainLayout.getChildAt(i).setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        }
        LinearLayout selectedMenuItem = (LinearLayout) mainLayout.findViewById(viewId);
        // An id that isn't among the popup's rows leaves every row cleared.
        if (selectedMenuItem != null)
            selectedMenuItem.setBackgroundColor(ContextCompat.getColor(this, R.color.appColor));
    }

    /**
     * Returns to menu home: the container is hidden, the translate bar shown, the basket
     * re-checked and Menu highlighted.
     */
    void showMenuHome() {
        rlContainer.setVisibility(View.GONE);
        if (translateLayout != null)
            translateLayout.setVisibility(View.VISIBLE);
        updateBasketVisibility();
        highlightMenuItem(R.id.llMenu);
    }

    @OnClick(R.id.ivShare)
    @Optional
    void share() {
        if (restaurantData != null) {
            Utils.shareApp(context, Utils.isNotEmpty(restaurantData.getShortUrl()) ? restaurantData.getShortUrl() : UserPreferences.getInstance().getBaseUrl());
        }
    }

    @Override
    public void onBackPressed() {
        // System back follows the same two-step rule as the on-screen back icon.
        backPress();
    }
}
