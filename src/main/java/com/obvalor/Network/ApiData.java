/*
 * Holds the session's working values as plain fields behind getters and setters, reached through
 * getInstance, which returns the instance AppController keeps. Most accessors just store and
 * return a value, but a few derive one: getOrderTypeForApi maps the stored order type, the menu
 * readers forward to the held MenuResponse, and getCurrentDateAge measures the time since
 * setCurrentDate. clearCache returns the user-specific fields to their starting values at logout
 * and leaves location and launch data in place. Setters store what they are given without checks,
 * so readers must expect null from any String or object field that has not been set.
 */
package com.obvalor.Network;

import android.os.SystemClock;

import com.google.android.gms.maps.model.LatLng;
import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.GetterSetter.AddressModel;
import com.obvalor.Response.DeepLinkResponse;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.MenuResponse;
import com.obvalor.Response.RestaurantDetailResponse;
import com.obvalor.Utilites.AppController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory state shared by the screens for the running session: the chosen module, order type
 * and restaurant, the cart, table and menu of the current order, wallet data, image base paths
 * and the last notification. Nothing here is persisted. The one instance is held by
 * AppController.
 */
public class ApiData {

    /**
     * Update offered by the app_version check, read by AppUpdateDialog.
     */
    public ListResponse newUpdateData;

    // Module, order and restaurant
    private String activeModule;
    /**
     * Holds an ORDER_TYPE key string, which getOrderTypeForApi compares against ORDER_TYPE keys.
     * It is null until setOrderType is called and again after clearCache.
     */
    private String orderType;
    private String orderId;
    private String restaurantId;
    private String restaurantName;
    private String restaurantDistance;
    private String distanceIn;
    private String serviceMessage;
    private String countryId;
    private String currencyType;
    private String minOrderAmt;
    private String deliveryTiming;
    private String deliveryCost;
    private String deliveryCartItems;
    private String cartAmount;
    private String reservationFutureDayCount;
    private String trackOrderId;
    private String trackOrderNumber;
    /**
     * The five flags below start false and clearCache sets them back to false, so a fresh session
     * and a logged-out one read the same.
     */
    private boolean restaurantOpen;
    private boolean restaurantRegistered;
    private boolean deliveryEnable;
    private boolean takeawayEnable;
    private boolean favourite;
    private RestaurantDetailResponse restaurantData;
    private DetailResponse cartData;
    private DeepLinkResponse deepLinkData;

    // Check-in
    private ListResponse tableData;
    /**
     * The menu last set for the restaurant. getMenuMap, getMenuTime and getCurrentTime all read
     * through it and return null while it is null.
     */
    private MenuResponse menu;
    private DetailResponse dineInServiceData;
    /**
     * checkedIn and the other check-in flags are all cleared together by clearCache, so a logout
     * leaves no check-in state held here.
     */
    private boolean checkedIn;
    private boolean scanRequest;
    private boolean hotelScan;
    private boolean menuEnable;
    private String uniqueCode;
    private String nfcResult;

    // Image base paths
    private String imageBasePath;
    private String logoImgBasePath;
    private String resImgBasePath;
    private String galleryImgBasePath;
    private String offerImgBasePath;
    private String orgImageBasePath;
    private String causeBasePath;
    private String paymentMethodImageBasePath;
    private String paymentGatewayImageBasePath;

    // Payment, gift card and wallet
    private String gatewayId;
    private String giftCardId;
    private String walletEmail;
    private ListResponse walletScanData;
    /**
     * Both lists start as empty ArrayLists, so a read before any setter gives an empty list rather
     * than null. A setter can still replace either one with whatever list it is passed, null
     * included.
     */
    private List<ListResponse> walletDataList = new ArrayList<>();
    private List<ListResponse> recentTransactionsList = new ArrayList<>();

    // Location
    private AddressModel savedAddressModel;
    private AddressModel currentAddressModel;
    private AddressModel deliveryAddressModel;

    // App launch, notifications and navigation
    private String launchDate;
    private String currentDate;
    /**
     * The SystemClock.elapsedRealtime value in milliseconds at the last setCurrentDate. It is 0
     * until the first call, and clearCache does not reset it.
     */
    private long currentDateReceivedAt;
    /**
     * clearCache keeps this flag, and setAppLived is the only method that writes it.
     */
    private boolean appLived;
    private String notifyType;
    private String globalNotifyType;
    private String shortCutType;
    private ListResponse userReview;
    private int selectedPos;
    private boolean refresh;

    public static ApiData getInstance() {
        // No instance is created here: the result is whatever AppController's apiData field holds,
        // so it depends on AppController having set that field.
        return AppController.getInstance().apiData;
    }

    /**
     * Drops the session state on logout. The device location, the offered app update and the
     * launch countdown dates are kept, as they do not belong to the user.
     */
    public void clearCache() {
        // Each field below goes back to the value it has on construction: null, false or 0, and a
        // new empty ArrayList for each of the two lists. Fields left out of this method keep their
        // values across logout: savedAddressModel, currentAddressModel, launchDate, currentDate
        // with its timestamp, appLived and newUpdateData.
        activeModule = null;
        orderType = null;
        orderId = null;
        restaurantId = null;
        restaurantName = null;
        restaurantDistance = null;
        distanceIn = null;
        serviceMessage = null;
        countryId = null;
        currencyType = null;
        minOrderAmt = null;
        deliveryTiming = null;
        deliveryCost = null;
        deliveryCartItems = null;
        cartAmount = null;
        reservationFutureDayCount = null;
        trackOrderId = null;
        trackOrderNumber = null;
        restaurantOpen = false;
        restaurantRegistered = false;
        deliveryEnable = false;
        takeawayEnable = false;
        favourite = false;
        restaurantData = null;
        cartData = null;
        deepLinkData = null;
        tableData = null;
        menu = null;
        dineInServiceData = null;
        checkedIn = false;
        scanRequest = false;
        hotelScan = false;
        menuEnable = false;
        uniqueCode = null;
        nfcResult = null;
        imageBasePath = null;
        logoImgBasePath = null;
        resImgBasePath = null;
        galleryImgBasePath = null;
        offerImgBasePath = null;
        orgImageBasePath = null;
        causeBasePath = null;
        paymentMethodImageBasePath = null;
        paymentGatewayImageBasePath = null;
        gatewayId = null;
        giftCardId = null;
        walletEmail = null;
        walletScanData = null;
        // Fresh lists are assigned instead of clearing the old ones. A list a caller got earlier
        // from getWalletDataList or getRecentTransactionsList keeps its contents but is no longer
        // the one held here.
        walletDataList = new ArrayList<>();
        recentTransactionsList = new ArrayList<>();
        // Only the delivery address is dropped. The saved and current addresses stay, so
        // isAnyLocationSaved gives the same answer after logout.
        deliveryAddressModel = null;
        notifyType = null;
        globalNotifyType = null;
        shortCutType = null;
        userReview = null;
        selectedPos = 0;
        refresh = false;
    }

    public String getActiveModule() {
        return activeModule;
    }

    public void setActiveModule(String activeModule) {
        this.activeModule = activeModule;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * The order type as the server knows it: a pre-order eaten in is sent as takeaway (the order
     * itself carries pack_unpack 0); every other type is sent as it is.
     */
    public String getOrderTypeForApi() {
        // equals is called on the constant's key, so a null orderType does not throw and is
        // returned as null. For example, with orderType set to
        // ORDER_TYPE.PREORDER_DINE_IN.getKey() this returns ORDER_TYPE.TAKEAWAY.getKey(), while
        // any other key passes through unchanged. getOrderType still returns the stored value, so
        // screens can tell a pre-order eaten in from a real takeaway.
        return ORDER_TYPE.PREORDER_DINE_IN.getKey().equals(orderType) ? ORDER_TYPE.TAKEAWAY.getKey() : orderType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public String getRestaurantDistance() {
        return restaurantDistance;
    }

    public void setRestaurantDistance(String restaurantDistance) {
        this.restaurantDistance = restaurantDistance;
    }

    public String getDistanceIn() {
        return distanceIn;
    }

    public void setDistanceIn(String distanceIn) {
        this.distanceIn = distanceIn;
    }

    public String getServiceMessage() {
        return serviceMessage;
    }

    public void setServiceMessage(String serviceMessage) {
        this.serviceMessage = serviceMessage;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public String getMinOrderAmt() {
        return minOrderAmt;
    }

    public void setMinOrderAmt(String minOrderAmt) {
        this.minOrderAmt = minOrderAmt;
    }

    public void setDeliveryTiming(String deliveryTiming) {
        this.deliveryTiming = deliveryTiming;
    }

    public String getDeliveryCost() {
        return deliveryCost;
    }

    public String getDeliveryCartItems() {
        return deliveryCartItems;
    }

    public void setDeliveryCartItems(String deliveryCartItems) {
        this.deliveryCartItems = deliveryCartItems;
    }

    public void setCartAmount(String cartAmount) {
        this.cartAmount = cartAmount;
    }

    public String getReservationFutureDayCount() {
        return reservationFutureDayCount;
    }

    public String getTrackOrderId() {
        return trackOrderId;
    }

    public void setTrackOrderId(String trackOrderId) {
        this.trackOrderId = trackOrderId;
    }

    public String getTrackOrderNumber() {
        return trackOrderNumber;
    }

    public void setTrackOrderNumber(String trackOrderNumber) {
        this.trackOrderNumber = trackOrderNumber;
    }

    public boolean isRestaurantOpen() {
        return restaurantOpen;
    }

    public void setRestaurantOpen(boolean restaurantOpen) {
        this.restaurantOpen = restaurantOpen;
    }

    public boolean isRestaurantRegistered() {
        return restaurantRegistered;
    }

    public void setRestaurantRegistered(boolean restaurantRegistered) {
        this.restaurantRegistered = restaurantRegistered;
    }

    public void setOrderOnlineEnable(boolean deliveryEnable, boolean takeawayEnable) {
        // Both flags are written together here and set false together by clearCache; no other
        // method in this class writes them.
        this.deliveryEnable = deliveryEnable;
        this.takeawayEnable = takeawayEnable;
    }

    public boolean getFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public RestaurantDetailResponse getRestaurantData() {
        return restaurantData;
    }

    public void setRestaurantData(RestaurantDetailResponse restaurantData) {
        this.restaurantData = restaurantData;
    }

    public DetailResponse getCartData() {
        return cartData;
    }

    public void setCartData(DetailResponse cartData) {
        this.cartData = cartData;
    }

    public DeepLinkResponse getDeepLinkData() {
        return deepLinkData;
    }

    public void setDeepLinkData(DeepLinkResponse deepLinkData) {
        this.deepLinkData = deepLinkData;
    }

    public ListResponse getTableData() {
        return tableData;
    }

    public void setTableData(ListResponse tableData) {
        this.tableData = tableData;
    }

    public MenuResponse getMenu() {
        return menu;
    }

    public void setMenu(MenuResponse menu) {
        this.menu = menu;
    }

    /**
     * Menu sections of the held menu, or null while no menu is held.
     */
    public LinkedHashMap<String, LinkedHashMap<String, List<ListResponse>>> getMenuMap() {
        return menu != null ? menu.getMenuMap() : null;
    }

    public Map<String, ListResponse> getMenuTime() {
        // Follows the same null rule as getMenuMap: it is null while no menu is set, and otherwise
        // it is the map the held MenuResponse returns.
        return menu != null ? menu.getMenuTime() : null;
    }

    /**
     * The server's time sent with the held menu, against which the menu hours are checked.
     */
    public String getCurrentTime() {
        return menu != null ? menu.getCurrentTime() : null;
    }

    public DetailResponse getDineInServiceData() {
        return dineInServiceData;
    }

    public void setDineInServiceData(DetailResponse dineInServiceData) {
        this.dineInServiceData = dineInServiceData;
    }

    public boolean getCheckedIn() {
        return checkedIn;
    }

    public void setCheckedIn(boolean checkedIn) {
        this.checkedIn = checkedIn;
    }

    public boolean getScanRequest() {
        return scanRequest;
    }

    public void setScanRequest(boolean scanRequest) {
        this.scanRequest = scanRequest;
    }

    public boolean isHotelScan() {
        return hotelScan;
    }

    public boolean isMenuEnable() {
        return menuEnable;
    }

    public void setMenuEnable(boolean menuEnable) {
        this.menuEnable = menuEnable;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public String getNfcResult() {
        return nfcResult;
    }

    public void setNfcResult(String nfcResult) {
        this.nfcResult = nfcResult;
    }

    public String getImageBasePath() {
        return imageBasePath;
    }

    public void setImageBasePath(String imageBasePath) {
        this.imageBasePath = imageBasePath;
    }

    public String getLogoImgBasePath() {
        return logoImgBasePath;
    }

    public void setLogoImgBasePath(String logoImgBasePath) {
        this.logoImgBasePath = logoImgBasePath;
    }

    public String getResImgBasePath() {
        return resImgBasePath;
    }

    public void setResImgBasePath(String resImgBasePath) {
        this.resImgBasePath = resImgBasePath;
    }

    public String getGalleryImgBasePath() {
        return galleryImgBasePath;
    }

    public void setGalleryImgBasePath(String galleryImgBasePath) {
        this.galleryImgBasePath = galleryImgBasePath;
    }

    public void setOfferImgBasePath(String offerImgBasePath) {
        this.offerImgBasePath = offerImgBasePath;
    }

    public String getOrgImageBasePath() {
        return orgImageBasePath;
    }

    public void setOrgImageBasePath(String orgImageBasePath) {
        this.orgImageBasePath = orgImageBasePath;
    }

    public String getCauseBasePath() {
        return causeBasePath;
    }

    public void setCauseBasePath(String causeBasePath) {
        this.causeBasePath = causeBasePath;
    }

    public String getPaymentMethodImageBasePath() {
        return paymentMethodImageBasePath;
    }

    public void setPaymentMethodImageBasePath(String paymentMethodImageBasePath) {
        this.paymentMethodImageBasePath = paymentMethodImageBasePath;
    }

    public void setPaymentGatewayImageBasePath(String paymentGatewayImageBasePath) {
        this.paymentGatewayImageBasePath = paymentGatewayImageBasePath;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public String getGiftCardId() {
        return giftCardId;
    }

    public void setGiftCardId(String giftCardId) {
        this.giftCardId = giftCardId;
    }

    public String getWalletEmail() {
        return walletEmail;
    }

    public void setWalletEmail(String walletEmail) {
        this.walletEmail = walletEmail;
    }

    public ListResponse getWalletScanData() {
        return walletScanData;
    }

    public void setWalletScanData(ListResponse walletScanData) {
        this.walletScanData = walletScanData;
    }

    public List<ListResponse> getWalletDataList() {
        return walletDataList;
    }

    public void setWalletDataList(List<ListResponse> walletDataList) {
        // The list passed in is stored by reference, so later changes the caller makes to it show
        // through getWalletDataList.
        this.walletDataList = walletDataList;
    }

    public List<ListResponse> getRecentTransactionsList() {
        return recentTransactionsList;
    }

    public void setRecentTransactionsList(List<ListResponse> recentTransactionsList) {
        this.recentTransactionsList = recentTransactionsList;
    }

    public boolean isAnyLocationSaved() {
        // True once setSavedAddressModel or setSavedLocation has stored a non-null model.
        // setSavedAddressModel(null) makes it false again, and clearCache leaves it unchanged.
        return savedAddressModel != null;
    }

    public AddressModel getSavedAddressModel() {
        return savedAddressModel;
    }

    public void setSavedAddressModel(AddressModel savedAddressModel) {
        this.savedAddressModel = savedAddressModel;
    }

    /**
     * Saves a picked place: the model built from its address components gets the place's
     * position, address line and id.
     */
    public void setSavedLocation(LatLng latLng, String address, String placeId, AddressModel addressModel) {
        // The passed model is changed in place and then stored, so the caller's reference and the
        // held one are the same object. A null addressModel throws NullPointerException here,
        // before savedAddressModel is touched.
        addressModel.setLatLng(latLng);
        addressModel.setAddress(address);
        addressModel.setPlaceId(placeId);
        // Assigned only after the three fields are set, so the model is already complete when it
        // becomes the saved one.
        this.savedAddressModel = addressModel;
    }

    public AddressModel getCurrentAddressModel() {
        return currentAddressModel;
    }

    public void setCurrentAddressModel(AddressModel currentAddressModel) {
        this.currentAddressModel = currentAddressModel;
    }

    public AddressModel getDeliveryAddressModel() {
        return deliveryAddressModel;
    }

    public void setDeliveryAddressModel(AddressModel deliveryAddressModel) {
        this.deliveryAddressModel = deliveryAddressModel;
    }

    public String getLaunchDate() {
        return launchDate;
    }

    public void setLaunchDate(String launchDate) {
        this.launchDate = launchDate;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
        // The arrival time is stamped with elapsedRealtime, which counts from boot, includes deep
        // sleep and does not move when the device clock is changed. Because of this,
        // getCurrentDateAge is not skewed by clock edits.
        currentDateReceivedAt = SystemClock.elapsedRealtime();
    }

    /**
     * Milliseconds since the server's current date was set.
     */
    public long getCurrentDateAge() {
        // For example, a date set at elapsedRealtime 100000 and read at 160000 gives 60000 ms.
        // Before any setCurrentDate the stamp is 0, so the result is the whole time since boot.
        return SystemClock.elapsedRealtime() - currentDateReceivedAt;
    }

    public void setAppLived(boolean appLived) {
        this.appLived = appLived;
    }

    public String getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(String notifyType) {
        this.notifyType = notifyType;
    }

    public String getGlobalNotifyType() {
        return globalNotifyType;
    }

    public void setGlobalNotifyType(String globalNotifyType) {
        this.globalNotifyType = globalNotifyType;
    }

    public String getShortCutType() {
        return shortCutType;
    }

    public void setShortCutType(String shortCutType) {
        this.shortCutType = shortCutType;
    }

    public ListResponse getUserReview() {
        return userReview;
    }

    public void setUserReview(ListResponse userReview) {
        this.userReview = userReview;
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    public void setSelectedPos(int selectedPos) {
        // Starts at 0 and clearCache puts it back to 0. The value is stored as given, with no
        // range check against any list.
        this.selectedPos = selectedPos;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        // Starts false and clearCache sets it false. Once set true, it stays true until a caller
        // sets it back.
        this.refresh = refresh;
    }
}
