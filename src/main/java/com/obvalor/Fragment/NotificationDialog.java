/*
 * Dialog that lists in-app notifications page by page, 20 at a time, with swipe-to-refresh and
 * loading of further pages on scroll. Opening it fetches page 1 and calls the mark-read endpoint;
 * each success hides the notification badge on MainActivity. pageIndex and the adapter field hold
 * the paging state. resetAdapter clears both so the next response builds a new list, while a
 * non-null adapter means a response is appended. Tapping a table-scan-permission notification
 * opens a ScanRequestDialog, and other types go to the callback given at construction.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obvalor.Activity.MainActivity;
import com.obvalor.Adapters.AdapterNotification;
import com.obvalor.CallbackListener.CallbackInAppNotification;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.CallbackListener.CallbackRefresh;
import com.obvalor.Helper.NotificationType;
import com.obvalor.Helper.RecyclerViewLoadMore;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.NotificationResponse;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationDialog extends BaseDialogFragment implements SwipeRefreshLayout.OnRefreshListener, CallbackInAppNotification, CallbackRefresh {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.rlNotify)
    RelativeLayout rlNotify;
    @BindView(R.id.rv_notify)
    RecyclerView rvNotify;
    @BindView(R.id.rlNoDataFound)
    RelativeLayout rlNoDataFound;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Kept from the bind in onCreateView so that onDestroy can release the views.
     */
    Unbinder unbinder;
    /**
     * The last ScanRequestDialog opened from here, kept so it can be dismissed before a new one
     * replaces it.
     */
    private ScanRequestDialog dialog;
    /**
     * The 1-based page sent as page_no; the load-more listener increments it and resetAdapter sets
     * it back to 1.
     */
    private int pageIndex = 1;
    private final int limit = 20;
    /**
     * True when the last page came back full. For example, 20 items against a limit of 20 allows
     * another load, but 7 items stops further loads.
     */
    private boolean isLoadMore;
    /**
     * Stays null with the no-argument constructor, which Android also uses when it recreates the
     * fragment; in that case non-scan taps do nothing.
     */
    private CallbackInAppNotification callback;
    private RecyclerViewLoadMore loadMore;
    /**
     * Null means the next response starts a new list; otherwise the response is appended as a
     * further page.
     */
    AdapterNotification adapter;

    public NotificationDialog() {

    }

    @SuppressLint("ValidFragment")
    public NotificationDialog(CallbackInAppNotification callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle.setText(getString(R.string.notifications));
        rlNoDataFound.setVisibility(View.GONE);
        swipeRefresh.setOnRefreshListener(this);

        // Only this first load shows the swipe spinner; the mark-read request is sent alongside
        // it, not after it.
        apiGetNotification(true);
        markReadNotification("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick(R.id.imgBack)
    void close() {
        getDialog().dismiss();
    }

    @Override
    public void onReceivePushNotification(NotificationResponse notificationResponse) {
        super.onReceivePushNotification(notificationResponse);
        // Any push reloads from page 1 without the spinner and replaces the current list.
        resetAdapter();
        // Get Notifications
        apiGetNotification(false);
    }

    /* Api to get notifications */
    private void apiGetNotification(boolean isRefresh) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", UserPreferences.getInstance().getUserId());
        params.put("page_no", pageIndex + "");
        params.put("limit", limit + "");
        // The only progress shown is the swipe spinner, and only when isRefresh is true, since
        // setEnableLoader(false) is passed to ApiCalls.
        swipeRefresh.setRefreshing(isRefresh);
        ApiCalls.getInstance(this).setEnableLoader(false)
                .apiCall(RestClient.get().getAppNotification(params), new CallbackOnResponse() {
                    @Override
                    public void onApiResponse(boolean isSuccess, Object object) {
                        try {
                            // The spinner stops on both outcomes; exceptions, such as a failed
                            // MainActivity cast when the dialog is detached, are swallowed.
                            swipeRefresh.setRefreshing(false);
                            if (isSuccess) {
                                DetailResponse response = (DetailResponse) object;
                                setAdapter(response.getDataList());
                                ((MainActivity) requireActivity()).tvNotification.setVisibility(View.GONE);
                            }
                        } catch (Exception ignored) {

                        }
                    }

                    @Override
                    public void onReCallApi(boolean isRetry) {
                        CallbackOnResponse.super.onReCallApi(isRetry);
                    }
                });
    }

    /* Api to mark notifications as read */
    private void markReadNotification(String notificationId) {
        Map<String, String> param = new HashMap<>();
        param.put("id", "");
        ApiCalls.getInstance(this).setBackground(true).apiCall(RestClient.get().markNotificationRead(param), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean isSuccess, Object object) {
                if (isSuccess) {
                    try {
                        ((MainActivity) getActivity()).tvNotification.setVisibility(View.GONE);
                    } catch (Exception ignored) {

                    }
                }
            }

            @Override
            public void onReCallApi(boolean isRetry) {
                CallbackOnResponse.super.onReCallApi(isRetry);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Pull to refresh rebuilds from page 1 and sends the mark-read call again.
        resetAdapter();
        apiGetNotification(true);
        //Mark notifications read
        markReadNotification("");
    }

    private void resetAdapter() {
        this.adapter = null;
        pageIndex = 1;
    }

    /* To set notifications adapter */
    private void setAdapter(List<ListResponse> chatList) {
        if (loadMore != null)
            loadMore.setLoaded();
        // The page is treated as full only when its size equals limit exactly.
        isLoadMore = chatList.size() == limit;
        if (adapter == null) {
            rvNotify.setLayoutAnimation(Utils.getRecyclerViewAnimator(getActivity()));
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            rvNotify.setLayoutManager(layoutManager);
            // Drops the previous list's listener so that only one load-more listener stays
            // attached after a reset.
            if (loadMore != null)
                rvNotify.removeOnScrollListener(loadMore);
            loadMore = new RecyclerViewLoadMore(layoutManager) {
                @Override
                public void onLoadMore() {
                    if (isLoadMore) {
                        // pageIndex advances before the request; for example, after a full page 1,
                        // scrolling asks for page_no 2.
                        pageIndex++;
                        //Get more notifications
                        apiGetNotification(false);
                    }
                }
            };
            rvNotify.addOnScrollListener(loadMore);
            adapter = new AdapterNotification(getActivity(), chatList, isLoadMore, this);
            rvNotify.setAdapter(adapter);
            // The empty view is set only when a new list is built; appended pages leave it
            // unchanged, so page 1 alone decides it.
            rlNoDataFound.setVisibility(chatList.size() > 0 ? View.GONE : View.VISIBLE);
        } else {
            // Appends the page and passes the new isLoadMore, so the adapter knows whether more
            // may follow.
            adapter.addData(chatList, isLoadMore);
        }
    }

    @Override
    public void onInAppNotificationClick(Object object) {
        // A null item is ignored; otherwise it must be a ListResponse or the cast throws.
        if (object == null)
            return;
        ListResponse mData = (ListResponse) object;
        if (mData.getNotifyType().equalsIgnoreCase(NotificationType.NotifyTableScanPermission.getKey())) {
            // The earlier scan dialog is dismissed only while this dialog is visible, and is then
            // replaced.
            if (dialog != null && isVisible())
                dialog.dismiss();
            // This dialog is passed as the refresh callback, so the scan dialog can trigger
            // onRefresh(Object) here.
            dialog = new ScanRequestDialog(mData.getExtraData(), this);
            dialog.show(getParentFragmentManager(), dialog.getTag());
        } else {
            if (callback != null)
                callback.onInAppNotificationClick(mData);
        }
    }

    @Override
    public void onRefresh(Object object) {
        // Reloads from page 1 without the spinner and without a mark-read call, unlike the swipe
        // refresh.
        resetAdapter();
        apiGetNotification(false);
    }
}
