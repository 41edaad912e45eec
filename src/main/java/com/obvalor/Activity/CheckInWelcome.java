/*
 * Shows a welcome screen for a scanned table or room, using the table data held in the ApiData
 * singleton. Depending on the table's confirm flag it offers either the order area or a request
 * message. Tapping the order area, or a scan-accepted or order-placed push notification, moves on
 * to CheckInTableNew. Leaving while the order area is shown goes through a confirm dialog that
 * clears the basket on the server before finishing.
 */
package com.obvalor.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvalor.CallbackListener.CallBackAlert;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.Helper.NotificationType;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.NotificationResponse;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.HashMap;
import java.util.Map;

public class CheckInWelcome extends BaseActivity {

    /**
     * Table data copied from ApiData in onCreate. It stays null when none was stored; setValues is
     * then skipped and back always finishes.
     */
    ListResponse table;
    /**
     * True when the table's confirm flag reads as 0.0; back then finishes without asking, and the
     * order area is hidden.
     */
    boolean canLeave;

    @BindView(R.id.tvRequestMsg)       TextView tvRequestMsg;
    @BindView(R.id.tvTableNo)          TextView tvTableNo;
    @BindView(R.id.tvRestName)         TextView tvRestName;
    @BindView(R.id.tvUserName)         TextView tvUserName;
    @BindView(R.id.imageView)          ImageView imageView;
    @BindView(R.id.cvImage)            CardView cvImage;
    @BindView(R.id.clLetsOrder) ConstraintLayout clLetsOrder;


    @SuppressLint("SetTextI18n")
    private void setValues() {
        // Label switches between room and table wording depending on isHotelScan; the table number
        // is upper-cased.
        tvTableNo.setText((ApiData.getInstance().isHotelScan() ? getString(R.string.roomNo) : getString(R.string.tableNo)) + " " + table.getTableNumber().toUpperCase());
        tvRestName.setText(table.getName());
        tvUserName.setText(getString(R.string.dear) + " " + UserPreferences.getInstance().getFirstName() + " " + UserPreferences.getInstance().getLastName() + "!");
        Utils.glide(this, ApiData.getInstance().getLogoImgBasePath() + table.getLogo(), imageView);

        tvRequestMsg.setVisibility(View.GONE);
        canLeave = Utils.getDouble(table.getIsConfirmByParent()) == 0.0;
        clLetsOrder.setVisibility(canLeave ? View.INVISIBLE : View.VISIBLE);
        tvRequestMsg.setVisibility(canLeave ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * clear basket api
     */
    public void apiClearBasket() {
        ApiCalls.getInstance(this).apiCall(RestClient.get().clearBasket(getFields()), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean isSuccess, Object object) {
                // Only on success is the checked-in flag reset and the screen closed; a failed
                // call leaves the user here with state unchanged.
                if (isSuccess) {
                    try {
                        ApiData.getInstance().setCheckedIn(false);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

        });
    }


    @OnClick(R.id.imgBack)
    void back() {
        // No confirmation when leaving is already allowed or there is no table to clear. Otherwise
        // the dialog's confirm starts the basket clear, and cancel keeps the screen open.
        if (canLeave || table == null)
            finish();
        else
            Utils.showAlert(context, getString(ApiData.getInstance().isHotelScan() ? R.string.areYouWantLeaveRoom : R.string.are_you_want_leave_table), new CallBackAlert() {
                @Override
                public void sendAlert(boolean isConfirm) {
                    if (isConfirm) {
                        apiClearBasket();
                    }

                }
            });
    }

    /**
     * get fields for clear basket
     *
     * @return map containing fields
     */
    public Map<String, String> getFields() {
        // Side effect: marks the order type as dine-in in ApiData before the request map is built.
        ApiData.getInstance().setOrderType(ORDER_TYPE.DINE_IN.getKey());
        Map<String, String> fields = new HashMap<>();
        fields.put("user_id", UserPreferences.getInstance().getUserId());
        // restaurant_id falls back to the table's own id when restaurantId is null.
        fields.put("restaurant_id", "" + (table.getRestaurantId() != null ? table.getRestaurantId() : table.getId()));
        fields.put("delivery_type", ORDER_TYPE.DINE_IN.getKey());
        // A merged tables id of "0" sends the single table id; any other value is sent as table_id
        // instead.
        fields.put("table_id", table.getMergedTablesId().equals("0") ? table.getTableId() : table.getMergedTablesId());
        // order_id is added only when ApiData holds a non-empty one.
        if (Utils.isNotEmpty(ApiData.getInstance().getOrderId()))
            fields.put("order_id", ApiData.getInstance().getOrderId());
        return fields;
    }


    @OnClick({R.id.ivLetsOrder, R.id.tvLetsOrder, R.id.viewLetsOrder})
    void letsOrder() {
        // Table is stored back into ApiData for the next screen, and finish removes this screen so
        // back from CheckInTableNew does not return here.
        ApiData.getInstance().setTableData(table);
        startActivity(new Intent(this, CheckInTableNew.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // System back follows the same confirm logic as the back icon.
        back();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in_welcome);
        ButterKnife.bind(this);
        setTitle(getString(R.string.welcome));
        table = ApiData.getInstance().getTableData();
        // Without table data the labels keep their layout defaults.
        if (table != null) setValues();
    }


    @Override
    public void onReceivePushNotification(NotificationResponse notificationListResponse) {
        super.onReceivePushNotification(notificationListResponse);

        // Accept moves on to ordering, and reject or basket clear just closes. An order-placed
        // notice first copies the order id into the stored table data, preferring the
        // notification's id over its orderId, then moves on.
        if (NotificationType.isNotifyTableScanAccept()) {
            letsOrder();

        } else if (NotificationType.isNotifyTableScanReject() || NotificationType.isNotifyClearBasket()) {
            finish();

        } else if (NotificationType.getNotifyCheckInOrderPlaced()) {
            if (ApiData.getInstance().getTableData() != null) {
                if (notificationListResponse.getNotificationData().getId() != null)
                    ApiData.getInstance().getTableData().setOrderId(notificationListResponse.getNotificationData().getId());
                else if (notificationListResponse.getNotificationData().getOrderId() != null)
                    ApiData.getInstance().getTableData().setOrderId(notificationListResponse.getNotificationData().getOrderId());
            }
            letsOrder();
        }

    }
}
