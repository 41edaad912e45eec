/*
 * Runs the menu and cart screen for a checked-in dine-in table or hotel room. onCreate reads the
 * table from ApiData and derives restaurantId, tableId and tokenId, which getFields sends with
 * every request. It then loads the menu, either from the server or from the copy already in
 * ApiData. setupMenuSpinner picks a menu, and initMenuAdapters builds the section list, tabs and
 * short menu for it. Every cart change goes through a DatabaseHost callback into setValues, which
 * swaps cartItems on the UI thread and pushes the list to the adapters, the badge and any open
 * dialog. Payment status, dine-in services and push notifications update the same shared ApiData
 * state and dialogs.
 */
package com.obvalor.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.obvalor.Adapters.AdapterMenuLocal;
import com.obvalor.Adapters.AdapterMenuSectionNew;
import com.obvalor.Adapters.AdapterShortMenu;
import com.obvalor.CallbackListener.CallBackAlert;
import com.obvalor.CallbackListener.CallBackInfo;
import com.obvalor.CallbackListener.CallbackAddFoodNote;
import com.obvalor.CallbackListener.CallbackChangeQuantity;
import com.obvalor.CallbackListener.CallbackMenuTimer;
import com.obvalor.CallbackListener.CallbackOnCompleteTimer;
import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.CallbackListener.CallbackOnLocalCart;
import com.obvalor.CallbackListener.CallbackOnRefresh;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.CallbackListener.CallbackRefresh;
import com.obvalor.Enums.FoodType;
import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.Enums.ResponseType;
import com.obvalor.Fragment.BasketDialog;
import com.obvalor.Fragment.CommonListDialog;
import com.obvalor.Fragment.LocalCartDialog;
import com.obvalor.Fragment.OrderDetailDialog;
import com.obvalor.Fragment.OrderPaymentStatusDialog;
import com.obvalor.Fragment.RestaurantInfoDialog;
import com.obvalor.Fragment.ServiceDialog;
import com.obvalor.Fragment.UserStillAliveDialog;
import com.obvalor.Fragment.WebviewDialog;
import com.obvalor.Helper.FirebaseEvents;
import com.obvalor.Helper.NotificationType;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.MenuResponse;
import com.obvalor.Response.NotificationResponse;
import com.obvalor.Response.PostResponse;
import com.obvalor.RoomDB.CallbackOnDao;
import com.obvalor.RoomDB.CartEntity;
import com.obvalor.RoomDB.DatabaseHost;
import com.obvalor.Utilites.ActiveModule;
import com.obvalor.Utilites.AppController;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.MovableFloatingActionButton;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CheckInTableNew extends BaseActivity implements CallbackChangeQuantity, MovableFloatingActionButton.OnDragActionListener, CompoundButton.OnCheckedChangeListener, CallbackOnRefresh, CallbackOnItemClick, CallbackAddFoodNote, CallbackOnLocalCart {
    /**
     * Layout manager of rvMenu. scrollToSection uses it to jump to a section header, and the
     * scroll listener reads the first visible position from it to pick the matching tab.
     */
    LinearLayoutManager menuLayoutManager;
    /**
     * Set once in onCreate. It falls back to the table's own id when the table data has no
     * restaurant id.
     */
    public String restaurantId;
    /**
     * Either the merged-tables id or the plain table id. A table combine or shift notification can
     * replace it later, so getFields always sends the current table.
     */
    public String tableId;
    /**
     * Sent as cart_token_number in every request built by getFields.
     */
    public String tokenId;
    @BindView(R.id.dimView)
    View dimView;
    @BindView(R.id.etItemName)
    EditText etSearch;
    @BindView(R.id.fab)
    MovableFloatingActionButton fab;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.ivMenuOptions)
    ImageView ivMenuOptions;
    @BindView(R.id.ivSearchEnable)
    ImageView ivSearchEnable;
    @BindView(R.id.layoutFilter)
    LinearLayout layoutFilter;
    @BindView(R.id.layoutParent)
    RelativeLayout layoutParent;
    @BindView(R.id.layoutShortMenu)
    CardView layoutShortMenu;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.llShortMenu)
    RelativeLayout llShortMenu;
    /**
     * Rows of the overflow popup. They come from the inflated popup layout in initMenu, not from
     * ButterKnife, because that layout is not part of the activity's content view.
     */
    LinearLayout popupInfoLayout, popupChatLayout, popupShareLayout, popupLeaveLayout, popupMainLayout;
    public PopupWindow menuPopup;
    @BindView(R.id.rlNoDataFound)
    RelativeLayout rlNoDataFound;
    @BindView(R.id.rlSpinnerMenu)
    RelativeLayout rlSpinnerMenu;
    @BindView(R.id.rvMenu)
    RecyclerView rvMenu;
    @BindView(R.id.rvSearch)
    RecyclerView rvSearch;
    @BindView(R.id.rvShortMenu)
    RecyclerView rvShortMenu;
    @BindView(R.id.spinnerMenu)
    Spinner spinnerMenu;
    @BindView(R.id.switchNonVeg)
    SwitchCompat switchNonVeg;
    @BindView(R.id.switchVeg)
    SwitchCompat switchVeg;
    @BindView(R.id.switchVegan)
    SwitchCompat switchVegan;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * Table snapshot taken from ApiData in onCreate. It supplies the title, the share URL and the
     * restaurant info dialog's data.
     */
    public ListResponse tableData;
    @BindView(R.id.tvBasket)
    TextView tvBasket;
    @BindView(R.id.tvCartCount)
    TextView tvCartCount;
    @BindView(R.id.tvSelectedLan)
    TextView tvSelectedLan;
    @BindView(R.id.tvShortMenu)
    TextView tvShortMenu;
    AdapterMenuLocal searchAdapter;
    AdapterMenuSectionNew sectionMenuAdapter;
    AdapterShortMenu shortMenuAdapter;
    BasketDialog basketDialog;
    CommonListDialog translateDialog;
    LocalCartDialog localCartDialog;
    OrderDetailDialog orderDetailDialog;
    OrderPaymentStatusDialog paymentStatusDialog;
    RestaurantInfoDialog restaurantInfoDialog;
    ServiceDialog serviceDialog;
    UserStillAliveDialog userStillAliveDialog;
    WebviewDialog webviewDialog;
    /**
     * Current cart rows. setValues replaces the whole list rather than editing it in place. It
     * starts empty so that isCartEmpty and the status checks work before the first database read.
     */
    List<CartEntity> cartItems = new ArrayList<>();
    /**
     * Label shown in tvSelectedLan. onCreate sets it to English, and a language picked in the
     * translate dialog replaces it once that menu response arrives.
     */
    String selectedLanguage;
    /**
     * Position the FAB was last dropped at. Both values stay null until the first drag ends, and
     * onDragEnd always sets them together.
     */
    Float fabSavedX, fabSavedY;
    /**
     * Lets onResume skip its server refresh on the first resume, because onCreate has already
     * started the same loads.
     */
    boolean isFirstResume = true;
    /**
     * Index of the tab treated as current. It prevents repeated tab selection while scrolling and
     * is copied into the short menu.
     */
    int selectedTabPos;
    /**
     * Handshake between tabs and scrolling. When scrolling selects a tab in code, this is cleared
     * so the resulting onTabSelected does not jump the list. scrollToSection then sets it back to
     * true for the next user tap.
     */
    boolean autoScrollEnabled = true;
    /**
     * Payment method chosen before the payment web view opened. Its id is saved as the last
     * payment method once the status dialog is updated to status 2.
     */
    ListResponse lastPaymentResponse;
    /**
     * Whether apiGetCartList shows a loader. Background refreshes clear it so the user is not
     * interrupted.
     */
    boolean cartLoaderEnabled = true;
    /**
     * Becomes true once any menu has been shown. After that, spinner picks load even a menu that
     * is outside its time window.
     */
    boolean menuLoaded;
    /**
     * Kept so initMenuAdapters can remove the previous listener before adding a new one. Without
     * this, every menu switch would stack another listener on rvMenu.
     */
    RecyclerView.OnScrollListener menuScrollListener;

    /**
     * Background user-details request. onResume sends it on every resume after the first, to catch
     * a check-in that ended while the screen was away.
     */
    private void apiCheckIsAlreadyCheckIn() {
        ApiCalls.getInstance(this).setBackground(true).apiCall(RestClient.get().getUserDetails(AppController.getInstance().getFields()), new CheckInTableFetchCallback(this));
    }

    /**
     * Only a failed call that still carries a response opens the payment status dialog with status
     * 2. A success, or a failure with a null response, changes nothing.
     */
    private void handleCheckInStatus(boolean success, Object response) {
        if (!success && response != null) {
            showPaymentStatusDialog(2);
        }
    }

    /**
     * Static entry point that forwards to the private handler on the given activity instance.
     */
    public static void onCheckInStatusResponse(CheckInTableNew self, boolean success, Object response) {
        self.handleCheckInStatus(success, response);
    }

    /**
     * A null result means the first menu load. A non-null result is the language picked in the
     * translate dialog, and its id is added as lang_code. For example, picking an entry with id X
     * sends lang_code=X alongside the fields from getFields.
     */
    private void apiGetMenu(ListResponse result) {
        Map<String, String> data = getFields();
        if (result != null && result.getId() != null) {
            data.put("lang_code", result.getId());
        }
        ApiCalls.getInstance(this).apiCall(RestClient.get().getMenu(data), new CheckInTableListCallback(this, result));
    }

    /**
     * On success, stores the service list in the ApiData singleton. If the response is not a
     * DetailResponse, the cast fails, the error is logged and nothing is stored.
     */
    private static void handleDineInServicesResponse(boolean success, Object response) {
        if (success) {
            try {
                DetailResponse result = (DetailResponse) response;
                ApiData.getInstance().setDineInServiceData(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static forwarder. It needs no activity because the handler only writes to ApiData.
     */
    public static void onDineInServicesResponse(boolean success, Object response) {
        handleDineInServicesResponse(success, response);
    }

    /**
     * Maps the three filter switches to a FoodType. One switch gives its own type, two switches
     * give the combined type, and all three, or none, give ALL. For example, veg and vegan on with
     * non-veg off gives VEG_VEGAN.
     */
    private FoodType getFoodType() {
        FoodType foodType;
        if (this.switchVeg.isChecked() && !this.switchNonVeg.isChecked() && !this.switchVegan.isChecked()) {
            foodType = FoodType.VEG;
        } else if (this.switchNonVeg.isChecked() && !this.switchVeg.isChecked() && !this.switchVegan.isChecked()) {
            foodType = FoodType.NON_VEG;
        } else if (this.switchVegan.isChecked() && !this.switchNonVeg.isChecked() && !this.switchVeg.isChecked()) {
            foodType = FoodType.VEGAN;
        } else if (this.switchVeg.isChecked() && this.switchNonVeg.isChecked() && !this.switchVegan.isChecked()) {
            foodType = FoodType.VEG_NON_VEG;
        } else if (this.switchVeg.isChecked() && this.switchNonVeg.isChecked() && this.switchVegan.isChecked()) {
            foodType = FoodType.ALL;
        } else if (this.switchVegan.isChecked() && this.switchNonVeg.isChecked() && !this.switchVeg.isChecked()) {
            foodType = FoodType.NON_VEG_VEGAN;
        } else if (this.switchVegan.isChecked() && this.switchVeg.isChecked() && !this.switchNonVeg.isChecked()) {
            foodType = FoodType.VEG_VEGAN;
        } else {
            foodType = FoodType.ALL;
        }
        return foodType;
    }

    /**
     * Adds the item to the local cart table, not to the server. insertCart receives the current
     * rows, and the updated list comes back to setValues, followed by the badge shake.
     */
    private void apiAddToCart(Object response) {
        ListResponse item = (ListResponse) response;
        DatabaseHost.getInstance().insertCart(this.cartItems, (ListResponse) response, new CallbackOnDao() {
            @Override
            public void onDataAccess(Object data) {
                CheckInTableNew.this.setValues((List<CartEntity>) data);
                CheckInTableNew.this.shakeAnimation();
            }
        });
        // The analytics event is sent as soon as the insert is started, without waiting for the
        // database callback.
        FirebaseEvents.getInstance(this.context).saveEventAddToCart(item);
    }

    /**
     * Built once from onCreate. Being focusable and outside-touchable lets a tap outside close the
     * popup, and the dismiss listener then hides the dim overlay that menuOptions shows.
     */
    private void initMenu() {
        this.menuPopup = new PopupWindow(this);
        this.menuPopup.setBackgroundDrawable(new ColorDrawable(0));
        View contentsView = getLayoutInflater().inflate(R.layout.popup_menu_checkin, null);
        this.popupInfoLayout = contentsView.findViewById(R.id.llInfo);
        this.popupChatLayout = contentsView.findViewById(R.id.llChat);
        this.popupShareLayout = contentsView.findViewById(R.id.llShare);
        this.popupLeaveLayout = contentsView.findViewById(R.id.llLeave);
        this.popupMainLayout = contentsView.findViewById(R.id.layoutMain);
        // The row animation direction depends on the stored language id. Id 8 slides left to
        // right, and every other id slides right to left.
        this.popupMainLayout.setLayoutAnimation(Utils.getInt(UserPreferences.getInstance().getLanguageId()).intValue() != 8 ? Utils.getRightToLeftAnimator(this) : Utils.getLeftToRightAnimator(this));
        setPopupMenuClickListener(this.popupInfoLayout);
        setPopupMenuClickListener(this.popupChatLayout);
        setPopupMenuClickListener(this.popupShareLayout);
        setPopupMenuClickListener(this.popupLeaveLayout);
        this.menuPopup.setContentView(contentsView);
        this.menuPopup.setOutsideTouchable(true);
        this.menuPopup.setFocusable(true);
        // Empty hook in this class, called after the popup content is attached.
        onPopupReady();
        this.menuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public final void onDismiss() {
                CheckInTableNew.this.dimView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reapplies the current switch combination, when a section adapter exists. The no-data view is
     * then shown when there is no adapter or the filtered list is empty.
     */
    private void setFilterSelection() {
        if (this.sectionMenuAdapter != null) {
            applyFoodTypeFilter(getFoodType());
        }
        RelativeLayout relativeLayout = this.rlNoDataFound;
        AdapterMenuSectionNew adapterMenuSectionNew = this.sectionMenuAdapter;
        relativeLayout.setVisibility((adapterMenuSectionNew != null && adapterMenuSectionNew.finalList.size() != 0) ? View.GONE : View.VISIBLE);
    }

    private void handleCartListResponse(boolean success, Object response) {
        try {
            DetailResponse result = (DetailResponse) response;
            // The cart is applied when the call succeeded or a body still came back. A response
            // that is not a DetailResponse fails the cast and is dropped without any message.
            if (success || response != null) {
                setServerCartData(result, true);
            }
        } catch (Exception e) {
        }
    }

    public static void onCartListResponse(CheckInTableNew self, boolean success, Object response) {
        self.handleCartListResponse(success, response);
    }

    /**
     * On success, stores the menu, currency and image path in ApiData and rebuilds the spinner.
     * Only the first load, with no language, fetches the cart. A language change instead records
     * the language's position and name for the label. Any exception skips the remaining steps,
     * including the label update.
     */
    private void handleMenuResponse(ListResponse selectedLang, boolean success, Object response) {
        if (success) {
            try {
                MenuResponse result = (MenuResponse) response;
                ApiData.getInstance().setMenu(result);
                ApiData.getInstance().setCurrencyType(result.getCurrencyType());
                ApiData.getInstance().setImageBasePath(result.getImageBasePath());
                setupMenuSpinner();
                if (selectedLang == null) {
                    apiGetCartList();
                }
                if (selectedLang != null) {
                    ApiData.getInstance().setSelectedPos(selectedLang.getSelectedPos());
                    this.selectedLanguage = selectedLang.getName();
                }
                this.tvSelectedLan.setText("" + this.selectedLanguage);
            } catch (Exception e) {
            }
        }
    }

    public static void onMenuResponse(CheckInTableNew self, ListResponse selectedLang, boolean success, Object response) {
        self.handleMenuResponse(selectedLang, success, response);
    }

    /**
     * Highlights the tapped row and performs its action. After 200 ms it dismisses the popup and
     * clears the highlight, so the highlight is visible briefly before the popup closes.
     */
    private void setPopupMenuClickListener(View v) {
        v.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"NonConstantResourceId"})
            public void onClick(View view) {
                CheckInTableNew.this.highlightPopupItem(view.getId());
                switch (view.getId()) {
                    case R.id.llChat:
                        CheckInTableNew.this.startActivity(new Intent(CheckInTableNew.this.context, CheckedInUsers.class));
                        break;
                    case R.id.llInfo:
                        CheckInTableNew.this.showRestaurantInfo();
                        break;
                    case R.id.llLeave:
                        CheckInTableNew.this.leaveTable();
                        break;
                    case R.id.llShare:
                        // Shares the table's short URL through the shared app-sharing helper.
                        Utils.shareApp(CheckInTableNew.this.context, CheckInTableNew.this.tableData.getShortUrl());
                        break;
                }
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    public void run() {
                        CheckInTableNew.this.menuPopup.dismiss();
                        // Id 0 matches none of the rows, so every row is left transparent.
                        CheckInTableNew.this.highlightPopupItem(0);
                    }
                }, 200);
            }
        });
    }

    /**
     * Asks for confirmation, with room wording after a hotel scan and table wording otherwise.
     * Only an OK answer calls apiClearBasket, which closes the screen once the server succeeds.
     */
    void leaveTable() {
        Utils.showAlert(this.context, getString(ApiData.getInstance().isHotelScan() ? R.string.areYouWantLeaveRoom : R.string.are_you_want_leave_table), new CallBackAlert() {
            @Override
            public void sendAlert(boolean isOk) {
                if (isOk) {
                    CheckInTableNew.this.apiClearBasket();
                }
            }
        });
    }

    /**
     * refreshTabs rebuilds the sections for the chosen type. The short menu is refreshed too,
     * because its titles and counts come from the section adapter.
     */
    void applyFoodTypeFilter(FoodType foodType) {
        this.sectionMenuAdapter.refreshTabs(foodType);
        refreshShortMenu();
    }

    /**
     * Reads every local cart row. setValues moves the work onto the UI thread, so the thread the
     * DAO callback runs on does not matter.
     */
    void loadLocalCart() {
        DatabaseHost.getInstance().getCartList(new CallbackOnDao() {
            @Override
            public void onDataAccess(Object data) {
                CheckInTableNew.this.setValues((List<CartEntity>) data);
            }
        });
    }

    /**
     * Collects the cart rows whose item id equals the given id, ignoring case. With more than one
     * row for the same item, it opens a picker so the user chooses which row to change. For
     * example, two rows for one item open the dialog and return true, while a single row returns
     * false and opens nothing.
     */
    boolean showLocalCartDialogIfMultiple(String id) {
        List<CartEntity> matched = new ArrayList<>();
        for (int i = 0; i < this.cartItems.size(); i++) {
            if (this.cartItems.get(i).getItemId().equalsIgnoreCase(id)) {
                matched.add(this.cartItems.get(i));
            }
        }
        if (matched.size() > 1) {
            this.localCartDialog = new LocalCartDialog(matched, id, this);
            this.localCartDialog.show(getSupportFragmentManager(), this.localCartDialog.getTag());
        }
        return matched.size() > 1;
    }

    /**
     * Posted to the UI thread because it is called from database callbacks. A single loaded
     * animation drives both the count and the basket label, so the two shake together.
     */
    private void shakeAnimation() {
        try {
            runOnUiThread(new Runnable() {
                public void run() {
                    Utils.setVibrationEffect(CheckInTableNew.this.context);
                    Animation anim = AnimationUtils.loadAnimation(CheckInTableNew.this.context, R.anim.shake_anim);
                    CheckInTableNew.this.tvCartCount.startAnimation(anim);
                    CheckInTableNew.this.tvBasket.startAnimation(anim);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the failed or the pending title and text from the flag. This class only calls it
     * with false, and the OK action does nothing.
     */
    private void showPaymentAlert(boolean isPaymentFail) {
        Utils.showInfo(this, getString(isPaymentFail ? R.string.paymentFailed : R.string.paymentConfirmationPending), getString(isPaymentFail ? R.string.paymentFailedInfo : R.string.paymentPendingInfo), new CallBackInfo() {
            public void onClickInfo() {
            }
        });
    }

    /**
     * Creates a new dialog only when none is visible, so repeated inactivity notifications do not
     * stack dialogs.
     */
    private void showUserStillAlive(ListResponse listResponse) {
        if (this.userStillAliveDialog == null || !this.userStillAliveDialog.isVisible()) {
            this.userStillAliveDialog = new UserStillAliveDialog(listResponse);
            this.userStillAliveDialog.show(getSupportFragmentManager(), this.userStillAliveDialog.getTag());
        }
    }

    /**
     * Also true while the dialog is added but not yet visible. This covers the gap between show
     * and first draw, so a second dialog is not opened in that window.
     */
    boolean isPaymentDialogShowing() {
        OrderPaymentStatusDialog orderPaymentStatusDialog = this.paymentStatusDialog;
        return orderPaymentStatusDialog != null && (orderPaymentStatusDialog.isVisible() || this.paymentStatusDialog.isAdded());
    }

    /**
     * Any visible info dialog is closed and a new one is built from the current tableData. That
     * way it reflects a table changed by a shift notification.
     */
    void showRestaurantInfo() {
        if (this.restaurantInfoDialog != null && this.restaurantInfoDialog.isVisible()) {
            this.restaurantInfoDialog.dismiss();
        }
        this.restaurantInfoDialog = new RestaurantInfoDialog(this.tableData);
        this.restaurantInfoDialog.show(getSupportFragmentManager(), this.restaurantInfoDialog.getTag());
    }

    /**
     * Does nothing until rvMenu has laid out children. It jumps only when autoScrollEnabled is
     * set, then re-arms the flag and records the position. getItemPos turns a section index into
     * an adapter position, and offset 0 puts that header at the top.
     */
    void scrollToSection(int position) {
        try {
            if (this.rvMenu.getChildCount() != 0) {
                if (this.autoScrollEnabled) {
                    this.menuLayoutManager.scrollToPositionWithOffset(this.sectionMenuAdapter.getItemPos(position), 0);
                }
                this.autoScrollEnabled = true;
                this.selectedTabPos = position;
                refreshShortMenu();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * x places the FAB 5 dp from the right edge. For example, on a 1080 px wide screen at 3x
     * density with a 150 px FAB, x = 1080 - (15 + 150) = 915. With services open, the FAB sits 55
     * dp from the top. Otherwise it returns to the last dragged position, or to the bottom area
     * above a 45 dp margin and the status bar. The icon is swapped to match.
     */
    void moveFab(boolean disableServices) {
        float x = Utils.getScreenWidth(this) - (Utils.dpToPx(5) + ((float) this.fab.getWidth()));
        float y;
        if (disableServices) {
            y = Utils.dpToPx(55);
        } else {
            y = Utils.getScreenHeight(this) - (Utils.dpToPx(45) + ((float) this.fab.getHeight()) + ((float) Utils.getStatusBarHeight(this)));
            Float f = this.fabSavedY;
            // Only Y is tested because onDragEnd always sets X and Y together.
            if (f != null) {
                x = this.fabSavedX;
                y = f;
            }
        }
        Log.e("posfab ", x + " = " + this.fabSavedY);
        this.fab.setImageResource(disableServices ? R.drawable.ic_hide_services : R.drawable.ic_show_services);
        this.fab.animate().x(x).y(y).setDuration(100).start();
    }

    /**
     * Runs on every menu selection. It creates a fresh section adapter bound to tabLayout and
     * rvMenu and pushes the current cart into it. It also creates a short-menu adapter whose click
     * selects the tab, closes the short menu and scrolls to that section.
     */
    void initMenuAdapters(Map<String, List<ListResponse>> menuMap) {
        this.llShortMenu.setLayoutAnimation(Utils.getLeftToRightAnimator(this));
        this.sectionMenuAdapter = new AdapterMenuSectionNew(this.context, this.tabLayout, menuMap, this.rvMenu, this);
        this.rvMenu.setAdapter(this.sectionMenuAdapter);
        this.rvShortMenu.setLayoutAnimation(Utils.getDownToUpAnimation(this));
        // Loads the current cart into the new adapter, so quantities show before the next cart
        // read.
        this.sectionMenuAdapter.resetCartValues(this.cartItems);
        this.shortMenuAdapter = new AdapterShortMenu(this, menuMap, new CallbackOnRefresh() {
            @Override
            public void onRefresh() {
                CheckInTableNew.this.selectMenuTab(CheckInTableNew.this.shortMenuAdapter.selectedPos);
                CheckInTableNew.this.showShortMenu();
                // Re-armed here because selectMenuTab has just cleared the flag. Without this, the
                // explicit scroll below would be skipped.
                CheckInTableNew.this.autoScrollEnabled = true;
                CheckInTableNew.this.scrollToSection(CheckInTableNew.this.shortMenuAdapter.selectedPos);
            }
        });
        this.rvShortMenu.setAdapter(this.shortMenuAdapter);
        if (this.menuScrollListener != null) {
            this.rvMenu.removeOnScrollListener(this.menuScrollListener);
        }
        this.menuScrollListener = new RecyclerView.OnScrollListener() {
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // Turns the first visible adapter position into a section index with getSecPos
                    // and selects that tab. Any failure is only logged.
                    CheckInTableNew.this.selectMenuTab(CheckInTableNew.this.sectionMenuAdapter.getSecPos(CheckInTableNew.this.menuLayoutManager.findFirstVisibleItemPosition()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        this.rvMenu.addOnScrollListener(this.menuScrollListener);
    }

    /**
     * Snaps the FAB to the nearer side and keeps the dropped Y. For example, on a 1080 px screen a
     * drop at x = 300, which is below 540, moves it 5 dp from the left. A drop at x = 700 moves it
     * 5 dp from the right edge. The result is saved for moveFab.
     */
    public void onDragEnd(View view) {
        Log.e("posfab drag", " " + view.getX() + " " + view.getY());
        this.fabSavedX = Float.valueOf(view.getX() < Utils.getScreenWidth(this) / 2.0f ? Utils.dpToPx(5) : Utils.getScreenWidth(this) - (Utils.dpToPx(5) + ((float) this.fab.getWidth())));
        this.fabSavedY = Float.valueOf(view.getY());
        this.fab.animate().x(this.fabSavedX.floatValue()).y(this.fabSavedY.floatValue()).setDuration(100).start();
    }

    /**
     * Empty here; initMenu calls it after the popup content is attached.
     */
    void onPopupReady() {
    }

    /**
     * Clears every row to transparent first, so only the row with the given id is left
     * highlighted.
     */
    void highlightPopupItem(int id) {
        for (int i = 0; i < this.popupMainLayout.getChildCount(); i++) {
            this.popupMainLayout.getChildAt(i).setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        }
        LinearLayout selected = this.popupMainLayout.findViewById(id);
        if (selected != null) {
            selected.setBackgroundColor(ContextCompat.getColor(this, R.color.appColor));
        }
    }

    /**
     * Only a different position is acted on, because scrolling fires many events for the same
     * section. The flag is cleared before select() so the triggered onTabSelected does not fight
     * the user's scroll. A missing tab throws and is only logged.
     */
    void selectMenuTab(int position) {
        try {
            if (this.selectedTabPos != position) {
                this.autoScrollEnabled = false;
                this.tabLayout.getTabAt(position).select();
                this.selectedTabPos = position;
                refreshShortMenu();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Spinner entries are the menu map's keys, in the map's iteration order. The selection
     * listener decides which menu's adapters to build. The local cart is read at the end so
     * setValues refreshes the badge and adapters.
     */
    void setupMenuSpinner() {
        final List<String> menuNames = new ArrayList<>();
        for (Map.Entry<String, LinkedHashMap<String, List<ListResponse>>> entry : ApiData.getInstance().getMenuMap().entrySet()) {
            menuNames.add(entry.getKey());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_white_menu_item, menuNames);
        adapter.setDropDownViewResource(R.layout.spinner_menu_item);
        this.spinnerMenu.setAdapter(adapter);
        this.spinnerMenu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                try {
                    // Checks whether the picked menu's from and to times include the server time,
                    // and stores the result in ApiData. A missing time entry, or any other
                    // failure, treats the menu as enabled.
                    ListResponse menuObject = ApiData.getInstance().getMenuTime().get(menuNames.get(position));
                    CheckInTableNew.this.isMenuEnable(ApiData.getInstance().getCurrentTime(), 0, menuObject.getFromTime(), menuObject.getToTime(), new CallbackMenuTimer() {
                        @Override
                        public void onMenuTime(boolean isMenuEnabled, long currentOffset, boolean isExpire) {
                            ApiData.getInstance().setMenuEnable(isMenuEnabled);
                        }
                    });
                } catch (Exception e) {
                    ApiData.getInstance().setMenuEnable(true);
                }
                // Loads the menu when it is enabled, when it is the last entry, or once any menu
                // has been loaded. Otherwise it selects the next entry, which fires this listener
                // again. For example, with three menus where the first two are closed, the first
                // load steps from entry 0 to 1 to 2 and then loads entry 2.
                if (ApiData.getInstance().isMenuEnable() || position == CheckInTableNew.this.spinnerMenu.getCount() - 1 || CheckInTableNew.this.menuLoaded) {
                    CheckInTableNew.this.initMenuAdapters(ApiData.getInstance().getMenuMap().get(menuNames.get(position)));
                    CheckInTableNew.this.menuLoaded = true;
                    // Switching menus clears every filter switch. Each uncheck triggers
                    // onCheckedChanged, which refilters the new adapter.
                    if (CheckInTableNew.this.switchVeg.isChecked()) {
                        CheckInTableNew.this.switchVeg.setChecked(false);
                    }
                    if (CheckInTableNew.this.switchNonVeg.isChecked()) {
                        CheckInTableNew.this.switchNonVeg.setChecked(false);
                    }
                    if (CheckInTableNew.this.switchVegan.isChecked()) {
                        CheckInTableNew.this.switchVegan.setChecked(false);
                    }
                } else {
                    CheckInTableNew.this.spinnerMenu.setSelection(position + 1);
                }
                // With one menu or none, the spinner row is hidden but still keeps its space.
                CheckInTableNew.this.rlSpinnerMenu.setVisibility(menuNames.size() <= 1 ? View.INVISIBLE : View.VISIBLE);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        loadLocalCart();
    }

    /**
     * Copies the selected tab and the section adapter's titles and counts into the short menu. It
     * does nothing until both adapters exist.
     */
    void refreshShortMenu() {
        AdapterShortMenu adapterShortMenu = this.shortMenuAdapter;
        if (adapterShortMenu != null && this.sectionMenuAdapter != null) {
            adapterShortMenu.selectedPos = this.selectedTabPos;
            adapterShortMenu.refresh(this.sectionMenuAdapter.titleList, this.sectionMenuAdapter.itemCountList);
        }
    }

    /**
     * An argument of true means the short menu is currently shown. It is then hidden after 400 ms
     * and its label reset. Otherwise it is shown at once with fresh animations, and the label
     * changes to close.
     */
    void toggleShortMenu(boolean isShown) {
        if (isShown) {
            Log.d("obvaLorLog", "LangId " + UserPreferences.getInstance().getLanguageId());
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public void run() {
                    CheckInTableNew.this.llShortMenu.setVisibility(View.GONE);
                    CheckInTableNew.this.tvShortMenu.setText(R.string.menu);
                }
            }, 400);
            return;
        }
        this.llShortMenu.setVisibility(View.VISIBLE);
        this.llShortMenu.setLayoutAnimation(Utils.getRightToLeftAnimator(this));
        this.tvShortMenu.setText(R.string.close);
        this.rvShortMenu.setLayoutAnimation(Utils.getDownToUpAnimation(this));
    }

    /**
     * A paymentStatus of 1 from the server opens or updates the status dialog with status 2. A
     * failed call or any other status shows status 3, unless silently is set. A recall from
     * ApiCalls shows status 1.
     */
    public void apiCheckPayment(final boolean silently) {
        ApiCalls.getInstance(this).setEnableLoader(false).apiCall(RestClient.get().checkIsPaymentReceived(getFields()), new CallbackOnResponse() {
            public void onApiResponse(boolean success, Object response) {
                if (!success || Utils.getInt(((PostResponse) response).getPaymentStatus()).intValue() != 1) {
                    if (!silently) {
                        CheckInTableNew.this.showPaymentStatusDialog(3);
                    }
                } else {
                    CheckInTableNew.this.showPaymentStatusDialog(2);
                }
            }

            public void onReCallApi(boolean showLoading) {
                CheckInTableNew.this.showPaymentStatusDialog(1);
            }
        });
    }

    /**
     * When no status dialog is visible, a new one is created with the given status. Its timer
     * re-checks payment, non-silently, whenever it ends on a status other than 2. A visible dialog
     * instead gets the new status. Only in that case, with status 2 and a non-zero stored payment
     * id, is the method remembered.
     */
    public void showPaymentStatusDialog(int status) {
        OrderPaymentStatusDialog orderPaymentStatusDialog = this.paymentStatusDialog;
        if (orderPaymentStatusDialog == null || !orderPaymentStatusDialog.isVisible()) {
            this.paymentStatusDialog = new OrderPaymentStatusDialog(new CallbackOnCompleteTimer() {
                @Override
                public void onCompleteTimer(int status) {
                    if (status != 2) {
                        CheckInTableNew.this.apiCheckPayment(false);
                    }
                }
            }, status).setOrderType(true);
            Utils.showDialog(this.context, this.paymentStatusDialog);
            return;
        }
        this.paymentStatusDialog.setPaymentStatus(status);
        if (status == 2 && this.lastPaymentResponse != null && Utils.getInt(this.lastPaymentResponse.getId()).intValue() != 0) {
            UserPreferences.getInstance().setLastPaymentMethodId(this.lastPaymentResponse.getId());
        }
    }

    /**
     * Messages are turned off in ApiCalls, so this method shows the server's error itself. On
     * success it closes the screen, marks the user as not checked in and deletes the local cart
     * rows for the current order type.
     */
    public void apiClearBasket() {
        Map<String, String> data = getFields();
        ApiCalls.getInstance(this).setEnableMsg(false).apiCall(RestClient.get().clearBasket(data), new CallbackOnResponse() {
            public void onApiResponse(boolean success, Object response) {
                try {
                    PostResponse result = (PostResponse) response;
                    if (success) {
                        CheckInTableNew.this.finish();
                        ApiData.getInstance().setCheckedIn(false);
                        DatabaseHost.getInstance().deleteCartData(ApiData.getInstance().getOrderType());
                        return;
                    }
                    Utils.showToastError(CheckInTableNew.this.context, result.getMessage());
                } catch (Exception e) {
                }
            }

            public void onReCallApi(boolean showLoading) {
                // Keeps the interface's default recall behaviour.
                CallbackOnResponse.super.onReCallApi(showLoading);
            }
        });
    }

    /**
     * Remembers the chosen payment method for showPaymentStatusDialog. When the web view reports
     * back, true runs a silent payment check. False opens status 1, unless a status dialog is
     * already showing or added.
     */
    public void showWebViewDialog(PostResponse postResponse, ListResponse selectedPayment) {
        this.lastPaymentResponse = selectedPayment;
        this.webviewDialog = new WebviewDialog(postResponse.getPaymentUrl(), new CallbackRefresh() {
            @Override
            public void onRefresh(Object data) {
                boolean isOtp = (Boolean) data;
                if (isOtp) {
                    CheckInTableNew.this.apiCheckPayment(isOtp);
                } else if (!CheckInTableNew.this.isPaymentDialogShowing()) {
                    CheckInTableNew.this.showPaymentStatusDialog(1);
                }
            }
        });
        Utils.showDialog(this.context, this.webviewDialog);
    }

    /**
     * Uses a shared static callback, because its handler only writes to ApiData and needs no
     * activity.
     */
    public void apiDineInServices() {
        ApiCalls.getInstance(this).apiCall(RestClient.get().getDineInServices(this.restaurantId), CheckInTableStatusCallback.INSTANCE);
    }

    /**
     * The loader follows cartLoaderEnabled, and the response is handled by an update callback that
     * holds this activity.
     */
    public void apiGetCartList() {
        ApiCalls.getInstance(this).setEnableLoader(this.cartLoaderEnabled).apiCall(RestClient.get().getCartList(getFields()), new CheckInTableUpdateCallback(this));
    }

    /**
     * Service id "1" is sent under request_minimum_order_finalize, and any other id under request.
     * For example, id "3" adds request=3 to the common fields. On success, the server's message is
     * shown as a toast.
     */
    public void apiService(String serviceId) {
        Map<String, String> data = getFields();
        data.put(serviceId.equals("1") ? "request_minimum_order_finalize" : "request", serviceId);
        ApiCalls.getInstance(this).apiCall(RestClient.get().service(data), new CallbackOnResponse() {
            public void onApiResponse(boolean success, Object response) {
                if (success) {
                    try {
                        Utils.showToastSuccess(CheckInTableNew.this.context, ((PostResponse) response).getMessage());
                    } catch (Exception e) {
                    }
                }
            }

            public void onReCallApi(boolean showLoading) {
                CallbackOnResponse.super.onReCallApi(showLoading);
            }
        });
    }

    @OnClick({R.id.ivClear})
    void clearText() {
        // Clearing the text triggers the TextWatcher, which hides the clear icon and reruns the
        // search with an empty query.
        this.etSearch.getText().clear();
    }

    /**
     * Hides the search bar and shows the short-menu card again. The keyboard is hidden through
     * both helpers. Resetting the text reruns the empty search.
     */
    @OnClick({R.id.ivCancelSearch})
    void closeSearch() {
        this.llSearch.setVisibility(View.GONE);
        this.layoutShortMenu.setVisibility(View.VISIBLE);
        this.rlNoDataFound.setVisibility(View.GONE);
        Utils.hideKeyboard(this);
        Utils.hideKeyBoard(this.etSearch);
        this.etSearch.setText("");
    }

    /**
     * Builds a new map on each call, so callers can add keys without affecting other requests.
     * order_id is included only when ApiData has a non-empty one. Because of string concatenation,
     * a null tokenId is sent as the text "null".
     */
    public Map<String, String> getFields() {
        Map<String, String> data = new HashMap<>();
        data.put("user_id", UserPreferences.getInstance().getUserId());
        data.put("restaurant_id", this.restaurantId);
        data.put("delivery_type", ApiData.getInstance().getOrderType());
        data.put("table_id", this.tableId);
        data.put("cart_token_number", "" + this.tokenId);
        if (Utils.isNotEmpty(ApiData.getInstance().getOrderId())) {
            data.put("order_id", ApiData.getInstance().getOrderId());
        }
        return data;
    }

    /**
     * An empty cart only shows a warning. Otherwise the basket opens with the current rows,
     * replacing any visible basket. After 500 ms the cart is refreshed from the server without a
     * loader, and the loader flag is restored right after the request is issued.
     */
    @OnClick({R.id.llBasket})
    void goToBasket() {
        if (isCartEmpty()) {
            Utils.showToastWarning(this.context, getString(R.string.alertCartEmpty));
            return;
        }
        this.cartLoaderEnabled = false;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                CheckInTableNew.this.apiGetCartList();
                CheckInTableNew.this.cartLoaderEnabled = true;
            }
        }, 500);
        if (this.basketDialog != null && this.basketDialog.isVisible()) {
            this.basketDialog.dismiss();
        }
        this.basketDialog = new BasketDialog(this.cartItems, this, this);
        this.basketDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * True when any row's status is exactly "ordered", compared with case. Rows with a null status
     * are skipped. showServicesDialog uses it to allow the services that need ordered items.
     */
    public boolean isAnyOrderItem() {
        for (int i = 0; i < this.cartItems.size(); i++) {
            if (this.cartItems.get(i).getItemStatus() != null && this.cartItems.get(i).getItemStatus().equals("ordered")) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when any row's status is exactly "pending". openCart uses it to block the order detail
     * dialog.
     */
    public boolean isAnyPendingItem() {
        for (int i = 0; i < this.cartItems.size(); i++) {
            if (this.cartItems.get(i).getItemStatus() != null && this.cartItems.get(i).getItemStatus().equals("pending")) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null list counts as empty, as does a list with no rows.
     */
    public boolean isCartEmpty() {
        List<CartEntity> list = this.cartItems;
        return list == null || list.size() <= 0;
    }

    /**
     * Shows the popup under the options icon, 150 px to the left, with the dim overlay behind it.
     * The row animation is set again so it plays on each opening.
     */
    @OnClick({R.id.ivMenuOptions})
    void menuOptions() {
        PopupWindow popupWindow = this.menuPopup;
        if (popupWindow != null && popupWindow.isShowing()) {
            this.dimView.setVisibility(View.GONE);
            this.menuPopup.dismiss();
        }
        if (this.menuPopup != null && !this.menuPopup.isShowing()) {
            this.dimView.setVisibility(View.VISIBLE);
            this.menuPopup.showAsDropDown(this.ivMenuOptions, -150, 0);
            this.popupMainLayout.setLayoutAnimation(Utils.getInt(UserPreferences.getInstance().getLanguageId()).intValue() != 8 ? Utils.getRightToLeftAnimator(this.context) : Utils.getLeftToRightAnimator(this.context));
        }
    }

    /**
     * changeQty raises or lowers the row's quantity in the local database. The updated list goes
     * to setValues and the badge shakes.
     */
    @Override
    public void onChangeQuantity(Object items, boolean increase) {
        DatabaseHost.getInstance().changeQty(increase, (CartEntity) items, new CallbackOnDao() {
            @Override
            public void onDataAccess(Object data) {
                CheckInTableNew.this.setValues((List<CartEntity>) data);
                CheckInTableNew.this.shakeAnimation();
            }
        });
    }

    /**
     * Any of the three filter switches reapplies the filter. Other buttons wired to this listener
     * are ignored.
     */
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int id = compoundButton.getId();
        if (id == R.id.switchNonVeg || id == R.id.switchVeg || id == R.id.switchVegan) {
            setFilterSelection();
        }
    }

    /**
     * Order matters here. Views are bound before the popup is built. tableData must be read before
     * the ids that getFields sends are derived. Menu loading starts only after ApiData is set to
     * the check-in module, the dine-in order type and this table's order id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_check_in_table_new);
        ButterKnife.bind(this);
        initMenu();
        this.tableData = ApiData.getInstance().getTableData();
        String tableNameId = this.tableData.getTableNumber();
        setTitle(getString(ApiData.getInstance().isHotelScan() ? R.string.roomNo : R.string.tableNo) + " #" + tableNameId);
        this.restaurantId = this.tableData.getRestaurantId() != null ? this.tableData.getRestaurantId() : this.tableData.getId();
        // A merged-tables id of "0" means the table is not merged, so the table's own id is used.
        this.tableId = this.tableData.getMergedTablesId().equals("0") ? this.tableData.getTableId() : this.tableData.getMergedTablesId();
        ApiData.getInstance().setRestaurantId(this.restaurantId);
        ApiData.getInstance().setActiveModule(ActiveModule.CHECK_IN.getKey());
        ApiData.getInstance().setOrderType(ORDER_TYPE.DINE_IN.getKey());
        // Stores the table as JSON in preferences, so the data is kept outside this activity.
        UserPreferences.getInstance().setDineTableData(new Gson().toJson(this.tableData));
        ApiData.getInstance().setOrderId(this.tableData.getOrderId());
        // -1 means no menu language has been picked yet.
        ApiData.getInstance().setSelectedPos(-1);
        // Uses the token id when present. Otherwise it uses the token numbers converted through
        // Utils.getString.
        this.tokenId = this.tableData.getTokenId() != null ? this.tableData.getTokenId() : Utils.getString(this.tableData.getTokenNumbers());
        this.rlSpinnerMenu.setVisibility(View.INVISIBLE);
        // With no cached menu, the server request's handler later builds the spinner and fetches
        // the cart. With a cached menu, the same steps run here directly, and the currency is
        // copied from the cached menu.
        if (ApiData.getInstance().getMenuMap() == null) {
            apiGetMenu(null);
        } else {
            ApiData.getInstance().setCurrencyType(ApiData.getInstance().getMenu().getCurrencyType());
            setupMenuSpinner();
            apiGetCartList();
        }
        this.fab.setOnDragActionListener(this);
        this.switchNonVeg.setOnCheckedChangeListener(this);
        this.switchVeg.setOnCheckedChangeListener(this);
        this.switchVeg.setOnCheckedChangeListener(this);
        this.switchVegan.setOnCheckedChangeListener(this);
        this.selectedLanguage = this.context.getString(R.string.english);
        // The clear icon is shown only for non-blank text. Each change reruns the search adapter's
        // filter, which reports back whether the no-data view should show.
        this.etSearch.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                CheckInTableNew.this.ivClear.setVisibility(charSequence.toString().trim().length() > 0 ? View.VISIBLE : View.GONE);
                if (CheckInTableNew.this.searchAdapter != null) {
                    CheckInTableNew.this.searchAdapter.searchFoodItem(String.valueOf(charSequence), new CallbackRefresh() {
                        @Override
                        public void onRefresh(Object data) {
                            boolean isNoDataFound = (Boolean) data;
                            CheckInTableNew.this.rlNoDataFound.setVisibility(isNoDataFound ? View.VISIBLE : View.GONE);
                        }
                    });
                }
            }

            public void afterTextChanged(Editable editable) {
            }
        });
        // The layout manager is attached here. The adapter comes later from initMenuAdapters, once
        // a menu is selected.
        this.menuLayoutManager = new LinearLayoutManager(this.context);
        this.menuLayoutManager.setSmoothScrollbarEnabled(true);
        this.rvMenu.setLayoutManager(this.menuLayoutManager);
        this.rvMenu.setHasFixedSize(true);
        // A user tap on a tab scrolls the list to that section. Taps on the already selected tab
        // are ignored.
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabSelected(TabLayout.Tab tab) {
                CheckInTableNew.this.scrollToSection(tab.getPosition());
            }

            public void onTabUnselected(TabLayout.Tab tab) {
            }

            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Service data is fetched once per creation and stored in ApiData.
        apiDineInServices();
    }

    /**
     * Opens only when the current menu has sections. A new search adapter is built each time from
     * all sections merged under the current filter, so search results follow the switches.
     */
    @OnClick({R.id.llSearch})
    void showSearch() {
        AdapterMenuSectionNew adapterMenuSectionNew = this.sectionMenuAdapter;
        if (adapterMenuSectionNew != null && adapterMenuSectionNew.titleList.size() != 0) {
            this.etSearch.requestFocus();
            Utils.showKeyboard(this.etSearch);
            this.llSearch.setVisibility(View.VISIBLE);
            this.tvShortMenu.setVisibility(View.GONE);
            this.rvSearch.setLayoutManager(new LinearLayoutManager(this));
            this.searchAdapter = new AdapterMenuLocal(this, this.rvSearch, this.sectionMenuAdapter.mergeAllMenuNew(getFoodType()), this);
            this.rvSearch.setAdapter(this.searchAdapter);
        }
    }

    /**
     * Stores the order id only when the server sent a non-empty one, so an existing id is not
     * cleared. syncDineInData writes the server item list to the local database and returns the
     * resulting rows to setValues. The search list is then redrawn on the UI thread.
     */
    public void setServerCartData(DetailResponse response, boolean loadDb) {
        if (Utils.isNotEmpty(response.getOrderId())) {
            ApiData.getInstance().setOrderId(response.getOrderId());
        }
        ApiData.getInstance().setCountryId(response.getCountryId());
        ApiData.getInstance().setCartData(response);
        DatabaseHost.getInstance().syncDineInData(response.getDataList(), loadDb, new CallbackOnDao() {
            @Override
            public void onDataAccess(Object data) {
                CheckInTableNew.this.setValues((List<CartEntity>) data);
                CheckInTableNew.this.runOnUiThread(new Runnable() {
                    public void run() {
                        if (CheckInTableNew.this.searchAdapter != null) {
                            CheckInTableNew.this.searchAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });
    }

    /**
     * Toggles only when the filtered menu has items. The short menu's current visibility decides
     * whether it opens or closes.
     */
    @OnClick({R.id.llShortMenu, R.id.tvShortMenu})
    void showShortMenu() {
        AdapterMenuSectionNew adapterMenuSectionNew = this.sectionMenuAdapter;
        if (adapterMenuSectionNew != null && adapterMenuSectionNew.finalList.size() != 0) {
            toggleShortMenu(this.llShortMenu.isShown());
        }
    }

    /**
     * Opens the language list only when no translate dialog is visible. The choice comes back
     * through onItemClick, which reloads the menu.
     */
    @OnClick({R.id.tvTranslate, R.id.tvSelectedLan})
    void translateMenu() {
        CommonListDialog commonListDialog = this.translateDialog;
        if (commonListDialog == null || !commonListDialog.isVisible()) {
            this.translateDialog = new CommonListDialog(this, Utils.getMenuLangList(this));
            this.translateDialog.show(getSupportFragmentManager(), this.translateDialog.getTag());
        }
    }

    @OnClick({R.id.ivChat, R.id.llChat})
    void showChatRoom() {
    }

    /**
     * Toggles the filter row, animating it in from the right.
     */
    @OnClick({R.id.ivFilter})
    void showFilters() {
        this.layoutFilter.setLayoutAnimation(Utils.getRightToLeftAnimator(this));
        this.layoutFilter.setVisibility(this.layoutFilter.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    /**
     * Closes the short menu if it is open, moves the FAB to the top and opens the services dialog.
     * Service "4" requires an ordered item, otherwise a cart-empty toast appears. Services "5" and
     * "6" also require one and show a different toast. Every other id is sent straight to
     * apiService.
     */
    @OnClick({R.id.llServices})
    void showServicesDialog() {
        if (this.llShortMenu.getVisibility() == View.VISIBLE) {
            toggleShortMenu(true);
        }
        moveFab(true);
        this.serviceDialog = new ServiceDialog(this, new CallbackRefresh() {
            @Override
            public void onRefresh(Object response) {
                if (response != null) {
                    ListResponse result = (ListResponse) response;
                    if (result.getId().equals("4") && !CheckInTableNew.this.isAnyOrderItem()) {
                        Utils.showToastInfo(CheckInTableNew.this.context, CheckInTableNew.this.context.getString(R.string.cartEmpty));
                    } else if ((result.getId().equals("5") || result.getId().equals("6")) && !CheckInTableNew.this.isAnyOrderItem()) {
                        Utils.showToastInfo(CheckInTableNew.this.context, CheckInTableNew.this.context.getString(R.string.PleaseOrderAnyItem));
                    } else {
                        CheckInTableNew.this.apiService(result.getId());
                    }
                }
            }
        });
        this.serviceDialog.show(getSupportFragmentManager(), this.serviceDialog.getTag());
    }

    /**
     * The order detail dialog opens only when the cart has rows and none of them is pending. Each
     * blocking case shows its own warning.
     */
    @OnClick({R.id.llCartInfoRoot})
    public void openCart() {
        if (isCartEmpty()) {
            Utils.showToastWarning(this.context, getString(R.string.alertCartEmpty));
        } else if (isAnyPendingItem()) {
            Utils.showToastWarning(this.context, getString(R.string.pendingOrder));
        } else {
            this.orderDetailDialog = new OrderDetailDialog();
            this.orderDetailDialog.show(getSupportFragmentManager(), this.orderDetailDialog.getTag());
        }
    }

    /**
     * Puts the FAB back and closes the services dialog, if one was ever created.
     */
    @Override
    public void onRefresh() {
        if (this.serviceDialog != null) {
            moveFab(false);
            this.serviceDialog.dismiss();
        }
    }

    /**
     * After the first resume, refreshes the cart without a loader and checks the check-in status.
     * This is skipped while the basket dialog is visible.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!this.isFirstResume) {
            if (this.basketDialog == null || !this.basketDialog.isVisible()) {
                this.cartLoaderEnabled = false;
                apiGetCartList();
                apiCheckIsAlreadyCheckIn();
            }
        }
        this.isFirstResume = false;
    }

    /**
     * A null list is ignored. The update runs on the UI thread because callers include database
     * callbacks. The badge shows the sum of quantities; for example, rows with quantities 2 and 3
     * give "(5)". An empty list clears the badge.
     */
    public void setValues(final List<CartEntity> list) {
        if (list != null) {
            runOnUiThread(new Runnable() {
                public void run() {
                    CheckInTableNew.this.cartItems = list;
                    if (CheckInTableNew.this.sectionMenuAdapter != null) {
                        CheckInTableNew.this.sectionMenuAdapter.resetCartValues(list);
                    }
                    if (CheckInTableNew.this.searchAdapter != null) {
                        CheckInTableNew.this.searchAdapter.notifyDataSetChanged();
                    }
                    if (CheckInTableNew.this.localCartDialog != null && CheckInTableNew.this.localCartDialog.isVisible()) {
                        CheckInTableNew.this.localCartDialog.refresh(list);
                    }
                    if (list.size() > 0) {
                        int totalCount = 0;
                        for (CartEntity entity : list) {
                            totalCount += Utils.getInt(entity.getQuantity()).intValue();
                        }
                        CheckInTableNew.this.tvCartCount.setText("(" + totalCount + ")");
                    } else {
                        CheckInTableNew.this.tvCartCount.setText("");
                    }
                    if (CheckInTableNew.this.basketDialog != null && CheckInTableNew.this.basketDialog.isVisible()) {
                        CheckInTableNew.this.basketDialog.refreshBasket(list);
                    }
                }
            });
        }
    }

    /**
     * A selection in the translate dialog reloads the menu in that language.
     */
    @Override
    public void onItemClick(Object items) {
        apiGetMenu((ListResponse) items);
    }

    /**
     * Handles the notification that has just arrived. A basket clear closes the dialogs and the
     * screen. Payment notifications drive the status dialog or alert, and inactivity asks whether
     * the user is still present. Table moves update the table id and title. Order and payment
     * updates refresh the cart. Any exception is logged.
     */
    @Override
    public void onReceivePushNotification(NotificationResponse notificationResponse) {
        super.onReceivePushNotification(notificationResponse);
        try {
            if (NotificationType.isNotifyClearBasket()) {
                if (this.orderDetailDialog != null && this.orderDetailDialog.isAdded()) {
                    this.orderDetailDialog.dismiss();
                }
                if (this.basketDialog != null && this.basketDialog.isAdded()) {
                    this.basketDialog.dismiss();
                }
                finish();
                ApiData.getInstance().setCheckedIn(false);
            } else if (NotificationType.isNotifyCheckInOrderComplete() || NotificationType.isNotifyOrderCompleted() || NotificationType.isNotifyPaymentDoneByWaiter() || NotificationType.isNotifyPartialPaymentPaid()) {
                showPaymentStatusDialog(2);
            } else if (NotificationType.isPaymentFailedOrCancelled()) {
                showPaymentStatusDialog(3);
            } else if (NotificationType.isNotifyPaymentPending()) {
                showPaymentAlert(false);
            } else if (NotificationType.isNotifyInactivity()) {
                showUserStillAlive(notificationResponse.getNotificationData());
            } else if (NotificationType.isNotifyTableCombine() || NotificationType.isNotifyTableShift()) {
                // Updates both tableData and tableId, so later requests and the info dialog use
                // the new table.
                this.tableData.setTableId(Utils.getString(notificationResponse.getNotificationData().getId()));
                this.tableId = Utils.getString(notificationResponse.getNotificationData().getId());
                setTitle(getString(ApiData.getInstance().isHotelScan() ? R.string.roomNo : R.string.tableNo) + " #" + Utils.getString(notificationResponse.getNotificationData().getTableNumber()));
            } else if (NotificationType.getNotifyCheckInOrderPlaced() || NotificationType.isNotifyGiftCard() || NotificationType.isNotifyCouponAppliedRemoved() || NotificationType.isNotifyPaymentPaid() || NotificationType.isNotifyPartialPaymentPaidByChild()) {
                // Without a connected socket or socket data, the order id is taken from the
                // notification's id, or else its order id, and the cart is fetched from the
                // server. Otherwise the socket payload is converted and applied directly.
                if (!AppController.getInstance().isSocketConnected || notificationResponse.getSocketData() == null) {
                    if (notificationResponse.getNotificationData().getId() != null) {
                        ApiData.getInstance().setOrderId(notificationResponse.getNotificationData().getId());
                    } else if (notificationResponse.getNotificationData().getOrderId() != null) {
                        ApiData.getInstance().setOrderId(notificationResponse.getNotificationData().getOrderId());
                    }
                    apiGetCartList();
                    return;
                }
                DetailResponse result = (DetailResponse) Utils.convertModelClass(notificationResponse.getSocketData(), ResponseType.DETAIL);
                ApiData.getInstance().setOrderId(result.getOrderId());
                setServerCartData(result, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Guest users only get the guest dialog. Adding goes to the local database. Removing first
     * lets the picker handle items stored in several rows. Otherwise the loop notes that the item
     * exists and stops at the first pending row for it. An item whose only rows are already
     * ordered shows a toast instead of being reduced.
     */
    @Override
    public void onUpdateLocalCart(boolean isForAddToCart, Object response) {
        if (UserPreferences.getInstance().isGuestUser()) {
            Utils.showGuestUserDialog(this);
            return;
        }
        ListResponse result = (ListResponse) response;
        if (isForAddToCart) {
            apiAddToCart(response);
        } else if (!showLocalCartDialogIfMultiple(result.getId())) {
            CartEntity entity = null;
            boolean alreadyExist = false;
            Iterator<CartEntity> it = this.cartItems.iterator();
            while (true) {
                if (it.hasNext()) {
                    CartEntity cart = it.next();
                    if (cart.getItemId().equalsIgnoreCase(result.getId())) {
                        alreadyExist = true;
                        if ("pending".equals(cart.getItemStatus())) {
                            entity = cart;
                            break;
                        }
                    }
                } else {
                    break;
                }
            }
            if (!alreadyExist || entity != null) {
                onChangeQuantity(entity, false);
            } else {
                Utils.showToastInfo(this.context, getString(R.string.alreadyOrderedItemAlert));
            }
        }
    }

    /**
     * Saves the edited row, including its note, and refreshes every view of the cart from the
     * returned list.
     */
    @Override
    public void onNoteAdded(CartEntity entity) {
        DatabaseHost.getInstance().updateCart(entity, new CallbackOnDao() {
            @Override
            public void onDataAccess(Object data) {
                CheckInTableNew.this.setValues((List<CartEntity>) data);
            }
        });
    }
}
