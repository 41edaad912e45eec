/*
 * Lists one kind of booking, chosen by type, and reloads it on view creation, on swipe-to-refresh
 * and on booking confirmed, rejected or hold pushes. Each load posts the user id, the host
 * activity's time zone, the page number, a limit of 10 and the type name, showing only the swipe
 * spinner. A successful reply stores its image base path in ApiData and replaces the adapter with
 * a new one over the returned list. resetAdapter runs before the refresh and push reloads and puts
 * pageIndex back to 1.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.Adapters.ReservationAdapter;
import com.obvalor.Helper.NotificationType;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.NotificationResponse;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class ReservationFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_booking)
    RecyclerView rvBooking;
    @BindView(R.id.rlNoDataFound)
    RelativeLayout rlNoDataFound;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    private ReservationAdapter adapter;

    /**
     * 1 asks for today, 2 for upcoming, and any other value, including the default 0, for
     * archived.
     */
    private int type = 0;
    private int pageIndex = 1;
    private String timeZone = "";


    /**
     * The framework recreates fragments through this constructor, which leaves type at 0 and so
     * shows archived bookings.
     */
    public ReservationFragment() {

    }

    @SuppressLint("ValidFragment")
    public ReservationFragment(int type) {
        this.type = type;
    }


    private void getBookings(boolean showLoader) {
        Map<String, String> body = new HashMap<>();
        body.put("user_id", UserPreferences.getInstance().getUserId());
        body.put("timezone", timeZone);
        body.put("page_no", pageIndex + "");
        body.put("limit", 10 + "");
        body.put("type", (type == 1 ? "today" : type == 2 ? "upcoming" : "archived"));
        // The swipe spinner stands in for the loader that ApiCalls is told not to show.
        swipeRefresh.setRefreshing(showLoader);
        ApiCalls.getInstance(context).setEnableLoader(false).apiCall(RestClient.get().getBookings(body), (isSuccessFul, object) -> handleBookingResponse(isSuccessFul, object));
    }

    void handleBookingResponse(boolean isSuccessFul, Object object) {
        try {
            // The spinner stops whether or not the call succeeded.
            swipeRefresh.setRefreshing(false);
            if (isSuccessFul) {
                DetailResponse _detailResponse = (DetailResponse) object;
                // The path is stored in the shared ApiData before the new adapter is built.
                ApiData.getInstance().setImageBasePath(_detailResponse.getImageBasePath());
                setAdapter(_detailResponse.getDataList());
            }
        } catch (Exception e) {

        }
    }


    private void resetAdapter() {
        adapter = null;
        pageIndex = 1;
    }

    /**
     * A fresh animation, layout manager and adapter replace the old ones on every load. An empty
     * list shows the no-data view, and a null list throws into the caller's catch.
     */
    private void setAdapter(List<ListResponse> orderList) {
        rvBooking.setLayoutAnimation(Utils.getRecyclerViewAnimator(getActivity()));
        rvBooking.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ReservationAdapter(getActivity(), orderList);
        rvBooking.setAdapter(adapter);
        rlNoDataFound.setVisibility(orderList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_reservation, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onReceivePushNotification(NotificationResponse response) {
        super.onReceivePushNotification(response);
        try {
            // Only these three booking notifications trigger a reload; others are left to the base
            // class.
            if (NotificationType.isNotifyBookingConfirmed() || NotificationType.isNotifyBookingRejected() || NotificationType.isNotifyBookingHold()) {
                resetAdapter();
                getBookings(true);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onRefresh() {
        resetAdapter();
        getBookings(true);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        swipeRefresh.setOnRefreshListener(this);
        // The host must be a BaseActivity, and the time zone must be read before the first load,
        // which sends it.
        timeZone = ((BaseActivity) requireActivity()).timeZone;
        getBookings(true);
    }

}
