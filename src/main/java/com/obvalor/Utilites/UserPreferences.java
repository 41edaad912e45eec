/*
 * Keeps the user's profile, session data and app settings in one SharedPreferences file named by
 * USER_DETAILS. String values go through putValue and getValue, which pass them through
 * Utils.crypto on write and on read, while flags and integers use the typed SharedPreferences
 * calls directly. saveProfile and saveProfileData copy a UserResponse into separate keys plus a
 * Gson copy of the whole object, and clearUserDetails wipes the file at logout but writes a chosen
 * set of values back. Delivery addresses and gift card ids are held as JSON lists, and two methods
 * start background API calls that refresh or release them. getInstance lazily builds one shared
 * instance on AppController.
 */
package com.obvalor.Utilites;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.Chat.ChatServices;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.UserResponse;
import com.obvalor.RoomDB.DatabaseHost;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserPreferences {
    /**
     * The string values, not the constant names, are what is persisted, so changing a value
     * orphans data already stored under the old key.
     */
    private static final String USER_ID = "user_id";
    private static final String ENCRYPTED_USER_ID = "encrypted_user_id";
    private static final String REFERED_BY = "refered_by";
    private static final String CREATED_BY = "createdby";
    private static final String USER_TYPE = "user_type";
    private static final String FIRST_NAME = "firstname";
    private static final String LAST_NAME = "lastname";
    private static final String EMAIL = "email";
    private static final String PASSWORD = "password";
    private static final String PHONE = "mobile";
    private static final String ADDRESS = "address";
    private static final String COUNTRY_CODE = "country_code";
    private static final String USER_PHOTO_PATH = "userphoto_path";
    private static final String CITY = "city";
    private static final String CITY_ID = "city_id";
    private static final String THEME = "theme";
    private static final String TIME_FORMAT = "timeFormat";
    private static final String DATE_FORMAT = "DateFormat";
    private static final String IS_ACTIVE = "is_active";
    private static final String IS_EMAIL_VERIFIED = "is_email_verified";
    private static final String UNIQUE_CODE = "unique_code";
    private static final String GHOST_MODE = "ghostMode";
    private static final String DEVICE_TOKEN = "device_token";
    private static final String IS_FORCE_UPDATE = "isForceUpdate";
    private static final String IS_LATER_UPDATE = "isLaterUpdate";
    private static final String ANDROID_ID = "androidId";
    private static final String BASE_URL = "baseUrl";
    private static final String TABLE_DATA = "table_data";
    public static final String USER_RATING = "user_rating";
    private static final String USER_REVIEW = "user_review";
    private static final String CHAT_PASSWORD = "chatPassword";
    private static final String SERVER_CODE = "serverCode";
    private static final String IS_DONATION_ACTIVE = "isDonationActive";
    private static final String REFERAL_CODE = "referal_code";
    private static final String REFERAL_URL = "referal_url";
    private static final String DELIVERY_ADDRESS_ID = "delivery_address_id";
    private static final String ADDRESS_TAG = "addressTag";
    private static final String BILLING_ADDRESS = "billing_address";
    private static final String RECENT_ADDRESS = "recent_address";
    private static final String AUTH_KEY = "auth_key";
    private static final String Last_Payment_Method_Id = "last_payment_method_id";
    private static final String LANG_ID = "lang_id";
    private static final String IS_SOCIAL_LOGIN = "is_socail_login";
    private static final String IS_LOGGEDIN = "islogged";
    private static final String WALLET_PIN = "wallet_pin";
    private static final String LAUNCH_DATE = "launchDate";
    private static final String GIFT_CARD_ID_ARRAY_LIST = "arrayListData";
    private static final String USER_PROFILE = "user_profile";
    private static final String NEW_DEVICE = "new_device";
    private static final String VERSION_CODE = "version_code";
    private static final String IS_LOCAL_NOTIFICATION_SEEN = "isLocalNotificationSeen";
    private static final String NEW_VERSION = "new_version_code";
    private static final String CURRENT_VERSION = "current_version_code";
    private static final String TEMP_LOGIN_EMAIL = "temp_login_email";
    private static final String DELIVERY_ADDRESS_LIST = "delivery_address_list";
    private static final String ASKED_LOCATION = "askedLocation";
    private static final String REMEMBER_ME = "rememberMe";
    private static final String USER_DETAILS = "user_details";
    private static final String IS_GUEST_USER = "isGuestUser";
    private static final String EMAIL_VERIFIED = "email_verified";
    private static final String CONTACT_SYNC = "contact_sync";
    private static final String IS_LOGOUT_NEW_UPDATE = "isLogoutNewUpdate";
    /**
     * Every getter and setter reads or writes this handle, which initPrefs opens from
     * AppController rather than from the constructor's context, so each instance reads the same
     * file.
     */
    private SharedPreferences userPrefs;
    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static UserPreferences instance = null;
    Context context;
    SharedPreferences userDetailsPrefs;

    /**
     * initPrefs can run before context is assigned because it only uses AppController; the given
     * context is kept for ChatServices, ApiCalls and the notification service.
     */
    public UserPreferences(Context context) {
        initPrefs();
        this.context = context;
        userDetailsPrefs = context.getSharedPreferences(USER_DETAILS, Context.MODE_PRIVATE);
        userDetailsPrefs.edit();
    }

    /**
     * Builds the shared instance with AppController as its context, so AppController must already
     * be available on the first call.
     */
    public static UserPreferences getInstance() {
        if (instance == null) {
            instance = new UserPreferences(AppController.getInstance());
        }
        return instance;
    }

    // Values are stored encrypted; returns the decrypted value or the default when absent
    private String getValue(String key, String defaultValue) {
        // A missing key returns the default without passing it through Utils.crypto; for example,
        // getLanguageId returns the plain "1" when nothing is stored.
        String decryptedText = userPrefs.getString(key, null);
        return decryptedText != null ? Utils.crypto(decryptedText, true) : defaultValue;
    }

    private void initPrefs() {
        // Repeated calls keep the handle that is already open.
        if (userPrefs != null) return;
        userPrefs = AppController.getInstance().getSharedPreferences(UserPreferences.USER_DETAILS, Context.MODE_PRIVATE);
    }

    private void putValue(String key, String value) {
        // A null value is written as null, which SharedPreferences treats as removing the key, so
        // the next getValue returns its default; apply() updates memory at once and writes to disk
        // in the background.
        userPrefs.edit().putString(key, value == null ? null : Utils.crypto(value, false)).apply();
    }

    /**
     * These three package-private setters are used together by setSelectedDeliveryAddress.
     */
    void setDeliveryAddressId(String deliveryAddressId) {
        putValue(DELIVERY_ADDRESS_ID, deliveryAddressId);
    }

    void setAddressTag(String addressTag) {
        putValue(ADDRESS_TAG, addressTag);
    }

    void setBillingAddress(String billingAddress) {
        putValue(BILLING_ADDRESS, billingAddress);
    }

    /**
     * Boolean and int values bypass Utils.crypto and are stored as they are.
     */
    public boolean isLocalNotificationSeen() {
        return userPrefs.getBoolean(IS_LOCAL_NOTIFICATION_SEEN, false);
    }

    public void setIsLocalNotificationSeen(boolean isLocalNotificationSeen) {
        userPrefs.edit().putBoolean(IS_LOCAL_NOTIFICATION_SEEN, isLocalNotificationSeen).apply();
    }

    public Integer getCurrentVersion() {
        // Returns 65 when nothing is stored, the same default as getNewVersion.
        return userPrefs.getInt(CURRENT_VERSION, 65);
    }

    /**
     * Logs out of chat and clears the API cache first, then saves the values that must survive,
     * wipes the whole file and writes those values back.
     */
    public void clearUserDetails() {
        ChatServices.getInstance(context).logout();
        ApiData.getInstance().clearCache();
        // These reads must happen before clear(); after it, each getter would only return its
        // default.
        String base_url = getBaseUrl();
        String deviceToken = getDeviceToken();
        String password = getPassword();
        String tempLoginEmail = getTempLoginEmail();
        String langId = getLanguageId();
        String referedBy = getReferedBy();
        String walletPin = getWalletPin();
        int newVersionCode = getNewVersion();
        int theme = getAppTheme();
        boolean rememberMe = isRememberMe();
        boolean isSocialLogin = getIsSocialLogin();
        boolean isForceUpdate = isForceUpdate();
        boolean newDevice = isNewDevice();
        // Removes every key, including the per-permission flags and the local-notification flag,
        // which are not written back.
        userPrefs.edit().clear().apply();
        // The device token is written back only when it is non-null.
        if (deviceToken != null) {
            setDeviceToken(deviceToken);
        }
        // Social-login flag, password, remember-me and temp email are restored only when
        // remember-me was set; otherwise they fall back to false, null, false and "".
        if (rememberMe) {
            setIsSocialLogin(isSocialLogin);
            setPassword(password);
            setRememberMe(true);
            setTempLoginEmail(tempLoginEmail);
        }
        // setBaseUrl stores whatever getBaseUrl returned, so a default production URL becomes an
        // explicitly stored value after logout.
        setBaseUrl(base_url);
        setIsForceUpdate(isForceUpdate);
        setNewVersion(newVersionCode);
        setLanguageId(langId);
        // Asked-for-location is set to true rather than restored, and the session is then marked
        // logged out while the theme is kept.
        setIsAskedForLocation(true);
        setNewDevice(newDevice);
        setReferedBy(referedBy);
        setLogIn(false);
        setAppTheme(theme);
        // Local cart and contact tables are deleted and every notification the app has posted is
        // cancelled.
        DatabaseHost.getInstance().deleteCartTable();
        DatabaseHost.getInstance().deleteContactTable();
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * The permission string itself is the key, so for the same permission this shares one boolean
     * with forceFullyRestrictedPermissions; setting one changes what the other reads.
     */
    public void firstTimeAsking(String permission, boolean isFirstTime) {
        userPrefs.edit().putBoolean(permission, isFirstTime).apply();
    }

    public boolean isFirstTimeAsking(String permission) {
        return userPrefs.getBoolean(permission, false);
    }

    public void forceFullyRestrictedPermissions(String permission, boolean isRestricted) {
        userPrefs.edit().putBoolean(permission, isRestricted).apply();
    }

    public boolean isForceFullyRestrictedPermissions(String permission) {
        return userPrefs.getBoolean(permission, false);
    }

    /**
     * Only a parsed value of 1 counts as on: "1" gives true, while "0" or an absent key gives
     * false.
     */
    public boolean isGhostModeOn() {
        return Utils.getInt(getValue(GHOST_MODE, "0")) == 1;
    }

    public void setGhostMode(String ghostMode) {
        putValue(GHOST_MODE, ghostMode);
    }

    public String getAddressTag() {
        return getValue(ADDRESS_TAG, null);
    }

    public String getLanguageId() {
        return getValue(LANG_ID, "1");
    }

    public int getAppTheme() {
        return userPrefs.getInt(THEME, 1);
    }

    public void setAppTheme(int theme) {
        userPrefs.edit().putInt(THEME, theme).apply();
    }

    /**
     * Falls back to Constants.BASE_URL_PRODUCTION when no URL has been stored.
     */
    public String getBaseUrl() {
        return getValue(BASE_URL, Constants.BASE_URL_PRODUCTION);
    }

    public String getReferedBy() {
        return getValue(REFERED_BY, "");
    }

    public boolean getContactSync() {
        return userPrefs.getBoolean(CONTACT_SYNC, false);
    }

    public void setContactSync(boolean isSync) {
        userPrefs.edit().putBoolean(CONTACT_SYNC, isSync).apply();
    }

    public boolean isRememberMe() {
        return userPrefs.getBoolean(REMEMBER_ME, false);
    }

    public void setReferedBy(String referedBy) {
        putValue(REFERED_BY, referedBy);
    }

    public String getCreatedBy() {
        return getValue(CREATED_BY, null);
    }

    public void setCreatedBy(String createdBy) {
        putValue(CREATED_BY, createdBy);
    }

    public String getUserType() {
        return getValue(USER_TYPE, null);
    }

    public String getWalletPin() {
        return getValue(WALLET_PIN, null);
    }

    public void setWalletPin(String pin) {
        putValue(WALLET_PIN, pin);
    }

    public String getUserId() {
        return getValue(USER_ID, "");
    }

    public void setUserId(String userId) {
        putValue(USER_ID, userId);
    }

    public String getEncryptedUserId() {
        return getValue(ENCRYPTED_USER_ID, "");
    }

    public String getFirstName() {
        return getValue(FIRST_NAME, "");
    }

    public void setFirstName(String firstName) {
        putValue(FIRST_NAME, firstName);
    }

    public String getLastName() {
        return getValue(LAST_NAME, "");
    }

    public String getUserCity() {
        return getValue(CITY, null);
    }

    public void setUserCity(String city) {
        putValue(CITY, city);
    }

    /**
     * Joins the two parts with one space even when one is empty; first name "Ann" and no last name
     * give "Ann ".
     */
    public String getFullName() {
        return getFirstName() + " " + getLastName();
    }

    public String getEmail() {
        return getValue(EMAIL, null);
    }

    public void setEmail(String email) {
        putValue(EMAIL, email);
    }

    public String getEmailVerified() {
        return getValue(EMAIL_VERIFIED, null);
    }

    public String getPhone() {
        return getValue(PHONE, null);
    }

    public void setPhone(String phone) {
        putValue(PHONE, phone);
    }

    public String getReferalUrl() {
        return getValue(REFERAL_URL, "");
    }

    public void setReferalUrl(String referal_url) {
        putValue(REFERAL_URL, referal_url);
    }

    public String getReferalCode() {
        return getValue(REFERAL_CODE, "");
    }

    public String getCountryCode() {
        return getValue(COUNTRY_CODE, "");
    }

    public void setCountryCode(String countryCode) {
        putValue(COUNTRY_CODE, countryCode);
    }

    public void setCityId(String cityId) {
        putValue(CITY_ID, cityId);
    }

    public String getCityId() {
        return getValue(CITY_ID, null);
    }

    public void setTempLoginEmail(String temp_email) {
        putValue(TEMP_LOGIN_EMAIL, temp_email);
    }

    public String getTempLoginEmail() {
        return getValue(TEMP_LOGIN_EMAIL, "");
    }

    public String getUserPhotoPath() {
        return getValue(USER_PHOTO_PATH, "");
    }

    public void setUserPhotoPath(String photoPath) {
        putValue(USER_PHOTO_PATH, photoPath);
    }

    public String getAddress() {
        return getValue(ADDRESS, null);
    }

    public void setAddress(String address) {
        putValue(ADDRESS, address);
    }

    public String getPassword() {
        return getValue(PASSWORD, null);
    }

    public void setPassword(String password) {
        putValue(PASSWORD, password);
    }

    public String getDeviceToken() {
        return Utils.getString(getValue(DEVICE_TOKEN, ""));
    }

    public void setDeviceToken(String android_id) {
        putValue(DEVICE_TOKEN, android_id);
    }

    public void setIsForceUpdate(boolean isForceUpdate) {
        userPrefs.edit().putBoolean(IS_FORCE_UPDATE, isForceUpdate).apply();
    }

    public boolean isForceUpdate() {
        return userPrefs.getBoolean(IS_FORCE_UPDATE, false);
    }

    public void setIsLaterUpdate(boolean isLaterUpdate) {
        userPrefs.edit().putBoolean(IS_LATER_UPDATE, isLaterUpdate).apply();
    }

    public boolean isLaterUpdate() {
        return userPrefs.getBoolean(IS_LATER_UPDATE, false);
    }

    public void setIsLogoutNewUpdate(boolean isLogoutNewUpdate) {
        userPrefs.edit().putBoolean(IS_LOGOUT_NEW_UPDATE, isLogoutNewUpdate).apply();
    }

    public boolean isLogoutNewUpdate() {
        return userPrefs.getBoolean(IS_LOGOUT_NEW_UPDATE, false);
    }

    public void setNewVersion(int newVersion) {
        userPrefs.edit().putInt(NEW_VERSION, newVersion).apply();
    }

    /**
     * Returns 65 when unset; clearUserDetails carries this value across logout.
     */
    public Integer getNewVersion() {
        return userPrefs.getInt(NEW_VERSION, 65);
    }

    public void setAndroidId(String android_id) {
        putValue(ANDROID_ID, android_id);
    }

    public String getAndroidId() {
        return getValue(ANDROID_ID, "");
    }

    public void setBaseUrl(String base_url) {
        putValue(BASE_URL, base_url);
    }

    public void setIsActive(String active) {
        putValue(IS_ACTIVE, active);
    }

    public String getIsActive() {
        return getValue(IS_ACTIVE, null);
    }

    /**
     * Reads IS_EMAIL_VERIFIED, written by saveProfileData, not EMAIL_VERIFIED, which saveProfile
     * writes and getEmailVerified returns.
     */
    public boolean getIsEmailVerified() {
        return Utils.getInt(getValue(IS_EMAIL_VERIFIED, "")) == 1;
    }

    public String getUniqueCode() {
        return getValue(UNIQUE_CODE, null);
    }

    public void setUniqueCode(String referralCode) {
        putValue(UNIQUE_CODE, referralCode);
    }

    public Integer getServerCode() {
        return userPrefs.getInt(SERVER_CODE, 0);
    }

    public void setServerCode(int serverCode) {
        userPrefs.edit().putInt(SERVER_CODE, serverCode).apply();
    }

    public void setVersionCode(int versionCode) {
        userPrefs.edit().putInt(VERSION_CODE, versionCode).apply();
    }

    public Integer getVersionCode() {
        return userPrefs.getInt(VERSION_CODE, 0);
    }

    public boolean isChatPasswordEnable() {
        return userPrefs.getBoolean(CHAT_PASSWORD, false);
    }

    public void setChatPassword(boolean isChatPasswordEnable) {
        userPrefs.edit().putBoolean(CHAT_PASSWORD, isChatPasswordEnable).apply();
    }

    public String getLastPaymentMethodId() {
        return Utils.getString(getValue(Last_Payment_Method_Id, null));
    }

    public void setLastPaymentMethodId(String lastPaymentMethodId) {
        putValue(Last_Payment_Method_Id, lastPaymentMethodId);
    }

    public String getDeliveryAddressId() {
        return getValue(DELIVERY_ADDRESS_ID, null);
    }

    public void setAuthKey(String auth_key) {
        putValue(AUTH_KEY, auth_key);
    }

    public String getAuthKey() {
        return getValue(AUTH_KEY, null);
    }

    /**
     * Returns a new empty ArrayList when nothing is stored; the lenient Gson also accepts loosely
     * formed JSON in the stored text.
     */
    public List<ListResponse> getDeliveryAddressList() {
        String delivery_address_list = getValue(DELIVERY_ADDRESS_LIST, null);
        Gson gson = new GsonBuilder().setLenient().create();
        Type type1 = new TypeToken<List<ListResponse>>() {
        }.getType();
        return delivery_address_list != null ? gson.fromJson(delivery_address_list, type1) :
                new ArrayList<>();
    }

    /**
     * Stores the whole list as one JSON string, replacing any previous list.
     */
    public void setDeliveryAddressList(List<ListResponse> deliveryAddressArrayList) {
        putValue(DELIVERY_ADDRESS_LIST, new GsonBuilder().setLenient().create().toJson(deliveryAddressArrayList));
    }

    /**
     * Reads the BILLING_ADDRESS key, the same key that setBillingAddress and saveProfile write.
     */
    public String getDeliveryAddress() {
        return getValue(BILLING_ADDRESS, null);
    }

    public String getRecentAddress() {
        return getValue(RECENT_ADDRESS, "");
    }

    public void setAddressAsRecent(String recent_address) {
        putValue(RECENT_ADDRESS, recent_address);
    }

    public boolean isAskedForLocation() {
        return userPrefs.getBoolean(ASKED_LOCATION, false);
    }

    public void setIsAskedForLocation(boolean isAskedForLocation) {
        userPrefs.edit().putBoolean(ASKED_LOCATION, isAskedForLocation).apply();
    }

    public void setDineTableData(String table_data) {
        putValue(TABLE_DATA, table_data);
    }

    public String getDineTableData() {
        return getValue(TABLE_DATA, null);
    }

    public boolean isDonationActive() {
        return userPrefs.getBoolean(IS_DONATION_ACTIVE, false);
    }

    public void setIsDonationActive(boolean isDonationActive) {
        userPrefs.edit().putBoolean(IS_DONATION_ACTIVE, isDonationActive).apply();
    }

    public boolean getIsSocialLogin() {
        return userPrefs.getBoolean(IS_SOCIAL_LOGIN, false);
    }

    public void setIsSocialLogin(boolean isSocialLogin) {
        userPrefs.edit().putBoolean(IS_SOCIAL_LOGIN, isSocialLogin).apply();
    }

    public void setRememberMe(boolean isRemember) {
        userPrefs.edit().putBoolean(REMEMBER_ME, isRemember).apply();
    }

    public boolean isLogIn() {
        return userPrefs.getBoolean(IS_LOGGEDIN, false);
    }

    public void setLanguageId(String lang_id) {
        putValue(LANG_ID, lang_id);
    }

    /**
     * && binds tighter than ||, so this is (verified and city id non-empty and not "0") or guest;
     * a guest is always complete, and a verified user with city id "0" is not. isNotEmpty is
     * checked first so trim never runs on a null id.
     */
    public boolean isProfileCompleted() {
        return getIsEmailVerified() &&
                Utils.isNotEmpty(getCityId()) && !getCityId().trim().equals("0") || isGuestUser();
    }

    public void setLogIn(boolean isLoggedIn) {
        userPrefs.edit().putBoolean(IS_LOGGEDIN, isLoggedIn).apply();
    }

    /**
     * Defaults to true, so a device counts as new until something stores false.
     */
    public boolean isNewDevice() {
        return userPrefs.getBoolean(NEW_DEVICE, true);
    }

    public void setNewDevice(boolean isNewDevice) {
        userPrefs.edit().putBoolean(NEW_DEVICE, isNewDevice).apply();
    }

    public String getDateFormat() {
        return getValue(DATE_FORMAT, "dd-MM-yyyy");
    }

    public String getTimeFormat() {
        return getValue(TIME_FORMAT, "24");
    }

    /**
     * A failed parse, including a null argument, is swallowed and nothing is stored, so
     * getLaunchDate keeps the earlier value or its default. parse only needs a valid prefix, so
     * "2020-01-05 10:00:00xyz" is also stored.
     */
    public void setLaunchDate(String launchDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Only stored when the value parses as a date
            sdf.parse(launchDate);
            putValue(LAUNCH_DATE, launchDate);
        } catch (Exception e) {
        }
    }

    public String getLaunchDate() {
        return getValue(LAUNCH_DATE, "2019-12-01 00:00:01");
    }

    //Gift Card Work start here
    //region Gift Card work
    @SuppressLint("CommitPrefEdits")
    public void saveGiftCardIdList(List<ListResponse> gIftCardIdArrayList) {
        // Keeps only each item's id, in list order, and stores them as a JSON array of strings.
        List<String> arrayList = new ArrayList<>();
        for (ListResponse listResponse : gIftCardIdArrayList) {
            arrayList.add(listResponse.getId());
        }
        putValue(GIFT_CARD_ID_ARRAY_LIST, new Gson().toJson(arrayList));
    }

    /**
     * Returns a new empty list when no ids have been saved.
     */
    public List<String> getGIftCardIdList() {
        List<String> giftCardIdList = new ArrayList<>();
        Gson gson = new Gson();
        String jsonText = getValue(GIFT_CARD_ID_ARRAY_LIST, null);
        return jsonText != null ? gson.fromJson(jsonText, new TypeToken<List<String>>() {
        }.getType()) : giftCardIdList;
    }

    /**
     * Adds indexed fields from the saved ids to AppController's common fields and sends them in a
     * background checkGiftCardBalance call. Ids ["7","9"] give remove_giftcard_array[0]=7 and
     * remove_giftcard_array[1]=9, and the saved id list itself is left as it is.
     */
    public void removeGiftCardList() {
        AppController instance = AppController.getInstance();
        Map<String, String> params = instance.getFields();
        List<String> giftCardIdList = getGIftCardIdList();
        // No request is sent when no ids are saved.
        if (giftCardIdList == null || giftCardIdList.isEmpty()) return;
        for (int index = 0; index < giftCardIdList.size(); index++) {
            String cartId = giftCardIdList.get(index);
            params.put("remove_giftcard_array[" + index + "]", cartId);
        }
        // The response is not used
        ApiCalls.getInstance(context).setBackground(true)
                .apiCall(RestClient.get().checkGiftCardBalance(params), (status, object) -> {
                });
    }

    /**
     * Removes only the first entry whose id equals the given id and saves the shorter list. The
     * break right after remove stops the for-each from continuing over a modified list, and when
     * no id matches nothing is written.
     */
    public void removeAddressFromList(String id) {
        List<ListResponse> arrayList = getDeliveryAddressList();
        for (ListResponse listResponse : arrayList) {
            if (listResponse.getId().equals(id)) {
                arrayList.remove(listResponse);
                setDeliveryAddressList(arrayList);
                break;
            }
        }
    }
    //endregion

    public void saveUserProfile(UserResponse profileProfile) {
        putValue(USER_PROFILE, new Gson().toJson(profileProfile));
    }

    /**
     * When no profile is stored the JSON string is null and Gson returns null, so callers must
     * handle a null profile.
     */
    public UserResponse getUserProfile() {
        String profileJsonString = getValue(USER_PROFILE, null);
        return new Gson().fromJson(profileJsonString, UserResponse.class);
    }

    public boolean isGuestUser() {
        return userPrefs.getBoolean(IS_GUEST_USER, false);
    }

    public void setGuestUser(boolean isGuestUser) {
        userPrefs.edit().putBoolean(IS_GUEST_USER, isGuestUser).apply();
    }

    /**
     * Writes the same three keys that saveProfile fills from the last billing address, as three
     * separate apply() calls rather than one edit.
     */
    public void setSelectedDeliveryAddress(String id, String billing_address, String addressTag) {
        setDeliveryAddressId(id);
        setBillingAddress(billing_address);
        setAddressTag(addressTag);
    }

    /**
     * restaurant_id is added only when one is given. On a successful status the response is cast
     * to DetailResponse and its list replaces the stored addresses; a failed status or a failing
     * cast leaves the stored list as it was.
     */
    public void getAllDeliveryAddress(String restaurantId) {
        Map<String, String> fields = AppController.getInstance().getFields();
        if (restaurantId != null) {
            fields.put("restaurant_id", restaurantId);
        }
        ApiCalls.getInstance(context).setBackground(true).apiCall(RestClient.get().getPaymentAddress(fields),
                new CallbackOnResponse() {
                    @Override
                    public void onApiResponse(boolean status, Object object) {
                        if (status) {
                            try {
                                DetailResponse aPaymentAddress = (DetailResponse) object;
                                setDeliveryAddressList(aPaymentAddress.getDataList());
                            } catch (Exception ignored) {
                            }
                        }
                    }
                });
    }

    /**
     * Each field goes through putValue, so a null field in the response removes that key; the
     * whole object is then stored as JSON for getUserProfile.
     */
    public void saveProfileData(UserResponse response) {
        putValue(USER_ID, response.getId());
        putValue(ENCRYPTED_USER_ID, response.getEncryptedId());
        putValue(EMAIL, response.getEmail());
        putValue(FIRST_NAME, response.getFirstName());
        putValue(LAST_NAME, response.getLastName());
        putValue(PHONE, response.getPhone());
        putValue(ADDRESS, response.getAddress());
        putValue(COUNTRY_CODE, response.getCountryCode());
        putValue(USER_PHOTO_PATH, response.getImage());
        putValue(CITY_ID, response.getCityId());
        putValue(UNIQUE_CODE, response.getUniqueCode());
        putValue(GHOST_MODE, response.getGhostMode());
        putValue(IS_EMAIL_VERIFIED, response.getIsEmailVerified());
        saveUserProfile(response);
    }

    /**
     * Refreshes the stored address list without a restaurant filter.
     */
    public void updateDeliveryAddress() {
        getAllDeliveryAddress(null);
    }

    /**
     * setLogIn goes through the shared instance rather than this one, but both write the same
     * file; the user is then marked non-guest before the profile fields are copied.
     */
    public void saveProfile(UserResponse profile, boolean isLogin) {
        UserPreferences.getInstance().setLogIn(isLogin);
        setGuestUser(false);
        saveProfileData(profile);
        putValue(TIME_FORMAT, profile.getTimeFormat());
        putValue(DATE_FORMAT, profile.getDateFormat());
        putValue(AUTH_KEY, profile.getXAuthToken());
        putValue(Last_Payment_Method_Id, profile.getLastPaymentMethodId());
        // Billing address, its id and tag are replaced only when both id and address are
        // non-empty, so a profile without a last billing address keeps the address selected
        // before.
        if (Utils.isNotEmpty(profile.getLastBillingAddressId()) && Utils.isNotEmpty(profile.getLastBillingAddress())) {
            putValue(BILLING_ADDRESS, profile.getLastBillingAddress());
            putValue(DELIVERY_ADDRESS_ID, profile.getLastBillingAddressId());
            putValue(ADDRESS_TAG, profile.getAddressTag());
        }
        putValue(REFERAL_CODE, profile.getReferralCode());
        // A missing language falls back to "1", matching getLanguageId's default.
        putValue(LANG_ID, Utils.isNotEmpty(profile.getLangId()) ? profile.getLangId() : "1");
        putValue(USER_TYPE, profile.getUserType());
        putValue(WALLET_PIN, profile.getWalletPin());
        putValue(UNIQUE_CODE, profile.getUniqueCode());
        putValue(GHOST_MODE, profile.getGhostMode());
        // Stores "0" when the value is empty, while saveProfileData has already written the raw
        // value under IS_EMAIL_VERIFIED.
        putValue(EMAIL_VERIFIED, Utils.isNotEmpty(profile.getIsEmailVerified()) ? profile.getIsEmailVerified() : "0");
        // Chat registration runs last, after every profile value has been written.
        ChatServices.getInstance(context).register();
    }
}
