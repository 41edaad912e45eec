/*
 * Shows a filter screen where the user picks one cause and a country, state and city. When the
 * view is created it fetches the cause list into rvCauses, and tapping a cause stores its id in
 * causeId. Tapping a place label sets selectionLevel, fetches the matching places from the server
 * and shows them in an OrganizationPlacesDialog with this fragment as listener. The chosen row
 * comes back through onItemClick, which reads the same selectionLevel to decide which id and label
 * to fill. A state can be requested only after a country is chosen, and a city only after a state.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obvalor.Activity.OrganizationListActivity;
import com.obvalor.Adapters.AdapterCauses;
import com.obvalor.CallbackListener.CallBackInfoStringData;
import com.obvalor.CallbackListener.CallbackFilterRefresh;
import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Response.ListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Implements CallbackOnItemClick so the places dialog can hand the picked row back, and
 * View.OnClickListener for the three place labels; the back icon is wired separately through the
 * binding.
 */
public class OrganizationFilter extends BaseFragment implements CallbackOnItemClick, View.OnClickListener {
    Unbinder unbinder;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.ivBasket)
    ImageView ivBasket;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.layoutAppBar)
    RelativeLayout layoutAppBar;
    @BindView(R.id.tvSelectLocation)
    TextView tvSelectLocation;
    @BindView(R.id.tvSelectCause)
    TextView tvSelectCause;
    @BindView(R.id.rvCauses)
    RecyclerView rvCauses;
    @BindView(R.id.btnUpdate)
    Button btnUpdate;
    @BindView(R.id.tvSelectCountry)
    TextView tvSelectCountry;
    @BindView(R.id.ivCountry)
    ImageView ivCountry;
    @BindView(R.id.tvSelectState)
    TextView tvSelectState;
    @BindView(R.id.ivState)
    ImageView ivState;
    @BindView(R.id.tvSelectCity)
    TextView tvSelectCity;
    @BindView(R.id.ivCity)
    ImageView ivCity;
    @BindView(R.id.groupState)
    Group groupState;
    @BindView(R.id.groupCity)
    Group groupCity;
    /**
     * Id of the last tapped cause; it stays null until the user taps one.
     */
    private String causeId;
    List<ListResponse> items = new ArrayList<>();
    @BindView(R.id.constraintLayout4)
    ConstraintLayout constraintLayout4;
    // 1 = country, 2 = state, 3 = city
    int selectionLevel = 0;
    /**
     * Set by onItemClick at level 1; onClick passes it as the parent id for the state list and
     * ignores the state tap while it is null.
     */
    private String countryId;
    /**
     * Set at level 2 and cleared when the country label is tapped again, so the city tap stays
     * blocked until a state is picked for the new country.
     */
    private String stateId;
    /**
     * Set when a city is picked.
     */
    private String cityId;
    /**
     * Kept so showOrganizationDialog can tell whether a dialog is already on screen.
     */
    private OrganizationPlacesDialog placesDialog;

    public OrganizationFilter() {
    }


    @SuppressLint("ValidFragment")
    public OrganizationFilter(CallBackInfoStringData placesCauseDialog, CallbackFilterRefresh callbackFilterRefresh, Object o) {
    }

    /**
     * Loads causes with the loader turned off. On success the response is cast to DetailResponse
     * and its list feeds the adapter; a failed call, or a cast or parse error swallowed by the
     * catch, leaves rvCauses without an adapter.
     */
    private void getCausesList() {
        ApiCalls.getInstance(getActivity()).setEnableLoader(false).apiCall(RestClient.get().getCausesList(), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean isSuccess, Object response) {
                if (isSuccess) {
                    try {
                        DetailResponse detailResponse = (DetailResponse) response;
                        rvCauses.setAdapter(new AdapterCauses(getActivity(), detailResponse.getDataList(), item -> {
                            causeId = ((ListResponse) item).getId();
                            Log.d("obvaLorLog", causeId);
                        }));
                    } catch (Exception ignored) {
                    }
                }

            }

            @Override
            public void onReCallApi(boolean tryAgain) {
                CallbackOnResponse.super.onReCallApi(tryAgain);
            }
        });
    }

    /**
     * The cast requires this fragment to be hosted by OrganizationListActivity.
     */
    @OnClick(R.id.imgBack)
    void close() {
        ((OrganizationListActivity) getActivity()).filter();
    }

    /**
     * Works out the level and parent id for the list to load. Example: with a country already
     * picked, tapping the state label sets level 2 and passes countryId, so the request asks for
     * that country's states; with no country picked, the tap returns before any request.
     */
    @Override
    public void onClick(View view) {
        String parentId = null;
        switch (view.getId()) {
            case R.id.tvSelectCountry:
                selectionLevel = 1;
                // Picking a country again resets the state and city labels to their prompts.
                tvSelectState.setText(getString(R.string.select_state));
                tvSelectCity.setText(getString(R.string.select_city));
                stateId = null;
                break;
            case R.id.tvSelectState:
                if (countryId == null) return;
                tvSelectCity.setText(getString(R.string.select_city));
                selectionLevel = 2;
                parentId = countryId;
                break;
            case R.id.tvSelectCity:
                if (stateId == null) return;
                selectionLevel = 3;
                parentId = stateId;
                break;
            default:
                return;
        }

        // A country tap reaches here with parentId still null, which makes getCountries ask for
        // countries.
        getCountries(parentId);

    }

    /**
     * Builds the query from the selectionLevel that onClick set just before: with no parent id it
     * sends a fixed country entry, at level 2 it sends country_id and at level 3 it sends
     * state_id.
     */
    private void getCountries(String parentId) {
        HashMap<String, String> map = new HashMap<>();
        if (parentId == null) {
            map.put("country", "abc");
        } else {
            if (selectionLevel == 2) map.put("country_id", parentId);
            else if (selectionLevel == 3) map.put("state_id", parentId);
        }

        // This call keeps the default loader; on success the server's list goes straight into a
        // new places dialog, and on failure nothing is shown.
        ApiCalls.getInstance(getActivity()).apiCall(RestClient.get().getCountriesData(map), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean isSuccess, Object apiResponse) {
                if (isSuccess) {
                    try {
                        DetailResponse response = (DetailResponse) apiResponse;
                        items.clear();
                        showOrganizationDialog(response.getDataList());
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void onReCallApi(boolean tryAgain) {
                CallbackOnResponse.super.onReCallApi(tryAgain);
            }
        });
    }

    /**
     * Returns early while an earlier dialog is still visible, so a second tap during display does
     * not stack another dialog.
     */
    private void showOrganizationDialog(List<ListResponse> list) {

        if (placesDialog != null && placesDialog.isVisible()) {
            return;
        }
        placesDialog = new OrganizationPlacesDialog(list, this);
        placesDialog.show(getParentFragmentManager(), placesDialog.getTag());
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_organization_filter, container, false);
        // ButterKnife.bind fills the @BindView fields and wires the back icon; the returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and detaches the back icon listener; a binding can be
        // released only once.
        unbinder.unbind();

    }

    /**
     * Fills the id and label for the level that opened the dialog. Example: after the city label
     * was tapped the level is 3, so a row named Paris sets cityId and the city label. At level 0
     * nothing is stored and only the log lines run.
     */
    @Override
    public void onItemClick(Object item) {
        if (item == null) return;

        ListResponse response = (ListResponse) item;

        if (selectionLevel == 1) {
            countryId = response.getId();
            tvSelectCountry.setText(response.getName());
        } else if (selectionLevel == 2) {
            stateId = response.getId();
            tvSelectState.setText(response.getName());
        } else if (selectionLevel == 3) {
            cityId = response.getId();
            tvSelectCity.setText(response.getName());
        }
        Log.d("obvaLorLog", response.getName());
        Log.d("obvaLorLog", response.getId());


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle.setText(getString(R.string.filters));
        // The three place labels share onClick, which tells them apart by view id.
        tvSelectCountry.setOnClickListener(this);
        tvSelectState.setOnClickListener(this);
        tvSelectCity.setOnClickListener(this);
        rvCauses.setLayoutManager(new LinearLayoutManager(getActivity()));
        getCausesList();

    }
}
