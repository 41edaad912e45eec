/*
 * Declares the HTTP contract that Retrofit turns into a client for the app's backend. Each
 * abstract method stands for one endpoint, and its annotations set the verb, the path and how the
 * arguments are encoded. Most calls are form-encoded POSTs whose fields come from a map the caller
 * builds. A few are GETs with query maps or no arguments, one is multipart, and two take a full
 * URL at call time. Relative paths resolve against the base URL the Retrofit instance is built
 * with, while the first method carries an absolute URL and so bypasses it. Each method only
 * returns a Call, and nothing is sent until the caller executes or enqueues it.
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
 * Holds no state. Retrofit's create() builds a proxy that reads these annotations, so a bad
 * annotation surfaces as an exception when that method is first used. The type argument of each
 * Call picks the model the converter parses the body into.
 */
public interface APIService {

    //Get base url
    @GET("https://www.base-url-host.example/geturl.php")
    Call<CommonResponse> apiGetBaseUrl();

    //Check new update
    @GET("app_version")
    Call<PostResponse> checkNewUpdate();

    //Registration
    @FormUrlEncoded
    @POST("register")
    Call<DetailResponse> register(@FieldMap Map<String, String> map);

    //Login
    @FormUrlEncoded
    @POST("login")
    Call<LoginResponse> login(@FieldMap Map<String, String> map);

    //LogOut
    @FormUrlEncoded
    @POST("logout")
    Call<PostResponse> logout(@Field("user_id") String userId);

    //Forgot Password
    @FormUrlEncoded
    @POST("forgot_password")
    Call<PostResponse> forgotPassword(@FieldMap Map<String, String> map);

    //Get user detail
    @FormUrlEncoded
    @POST("customer_profile")
    Call<LoginResponse> getUserProfile(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("resend_verfication_code")
    Call<PostResponse> resendCode(@FieldMap Map<String, String> map);

    //Clear order list
    @FormUrlEncoded
    @POST("clear_basket")
    Call<PostResponse> clearBasket(@FieldMap Map<String, String> map);

    //Set default language
    @FormUrlEncoded
    @POST("set_lang")
    Call<LoginResponse> setDefaultLanguage(@Field("lang_id") String user_id);

    //Update Phone number
    @FormUrlEncoded
    @POST("update_phone_no")
    Call<PostResponse> updatePhoneNum(@FieldMap Map<String, String> map);

    //Check Resend Verification
    @FormUrlEncoded
    @POST("resend_verification_code_logedin")
    Call<PostResponse> resend(@FieldMap Map<String, String> map);

    /*########### Login with Socials APIs ###############*/
    //Social Login
    @GET("facebookLogin")
    Call<LoginResponse> facebookLogin(@QueryMap Map<String, String> query);

    /**
     * Same shape as facebookLogin: the map is appended as URL query parameters, so the values
     * travel in the URL rather than in a body.
     */
    @GET("twitterLogin")
    Call<LoginResponse> twitterLogin(@QueryMap Map<String, String> query);

    /**
     * The path string is sent exactly as written, so keep its all-lowercase spelling even though
     * the other social login paths use camel case.
     */
    @GET("googlelogin")
    Call<LoginResponse> googleLogin(@QueryMap Map<String, String> query);

    /*######### Restaurants ###############*/
    //All restaurants
    @FormUrlEncoded
    @POST("all_restaurants")
    Call<RestaurantResponse> getAllRestaurants(@FieldMap Map<String, String> map);

    /**
     * Shares RestaurantResponse with getAllRestaurants, so offers come back parsed into the same
     * restaurant model.
     */
    @FormUrlEncoded
    @POST("all_offers")
    Call<RestaurantResponse> getDeals(@FieldMap Map<String, String> map);

    /**
     * Returns only the shared PostResponse, so whatever status the server reports has to be read
     * from that generic model.
     */
    @FormUrlEncoded
    @POST("check_wallet_payment_status")
    Call<PostResponse> checkWalletPaymentStatus(@FieldMap Map<String, String> map);

    /**
     * Same request shape as checkWalletPaymentStatus but a different path, one for orders and one
     * for the wallet.
     */
    @FormUrlEncoded
    @POST("check_order_payment_status")
    Call<PostResponse> checkIsPaymentReceived(@FieldMap Map<String, String> map);

    //Restaurant detail
    @FormUrlEncoded
    @POST("restaurant_data")
    Call<RestaurantDetailResponse> getRestaurantDetailNew(@FieldMap Map<String, String> map);

    /**
     * The interface fixes no field names here, so the keys the caller puts in the map must match
     * what the server reads.
     */
    @FormUrlEncoded
    @POST("check_restaurant_delivery")
    Call<PostResponse> checkRestDelivery(@FieldMap Map<String, String> map);

    //Scan qr code
    @FormUrlEncoded
    @POST("scan_qr_code")
    Call<Object> scanQRCode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("send_otp")
    Call<PostResponse> sendGiftCardOtp(@Field("email") String email);

    //Get Menu From Restaurants
    @FormUrlEncoded
    @POST("restaurant_menu")
    Call<MenuResponse> getMenu(@FieldMap Map<String, String> map);

    //Add to cart
    @FormUrlEncoded
    @POST("add_to_cart")
    Call<DetailResponse> addToCart(@FieldMap Map<String, String> map);

    //get all cart food items
    @FormUrlEncoded
    @POST("get_all_cart_food_items")
    Call<DetailResponse> getCartList(@FieldMap Map<String, String> map);

    //delete cart item
    @FormUrlEncoded
    @POST("delete_cart")
    Call<DetailResponse> deleteCartItem(@FieldMap Map<String, String> map);

    //bulk add to cart local
    @FormUrlEncoded
    @POST("add_to_cart_batch_local")
    Call<DetailResponse> addToCartItems(@FieldMap Map<String, String> map);

    //Save Order
    @FormUrlEncoded
    @POST("placed_order")
    Call<DetailResponse> placeOrder(@FieldMap Map<String, String> map);

    /**
     * Parses into RestaurantDetailResponse, the same model as getRestaurantDetailNew, so a scanned
     * code yields a full restaurant detail object.
     */
    @FormUrlEncoded
    @POST("scan_restaurant")
    Call<RestaurantDetailResponse> scanRestaurantQrCode(@FieldMap Map<String, String> map);

    //Order list
    @FormUrlEncoded
    @POST("get_all_order_food_items")
    Call<DetailResponse> getOrderList(@FieldMap Map<String, String> map);

    //Get Payment Methods
    @FormUrlEncoded
    @POST("getPaymentGatewayMethods")
    Call<DetailResponse> getPaymentMethods(@FieldMap Map<String, String> map);

    //Track Order
    @FormUrlEncoded
    @POST("track_order")
    Call<PostResponse> trackOrderStatus(@FieldMap Map<String, String> map);

    //Rate Items
    @FormUrlEncoded
    @POST("rate_food_delivery_boy")
    Call<DetailResponse> rateFoodItems(@FieldMap Map<String, String> map);

    @GET
    Call<ResponseBody> downloadFile(@Url String url);

    //Add Review
    @FormUrlEncoded
    @POST("add_restaurant_reviews")
    Call<PostResponse> addReview(@FieldMap Map<String, String> map);

    /**
     * The path is relative, so directions are requested from the app's own backend and come back
     * as RouteDirectionResponse.
     */
    @FormUrlEncoded
    @POST("get_google_direction")
    Call<RouteDirectionResponse> getGoogleDirection(@FieldMap Map<String, String> map);

    //Save User Analytic
    @FormUrlEncoded
    @POST("save_user_analytic")
    Call<PostResponse> saveUserAnalytic(@FieldMap Map<String, String> map);

    /**
     * Multipart request: each map key becomes a part name, and its RequestBody supplies the
     * content and media type. An empty map builds a multipart body with no parts, which OkHttp
     * refuses with an IllegalStateException.
     */
    @Multipart
    @POST("edit_profile")
    Call<LoginResponse> updateProfile(@PartMap Map<String, RequestBody> map);

    //Fetch restaurant reviews
    @FormUrlEncoded
    @POST("restaurant_reviews")
    Call<DetailResponse> getReviews(@Field("restaurant_id") String restaurant_id);

    //Order List
    @FormUrlEncoded
    @POST("order_history")
    Call<DetailResponse> orderHistory(@FieldMap Map<String, String> map);

    //Notification
    @GET("user_notifications")
    Call<DetailResponse> getAppNotification(@QueryMap Map<String, String> map);

    /**
     * Answers with PostResponse, so only the shared status fields reach the caller.
     */
    @FormUrlEncoded
    @POST("notify")
    Call<PostResponse> notifyDiscount(@FieldMap Map<String, String> map);

    //Change Password
    @FormUrlEncoded
    @POST("change_password")
    Call<PostResponse> changePassword(@FieldMap Map<String, String> map);

    //add wallet money
    @FormUrlEncoded
    @POST("addWalletMoney")
    Call<PostResponse> addWalletMoney(@FieldMap Map<String, String> map);

    //Transfer from wallet
    @FormUrlEncoded
    @POST("transferFromWallet")
    Call<PostResponse> transferFromWallet(@FieldMap Map<String, String> map);

    //Wallet transactions
    @FormUrlEncoded
    @POST("walletTransactionList")
    Call<DetailResponse> getWalletTransactions(@FieldMap Map<String, String> map);

    //Wallet list
    @GET("myWalletList")
    Call<DetailResponse> getMyWalletList();

    /**
     * The PIN is sent as the form field wallet_pin in the request body, and the reply is parsed
     * into DetailResponse.
     */
    @FormUrlEncoded
    @POST("generateWalletPin")
    Call<DetailResponse> generateWalletPin(@Field("wallet_pin") String wallet_pin);

    //Forgot Wallet Pin
    @GET("forgotWalletPin")
    Call<PostResponse> forgotWalletPin();

    /**
     * Sends the same single wallet_pin field as generateWalletPin but to a different path, and
     * both parse into DetailResponse.
     */
    @FormUrlEncoded
    @POST("verifyWalletPin")
    Call<DetailResponse> verifyWalletPin(@Field("wallet_pin") String wallet_pin);

    /**
     * Unlike the two PIN calls above it, this one takes a map, so the caller supplies every field
     * name.
     */
    @FormUrlEncoded
    @POST("updateWalletPin")
    Call<PostResponse> updateWalletPin(@FieldMap Map<String, String> map);

    /**
     * Carries no arguments at all, so any identification of the user has to come from outside this
     * method.
     */
    @GET("my_rewards")
    Call<DetailResponse> getMyRewards();

    //Ticket categories
    @FormUrlEncoded
    @POST("ticket_categories")
    Call<DetailResponse> getTicketCategories(@Field("lang_id") String lang_id);

    //Create ticket
    @FormUrlEncoded
    @POST("create_ticket")
    Call<PostResponse> help(@FieldMap Map<String, String> map);

    /**
     * The path is spelled dinning_help, like dinning_help_list used by getDineInServices, and must
     * stay as written for the server to match it.
     */
    @FormUrlEncoded
    @POST("dinning_help")
    Call<PostResponse> service(@FieldMap Map<String, String> map);

    //confirm scanner user
    @FormUrlEncoded
    @POST("confirm_scan_user")
    Call<PostResponse> confirmScanUser(@FieldMap Map<String, String> map);

    //checked in users
    @FormUrlEncoded
    @POST("checked_in_users_list")
    Call<DetailResponse> getCheckedInUsers(@Field("restaurant_id") String restaurant_id);

    //Finalize dinein order
    @FormUrlEncoded
    @POST("finalize_dinein_order")
    Call<PostResponse> finalizeDineInOrder(@FieldMap Map<String, String> map);

    //Restaurant timings
    @FormUrlEncoded
    @POST("restaurant_timings")
    Call<TimingResponse> getOrderTiming(@FieldMap Map<String, String> map);

    /**
     * Hits the same restaurant_timings endpoint as getOrderTiming. Only the model differs, so the
     * same reply is parsed into PostResponse here and into TimingResponse there.
     */
    @FormUrlEncoded
    @POST("restaurant_timings")
    Call<PostResponse> getRestaurantTiming(@FieldMap Map<String, String> map);

    //Book Table
    @FormUrlEncoded
    @POST("book_table")
    Call<PostResponse> bookTable(@FieldMap Map<String, String> map);

    //Get Bookings
    @FormUrlEncoded
    @POST("get_bookings_by_user")
    Call<DetailResponse> getBookings(@FieldMap Map<String, String> map);

    //Terms and conditions
    @GET("get_terms")
    Call<PostResponse> getTermsConditions();

    //FAQ
    @GET("faq")
    Call<PostResponse> getFaq();

    //Refer terms and conditions
    @GET("refer_a_friend_text")
    Call<PostResponse> getReferTermsConditions();

    //Gift cards
    @FormUrlEncoded
    @POST("check_gift_card_balance")
    Call<PostResponse> checkGiftCardBalance(@FieldMap Map<String, String> map);

    //Gift cards
    @FormUrlEncoded
    @POST("check_gift_card_balance")
    Call<DetailResponse> checkDineInGiftCardBalance(@FieldMap Map<String, String> map);

    //Gift cards
    @FormUrlEncoded
    @POST("check_gift_card_payment_status")
    Call<PostResponse> checkGiftCardPaymentStatus(@FieldMap Map<String, String> map);

    //Get All Restaurant highlights
    @FormUrlEncoded
    @POST("restaurant_highlights")
    Call<DetailResponse> getAllHighLights(@Field("lang_id") String lang_id, @Field("restaurant_type") String restaurant_type);

    //Get All Restaurant categories
    @FormUrlEncoded
    @POST("restaurant_categories_list")
    Call<DetailResponse> getAllCuisines(@Field("restaurant_type") String restaurant_type);

    /**
     * All claim fields come from the caller's map, and the reply is the generic PostResponse.
     */
    @FormUrlEncoded
    @POST("claim_restaurant")
    Call<PostResponse> claimRestaurant(@FieldMap Map<String, String> map);

    //Favorite restaurants
    @FormUrlEncoded
    @POST("favorite_restaurants")
    Call<RestaurantResponse> getFavRestaurant(@FieldMap Map<String, String> map);

    //Favorite restaurants
    @FormUrlEncoded
    @POST("favorite_restaurant_by_user")
    Call<PostResponse> addFavorite(@Field("user_id") String user_id, @Field("restaurant_id") String restaurant_id);

    //UnFavorite restaurants
    @FormUrlEncoded
    @POST("unfavorite_restaurant_by_user")
    Call<PostResponse> unFavorite(@Field("user_id") String user_id, @Field("restaurant_id") String restaurant_id);

    //Notify
    @FormUrlEncoded
    @POST("save_notify_me_data")
    Call<PostResponse> saveNotifyData(@FieldMap Map<String, String> map);

    /**
     * No field names are fixed here, so the caller's map must carry the location keys the server
     * expects.
     */
    @FormUrlEncoded
    @POST("save_user_location")
    Call<PostResponse> saveUserLocation(@FieldMap Map<String, String> map);

    /**
     * Returns DetailResponse, the same model the cart and order calls use, rather than the bare
     * PostResponse.
     */
    @FormUrlEncoded
    @POST("update_tip_and_donation")
    Call<DetailResponse> updateTipDonation(@FieldMap Map<String, String> map);

    //Resend email pin
    @FormUrlEncoded
    @POST("resend_verification_code_logedin")
    Call<PostResponse> resendEmailPin(@FieldMap Map<String, String> map);

    //Verify email pin
    @FormUrlEncoded
    @POST("update_email_verification_code")
    Call<LoginResponse> verifyEmailPin(@FieldMap Map<String, String> map);

    //Update email
    @FormUrlEncoded
    @POST("verify_email")
    Call<LoginResponse> verifyEmail(@FieldMap Map<String, String> map);

    //Apply coupon
    @FormUrlEncoded
    @POST("apply_Coupon")
    Call<DetailResponse> applyCoupon(@FieldMap Map<String, String> map);

    //Coupon list
    @FormUrlEncoded
    @POST("list_coupons")
    Call<DetailResponse> getCoupons(@FieldMap Map<String, String> map);

    //Remove coupon
    @FormUrlEncoded
    @POST("remove_coupon")
    Call<DetailResponse> removeCoupon(@FieldMap Map<String, String> map);


    /**
     * Parses into CommonResponse, the model also used by apiGetBaseUrl and scanWalletQrCode.
     */
    @FormUrlEncoded
    @POST("happy_hours")
    Call<CommonResponse> getHappyHourDetails(@FieldMap Map<String, String> map);

    //Download file with Retrofit
    @GET
    Call<ResponseBody> downloadFileWith(@Url String fileUrl);

    /**
     * A bare GET with no query, fields or body.
     */
    @GET("invite_all_users")
    Call<DetailResponse> inviteAllUsers();

    @FormUrlEncoded
    @POST("countryConversionRates")
    Call<DetailResponse> conversionCountryList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("set_default_organization")
    Call<DetailResponse> setDefaultOrganization(@FieldMap Map<String, String> map);

    /**
     * Form fields hold only Strings, so contact data has to be flattened or serialized into string
     * values before it goes in the map.
     */
    @FormUrlEncoded
    @POST("sync_contacts")
    Call<DetailResponse> syncContactWithServer(@FieldMap Map<String, String> map);

    /**
     * The add, edit and list calls for payment addresses each take a caller-built map. Only
     * deletePaymentAddress below fixes its single field, id.
     */
    @FormUrlEncoded
    @POST("add_payment_addresses")
    Call<DetailResponse> addPaymentAddress(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("edit_payment_address")
    Call<DetailResponse> editPaymentAddress(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("get_payment_addresses_by_user")
    Call<DetailResponse> getPaymentAddress(@FieldMap Map<String, String> map);

    /**
     * Sends only the id field. A null id is omitted, leaving the request with no fields.
     */
    @FormUrlEncoded
    @POST("delete_payment_address")
    Call<PostResponse> deletePaymentAddress(@Field("id") String id);

    @FormUrlEncoded
    @POST("countries_states_cities")
    Call<DetailResponse> getCountriesData(@FieldMap Map<String, String> map);

    /**
     * The method name says currency and the path says Country, and only the path reaches the
     * server.
     */
    @FormUrlEncoded
    @POST("convertWalletCountry")
    Call<PostResponse> convertWalletCurrency(@FieldMap Map<String, String> map);

    @GET("gift_card_countries")
    Call<DetailResponse> getGiftCardCountriesData();

    /**
     * Sends the country as country_id and parses the reply into PostResponse, not DetailResponse.
     */
    @FormUrlEncoded
    @POST("gift_cards_by_country")
    Call<PostResponse> getGiftCardsByCountry(@Field("country_id") String country_id);

    @FormUrlEncoded
    @POST("create_giftcard")
    Call<PostResponse> createGiftCard(@FieldMap Map<String, String> map);

    //Search city
    @FormUrlEncoded
    @POST("search_city")
    Call<DetailResponse> getCity(@Field("string") String city);

    /**
     * The organization id is the only field. Passing null omits it rather than sending an empty
     * value.
     */
    @FormUrlEncoded
    @POST("preferred_organization")
    Call<PostResponse> preferredOrganization(@Field("organization_id") String organization_id);

    //Get user by unique code
    @FormUrlEncoded
    @POST("get_userby_unique_code")
    Call<PostResponse> getUserByUniqueCode(@FieldMap Map<String, String> map);

    /**
     * Like apiGetBaseUrl and getHappyHourDetails, this parses into CommonResponse.
     */
    @FormUrlEncoded
    @POST("scanWalletQrCode")
    Call<CommonResponse> scanWalletQrCode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("pay_order_payment")
    Call<PostResponse> payOrderPayment(@FieldMap Map<String, String> map);

    /**
     * Same map-in, DetailResponse-out shape as getPaymentMethods, but posted to a separate path.
     */
    @FormUrlEncoded
    @POST("getOnlinePaymentGatewayMethods")
    Call<DetailResponse> getOnlinePaymentMethods(@FieldMap Map<String, String> map);

    /**
     * This and the three GETs after it send no parameters and parse lists into DetailResponse.
     */
    @GET("view_organizations")
    Call<DetailResponse> getOrganizations();

    @GET("view_causes")
    Call<DetailResponse> getCausesList();

    @GET("list_giftcards")
    Call<DetailResponse> getGiftCardList();

    @GET("favorite_organization")
    Call<DetailResponse> getFavOrganizationList();

    /**
     * Sends only organization_id, unlike addFavorite and unFavorite for restaurants, which also
     * send user_id.
     */
    @FormUrlEncoded
    @POST("favorite_organization_by_user")
    Call<DetailResponse> favOrganization(@Field("organization_id") String organization_id);

    @FormUrlEncoded
    @POST("unfavorite_organization_by_user")
    Call<DetailResponse> unFavOrganization(@Field("organization_id") String organization_id);

    /**
     * The code is sent as whatever field the caller's map names, and the reply is PostResponse.
     */
    @FormUrlEncoded
    @POST("submitRestaurantCheckListCode")
    Call<PostResponse> submitRestaurantCheckListCode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("updatePreOrderReservation")
    Call<PostResponse> updatePreOrderReservation(@FieldMap Map<String, String> map);

    /**
     * The mode is sent as a String in the field ghost_mode, so the caller decides its textual
     * form.
     */
    @FormUrlEncoded
    @POST("change_user_ghost_mode")
    Call<PostResponse> changeUserGhostMode(@Field("ghost_mode") String ghostMode);

    @FormUrlEncoded
    @POST("dinning_help_list")
    Call<DetailResponse> getDineInServices(@Field("restaurant_id") String restaurant_id);

    @FormUrlEncoded
    @POST("get_user_details")
    Call<PostResponse> getUserDetails(@FieldMap Map<String, String> map);

    /**
     * Answers with DetailResponse rather than a bare status.
     */
    @FormUrlEncoded
    @POST("mark_notification_read")
    Call<DetailResponse> markNotificationRead(@FieldMap Map<String, String> map);

    /**
     * The short URL goes as a form field, and the server's answer is parsed into DeepLinkResponse.
     */
    @FormUrlEncoded
    @POST("short_url_detail")
    Call<DeepLinkResponse> getDeepLinkData(@Field("short_url") String short_url);

    /**
     * The timezone is sent as a free-form string, and the reply is parsed into
     * NotificationResponse.
     */
    @FormUrlEncoded
    @POST("launch_day")
    Call<NotificationResponse> getLaunchDate(@Field("timezone") String timezone);

}
