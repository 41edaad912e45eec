/*
 * Runs a two-pane filter screen: the left list shows filter categories and the right list shows
 * the options for the chosen category. Choosing a category in onFilterTypeSelected swaps the
 * adapter on the options list. Choosing options in onFilterSelected writes them into the shared
 * FilterModel under the current category index and updates that category's summary label. Sort,
 * food type and open-now options are built locally in init, while facilities and cuisines come
 * from the server, and their adapters appear once a response arrives. Apply, back and clear all
 * hand the FilterModel to CallbackFilterApply, with a flag saying whether anything changed.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvalor.Adapters.AdapterFilterListNew;
import com.obvalor.Adapters.AdapterFilterType;
import com.obvalor.CallbackListener.CallBackOnFilterSelect;
import com.obvalor.CallbackListener.CallBackOnFilterTypeSelect;
import com.obvalor.CallbackListener.CallbackFilterApply;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.GetterSetter.FilterModel;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.ActiveModule;
import com.obvalor.Utilites.UserPreferences;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Implements both adapter callbacks, so taps on options and taps on categories are both routed
 * back into this fragment.
 */
@SuppressLint("ValidFragment")
public class FilterFragmentNew extends BaseFragment implements CallBackOnFilterSelect, CallBackOnFilterTypeSelect {

    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rlNoDataFound)
    RelativeLayout rlNoDataFound;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.rvFilterTypeList)
    RecyclerView rvFilterTypeList;
    @BindView(R.id.rvFilterList)
    RecyclerView rvFilterList;
    /**
     * One options adapter per category; facilities and cuisines stay null until their API
     * responses succeed.
     */
    private AdapterFilterListNew adapterFacilities;
    private AdapterFilterListNew adapterFoodFilter;
    private AdapterFilterListNew adapterSort;
    private AdapterFilterListNew adapterByRestaurant;
    private AdapterFilterListNew adapterCuisines;
    private AdapterFilterType adapterFilterType;

    /**
     * The caller's own FilterModel object: selections are written into it directly, and the same
     * object is returned on apply, back and clear.
     */
    private FilterModel filterModel;
    private final List<ListResponse> foodTypeList = new ArrayList<>();
    private CallbackFilterApply callbackFilterApply;
    private CallbackOnResponse callbackOnResponse;
    /**
     * Index of the category now shown on the right, from 0 to 4. It starts at 0 (sort) and decides
     * where onFilterSelected stores a selection.
     */
    private int selectedFilterType;

    public FilterFragmentNew() {
    }

    /**
     * This constructor leaves callbackOnResponse null.
     */
    @SuppressLint("ValidFragment")
    public FilterFragmentNew(CallbackFilterApply callbackFilterApply,
                      FilterModel filterModel) {
        this.callbackFilterApply = callbackFilterApply;
        this.filterModel = filterModel;
    }

    @SuppressLint("ValidFragment")
    public FilterFragmentNew(CallbackFilterApply callbackFilterApply, FilterModel filterModel,CallbackOnResponse callbackOnResponse) {
        this.callbackFilterApply = callbackFilterApply;
        this.callbackOnResponse=callbackOnResponse;
        this.filterModel = filterModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @SuppressLint("NewApi")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle.setText(getString(R.string.filters));
        // init must run before both fetches, because each response calls onFilterTypeSelected,
        // which uses the adapters and lists that init sets up.
        init();
        apiGetAllCuisines();
        apiGetAllFacilities();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_new, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    // Filter types: 0 sort, 1 facilities, 2 food type, 3 restaurant status, 4 cuisines
    @Override
    public void onFilterSelected(List<ListResponse> filterList) {
        try {
            // The given list replaces the model's list for the current category only. An index
            // outside 0 to 4 stores nothing but still refreshes the label.
            switch (selectedFilterType) {
                case 0:
                    filterModel.setSortByList(filterList);
                    break;
                case 1:
                    filterModel.setFacilityList(filterList);
                    break;
                case 2:
                    filterModel.setFoodTypeList(filterList);
                    break;
                case 3:
                    filterModel.setRestaurantStatusList(filterList);
                    break;
                case 4:
                    filterModel.setCuisinesList(filterList);
                    break;
            }
            // Updates the left-hand summary for this category; for example, picking two facilities
            // shows the "selected" string followed by " 2".
            setFilterTypeSelection(selectedFilterType, filterList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFilterTypeSelected(int index) {
        selectedFilterType = index;
        // Cleared first so that a category whose data has not loaded shows no leftover options
        // from the previous category.
        rvFilterList.setAdapter(null);
        switch (index) {
            case 0:
                rvFilterList.setAdapter(adapterSort);
                break;
            case 1:
                // A null adapter means the fetch has not succeeded yet, so it is sent again. The
                // list stays empty until the response calls back into this method.
                if (adapterFacilities == null) {
                    apiGetAllFacilities();
                } else {
                    rvFilterList.setAdapter(adapterFacilities);
                }
                break;
            case 2:
                rvFilterList.setAdapter(adapterFoodFilter);
                break;
            case 3:
                rvFilterList.setAdapter(adapterByRestaurant);
                break;
            case 4:
                if (adapterCuisines == null) {
                    apiGetAllCuisines();
                } else {
                    rvFilterList.setAdapter(adapterCuisines);
                }
                break;
        }
        // The no-data view shows when the list has no adapter or an empty one, for example while
        // facilities or cuisines are still loading.
        rlNoDataFound.setVisibility(rvFilterList.getAdapter() != null && rvFilterList.getAdapter().getItemCount() != 0 ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btnApply)
    void applyFilter() {
        // Passes true when any filter or sort differs from its earlier state in the model.
        callbackFilterApply.onFilterApply(filterModel, filterModel.isAnyFilterChange() || filterModel.isAnySortChange());
    }

    @OnClick(R.id.imgBack)
    void back() {
        // Back rolls unapplied changes back in both the model and the adapters, then always
        // reports changed=false.
        if (filterModel.isAnyFilterChange()) {
            filterModel.resetFilters();
            resetFilters();
        }
        if (filterModel.isAnySortChange()) {
            filterModel.resetSort();
            resetSort();
        }
        callbackFilterApply.onFilterApply(filterModel, false);
    }

    @OnClick(R.id.ivClear)
    void clearFilters() {
        // Clears the model, syncs the built adapters and the labels to the cleared lists, and
        // always reports a change.
        filterModel.clearFilters();
        resetFilters();
        resetSort();
        callbackFilterApply.onFilterApply(filterModel, true);
    }

    private void init() {
        ivClear.setVisibility(View.VISIBLE);
        adapterFilterType = new AdapterFilterType(getActivity(), this);
        rvFilterTypeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFilterTypeList.setAdapter(adapterFilterType);

        // The sort adapter is built without an item list and is the first list shown, which
        // matches selectedFilterType starting at 0.
        adapterSort = new AdapterFilterListNew(getActivity(), this, null);
        rvFilterList.setAdapter(adapterSort);

        String[] facilitiesItemName = getActivity().getResources().getStringArray(R.array.foodTypeList);
        // Each name in the string array becomes one option, with its id stored as a string.
        for (int i = 0; i < facilitiesItemName.length; i++) {
            ListResponse listResponse = new ListResponse();
            listResponse.setName(facilitiesItemName[i]);
            // Ids run 1, 2, then 4 onward
            int j = 2;
            if (i < 2) {
                j = 1;
            }
            listResponse.setId("" + (j + i));
            foodTypeList.add(listResponse);
        }

        // The open-now category holds a single option that has a name and no id.
        ListResponse listResponse = new ListResponse();
        List<ListResponse> openNowFilters = new ArrayList<>();
        listResponse.setName(getString(R.string.openNow));
        openNowFilters.add(listResponse);

        // The layout manager is set once here; after this, only the adapter on this list is
        // swapped.
        rvFilterList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterFoodFilter = new AdapterFilterListNew(getActivity(), foodTypeList,
                FilterFragmentNew.this, null);
        adapterByRestaurant = new AdapterFilterListNew(getActivity(), openNowFilters,
                FilterFragmentNew.this, null);
    }

    private void apiGetAllCuisines() {
        // The argument is "4" when ActiveModule.isRetail() is true and "1" otherwise; the
        // facilities request makes the same choice.
        ApiCalls.getInstance(getActivity()).setBackground(true).apiCall(RestClient.get().getAllCuisines(ActiveModule.isRetail()?"4":"1"),
                new CallbackOnResponse() {
                    @Override
                    public void onApiResponse(boolean statusCode, Object body) {
                        try {
                            if (statusCode) {
                                DetailResponse response = (DetailResponse) body;
                                adapterCuisines = new AdapterFilterListNew(context, response.getDataList(),
                                        FilterFragmentNew.this, null);
                                // Runs category selection again, so the new adapter appears if
                                // cuisines is the category showing, and the no-data view updates.
                                onFilterTypeSelected(selectedFilterType);
                            }
                            // Every response, success or failure, is passed on to the caller's
                            // callback; any exception in this block, including a failed cast, is
                            // dropped.
                            callbackOnResponse.onApiResponse(statusCode, body);
                        } catch (Exception ignored) {
                        }
                    }
                    @Override
                    public void onReCallApi(boolean isRetry) {
                        CallbackOnResponse.super.onReCallApi(isRetry);
                    }
                });
    }

    private void apiGetAllFacilities() {
        ApiCalls.getInstance(getActivity()).setBackground(true).apiCall(RestClient.get().getAllHighLights(UserPreferences.getInstance().getLanguageId(),ActiveModule.isRetail()?"4":"1"),
                new CallbackOnResponse() {
                    @Override
                    public void onApiResponse(boolean statusCode, Object body) {
                        // Unlike the cuisines response, the facilities result is not passed on to
                        // callbackOnResponse.
                        if (statusCode) {
                            try {
                                DetailResponse response = (DetailResponse) body;
                                adapterFacilities = new AdapterFilterListNew(context, response.getDataList(),
                                        FilterFragmentNew.this, null);
                                onFilterTypeSelected(selectedFilterType);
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

    /**
     * Pushes the model's current lists back into each built adapter and refreshes the matching
     * category label; adapters that are still null are skipped.
     */
    private void resetFilters() {
        if (adapterFacilities != null) {
            adapterFacilities.resetFilters(filterModel.getFacilityList());
            setFilterTypeSelection(1, filterModel.getFacilityList());
        }

        if (adapterFilterType != null) {
            adapterFoodFilter.resetFilters(filterModel.getFoodTypeList());
            setFilterTypeSelection(2, filterModel.getFoodTypeList());
        }

        if (adapterByRestaurant != null) {
            adapterByRestaurant.resetFilters(filterModel.getRestaurantStatusList());
            setFilterTypeSelection(3, filterModel.getRestaurantStatusList());
        }

        if (adapterCuisines != null) {
            adapterCuisines.resetFilters(filterModel.getCuisinesList());
            setFilterTypeSelection(4, filterModel.getCuisinesList());
        }
    }

    private void resetSort() {
        // Assumes init has run, since adapterSort is created only there.
        adapterSort.resetFilters(filterModel.getSortByList());
        setFilterTypeSelection(0, filterModel.getSortByList());
    }

    private void setFilterTypeSelection(Integer index, List<ListResponse> selectedFilters) {
        String selection = null;
        // For sort, the label is the name of the first sort entry in the model rather than the
        // passed list. Other categories show a count. An empty list passes null, which clears the
        // label.
        if (index == 0) {
            if (filterModel.getSortByList().size() > 0)
                selection = filterModel.getSortByList().get(0).getName();
        } else {
            if (selectedFilters.size() > 0) {
                selection = getActivity().getString(R.string.selected) + " " + selectedFilters.size();
            }
        }
        adapterFilterType.refresh(index, selection);
    }

    /**
     * Applies the current category's adapter and no-data view again, for use from outside the
     * fragment.
     */
    public void refresh(){
        onFilterTypeSelected(selectedFilterType);
    }
}
