/*
 * Shows the user's favourite restaurants in a paged, swipe-to-refresh list and removes a
 * restaurant from favourites when its row is clicked. getFavoriteList requests one page of
 * pageSize rows for pageNo. applyFavoriteListResult passes the rows to setAdapter, which builds
 * the adapter and load-more scroll listener for the first page and appends rows for later pages. A
 * refresh, a resume while the shared favourite flag is set, or a successful removal resets the
 * adapter and pageNo, so the next result rebuilds the list from page 1. The isProcess flag blocks
 * loads and clicks while a removal is pending.
 */
package com.obvalor.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.Adapters.AdapterFavorite;
import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.Helper.RecyclerViewLoadMore;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.RestaurantResponse;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FavoriteFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        CallbackOnItemClick {

    @BindView(R.id.rv_fav)
    RecyclerView rvFav;
    @BindView(R.id.tvNoHistory)
    TextView tvNoHistory;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    private AdapterFavorite favoriteAdapter;
    /**
     * Set while an unfavourite request is in flight; it blocks list loads and item clicks until
     * that result arrives.
     */
    private boolean isProcess;

    /**
     * Page number sent to the API, starting at 1; the load-more listener advances it and every
     * reset puts it back to 1.
     */
    int pageNo = 1;
    int pageSize = 10;
    private RecyclerViewLoadMore loadMore;

    public FavoriteFragment() {
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_favorite, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvFav.setLayoutAnimation(Utils.getRecyclerViewAnimator(getActivity()));
        // Clears the shared favourite flag before the first load, so the onResume that follows
        // does not start a second load of page 1.
        ApiData.getInstance().setFavourite(false);
        getFavoriteList(true);
        swipeRefresh.setOnRefreshListener(this);
    }

    /*
     * ########################### Functional implements #######################################################
     * */

    private void getFavoriteList(boolean isRefreshing) {
        // While an unfavourite call is pending, no load is sent; the spinner is only stopped.
        if (isProcess) {
            swipeRefresh.setRefreshing(false);
            return;
        }
        swipeRefresh.setRefreshing(isRefreshing);

        HashMap<String, String> myMap = new HashMap<>();
        myMap.put("user_id", UserPreferences.getInstance().getUserId());
        myMap.put("page_no", pageNo + "");
        myMap.put("limit", pageSize + "");

        ApiCalls.getInstance(getActivity()).setEnableLoader(false).apiCall(RestClient.get().getFavRestaurant(myMap),
                (isSuccess, data) -> applyFavoriteListResult(isSuccess, data));
    }

    void applyFavoriteListResult(boolean isSuccess, Object data) {
        if (isSuccess) {
            // Any failure while reading the response, including a bad cast, is swallowed and
            // leaves the list as it was.
            try {
                RestaurantResponse response = (RestaurantResponse) data;
                ApiData.getInstance().setResImgBasePath(response.getImageBasePath());
                ApiData.getInstance().setFavourite(false);
                setAdapter(response.getAllRests());

            } catch (Exception e) {

            }
        }
        // Runs for success and failure alike, so the spinner never stays on after a reply.
        swipeRefresh.setRefreshing(false);
    }

    private void markUnFavApi(String restaurantId) {
        // Set before the request goes out, so a second click or a list load cannot overlap the
        // removal.
        isProcess = true;
        ApiCalls.getInstance(context).setBackground(true).apiCall(RestClient.get().unFavorite(
                UserPreferences.getInstance().getUserId(),
                restaurantId
        ), (isSuccess, data) -> applyUnFavoriteResult(isSuccess, data));
    }

    void applyUnFavoriteResult(boolean isSuccess, Object data) {
        // Release the lock first so the reload below is not skipped
        isProcess = false;
        if (isSuccess) {
            try {

                // Reloads from page 1 with no spinner, since the removed restaurant may sit on any
                // loaded page; a failed removal leaves the list untouched.
                resetAdapter();
                getFavoriteList(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Drops the current adapter and restarts paging from the first page.
     */

    private void resetAdapter() {
        // With the adapter set to null, the next setAdapter builds a new adapter and scroll
        // listener instead of appending.
        favoriteAdapter = null;
        pageNo = 1;
    }

    /*
     * ########################### Event implements #######################################################
     * */

    @Override
    public void onResume() {
        super.onResume();

        // Reloads from page 1 only when the shared favourite flag is true on return to the screen.
        if (ApiData.getInstance().getFavourite()) {
            resetAdapter();
            getFavoriteList(true);
        }
    }

    @Override
    public void onItemClick(Object objModel) {
        // Every row click is taken as a request to unfavourite that restaurant.
        if (objModel == null || isProcess || swipeRefresh.isRefreshing()) return;
        RestaurantResponse.AllRest response = (RestaurantResponse.AllRest) objModel;
        markUnFavApi(response.getRestaurant_id());

    }

    @Override
    public void onRefresh() {
        resetAdapter();
        getFavoriteList(true);
    }

    private void setAdapter(List<RestaurantResponse.AllRest> list) {
        if (this.loadMore != null) {
            this.loadMore.setLoaded();
        }
        // With pageSize 10, a page of 10 rows means another page may exist, while 7 rows mark the
        // last page. If exactly 10 favourites exist, the next request returns an empty page and
        // isMorePage becomes false.
        boolean isMorePage = list.size() == this.pageSize;

        if (this.favoriteAdapter == null) {

            rvFav.setLayoutAnimation(Utils.getRecyclerViewAnimator(getActivity()));
            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rvFav.setLayoutManager(manager);
            if (this.loadMore != null) {
                // Removes the previous listener so a rebuilt list does not keep an old one that
                // also advances pageNo.
                rvFav.removeOnScrollListener(this.loadMore);
            }
            this.loadMore = new RecyclerViewLoadMore(manager) {
                @Override
                public void onLoadMore() {
                    // Each scroll-triggered load asks for the next page, and the else branch below
                    // appends its rows.
                    pageNo = pageNo + 1;
                    getFavoriteList(false);
                }
            };
            rvFav.addOnScrollListener(this.loadMore);

            favoriteAdapter = new AdapterFavorite(getActivity(), list, this, isMorePage);
            rvFav.setAdapter(favoriteAdapter);
        } else {
            favoriteAdapter.addData(list, isMorePage);
        }
        // The empty-state text is shown only when the adapter reports no items.
        tvNoHistory.setVisibility((favoriteAdapter.getItemCount() > 0) ? View.GONE : View.VISIBLE);
    }
}
