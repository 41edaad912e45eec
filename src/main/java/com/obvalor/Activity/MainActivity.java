/*
 * Runs the app's main screen: a navigation drawer plus one content container (main_content) into
 * which section fragments are swapped, with a toolbar whose notification and chat badges appear
 * only over the home fragment. On creation it binds views, routes guests and logged-out users,
 * resolves deep links, push-notification extras and app shortcuts, then registers chat and
 * requests location. Navigation goes through showFragment, which sets the heading, replaces the
 * content and calls setNotificationsVisibility so toolbar state follows the shown fragment. State
 * is shared through the ApiData and UserPreferences singletons: order type, active module,
 * restaurant id or track-order id are written there before another activity is started. Network
 * calls go through ApiCalls, whose callbacks update badges, cached deep-link data or the session.
 */
package com.obvalor.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.applozic.mobicomkit.Applozic;
import com.applozic.mobicomkit.api.conversation.database.MessageDatabaseService;
import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.ms_square.etsyblur.BlurSupport;
import com.obvalor.CallbackListener.CallbackInAppNotification;
import com.obvalor.Chat.ChatServices;
import com.obvalor.Chat.CustomConversationActivity;
import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.Fragment.BookingsFragment;
import com.obvalor.Fragment.DonationFragment;
import com.obvalor.Fragment.FavoriteFragment;
import com.obvalor.Fragment.GiftCardForm;
import com.obvalor.Fragment.HelpFragment;
import com.obvalor.Fragment.HomeFragment;
import com.obvalor.Fragment.MyGiftCardFragments;
import com.obvalor.Fragment.MyOrdersFragment;
import com.obvalor.Fragment.MyRewardsFragment;
import com.obvalor.Fragment.MyWalletFragment;
import com.obvalor.Fragment.NotificationDialog;
import com.obvalor.Fragment.ProfileFragment;
import com.obvalor.Fragment.ReferAndEarnFragment;
import com.obvalor.Fragment.ScanRequestDialog;
import com.obvalor.Fragment.Settings;
import com.obvalor.Helper.NotificationType;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.DeepLinkResponse;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.NotificationResponse;
import com.obvalor.Utilites.ActiveModule;
import com.obvalor.Utilites.AppController;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.GPSTracker;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own drawer-item listener, as the click listener for the drawer header and menu icon,
 * and as the callback for taps on in-app notifications.
 */
public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, CallbackInAppNotification {


    /**
     * Assigned from the drawer header in initValues; setProfilePic loads into it, so setProfilePic
     * must not run before initValues has set it.
     */
    private ImageView nav_image;
    @BindView(R.id.rlToolbar)
    RelativeLayout llAppBar;
    @BindView(R.id.tvChatUnread)
    public TextView tvChatUnread;
    @BindView(R.id.ivHeaderImg)
    ImageView ivHeaderImg;
    @BindView(R.id.menu_nav)
    ImageView menuNav;
    @BindView(R.id.text_heading)
    TextView textHeading;
    @BindView(R.id.ivChat)
    ImageView ivChat;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.nav_view)
    NavigationView navView;
    @BindView(R.id.ivClose)
    public ImageView ivClose;
    /**
     * Sent as page_no and limit by apiGetNotifications and not changed anywhere here, so each
     * request asks for page 1 with 20 items; only the unread count from the reply is used.
     */
    int pageNo = 1;
    int pageLimit = 20;
    @BindView(R.id.ivNotifications)
    ImageView ivNotifications;
    @BindView(R.id.tvNotification)
    public TextView tvNotification;
    @BindView(R.id.llUpdate)
    LinearLayout llUpdate;
    @BindView(R.id.tvAppVersion)
    TextView tvAppVersion;
    /**
     * Created in initValues and read by goToHappyHours and goToReservation for GPS state; it stays
     * null when initValues returns early for a logged-out user.
     */
    public GPSTracker tracker;
    /**
     * Taken from the launching intent; fetchDeepLinkData sends it to the server when no deep-link
     * data is cached yet.
     */
    String deepLinkShortUrl;;
    /**
     * Keeps the last notification dialog so repeated taps do not stack dialogs and other flows can
     * dismiss it.
     */
    private NotificationDialog notificationDialog;
    /**
     * Cached drawer menu, set at the start of initValues; hideOptionsForGuestUsers depends on it.
     */
    private Menu navMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before initValues, which reads the bound views right away.
        ButterKnife.bind(this);

        initValues();

        // Runs even when initValues has already started WelcomeActivity and finished this
        // activity; it returns at once unless both order type and restaurant id extras are
        // non-empty.
        localNotificationAction(
                getIntent().getStringExtra("activeModule"),
                getIntent().getStringExtra("order_type"),
                getIntent().getStringExtra("restaurantId"));

        // Done last, so the screen is already built when the base-class alert is shown with this
        // message.
        if (Utils.isRooted(context)) {
            showAlertDialogAndExitApp("This device is rooted. You can't use this app.");
        }

    }

    @Override
    public void onInAppNotificationClick(Object response) {
        // The object is cast to ListResponse, so any other type throws here; taps whose notify
        // type is empty are ignored.
        if (response != null) {
            ListResponse responseData = (ListResponse) response;
            if (Utils.isNotEmpty(responseData.getNotifyType())) {
                // false makes notificationClickHandle fall back to the tId field rather than id
                // when the order id is empty.
                notificationClickHandle(false, responseData);
            }

        }
    }

    @OnClick(R.id.tvUpdate)
    void UpdateNewVersion() {
        Utils.rateUsOnPlayStore(context);
    }

    /**
     * Hides every member-only drawer entry and shows the login entry; called for guests only,
     * after navMenu is set.
     */
    private void hideOptionsForGuestUsers() {
        navMenu.findItem(R.id.nav_my_orders).setVisible(false);
        navMenu.findItem(R.id.nav_favo).setVisible(false);
        navMenu.findItem(R.id.nav_reserv).setVisible(false);
        navMenu.findItem(R.id.nav_donation).setVisible(false);
        navMenu.findItem(R.id.nav_setting).setVisible(false);
        navMenu.findItem(R.id.nav_help).setVisible(false);
        navMenu.findItem(R.id.nav_giftCard).setVisible(false);
        navMenu.findItem(R.id.nav_rewards).setVisible(false);
        navMenu.findItem(R.id.nav_refer).setVisible(false);
        navMenu.findItem(R.id.nav_wallet).setVisible(false);
        navMenu.findItem(R.id.nav_buyGiftCard).setVisible(false);
        navMenu.findItem(R.id.nav_login).setVisible(true);
    }

    @SuppressLint("SetTextI18n")
    private void initValues() {
        navMenu = navView.getMenu();

        tvAppVersion.setText("v1.1.65");
        // The update banner shows whenever the stored current and new version strings differ, and
        // is hidden when they are equal.
        llUpdate.setVisibility(UserPreferences.getInstance().getCurrentVersion().equals(UserPreferences.getInstance().getNewVersion()) ? View.GONE : View.VISIBLE);

        llUpdate.setVisibility(UserPreferences.getInstance().getCurrentVersion().equals(UserPreferences.getInstance().getNewVersion()) ? View.GONE : View.VISIBLE);

        // Guests skip the login check; a non-guest who is not logged in is sent to WelcomeActivity
        // and the rest of setup is skipped.
        if (UserPreferences.getInstance().isGuestUser()) {
            hideOptionsForGuestUsers();
        } else {
            navMenu.findItem(R.id.nav_login).setVisible(false);

            if (!UserPreferences.getInstance().isLogIn()) {
                startActivity(new Intent(this, WelcomeActivity.class));
                finish();
                return;
            }

        }

        // Starts hidden; setNotificationsVisibility shows it again over the home fragment for
        // non-guests.
        ivChat.setVisibility(View.GONE);

        tracker = new GPSTracker(this);
        // Here the tracker is only asked whether GPS is enabled.
        tracker.setAutoSave(false);

        // No toolbar is passed; the drawer is opened through the menuNav click in onClick instead.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, null, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);

        toggle.syncState();
        BlurSupport.addTo(drawer);

        // The dark scrim color is applied after the blur support is attached to the drawer.
        int color = ContextCompat.getColor(this, R.color.transparentBlack3);
        drawer.setScrimColor(color);

        // Index 0 is the first header view inflated into the drawer.
        View navHeader = navView.getHeaderView(0);
        nav_image = navHeader.findViewById(R.id.nav_user_image);
        LinearLayout llUser = navHeader.findViewById(R.id.llUser);
        TextView nav_name = navHeader.findViewById(R.id.nav_name);
        TextView nav_email = navHeader.findViewById(R.id.nav_email);

        nav_image.setOnClickListener(this);
        llUser.setOnClickListener(this);
        menuNav.setOnClickListener(this);

        navView.setNavigationItemSelectedListener(this);

        nav_name.setText(UserPreferences.getInstance().isGuestUser() ? "" + getString(R.string.guest) : UserPreferences.getInstance().getFirstName() + " " + UserPreferences.getInstance().getLastName());
        // Theme 0 picks the home logo; any other theme value uses the toolbar logo.
        if (AppController.getInstance().getAppTheme() == 0) {
            ivHeaderImg.setImageResource(R.drawable.ic_home_logo);
        } else {
            ivHeaderImg.setImageResource(R.drawable.ic_toolbar_logo);
        }
        // Replaces the text set above, running each name part through Utils.capitalize; guests see
        // the guest string.
        nav_name.setText(UserPreferences.getInstance().isGuestUser() ? "" + getString(R.string.guest) : Utils.capitalize(UserPreferences.getInstance().getFirstName()) + " " +
                Utils.capitalize(UserPreferences.getInstance().getLastName()));
        nav_email.setText(UserPreferences.getInstance().getEmail());
        setProfilePic();

        // Delivery address is refreshed only for registered users.
        if (!UserPreferences.getInstance().isGuestUser()) {
            UserPreferences.getInstance().updateDeliveryAddress();
        }

        deepLinkShortUrl = getIntent().getStringExtra("deepLinkShortUrl");
        // Cached deep-link data is acted on at once; otherwise it is fetched and
        // handleDeepLinkResponse caches it and then acts.
        if (deepLinkShortUrl != null) {
            if (ApiData.getInstance().getDeepLinkData() != null) {
                deepLinkAction();
            } else {
                fetchDeepLinkData();
            }
        }


        // Home is always shown first, so the wallet, push-notification and shortcut branches below
        // replace it; this also refreshes the notification count.
        goToHome();

        // A launch flagged as coming from the wallet goes straight to the wallet PIN flow on top
        // of home.
        if (getIntent().getBooleanExtra("isFromWallet", false)) {
            goToWalletPin();
        }

        pushNotificationHandle();


        // Shortcut values other than the four below are ignored; favorites and orders also mark
        // their drawer item after a short delay, while reservation leaves for another activity.
        if (Utils.isNotEmpty(ApiData.getInstance().getShortCutType())) {
            switch ("" + ApiData.getInstance().getShortCutType()) {
                case "fav":
                    goToFavorite();
                    setActiveDrawerItem(R.id.nav_favo);
                    break;
                case "myOrders":
                    goToMyOrders();
                    setActiveDrawerItem(R.id.nav_my_orders);
                    break;
                case "reservation":
                    goToReservation();
                    break;
                case "home":
                    goToHome();
                    break;
                default:
                    break;
            }
        }

        // Chat is (re)registered for signed-in users whenever Applozic reports it is not
        // registered or not connected.
        if ((!UserPreferences.getInstance().isGuestUser()) && (!Applozic.isRegistered(context) || !Applozic.isConnected(context))) {
            ChatServices.getInstance(context).register();
        }

        // Refreshes the chat badge after its two-second delay, then asks the base class for the
        // current location.
        onReceiveChatPushNotification();
        this.getUserCurrentLoc();

    }

    /**
     * On failure nothing happens; on success the data is cached in ApiData, so later launches with
     * a deep link skip the fetch.
     */
    void handleDeepLinkResponse(boolean isSuccess, Object response) {
        if (isSuccess) {
            DeepLinkResponse data = (DeepLinkResponse) response;
            ApiData.getInstance().setDeepLinkData(data);
            deepLinkAction();
        }
    }

    void handleNotificationCountResponse(boolean isSuccess, Object response) {
        if (isSuccess) {
            DetailResponse data = (DetailResponse) response;
            // Counts of 100 or more show the limit string; for example 150 shows that string and 7
            // shows "7". setNotificationsVisibility then hides the badge when the text is "0".
            tvNotification.setText(data.getUnread() >= 100 ? getString(R.string.notificationLimitCount) : ("" + data.getUnread()));
            setNotificationsVisibility(getSupportFragmentManager().findFragmentById(R.id.main_content));
        }
    }

    /**
     * Only a successful logout clears stored user details, finishes every activity in this task
     * and opens WelcomeActivity; any exception is printed and swallowed.
     */
    void handleLogoutResponse(boolean isSuccess, Object response) {
        if (isSuccess) {
            try {
                UserPreferences.getInstance().clearUserDetails();
                ActivityCompat.finishAffinity(this);
                startActivity(new Intent(context, WelcomeActivity.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only the "restaurant_data" screen type is handled: it stores the restaurant id with the
     * NEAR_BY module and DINE_IN order type, then opens the restaurant details. Any exception from
     * missing nested data is ignored, so such a link does nothing.
     */
    private void deepLinkAction() {
        Intent intent;
        if ("restaurant_data".equals(ApiData.getInstance().getDeepLinkData().getScreenType())) {
            try {
                intent = new Intent(context, RestaurantDetailActivity.class);
                ApiData.getInstance().setRestaurantId(ApiData.getInstance().getDeepLinkData().getData().getRestaurantDetail().getData().getId());
                ApiData.getInstance().setActiveModule(ActiveModule.NEAR_BY.getKey());
                ApiData.getInstance().setOrderType(ORDER_TYPE.DINE_IN.getKey());
                startActivity(intent);
            } catch (Exception ignored) {
            }
        }
    }

    private void pushNotificationHandle() {

        try {
            // Without extras there is no push payload to handle.
            Bundle bundle = getIntent().getExtras();
            if (bundle == null) return;

            Map<String, String> dataMap = new HashMap<>();
            for (String key : bundle.keySet()) {
                // Every extra is read with getString, so extras that are not strings come through
                // as null.
                dataMap.put(key, getIntent().getExtras().getString(key));
            }
            String type = dataMap.get("type");

            ListResponse data = new ListResponse();
            data.setTableId(dataMap.get("table_id"));
            data.setTableNumber(dataMap.get("table_number"));
            data.setDeliveryType(dataMap.get("delivery_type"));
            data.setId(dataMap.get("id"));
            data.setDate(dataMap.get("date"));
            data.setNotifyType(dataMap.get("type"));
            // When table_number is empty, cart_token_number is used as the table number instead.
            if (!Utils.isNotEmpty(dataMap.get("table_number"))) {
                data.setTableNumber(dataMap.get("cart_token_number"));
            }
            data.setOrderId(dataMap.get("order_id"));
            data.setName(dataMap.get("user_name"));
            data.setRestaurantId(dataMap.get("restaurant_id"));
            data.setUserId(dataMap.get("user_id"));

            // Only extras carrying a "type" are treated as a push tap; the type is also stored
            // globally before routing.
            if (type != null) {
                ApiData.getInstance().setGlobalNotifyType(type);
                notificationClickHandle(true, data);
            }
        } catch (Exception e) {
            Log.e("pushNotificationClick", "Type => " + e.getMessage());
        }
    }

    /**
     * Sets DINE_IN and the HAPPY_HOURS module, then opens the nearby list when a location is saved
     * or location is enabled with GPS on; otherwise it opens LocationActivity with the nearby icon
     * id as moduleType.
     */
    void goToHappyHours() {
        ApiData.getInstance().setOrderType(ORDER_TYPE.DINE_IN.getKey());
        ApiData.getInstance().setActiveModule(ActiveModule.HAPPY_HOURS.getKey());

        Intent happyHourIntent;
        if (ApiData.getInstance().isAnyLocationSaved() || (permissionManager.isLocationEnable() && tracker.isGPSEnabled())) {
            happyHourIntent = new Intent(context, NearByActivityNew.class);

        } else {
            happyHourIntent = new Intent(context, LocationActivity.class).putExtra("moduleType", R.id.ivNearby);
        }

        startActivity(happyHourIntent);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Header taps open the profile for signed-in users or the guest dialog for guests, closing
        // the drawer either way; the menu icon opens the drawer.
        switch (v.getId()) {
            case R.id.nav_user_image:
            case R.id.llUser:
                if (UserPreferences.getInstance().isGuestUser()) {
                    Utils.showGuestUserDialog(this);
                } else {
                    goToProfile();
                }
                drawer.closeDrawer(GravityCompat.START);
                break;
            case R.id.menu_nav:
                drawer.openDrawer(GravityCompat.START);
                break;
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Navigation waits 230 ms while the drawer close below is posted right away, so the drawer
        // starts closing before the content changes.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                navigateToMenuItem(id);
            }
        }, 230);

        new Handler(Looper.getMainLooper()).post(() -> drawer.closeDrawer(GravityCompat.START));

        // Returning false keeps these three items from showing as selected, since they open other
        // screens instead of replacing the content.
        switch (id) {
            case R.id.nav_happy_hours:
            case R.id.nav_about_us:
            case R.id.nav_rate_us:
                return false;
        }

        return true;
    }

    /**
     * Maps a drawer id to its destination; ids not listed here do nothing. The login item starts
     * WelcomeActivity and finishes every activity in this task.
     */
    void navigateToMenuItem(int id) {
        if (id == R.id.nav_home) {
            goToHome();
        } else if (id == R.id.nav_buyGiftCard) {
            goToBuyGiftCard();
        } else if (id == R.id.nav_giftCard) {
            goToGiftCards();
        } else if (id == R.id.nav_wallet) {
            goToWalletPin();
        } else if (id == R.id.nav_my_orders) {
            goToMyOrders();
        } else if (id == R.id.nav_favo) {
            goToFavorite();
        } else if (id == R.id.nav_happy_hours) {
            goToHappyHours();
        } else if (id == R.id.nav_reserv) {
            goToBookings();
        } else if (id == R.id.nav_donation) {
            goToDonation();
        } else if (id == R.id.nav_pro) {
            goToProfile();
        } else if (id == R.id.nav_setting) {
            goToSettings();
        } else if (id == R.id.nav_help) {
            goToHelp();
        } else if (id == R.id.nav_refer) {
            goToReferAndEarn();
        } else if (id == R.id.nav_rewards) {
            goToMyRewards();
        } else if (id == R.id.nav_about_us) {
            Utils.openWebActivity(context, getString(R.string.about_us), "https://www.dining-app.example/about");
        } else if (id == R.id.nav_rate_us) {
            Utils.rateUsOnPlayStore(context);
        } else if (id == R.id.nav_login) {
            startActivity(new Intent(this, WelcomeActivity.class));
            finishAffinity();
        }
    }

    /**
     * Home passes a null title because the heading is hidden there in favor of the header image.
     */
    void showFragment(Fragment fragment, String title) {
        textHeading.setText(title);
        Utils.goToFragment(context, fragment, R.id.main_content, false);
        setNotificationsVisibility(fragment);
    }

    void setActiveDrawerItem(int drawerItem) {
        // The 200 ms delay lets the check run after the navigation calls in the same flow,
        // including nav_home being checked when home is shown; it is skipped if navView is null.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (navView == null) {
                return;
            }
            navView.getMenu().findItem(drawerItem).setChecked(true);
        }, 200);
    }

    public void goToBuyGiftCard() {
        showFragment(new GiftCardForm(), getString(R.string.giftCardForm));
    }

    public void goToGiftCards() {
        showFragment(new MyGiftCardFragments(), getString(R.string.myGiftCard));
    }

    /**
     * Each visit to home also refreshes the unread notification count.
     */
    public void goToHome() {
        showFragment(new HomeFragment(), null);
        apiGetNotifications();
    }

    public void goToMyWallet() {
        showFragment(new MyWalletFragment(), getString(R.string.myWallet));
        // Closes an open notification dialog so the wallet is not left underneath it.
        if (notificationDialog != null && notificationDialog.isVisible()) {
            notificationDialog.dismiss();
        }
    }

    @OnClick({R.id.ivNotifications, R.id.tvNotification})
    void goToNotifications() {
        // While a notification dialog is visible, further taps do nothing.
        if (notificationDialog != null && notificationDialog.isVisible()) {
            return;
        }
        notificationDialog = new NotificationDialog(this);
        Utils.showDialog(MainActivity.this, notificationDialog);
    }

    void dismissNotificationDialog() {
        if (notificationDialog != null && notificationDialog.isVisible()) {
            notificationDialog.dismiss();
        }
    }

    public void goToReferAndEarn() {
        showFragment(new ReferAndEarnFragment(), getString(R.string.refer));
    }

    public void goToReservation() {
        // Sets DINE_IN and the RESERVATION module; the restaurant list opens when a location is
        // saved or GPS is on, else LocationActivity with the reservation icon id as moduleType.
        // Unlike happy hours, location permission is not checked here.
        ApiData.getInstance().setOrderType(ORDER_TYPE.DINE_IN.getKey());
        ApiData.getInstance().setActiveModule(ActiveModule.RESERVATION.getKey());

        Intent reservationIntent;
        if (ApiData.getInstance().isAnyLocationSaved() || tracker.isGPSEnabled()) {
            reservationIntent = new Intent(this, RestaurantListActivity.class);

        } else {
            reservationIntent = new Intent(this, LocationActivity.class).putExtra("moduleType", R.id.ivReservation);
        }
        startActivity(reservationIntent);
    }

    public void goToWalletPin() {
        // An incomplete profile shows the profile fragment, built with true, instead of asking for
        // the PIN.
        if (!UserPreferences.getInstance().isProfileCompleted()) {
            showFragment(new ProfileFragment(true), getString(R.string.profile));
            return;
        }
        WalletPinDialog walletPinDialog = new WalletPinDialog();
        // No PIN dialog is shown while the wallet fragment is already in the content area.
        if (getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof MyWalletFragment) {
            return;
        }
        Utils.showDialog(context, walletPinDialog);
    }

    private void notificationClickHandle(boolean isPushNotification, ListResponse responseData) {
        // Order notifications store the order id to track, or a fallback when order_id is empty:
        // id for a push, tId for an in-app tap. For example a push with an empty order_id and id
        // "42" tracks "42".
        if (NotificationType.getOrderNotifications().contains(responseData.getNotifyType())) {
            ApiData.getInstance().setTrackOrderId(isPushNotification ? (Utils.isNotEmpty(responseData.getOrderId()) ? responseData.getOrderId() : responseData.getId()) : (Utils.isNotEmpty(responseData.getOrderId()) ? responseData.getOrderId() : responseData.getTId()));
            startActivity(new Intent(context, NewOrderDetails.class));
        } else if (NotificationType.getReservationNotifications().contains(responseData.getNotifyType())) {
            navView.setCheckedItem(R.id.nav_reserv);
            goToBookings();
            dismissNotificationDialog();

        } else if (NotificationType.getReferalRewardNotification().equalsIgnoreCase(responseData.getNotifyType())) {
            navView.setCheckedItem(R.id.nav_rewards);
            goToMyRewards();
            dismissNotificationDialog();

        } else if (responseData.getNotifyType().equals(NotificationType.NotifyTableScanPermission.getKey())) {
            navView.setCheckedItem(R.id.nav_notification);
            apiGetNotifications();
            ScanRequestDialog scanRequestDialog = new ScanRequestDialog(responseData, null);
            scanRequestDialog.show(getSupportFragmentManager(), scanRequestDialog.getTag());
        } else {
            goToHome();
        }
        // Checked apart from the branches above, so a wallet money notification first shows home
        // through the else branch and then opens the wallet PIN flow.
        if (NotificationType.NotifyWalletMoneyReceived.getKey().equals(responseData.getNotifyType())) {
            goToWalletPin();
        }
    }

    public void localNotificationAction(String activeModule,
                                        String orderType,
                                        String restaurantId) {
        // Both order type and restaurant id must be non-empty; the active module may be empty. The
        // order type is stored both as the global notify type and as the order type.
        if (!Utils.isNotEmpty(orderType) || !Utils.isNotEmpty(restaurantId)) {
            return;
        }
        ApiData.getInstance().setGlobalNotifyType(orderType);
        ApiData.getInstance().setActiveModule(activeModule);
        ApiData.getInstance().setOrderType(orderType);
        ApiData.getInstance().setRestaurantId(restaurantId);
        startActivity(new Intent(this, OrderOnlineDetailLocal.class).putExtra("fromLocalNotify", true));
    }

    private void goToSettings() {
        showFragment(new Settings(), getString(R.string.settings));

    }

    private void goToHelp() {
        showFragment(new HelpFragment(), getString(R.string.help));
    }

    private void goToProfile() {
        showFragment(new ProfileFragment(), getString(R.string.profile));
    }


    private void goToBookings() {
        showFragment(new BookingsFragment(), getString(R.string.reservation));
    }


    private void goToMyRewards() {
        showFragment(new MyRewardsFragment(), getString(R.string.myRewards));
    }

    private void goToMyOrders() {
        showFragment(new MyOrdersFragment(), getString(R.string.my_orders));
    }

    private void goToFavorite() {
        showFragment(new FavoriteFragment(), getString(R.string.favourites));
    }

    private void goToDonation() {
        showFragment(new DonationFragment(), getString(R.string.donation));
    }

    public void logout() {
        // Only a confirmed alert refreshes the location and sends the logout request; the session
        // is cleared in handleLogoutResponse on success.
        Utils.showAlert(MainActivity.this, getString(R.string.logoutAlert), isYes -> {
            if (isYes) {
                MainActivity.this.getUserCurrentLoc();
                apiLogout();
            }
        });

    }

    private void apiLogout() {
        ApiCalls.getInstance(this).apiCall(RestClient.get().logout(UserPreferences.getInstance().getUserId()), (isSuccess, response) -> handleLogoutResponse(isSuccess, response));
    }

    /*This method will use to close drawer on back press or will terminate app.*/

    @Override
    public void onBackPressed() {

        // An open drawer is closed first; on home, back finishes the activity; on any other
        // fragment it returns to home.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            return;
        } else if (getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof HomeFragment) {
            finish();
        } else {
            goToHome();
        }
    }

    /*This method will use to set visibility of notification and
     * chat icons on HomeFragment Screen. */
    public void setNotificationsVisibility(Fragment fragment) {
        // A null fragment changes nothing.
        if (fragment != null) {
            if (fragment instanceof HomeFragment) {
                // Badges hide when their text is "0"; the icons are hidden for guests and the
                // toolbar is transparent over home.
                int textVisibility = tvNotification.getText().toString().equalsIgnoreCase("0") ? View.GONE : View.VISIBLE;
                tvNotification.setVisibility(textVisibility);
                tvChatUnread.setVisibility(tvChatUnread.getText().toString().equalsIgnoreCase("0") ? View.GONE : View.VISIBLE);
                ivNotifications.setVisibility(UserPreferences.getInstance().isGuestUser() ? View.GONE : View.VISIBLE);
                ivChat.setVisibility(UserPreferences.getInstance().isGuestUser() ? View.GONE : View.VISIBLE);
                llAppBar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                navView.setCheckedItem(R.id.nav_home);
                ivHeaderImg.setVisibility(View.VISIBLE);
                textHeading.setVisibility(View.GONE);
            } else {
                ivNotifications.setVisibility(View.GONE);
                ivChat.setVisibility(View.GONE);
                tvChatUnread.setVisibility(View.GONE);
                tvNotification.setVisibility(View.GONE);
                ivHeaderImg.setVisibility(View.GONE);
                textHeading.setVisibility(View.VISIBLE);
                llAppBar.setBackgroundColor(getResources().getColor(R.color.colorToolbar));
            }
            // The close icon is hidden for every fragment except the profile, where its visibility
            // is left unchanged.
            if (!(fragment instanceof ProfileFragment)) {
                ivClose.setVisibility(View.GONE);
            }
        }
    }

    /*This method will use to set user profile image in navigation drawer.*/

    public void setProfilePic() {
        // A stored photo path is loaded with the placeholder as fallback; with no path the
        // placeholder is loaded directly.
        if (Utils.isNotEmpty(UserPreferences.getInstance().getUserPhotoPath())) {
            Utils.glide(MainActivity.this, UserPreferences.getInstance().getUserPhotoPath(), nav_image, R.drawable.profile_placeholder);
        } else {
            Glide.with(MainActivity.this).load(R.drawable.profile_placeholder).into(nav_image);
        }
    }

    private void apiGetNotifications() {
        // Guests have no notifications, so no request is made.
        if (UserPreferences.getInstance().isGuestUser()) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("user_id", UserPreferences.getInstance().getUserId());
        map.put("page_no", String.valueOf(pageNo));
        map.put("limit", String.valueOf(pageLimit));
        // The loader is turned off so this background refresh does not block the screen.
        ApiCalls.getInstance(context).setEnableLoader(false).apiCall(RestClient.get().getAppNotification(map), (isSuccess, response) -> handleNotificationCountResponse(isSuccess, response));
    }

    @OnClick({R.id.ivChat, R.id.tvChatUnread})
    void openRecentChat() {
        // When chat is not registered and connected, tapping the chat icon does nothing.
        if (Applozic.isRegistered(context) && Applozic.isConnected(context)) {
            startActivity(new Intent(this, CustomConversationActivity.class));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onReceiveChatPushNotification() {
        super.onReceiveChatPushNotification();

        // After two seconds the unread total is read from the local chat message database; 100 or
        // more shows the limit string, and the toolbar is updated for the current fragment.
        new Handler(Looper.myLooper()).postDelayed(() -> {
            MessageDatabaseService messageDatabaseService = new MessageDatabaseService(context);
            int unReadMessage = messageDatabaseService.getTotalUnreadCount();
            if (unReadMessage >= 100) {
                tvChatUnread.setText(getString(R.string.notificationLimitCount));
            } else {
                tvChatUnread.setText(unReadMessage + "");
            }
            setNotificationsVisibility(getSupportFragmentManager().findFragmentById(R.id.main_content));
        }, 2000);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registered on resume and removed in onStop, so the memory listener is active only while
        // the screen is in the foreground.
        AppController.registerMemoryListener(this);

        // Signed-in users get a fresh profile photo, notification count and chat badge on each
        // resume.
        if (!UserPreferences.getInstance().isGuestUser()) {
            setProfilePic();
            apiGetNotifications();
            onReceiveChatPushNotification();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Unregistering is skipped when context is null; any exception is printed and not
            // rethrown.
            if (context != null) {
                AppController.unregisterMemoryListener(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceivePushNotification(NotificationResponse notificationResponse) {
        super.onReceivePushNotification(notificationResponse);
        try {
            apiGetNotifications();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void fetchDeepLinkData() {
        // The request uses the short URL from the launching intent, runs with background mode and
        // messages enabled, and its result goes to handleDeepLinkResponse.
        ApiCalls.getInstance(this).setBackground(true).setEnableMsg(true).apiCall(RestClient.get().getDeepLinkData(deepLinkShortUrl), (isSuccess, response) -> handleDeepLinkResponse(isSuccess, response));
    }

}
