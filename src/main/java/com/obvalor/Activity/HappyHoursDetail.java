/*
 * Shows a restaurant's happy-hour menu grouped by day, with a filter that narrows it to one time
 * slot. onCreate sets up the views and starts one details request, and its response fills the
 * timing list and the full day-to-items map, then shows the days list. Picking a day fills the
 * menu list from whichever day map is on display, and picking a filter entry swaps that map for a
 * slot-filtered one or back to the full one. The filter dialog's entries are the timing list from
 * the response, so filtering is only useful after that response has arrived.
 */
package com.obvalor.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvalor.Adapters.AdapterDays;
import com.obvalor.Adapters.AdapterHappyHoursMenu;
import com.obvalor.CallbackListener.CallBackOnDaySelect;
import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.Fragment.CommonListDialog;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.CommonResponse;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.UserPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HappyHoursDetail extends BaseActivity implements CallbackOnItemClick, CallBackOnDaySelect {
    @BindView(R.id.ivFilter)
    ImageView ivFilter;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.rlNoDataFound)
    RelativeLayout rlNoDataFound;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.rvDays)
    RecyclerView rvDays;
    @BindView(R.id.rvMenu)
    RecyclerView rvMenu;
    ListResponse detailResponse;
    AdapterHappyHoursMenu menuAdapter;
    AdapterDays daysAdapter;
    CommonListDialog filterDialog;
    /**
     * Every time slot in the response; each food item refers to entries here by their ids.
     */
    List<ListResponse> timingList = new ArrayList<>();
    /**
     * Full grouping of items by day. Being a LinkedHashMap, days keep the order in which they were
     * first met in the items.
     */
    LinkedHashMap<String, List<ListResponse>> dayMenuMap = new LinkedHashMap<>();
    /**
     * The day map the days list is showing: the full map at first, replaced by setDayAdapter with
     * either a filtered map or the full map again.
     */
    LinkedHashMap<String, List<ListResponse>> shownDayMap = dayMenuMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_happy_hours_details);
        ButterKnife.bind(this);
        ivSearch.setVisibility(View.GONE);
        rlNoDataFound.setVisibility(View.GONE);
        ivFilter.setImageResource(R.drawable.ic_time_filter);
        init();

    }


    private void init() {
        rvDays.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvMenu.setLayoutManager(new LinearLayoutManager(this));
        apiGetHappyHourDetails();
    }

    private void apiGetHappyHourDetails() {
        Map<String, String> params = new HashMap<>();
        params.put("restaurant_id", ApiData.getInstance().getRestaurantId());
        params.put("user_id", UserPreferences.getInstance().getUserId());
        ApiCalls.getInstance(this).apiCall(RestClient.get().getHappyHourDetails(params), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean isSuccess, Object result) {
                if (isSuccess) {
                    CommonResponse commonResponse = (CommonResponse) result;
                    if (commonResponse.getData() != null) {
                        detailResponse = commonResponse.getData();
                    }
                    // If the response carries no data, detailResponse keeps its earlier value,
                    // which is null before the first successful call.
                    ApiData.getInstance().setImageBasePath(detailResponse.getImageBasePath());
                    ApiData.getInstance().setCurrencyType(detailResponse.getCurrencyType());
                    tvTitle.setText(detailResponse.getTitle());
                    if (detailResponse.getTimingList() != null) {
                        timingList = detailResponse.getTimingList();
                    }
                    // The day map is built only after timingList is set, because getTimingsByIds
                    // reads timingList to attach timings to each item.
                    buildDayMenuMap();
                    setDayAdapter(dayMenuMap);
                    // The filter icon only appears when there are food items; otherwise the
                    // empty-state view is shown in its place.
                    ivFilter.setVisibility(detailResponse.getFoodItemsList().size() > 0 ? View.VISIBLE : View.GONE);
                    rlNoDataFound.setVisibility(detailResponse.getFoodItemsList().size() > 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onReCallApi(boolean isToCallApi) {
                CallbackOnResponse.super.onReCallApi(isToCallApi);
            }
        });
    }


    private void setMenuAdapter(List<ListResponse> menuList) {
        menuAdapter = new AdapterHappyHoursMenu(this, menuList);
        rvMenu.setAdapter(menuAdapter);
    }

    @Override
    public void onDaySelect(String day) {
        // Reads from shownDayMap rather than dayMenuMap, so while a filter is on, a day shows only
        // the items in the chosen slot.
        setMenuAdapter(shownDayMap.get(day));
    }

    /**
     * Called with the entry picked in the filter dialog. An entry whose id is null brings back the
     * full map; any other id filters by that slot. The picked position is saved in ApiData.
     */
    @Override
    public void onItemClick(Object object) {
        ListResponse response = (ListResponse) object;
        setDayAdapter(response.getId() != null ? filterBySlotId(response.getId()) : dayMenuMap);
        ApiData.getInstance().setSelectedPos(response.getSelectedPos());
    }

    @OnClick(R.id.ivFilter)
    void openFilterDialog() {
        // The icon works as a toggle: tapping it while the dialog is showing closes the dialog
        // without opening a new one.
        if (filterDialog != null && filterDialog.isVisible()) {
            filterDialog.dismiss();
            return;
        }
        filterDialog = new CommonListDialog(timingList, this);
        filterDialog.show(getSupportFragmentManager(), filterDialog.getTag());

    }

    /**
     * Builds a new day map that holds only items available in slotId. For example, if item A has
     * Mon → ["1","2"] and Tue → ["2"], then filtering on "1" gives Mon → [A with timings 1 and 2],
     * and Tue gets no entry. The item keeps all of that day's timings, not just the filtered slot.
     */
    LinkedHashMap<String, List<ListResponse>> filterBySlotId(String slotId) {
        LinkedHashMap<String, List<ListResponse>> dayMap = new LinkedHashMap<>();
        try {
            for (int i = 0; i < detailResponse.getFoodItemsList().size(); i++) {
                ListResponse response = detailResponse.getFoodItemsList().get(i);
                if (response.getTimeSlotMap() != null) {
                    for (Map.Entry<String, List<String>> entry : response.getTimeSlotMap().entrySet()) {
                        ListResponse foodItem = (ListResponse) response.clone();
                        List<ListResponse> menuList = new ArrayList<>();
                        // Each new day list starts as a copy of that day's earlier list, then
                        // replaces it in the map once the current item is added.
                        if (dayMap.get(entry.getKey()) != null) {
                            menuList.addAll(dayMap.get(entry.getKey()));
                        }
                        if (entry.getValue().contains(slotId)) {
                            foodItem.setTimingList(getTimingsByIds(entry.getValue()));
                            menuList.add(foodItem);
                        }
                        // Days where no item matches the slot are left out, so the filtered days
                        // list can be shorter than the full one.
                        if (!menuList.isEmpty()) {
                            dayMap.put(entry.getKey(), menuList);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dayMap;
    }

    //Groups food items by day, each with the timings it is available in
    void buildDayMenuMap() {
        try {
            for (int i = 0; i < detailResponse.getFoodItemsList().size(); i++) {
                ListResponse response = detailResponse.getFoodItemsList().get(i);
                if (response.getTimeSlotMap() != null) {
                    for (Map.Entry<String, List<String>> entry : response.getTimeSlotMap().entrySet()) {
                        // The item is cloned for each day, so each day's entry carries its own
                        // timing list. For example, if item A has Mon → ["1","2"] and timingList
                        // holds ids 1, 2 and 3, the Mon entry is a clone of A with timings 1 and
                        // 2.
                        ListResponse foodItem = (ListResponse) response.clone();
                        List<ListResponse> menuList = new ArrayList<>();
                        if (dayMenuMap.get(entry.getKey()) != null) {
                            menuList.addAll(dayMenuMap.get(entry.getKey()));
                        }
                        foodItem.setTimingList(getTimingsByIds(entry.getValue()));
                        menuList.add(foodItem);
                        // The map is added to and never cleared, so it must be built only once per
                        // response.
                        dayMenuMap.put(entry.getKey(), menuList);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the timings whose id is in ids, in timingList order. Ids with no matching timing are
     * dropped, and an empty ids list gives an empty result.
     */
    List<ListResponse> getTimingsByIds(List<String> ids) {
        List<ListResponse> availabilityList = new ArrayList<>();
        for (ListResponse listResponse : timingList) {
            if (ids.contains(listResponse.getId())) {
                availabilityList.add(listResponse);
            }
        }
        return availabilityList;
    }

    /**
     * Records dayMap as the shown map before building the adapter, so later day picks read the
     * same map the days list was built from. A new adapter is made each time, and the list scrolls
     * to that adapter's selected position.
     */
    void setDayAdapter(LinkedHashMap<String, List<ListResponse>> dayMap) {
        shownDayMap = dayMap;
        daysAdapter = new AdapterDays(this, dayMap, this);
        rvDays.setAdapter(daysAdapter);
        rvDays.scrollToPosition(daysAdapter.selectedPos);
    }
}
