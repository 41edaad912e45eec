/*
 * Lists the user's order history in pages of pageLimit orders, with pull-to-refresh and
 * scroll-driven loading of further pages. apiGetOrders sends user_id, page_no and limit, and
 * onOrdersResponse passes each page to setAdapter. setAdapter builds the adapter for the first
 * page and appends to it afterwards. resetAdapter must run before any fetch that should replace
 * the list; swipe refresh, a matching push notification and onResume with ApiData's refresh flag
 * set all do so. pageNo, adapter and loadMoreListener are the state shared by these paths.
 */
package com.obvalor.Fragment;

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

import com.obvalor.Adapters.AdapterMyOrders;
import com.obvalor.Helper.NotificationType;
import com.obvalor.Helper.RecyclerViewLoadMore;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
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

import org.jetbrains.annotations.NotNull;

public class MyOrdersFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.rlNoDataFound)
    RelativeLayout rlNoDataFound;
    @BindView(R.id.rlOrders)
    RelativeLayout rlOrders;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Null means the next response starts a new list; otherwise responses are appended to this
     * adapter.
     */
    AdapterMyOrders adapter;
    RecyclerViewLoadMore loadMoreListener;
    /**
     * 1-based page counter sent as page_no; resetAdapter sets it back to 1 and each load-more
     * raises it by one.
     */
    int pageNo = 1;
    int pageLimit = 30;
    /**
     * True when the last page came back full; it is handed to the adapter with each page.
     */
    boolean hasMoreData;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_orders, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onReceivePushNotification(NotificationResponse notificationResponse) {
        super.onReceivePushNotification(notificationResponse);
        try {
            // Only order updates and cancellations trigger a reload, which runs without the swipe
            // spinner. Any exception from the check or the reload is swallowed.
            if (NotificationType.isAnyOrderUpdate() || NotificationType.isAnyOrderCancel()) {
                resetAdapter();
                apiGetOrders(false);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onRefresh() {
        resetAdapter();
        apiGetOrders(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh flag lives in the ApiData singleton, and this class only reads it here.
        if (ApiData.getInstance().isRefresh()) {
            resetAdapter();
            apiGetOrders(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefresh.setOnRefreshListener(this);
        // The first page loads with the swipe spinner showing.
        apiGetOrders(true);
    }

    /**
     * Page number and limit are sent as strings; for example, page_no "2" with limit "30" asks for
     * orders 31 to 60.
     */
    private void apiGetOrders(boolean isShowLoader) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", UserPreferences.getInstance().getUserId());
        map.put("page_no", "" + pageNo);
        map.put("limit", "" + pageLimit);
        // Load-more calls pass false, so the spinner shows only for full reloads.
        swipeRefresh.setRefreshing(isShowLoader);
        ApiCalls.getInstance(getActivity()).setEnableLoader(false).apiCall(RestClient.get().orderHistory(map), this::onOrdersResponse);
    }

    private void resetAdapter() {
        adapter = null;
        pageNo = 1;
    }

    private void setAdapter(List<ListResponse> listResponseList) {
        if (loadMoreListener != null) {
            // Called on every applied response, including the first one after a reset, while the
            // listener from the earlier list still exists.
            loadMoreListener.setLoaded();
        }

        // A full page means more may follow: 30 items with a limit of 30 gives true, while 12
        // items gives false.
        hasMoreData = listResponseList.size() == pageLimit;

        // Entered for the first page after creation or after resetAdapter.
        if (adapter == null) {
            // set layout animation for recyclerView
            rvOrder.setLayoutAnimation(Utils.getRecyclerViewAnimator(getActivity()));

            // set LayoutManager and load more listener for recyclerView
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            rvOrder.setLayoutManager(linearLayoutManager);
            // Detaches the listener from any earlier list so that only one listener can request
            // further pages.
            rvOrder.removeOnScrollListener(loadMoreListener);
            loadMoreListener = new RecyclerViewLoadMore(linearLayoutManager) {
                @Override
                public void onLoadMore() {
                    // pageNo is raised before the request, so the page requested is the one after
                    // the last loaded.
                    pageNo++;
                    apiGetOrders(false);
                }
            };

            rvOrder.addOnScrollListener(loadMoreListener);

            adapter = new AdapterMyOrders(getActivity(), listResponseList, hasMoreData);
            rvOrder.setAdapter(adapter);
        } else {
            // Later pages are appended to the existing adapter together with the updated
            // hasMoreData.
            adapter.addData(listResponseList, hasMoreData);
        }

        // set data not found view visibility
        rlNoDataFound.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    void onOrdersResponse(boolean isSuccess, Object obj) {
        if (isSuccess) {
            try {
                DetailResponse response = (DetailResponse) obj;
                // The image base path is replaced only when the page has orders, so an empty page
                // keeps the previous one.
                if (response.getDataList().size() > 0) {
                    ApiData.getInstance().setResImgBasePath(response.getImageBasePath());
                }
                // An empty list still goes to setAdapter, which shows rlNoDataFound when the
                // adapter ends up with no items.
                setAdapter(response.getDataList());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Stops the spinner whether the request succeeded or not.
        swipeRefresh.setRefreshing(false);
    }
}
