/*
 * Shows one restaurant's menu and a cart kept in the local database, and runs the online-payment
 * flow for the order. onCreate reads the restaurant id and calls getRestDetails. Its response goes
 * through handleRestaurantDetail, which sets the restaurant flags and loads the menu fragment,
 * then loads the cart a second later. Cart changes from the menu, the cart dialogs and the
 * database all end in setCartValues, which keeps cartListNew, the open dialogs and the basket bar
 * in step. Payment runs from showWebViewDialog through apiCheckPayment and push notifications to
 * showPaymentStatusDialog, sharing transactionId and paymentMethod.
 */
package com.obvalor.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvalor.CallbackListener.CallbackChangeQuantity;
import com.obvalor.CallbackListener.CallbackOnCompleteTimer;
import com.obvalor.CallbackListener.CallbackOnLocalCart;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.CallbackListener.CallbackRefresh;
import com.obvalor.Fragment.DeliveryCartDialog;
import com.obvalor.Fragment.DetailMenuFragmentLocal;
import com.obvalor.Fragment.LocalCartDialog;
import com.obvalor.Fragment.OrderPaymentStatusDialog;
import com.obvalor.Fragment.WebviewDialog;
import com.obvalor.GetterSetter.AddressModel;
import com.obvalor.Helper.FirebaseEvents;
import com.obvalor.Helper.NotificationType;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.NotificationResponse;
import com.obvalor.Response.PostResponse;
import com.obvalor.Response.RestaurantDetailResponse;
import com.obvalor.RoomDB.CallbackOnDao;
import com.obvalor.RoomDB.CartEntity;
import com.obvalor.RoomDB.DatabaseHost;
import com.obvalor.Utilites.ActiveModule;
import com.obvalor.Utilites.DateTimeUtil;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderOnlineDetailLocal extends MenuRestaurant implements CallbackOnLocalCart, CallbackChangeQuantity {

    /**
     * Created when the basket is opened; setCartValues refreshes it while it is visible.
     */
    DeliveryCartDialog deliveryCartDialog;
    RestaurantDetailResponse restaurantDetailResponse;
    /**
     * Set in showWebViewDialog; apiCheckPayment reads its gateway id and showPaymentStatusDialog
     * saves its id as the last used method.
     */
    ListResponse paymentMethod;
    /**
     * Taken from the payment response in showWebViewDialog; while it is null, every payment check
     * stops with a cancel toast.
     */
    String transactionId;
    WebviewDialog webViewDialog;
    OrderPaymentStatusDialog paymentStatusDialog;
    /**
     * Created only when an item has more than one cart row, so the user can pick which row to
     * change.
     */
    LocalCartDialog localCartDialog;
    public List<ListResponse> giftCardList = new ArrayList<>();
    public List<ListResponse> appliedGiftList = new ArrayList<>();

    @BindView(R.id.tvTitle)
    @Nullable
    TextView tvTitle;
    @BindView(R.id.rlLoader)
    RelativeLayout rlLoader;
    @BindView(R.id.rlContainer)
    RelativeLayout rlContainer;
    @BindView(R.id.llBasket)
    LinearLayout llBasket;
    @BindView(R.id.tvItems)
    TextView tvItems;
    @BindView(R.id.tvCart)
    TextView tvCart;
    @BindView(R.id.ivBasket)
    ImageView ivBasket;
    /**
     * Intent extra key; when it is true, onCreate marks the local notification as seen.
     */
    public static final String FROM_LOCAL_NOTIFICATION="fromLocalNotify";


    /**
     * Read from the "directOrder" extra; getRestDetails uses it to choose which saved address to
     * send.
     */
    private boolean isDirectOrder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_online_detail);
        ButterKnife.bind(this);
        isDirectOrder = getIntent().getBooleanExtra("directOrder", false);
        boolean isRecent = getIntent().getBooleanExtra("rectScan", false);
        // restId must be set before getRestDetails, because getFields puts it in the request.
        restId = ApiData.getInstance().getRestaurantId();
        updateBasketVisibility();
        llBasket.setLayoutAnimation(Utils.getDownToUpAnimation(this));
        ApiData.getInstance().setOrderOnlineEnable(false, false);
        getRestDetails();
        if(getIntent().getBooleanExtra(FROM_LOCAL_NOTIFICATION,false)){
            UserPreferences.getInstance().setIsLocalNotificationSeen(true);
        }
    }

    /**
     * The address source depends on the active module: food court, bars and pre-order use the
     * current address, other non-direct orders use the saved address, and direct orders use the
     * delivery address if one exists. Location fields go into the request only when the chosen
     * address has a LatLng.
     */
    private void getRestDetails() {
        Map<String, String> map = getFields();
        map.put("date", DateTimeUtil.getCurrentDate());
        map.put("lang_id", UserPreferences.getInstance().getLanguageId());
        AddressModel addressModel = null;
        if (ActiveModule.isFoodCourt() || ActiveModule.isBars() || ActiveModule.isPreOrder()) {
            addressModel = ApiData.getInstance().getCurrentAddressModel();
        } else if (!isDirectOrder) {
            addressModel = ApiData.getInstance().getSavedAddressModel();
        } else if (ApiData.getInstance().getDeliveryAddressModel() != null) {
            addressModel = ApiData.getInstance().getDeliveryAddressModel();
        }

        if (addressModel != null && addressModel.getLatLng() != null) {
            map.put("latitude", addressModel.getLatLng().latitude + "");
            map.put("longitude", addressModel.getLatLng().longitude + "");
            map.put("place_id", addressModel.getPlaceId());
            map.put("postal_code", addressModel.getPostalCode());
            map.put("country", addressModel.getCountry());
            map.put("country_code", addressModel.getShortCountry());
        }
        // The loader is turned off for this call because rlLoader already covers the screen; any
        // failure or cast error only hides rlLoader.
        ApiCalls.getInstance(this).setEnableLoader(false)
                .apiCall(RestClient.get().getRestaurantDetailNew(map), new CallbackOnResponse() {
                    @Override
                    public void onApiResponse(boolean isSuccessful, Object responseBody) {
                        try {
                            if (isSuccessful) {
                                RestaurantDetailResponse restaurantDetailResponse = (RestaurantDetailResponse) responseBody;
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

    private boolean isServiceAvailable() {

        return true;
    }


    /**
     * Copies name, open state, claimed flag, minimum order and delivery timing into ApiData.
     * apiGetCartList and openBasket later read the open and registered flags. The unverified
     * banner shows unless getIsClaimed is 1.
     */
    private void setRestaurantValues() {
        ApiData.getInstance().setRestaurantName(restaurantData.getName());
        ApiData.getInstance().setRestaurantOpen(DateTimeUtil.isRestaurantOpen(restaurantData.getIsRestaurantOpen(),
                restaurantData.getNextOpeningDate(), restaurantData.getNextOpeningTime()));
        ApiData.getInstance().setRestaurantRegistered(Utils.getInt(restaurantData.getIsClaimed()) == 1);
        ApiData.getInstance().setMinOrderAmt(restaurantData.getMinimumOrderAmount());
        ApiData.getInstance().setDeliveryTiming(restaurantData.getDeliveryTiming());
        tvTitle.setText(Utils.capitalize(restaurantData.getName()));
        setRestFav();
        layoutUnverified.setVisibility(Utils.getInt(restaurantData.getIsClaimed()) == 1 ? View.GONE : View.VISIBLE);
        FirebaseEvents.getInstance(context).saveEventRestDetail();
    }


    /**
     * Stores the item from the menu response in the local cart, then passes the full cart list
     * from the database callback to setCartValues and shakes the basket.
     */
    private void apiAddToCart(Object responseBody) {
        ListResponse listResponse = (ListResponse) responseBody;
        FirebaseEvents.getInstance(context).saveEventAddToCart(listResponse);
        DatabaseHost.getInstance().insertCart(cartListNew, listResponse, object -> {
            setCartValues((List<CartEntity>) object);
            shakeAnimation();
        });
    }

    void dismissWebViewDialog() {
        if (webViewDialog != null && webViewDialog.isVisible()) {
            webViewDialog.dismiss();
        }
    }

    /**
     * Collects the cart rows whose item id matches, ignoring case. With two or more rows, such as
     * one item added with two different choices, it opens LocalCartDialog so the user picks the
     * row and returns true. With zero or one row it returns false and the caller changes the
     * quantity directly.
     */
    boolean handleDuplicateCartItems(String itemId) {
        boolean isDuplicate = false;
        List<CartEntity> duplicateItemList = new ArrayList<>();
        for (int i = 0; i < cartListNew.size(); i++) {
            if (cartListNew.get(i).getItemId().equalsIgnoreCase(itemId)) {
                duplicateItemList.add(cartListNew.get(i));
            }
        }
        if (duplicateItemList.size() > 1) {
            localCartDialog = new LocalCartDialog(duplicateItemList, itemId, this);
            localCartDialog.show(getSupportFragmentManager(), localCartDialog.getTag());
            isDuplicate = true;
        }

        return duplicateItemList.size() > 1 ? true : isDuplicate;
    }


    /**
     * isAdded also counts a dialog that has been added but is not visible yet, so a second dialog
     * is not stacked on it.
     */
    boolean isPaymentStatusDialogShowing() {
        return paymentStatusDialog != null && (paymentStatusDialog.isVisible() || paymentStatusDialog.isAdded());
    }

    /**
     * Order matters: setRestaurantValues sets the open and registered flags before the delayed
     * apiGetCartList reads them. On a service-closed flag the screen opens LockdownActivity and
     * finishes before any menu is built.
     */
    void handleRestaurantDetail(RestaurantDetailResponse restaurantDetailResponse) {
        this.restaurantDetailResponse = restaurantDetailResponse;
        if (Utils.getInt(restaurantDetailResponse.serviceClose) == 1) {
            startActivity(new Intent(context, LockdownActivity.class));
            rlLoader.setVisibility(View.GONE);
            finish();
            return;
        }
        // The flags are updated only when the response holds restaurant data; otherwise ApiData
        // keeps its earlier values.
        if (restaurantDetailResponse.getRestaurantDetail() != null && restaurantDetailResponse.getRestaurantDetail().getData() != null) {
            restaurantData = restaurantDetailResponse.getRestaurantDetail().getData();
            setRestaurantValues();
        }
        detailMenuFragment = new DetailMenuFragmentLocal(this);
        replaceFragment(detailMenuFragment, R.id.rlMenu);
        // Hides the loader and loads the cart one second after the menu fragment is placed.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                rlLoader.setVisibility(View.GONE);
                apiGetCartList();
            }
        }, 1000);
        initMenu(this.restaurantDetailResponse);
    }


    /**
     * Asks the server whether the payment for transactionId arrived. A confirmed status of 1
     * stores the order id and number for tracking and shows dialog type 2. Otherwise, type 3 is
     * shown only when the web view has not finished. A retry request shows type 1.
     */
    public void apiCheckPayment(boolean isWebViewFinished) {
        if (transactionId == null) {
            Utils.showToastInfo(this, getString(R.string.PaymentCancel));
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("transaction_id", transactionId);
        map.put("restaurant_id", ApiData.getInstance().getRestaurantId());
        map.put("payment_gateway_id", paymentMethod.getPaymentGatewayId());

        ApiCalls.getInstance(this).setEnableLoader(false).apiCall(RestClient.get().checkIsPaymentReceived(map), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean isSuccessful, Object responseBody) {
                if (isSuccessful) {
                    PostResponse postResponse = (PostResponse) responseBody;
                    if (Utils.getInt(postResponse.getPaymentStatus()) == 1) {
                        ApiData.getInstance().setTrackOrderId(postResponse.getOrderId());
                        ApiData.getInstance().setTrackOrderNumber(postResponse.getOrderNumber());
                        showPaymentStatusDialog(2);
                        return;
                    }
                }
                if (!isWebViewFinished) {
                    showPaymentStatusDialog(3);
                }
            }

            @Override
            public void onReCallApi(boolean isRecallApi) {
                showPaymentStatusDialog(1);
            }
        });
    }


    /**
     * The cart is loaded only for a signed-in user at an open, registered restaurant, so guests
     * and closed restaurants keep an empty basket.
     */
    public void apiGetCartList() {
        if (!UserPreferences.getInstance().isGuestUser() && ApiData.getInstance().isRestaurantOpen()
                && ApiData.getInstance().isRestaurantRegistered()) {
            DatabaseHost.getInstance().getCartList(new CallbackOnDao() {
                @Override
                public void onDataAccess(Object object) {
                    if (object != null) {
                        setCartValues((List<CartEntity>) object);
                        runOnUiThread(() -> {
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                public void run() {

                                }
                            }, 100);
                        });
                    }
                }
            });
        }

    }


    /**
     * Base request fields shared by restaurant-detail calls. food_court and pre_order are sent as
     * "1" or "0" from the active module.
     */
    public Map<String, String> getFields() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", UserPreferences.getInstance().getUserId());
        map.put("restaurant_id", restId);
        map.put("delivery_type", ApiData.getInstance().getOrderTypeForApi());
        map.put("food_court", ActiveModule.isFoodCourt() ? "1" : "0");
        map.put("pre_order", ActiveModule.isPreOrder() ? "1" : "0");
        return map;
    }

    /**
     * Adds or removes one unit of a cart row in the database. The callback receives the updated
     * cart list, which goes to setCartValues.
     */
    @Override
    public void onChangeQuantity(Object object, boolean isAdd) {
        CartEntity listResponse = (CartEntity) object;
        DatabaseHost.getInstance().changeQty(isAdd, listResponse, new CallbackOnDao() {
            @Override
            public void onDataAccess(Object object) {
                setCartValues((List<CartEntity>) object);
                shakeAnimation();
            }
        });
    }

    /**
     * Opens the cart only for a signed-in user, at an open restaurant, with at least one row, and
     * never opens a second copy while one is visible.
     */
    @OnClick(R.id.llBasket)
    void openBasket() {
        if (UserPreferences.getInstance().isGuestUser()) {
            Utils.showGuestUserDialog(this);
            return;
        }
        if (deliveryCartDialog != null && deliveryCartDialog.isVisible()) {
            return;
        }
        if (ApiData.getInstance().isRestaurantOpen()) {
            if (cartListNew != null && cartListNew.size() > 0) {
                deliveryCartDialog = new DeliveryCartDialog(cartListNew, this);
                deliveryCartDialog.show(getSupportFragmentManager(), deliveryCartDialog.getTag());
            } else {
                Utils.showToastWarning(context, getString(R.string.cartEmpty));
            }
        } else {
            Utils.showToastWarning(context, getString(R.string.restaurantClosed));
        }
    }

    /**
     * Runs on the UI thread so database callbacks can call it directly. The old list is cleared
     * first, so a null list leaves the cart empty without refreshing the views. The count sums
     * each row's quantity: rows with quantities 2 and 3 show "(5)"; an empty list clears the text.
     */
    public void setCartValues(List<CartEntity> list) {
        runOnUiThread(new Runnable() {


            @Override
            public void run() {
                OrderOnlineDetailLocal.this.cartListNew.clear();
                if (list == null) {
                    return;
                }
                OrderOnlineDetailLocal.this.cartListNew = list;
                if (detailMenuFragment != null) {
                    detailMenuFragment.refreshCart(list);
                }
                if (OrderOnlineDetailLocal.this.deliveryCartDialog != null && OrderOnlineDetailLocal.this.deliveryCartDialog.isVisible()) {
                    deliveryCartDialog.refresh(list);
                }
                if (localCartDialog != null && localCartDialog.isVisible()) {
                    localCartDialog.refresh(list);
                }
                if (list.size() > 0) {
                    int totalCount = 0;
                    for (CartEntity listResponse : list) {
                        totalCount = totalCount + Utils.getInt(listResponse.getQuantity());
                    }
                    tvItems.setText("(" + totalCount + ")");
                } else {
                    tvItems.setText("");
                }
                updateBasketVisibility();
            }
        });
    }


    /**
     * A dialog that is already visible only changes its status. When the type is 2 and a payment
     * method with a non-zero id is known, that id is saved as the last used method. Otherwise a
     * new dialog is created whose timer runs apiCheckPayment again for any value except 2.
     */
    public void showPaymentStatusDialog(int type) {
        if (paymentStatusDialog != null && paymentStatusDialog.isVisible()) {
            paymentStatusDialog.setPaymentStatus(type);
            if (type == 2 && paymentMethod != null && Utils.getInt(paymentMethod.getId()) != 0) {
                UserPreferences.getInstance().setLastPaymentMethodId(paymentMethod.getId());
            }
            return;
        }
        paymentStatusDialog = new OrderPaymentStatusDialog(new CallbackOnCompleteTimer() {
            @Override
            public void onCompleteTimer(int value) {
                if (value != 2) {
                    apiCheckPayment(false);
                }
            }
        }, type);
        Utils.showDialog(context, paymentStatusDialog);
    }

    /**
     * Only the first item of the response's data list is used for the transaction id and the
     * payment URL. When the web view reports it has finished, the payment is checked. Otherwise
     * status type 1 is shown, unless a status dialog is already up.
     */
    public void showWebViewDialog(DetailResponse detailResponse, ListResponse paymentMethod) {
        this.paymentMethod = paymentMethod;
        transactionId = (detailResponse.getDataList().get(0).getTransactionId());
        webViewDialog = new WebviewDialog(detailResponse.getDataList().get(0).getPaymentUrl(), new CallbackRefresh() {
            @Override
            public void onRefresh(Object object) {
                boolean isWebViewFinished = (boolean) object;

                if (transactionId == null) {
                    Utils.showToastInfo(context, getString(R.string.PaymentCancel));
                    return;
                }
                if (isWebViewFinished) {
                    apiCheckPayment(isWebViewFinished);
                } else if (!isPaymentStatusDialogShowing()) {
                    showPaymentStatusDialog(1);
                }
            }
        });
        Utils.showDialog(context, webViewDialog);
    }

    /**
     * A paid notification with an order id stores the tracking data and shows type 2. A failed or
     * cancelled notification shows type 3. Either case closes the payment web view, and any other
     * notification stops here.
     */
    @Override
    public void onReceivePushNotification(NotificationResponse notificationResponse) {
        super.onReceivePushNotification(notificationResponse);
        try {
            if (NotificationType.isNotifyPaymentPaid() && notificationResponse.getNotificationData() != null && Utils.isNotEmpty(notificationResponse.getNotificationData().getOrderId())) {
                ApiData.getInstance().setTrackOrderId(notificationResponse.getNotificationData().getOrderId());
                ApiData.getInstance().setTrackOrderNumber(notificationResponse.getNotificationData().getOrderNumber());
                showPaymentStatusDialog(2);
            } else if (NotificationType.isPaymentFailedOrCancelled()) {
                showPaymentStatusDialog(3);
            } else {
                return;
            }
            dismissWebViewDialog();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Adding goes through apiAddToCart. Removing first checks for duplicate rows; when there is
     * only one row or none, the first row whose item id matches, ignoring case, loses one unit.
     */
    @Override
    public void onUpdateLocalCart(boolean isAdd, Object object) {
        if (UserPreferences.getInstance().isGuestUser()) {
            Utils.showGuestUserDialog(this);
            return;
        }
        ListResponse listResponse = (ListResponse) object;
        if (isAdd) {
            apiAddToCart(object);
        } else {
            boolean isDuplicate = handleDuplicateCartItems(listResponse.getId());
            if (!isDuplicate) {
                CartEntity cartEntity = null;
                for (int i = 0; i < cartListNew.size(); i++) {
                    if (cartListNew.get(i).getItemId().equalsIgnoreCase(listResponse.getId())) {
                        cartEntity = cartListNew.get(i);
                        break;
                    }
                }
                onChangeQuantity(cartEntity, false);
            }
        }
    }

    /**
     * Vibrates and runs the same shake animation on the basket icon, cart label and count, on the
     * UI thread, after each cart change.
     */
    private void shakeAnimation() {
        try {
            runOnUiThread(() -> {
                Utils.setVibrationEffect(context);
                Animation shake = AnimationUtils.loadAnimation(OrderOnlineDetailLocal.this, R.anim.shake_anim);
                ivBasket.startAnimation(shake);
                tvCart.startAnimation(shake);
                tvItems.startAnimation(shake);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
