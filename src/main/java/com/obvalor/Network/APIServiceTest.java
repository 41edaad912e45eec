/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface whose implementation Retrofit
 * generates at runtime. Each method pairs a verb and a relative path with how its arguments are
 * encoded: query maps for GETs, form fields for most POSTs, and multipart parts for one upload.
 * Every relative path is suffixed with the shared constant `extra`, so each call resolves against
 * the base URL with that fixed query flag attached. A few methods bypass this by taking an
 * absolute or caller-supplied URL. Each `Call` is single-use: run it with execute or enqueue, or
 * clone it to send again.
 */
package com.obvalor.Network;

import com.obvalor.Response.CommonResponse;
import com.obvalor.Response.DeepLinkResponse;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Response.LoginResponse;
import com.obvalor.Response.MenuResponse;
import com.obvalor.Response.NotificationResponse;
import com.obvalor.Response.PostResponse;
import com.obvalor.Response.RestaurantDetailResponse;
import com.obvalor.Response.RestaurantResponse;
import com.obvalor.Response.RouteDirectionResponse;
import com.obvalor.Response.TimingResponse;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Because this extends APIService, an instance created from this interface can be used wherever an
 * APIService is expected. The test flag then reaches the server without any caller changing.
 */
public interface APIServiceTest extends APIService {
    /**
     * Interface fields are implicitly static final, and this is a compile-time constant. That is
     * what allows it to be concatenated inside annotation values. The leading "?" starts the query
     * string, so any further query parameters Retrofit adds follow it with "&" instead of opening
     * a second "?".
     */
    String extra = "?test_only=1";

    @GET("facebookLogin" + extra)
    Call<LoginResponse> facebookLogin(@QueryMap Map<String, String> queryParamsMap);

    @GET("googlelogin" + extra)
    Call<LoginResponse> googleLogin(@QueryMap Map<String, String> queryParamsMap);

    @GET("twitterLogin" + extra)
    Call<LoginResponse> twitterLogin(@QueryMap Map<String, String> queryParamsMap);

    @FormUrlEncoded
    @POST("forgot_password" + extra)
    Call<PostResponse> forgotPassword(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("login" + extra)
    Call<LoginResponse> login(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("register" + extra)
    Call<DetailResponse> register(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("resend_verfication_code" + extra)
    Call<PostResponse> resendCode(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("logout" + extra)
    Call<PostResponse> logout(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("verify_email" + extra)
    Call<LoginResponse> verifyEmail(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("update_email_verification_code" + extra)
    Call<LoginResponse> verifyEmailPin(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("resend_verification_code_logedin" + extra)
    Call<PostResponse> resendEmailPin(@FieldMap Map<String, String> postParamsMap);

    /**
     * Targets the same path and body encoding as `resendEmailPin`, so the two methods produce
     * identical requests.
     */
    @FormUrlEncoded
    @POST("resend_verification_code_logedin" + extra)
    Call<PostResponse> resend(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("check_restaurant_delivery" + extra)
    Call<PostResponse> checkRestDelivery(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("convertWalletCountry" + extra)
    Call<PostResponse> convertWalletCurrency(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("all_offers" + extra)
    Call<RestaurantResponse> getDeals(@FieldMap Map<String, String> postParamsMap);

    /**
     * The id is sent as the single form key "organization_id", with no user field. Any user
     * identity must travel outside this body.
     */
    @FormUrlEncoded
    @POST("favorite_organization_by_user" + extra)
    Call<DetailResponse> favOrganization(@Field("organization_id") String organization_id);

    @FormUrlEncoded
    @POST("unfavorite_organization_by_user" + extra)
    Call<DetailResponse> unFavOrganization(@Field("organization_id") String organization_id);

    @FormUrlEncoded
    @POST("all_restaurants" + extra)
    Call<RestaurantResponse> getAllRestaurants(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("favorite_restaurants" + extra)
    Call<RestaurantResponse> getFavRestaurant(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("gift_cards_by_country" + extra)
    Call<PostResponse> getGiftCardsByCountry(@Field("country_id") String country_id);

    @FormUrlEncoded
    @POST("notify" + extra)
    Call<PostResponse> notifyDiscount(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("favorite_restaurant_by_user" + extra)
    Call<PostResponse> addFavorite(@Field("user_id") String user_id, @Field("restaurant_id") String restId);

    @FormUrlEncoded
    @POST("unfavorite_restaurant_by_user" + extra)
    Call<PostResponse> unFavorite(@Field("user_id") String user_id, @Field("restaurant_id") String restId);

    @FormUrlEncoded
    @POST("restaurant_data" + extra)
    Call<RestaurantDetailResponse> getRestaurantDetailNew(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("get_user_details" + extra)
    Call<PostResponse> getUserDetails(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("check_wallet_payment_status" + extra)
    Call<PostResponse> checkWalletPaymentStatus(@FieldMap Map<String, String> postParamsMap);

    /**
     * Shares its path with `getRestaurantTiming`. The requests are the same, but this one parses
     * the reply into `TimingResponse` while the other uses `PostResponse`.
     */
    @FormUrlEncoded
    @POST("restaurant_timings" + extra)
    Call<TimingResponse> getOrderTiming(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("restaurant_categories_list" + extra)
    Call<DetailResponse> getAllCuisines(@Field("restaurant_type") String restaurant_type);

    /**
     * Sends "lang_id" and "restaurant_type" together in one form body.
     */
    @FormUrlEncoded
    @POST("restaurant_highlights" + extra)
    Call<DetailResponse> getAllHighLights(@Field("lang_id") String lang_id, @Field("restaurant_type") String restaurant_type);

    @FormUrlEncoded
    @POST("placed_order" + extra)
    Call<DetailResponse> placeOrder(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("add_to_cart" + extra)
    Call<DetailResponse> addToCart(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("add_to_cart_batch_local" + extra)
    Call<DetailResponse> addToCartItems(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("delete_cart" + extra)
    Call<DetailResponse> deleteCartItem(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("get_all_cart_food_items" + extra)
    Call<DetailResponse> getCartList(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("get_all_order_food_items" + extra)
    Call<DetailResponse> getOrderList(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("get_bookings_by_user" + extra)
    Call<DetailResponse> getBookings(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("rate_food_delivery_boy" + extra)
    Call<DetailResponse> rateFoodItems(@FieldMap Map<String, String> postParamsMap);

    @GET("user_notifications" + extra)
    Call<DetailResponse> getAppNotification(@QueryMap Map<String, String> queryParamsMap);

    @FormUrlEncoded
    @POST("order_history" + extra)
    Call<DetailResponse> orderHistory(@FieldMap Map<String, String> postParamsMap);

    /**
     * Declared as `Call<Object>`, so the response converter produces an untyped value. The caller
     * has to inspect its structure itself instead of receiving a response class.
     */
    @FormUrlEncoded
    @POST("scan_qr_code" + extra)
    Call<Object> scanQRCode(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("scan_restaurant" + extra)
    Call<RestaurantDetailResponse> scanRestaurantQrCode(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("change_password" + extra)
    Call<PostResponse> changePassword(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("checked_in_users_list" + extra)
    Call<DetailResponse> getCheckedInUsers(@Field("restaurant_id") String restaurantId);

    @FormUrlEncoded
    @POST("add_restaurant_reviews" + extra)
    Call<PostResponse> addReview(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("restaurant_reviews" + extra)
    Call<DetailResponse> getReviews(@Field("restaurant_id") String restaurantId);

    @FormUrlEncoded
    @POST("apply_Coupon" + extra)
    Call<DetailResponse> applyCoupon(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("list_coupons" + extra)
    Call<DetailResponse> getCoupons(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("remove_coupon" + extra)
    Call<DetailResponse> removeCoupon(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("clear_basket" + extra)
    Call<PostResponse> clearBasket(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("scanWalletQrCode" + extra)
    Call<CommonResponse> scanWalletQrCode(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("add_payment_addresses" + extra)
    Call<DetailResponse> addPaymentAddress(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("edit_payment_address" + extra)
    Call<DetailResponse> editPaymentAddress(@FieldMap Map<String, String> postParamsMap);

    /**
     * The record to delete is identified by the single form key "id".
     */
    @FormUrlEncoded
    @POST("delete_payment_address" + extra)
    Call<PostResponse> deletePaymentAddress(@Field("id") String deleteId);

    @FormUrlEncoded
    @POST("get_payment_addresses_by_user" + extra)
    Call<DetailResponse> getPaymentAddress(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("getPaymentGatewayMethods" + extra)
    Call<DetailResponse> getPaymentMethods(@FieldMap Map<String, String> postParamsMap);

    /**
     * The mode is sent as a string form value, so whatever encoding the server expects for the
     * mode is the caller's job.
     */
    @FormUrlEncoded
    @POST("change_user_ghost_mode" + extra)
    Call<PostResponse> changeUserGhostMode(@Field("ghost_mode") String ghost_mode);

    @FormUrlEncoded
    @POST("book_table" + extra)
    Call<PostResponse> bookTable(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("confirm_scan_user" + extra)
    Call<PostResponse> confirmScanUser(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("check_order_payment_status" + extra)
    Call<PostResponse> checkIsPaymentReceived(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("finalize_dinein_order" + extra)
    Call<PostResponse> finalizeDineInOrder(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("track_order" + extra)
    Call<PostResponse> trackOrderStatus(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("pay_order_payment" + extra)
    Call<PostResponse> payOrderPayment(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("get_google_direction" + extra)
    Call<RouteDirectionResponse> getGoogleDirection(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("save_user_analytic" + extra)
    Call<PostResponse> saveUserAnalytic(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("save_user_location" + extra)
    Call<PostResponse> saveUserLocation(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("send_otp" + extra)
    Call<PostResponse> sendGiftCardOtp(@Field("email") String email);

    @FormUrlEncoded
    @POST("check_gift_card_payment_status" + extra)
    Call<PostResponse> checkGiftCardPaymentStatus(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("create_giftcard" + extra)
    Call<PostResponse> createGiftCard(@FieldMap Map<String, String> postParamsMap);

    /**
     * Sends the PIN as the single form field "wallet_pin". `verifyWalletPin` uses the same key
     * against a different path.
     */
    @FormUrlEncoded
    @POST("generateWalletPin" + extra)
    Call<DetailResponse> generateWalletPin(@Field("wallet_pin") String wallet_pin);

    @FormUrlEncoded
    @POST("updateWalletPin" + extra)
    Call<PostResponse> updateWalletPin(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("verifyWalletPin" + extra)
    Call<DetailResponse> verifyWalletPin(@Field("wallet_pin") String wallet_pin);

    @FormUrlEncoded
    @POST("transferFromWallet" + extra)
    Call<PostResponse> transferFromWallet(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("check_gift_card_balance" + extra)
    Call<PostResponse> checkGiftCardBalance(@FieldMap Map<String, String> postParamsMap);

    /**
     * Same path and encoding as `checkGiftCardBalance`. It differs only in parsing the reply as
     * `DetailResponse` instead of `PostResponse`.
     */
    @FormUrlEncoded
    @POST("check_gift_card_balance" + extra)
    Call<DetailResponse> checkDineInGiftCardBalance(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("sync_contacts" + extra)
    Call<DetailResponse> syncContactWithServer(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("getOnlinePaymentGatewayMethods" + extra)
    Call<DetailResponse> getOnlinePaymentMethods(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("customer_profile" + extra)
    Call<LoginResponse> getUserProfile(@Field("user_id") String userId);

    /**
     * Sends the timezone identifier as the form field "timezone".
     */
    @FormUrlEncoded
    @POST("launch_day" + extra)
    Call<NotificationResponse> getLaunchDate(@Field("timezone") String timezoneId);

    /**
     * A parameterless GET, so the request URL is just the path followed by the fixed test flag.
     */
    @GET("refer_a_friend_text" + extra)
    Call<PostResponse> getReferTermsConditions();

    /**
     * The value is an absolute URL with no `extra` suffix. Retrofit therefore ignores the
     * configured base URL here and sends no test flag.
     */
    @GET("https://www.backend.example/geturl.php")
    Call<CommonResponse> apiGetBaseUrl();

    @FormUrlEncoded
    @POST("set_lang" + extra)
    Call<LoginResponse> setDefaultLanguage(@Field("lang_id") String lang_id);

    /**
     * Multipart: each map key becomes a part name, and each `RequestBody` is sent with its own
     * content type. The caller therefore controls both text and file parts, and null keys or
     * values are rejected.
     */
    @Multipart
    @POST("edit_profile" + extra)
    Call<LoginResponse> updateProfile(@PartMap Map<String, RequestBody> corpus);

    @FormUrlEncoded
    @POST("set_default_organization" + extra)
    Call<DetailResponse> setDefaultOrganization(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("create_ticket" + extra)
    Call<PostResponse> help(@FieldMap Map<String,String> postParamList);

    @FormUrlEncoded
    @POST("addWalletMoney" + extra)
    Call<PostResponse> addWalletMoney(@FieldMap Map<String, String> postParamsMap);

    /**
     * Like the other no-argument GETs, this carries only the fixed flag as its query string.
     */
    @GET("app_version" + extra)
    Call<PostResponse> checkNewUpdate();

    @FormUrlEncoded
    @POST("claim_restaurant" + extra)
    Call<PostResponse> claimRestaurant(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("countryConversionRates" + extra)
    Call<DetailResponse> conversionCountryList(@FieldMap Map<String, String> postParamsMap);

    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * Declared identically to `downloadFile`, so both issue the same request for the same URL.
     */
    @GET
    Call<ResponseBody> downloadFileWith(@Url String fileUrl);

    @GET("forgotWalletPin" + extra)
    Call<PostResponse> forgotWalletPin();

    @GET("view_causes" + extra)
    Call<DetailResponse> getCausesList();

    /**
     * The search text is posted under the literal form key "string".
     */
    @FormUrlEncoded
    @POST("search_city" + extra)
    Call<DetailResponse> getCity(@Field("string") String searchText);

    @FormUrlEncoded
    @POST("countries_states_cities" + extra)
    Call<DetailResponse> getCountriesData(@FieldMap Map<String, String> postParamsMap);

    /**
     * Sends the short URL as form data for the server to resolve.
     */
    @FormUrlEncoded
    @POST("short_url_detail" + extra)
    Call<DeepLinkResponse> getDeepLinkData(@Field("short_url") String shortUrl);

    @FormUrlEncoded
    @POST("dinning_help_list" + extra)
    Call<DetailResponse> getDineInServices(@Field("restaurant_id") String restaurantId);

    @GET("faq" + extra)
    Call<PostResponse> getFaq();

    @GET("favorite_organization" + extra)
    Call<DetailResponse> getFavOrganizationList();

    @GET("gift_card_countries" + extra)
    Call<DetailResponse> getGiftCardCountriesData();

    @GET("list_giftcards" + extra)
    Call<DetailResponse> getGiftCardList();

    @FormUrlEncoded
    @POST("happy_hours" + extra)
    Call<CommonResponse> getHappyHourDetails(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("restaurant_menu" + extra)
    Call<MenuResponse> getMenu(@FieldMap Map<String, String> postParamsMap);

    @GET("my_rewards" + extra)
    Call<DetailResponse> getMyRewards();

    @GET("myWalletList" + extra)
    Call<DetailResponse> getMyWalletList();

    @GET("view_organizations" + extra)
    Call<DetailResponse> getOrganizations();

    /**
     * Same request as `getOrderTiming`, but parsed into `PostResponse`.
     */
    @FormUrlEncoded
    @POST("restaurant_timings" + extra)
    Call<PostResponse> getRestaurantTiming(@FieldMap Map<String, String> postParamsMap);

    @GET("get_terms" + extra)
    Call<PostResponse> getTermsConditions();

    /**
     * Sends only "lang_id".
     */
    @FormUrlEncoded
    @POST("ticket_categories" + extra)
    Call<DetailResponse> getTicketCategories(@Field("lang_id") String lang_id);

    @FormUrlEncoded
    @POST("get_userby_unique_code" + extra)
    Call<PostResponse> getUserByUniqueCode(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("walletTransactionList" + extra)
    Call<DetailResponse> getWalletTransactions(@FieldMap Map<String, String> postParamsMap);

    @GET("invite_all_users" + extra)
    Call<DetailResponse> inviteAllUsers();

    @FormUrlEncoded
    @POST("mark_notification_read" + extra)
    Call<DetailResponse> markNotificationRead(@FieldMap Map<String, String> postParamsMap);

    /**
     * Sends a single "organization_id" field, like the favourite and unfavourite calls above it.
     */
    @FormUrlEncoded
    @POST("preferred_organization" + extra)
    Call<PostResponse> preferredOrganization(@Field("organization_id") String organization_id);

    @FormUrlEncoded
    @POST("save_notify_me_data" + extra)
    Call<PostResponse> saveNotifyData(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("dinning_help" + extra)
    Call<PostResponse> service(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("submitRestaurantCheckListCode" + extra)
    Call<PostResponse> submitRestaurantCheckListCode(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("update_phone_no" + extra)
    Call<PostResponse> updatePhoneNum(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("updatePreOrderReservation" + extra)
    Call<PostResponse> updatePreOrderReservation(@FieldMap Map<String, String> postParamsMap);

    @FormUrlEncoded
    @POST("update_tip_and_donation" + extra)
    Call<DetailResponse> updateTipDonation(@FieldMap Map<String, String> postParamsMap);
}
