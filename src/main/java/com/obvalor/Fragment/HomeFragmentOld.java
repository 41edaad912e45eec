/*
 * Home screen fragment hosted by MainActivity that binds a cart badge and copies the host's GPS
 * tracker and time zone when its view is created. onAttach stores the context as MainActivity, so
 * any other host activity fails with a ClassCastException. setCartNotificationVisibility reads the
 * list that DatabaseHost.getDeliveryTakeawayCartList returns. When that list is not empty, it
 * shows the badge and records the first entry's module, order type and restaurant id.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.IntentSenderRequest;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.Activity.MainActivity;
import com.obvalor.R;
import com.obvalor.Response.NotificationResponse;
import com.obvalor.RoomDB.CartEntity;
import com.obvalor.RoomDB.DatabaseHost;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.GPSTracker;
import com.obvalor.Utilites.UserPreferences;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeFragmentOld extends BaseFragment {

    /**
     * Copied from the first cart entry when the cart is non-empty; left unchanged otherwise.
     */
    String cartOrderType;
    String cartRestaurantId;
    String cartActiveModule;

    @BindView(R.id.ivCartNotification)
    CircleImageView ivCartNotification;

    private String timeZone;
    private MainActivity activity;
    private IntentSenderRequest intentSenderRequest;
    private String nfcResult;
    private boolean isCheckInByNfc, isTaskRunning;

    private GPSTracker tracker;

    private void setCartNotificationVisibility() {

        // The badge is hidden first, so guests and empty or null results leave it hidden.
        this.ivCartNotification.setVisibility(View.GONE);

        if (UserPreferences.getInstance().isGuestUser()) return;

        DatabaseHost.getInstance().getDeliveryTakeawayCartList(o -> {

            if (o != null) {
                try {
                    // The view change is posted with runOnUiThread so it runs on the main thread,
                    // whatever thread delivers the database result.
                    List<CartEntity> cartList = (List<CartEntity>) o;
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only the first entry's values are kept: a cart of three items takes
                            // its module, order type and restaurant id from item 0.
                            if (!cartList.isEmpty()) {
                                ivCartNotification.setVisibility(View.VISIBLE);
                                cartActiveModule = cartList.get(0).getActiveModule();
                                cartOrderType = cartList.get(0).getOrderType();
                                cartRestaurantId = cartList.get(0).getRestaurantId();
                            }
                        }
                    });
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
    }


    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        activity = (MainActivity) context;
    }

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onReceivePushNotification(NotificationResponse notificationResponse) {
        super.onReceivePushNotification(notificationResponse);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both values are read once here from the host activity, so later reassignment of its
        // tracker or timeZone fields is not seen.
        tracker = ((MainActivity) getActivity()).tracker;
        // Resets a static flag shared through BaseActivity to false each time this view is
        // created.
        BaseActivity.isFrontCamera = false;
        timeZone = activity.timeZone;
    }
}
