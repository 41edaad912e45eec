/*
 * Full-screen dialog listing the organizations returned by getFavOrganizationList, reloadable by
 * pull-to-refresh. onViewCreated hides the unused sections of the layout, sets the title and
 * starts apiGetFavOrganizations. That fetch's response stores image base paths in ApiData and
 * builds a fresh AdapterOrganizations. Tapping a row opens OrganizationDetailsDialog; the
 * favourite callback calls setPreferredOrg, which reloads the list once the server accepts the
 * change. Views are bound in onCreateView and unbound in onDestroyView, so callbacks that arrive
 * later can find them cleared.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obvalor.Adapters.AdapterOrganizations;
import com.obvalor.CallbackListener.CallbackFavourite;
import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Response.ListResponse;

import java.util.ArrayList;
import java.util.List;

public class MyOrganizationsDialog extends BaseDialogFragment implements CallbackOnItemClick, SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.ivFilter)
    ImageView ivFilter;
    @BindView(R.id.clTop)
    ConstraintLayout clTop;
    @BindView(R.id.layoutFilter)
    FrameLayout layoutFilter;
    @BindView(R.id.layoutDrawer)
    DrawerLayout layoutDrawer;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvFeatureOrganization)
    TextView tvFeatureOrganization;
    @BindView(R.id.tvFilter)
    TextView tvFilter;
    @BindView(R.id.layoutAppBar)
    RelativeLayout layoutAppBar;
    @BindView(R.id.rvOrganizations)
    RecyclerView rvOrganizations;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tvNoDataFound)
    TextView tvNoDataFound;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.rlNoDataFound)
    RelativeLayout rlNoDataFound;

    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound
     * fields.
     */
    Unbinder unbinder;


    /**
     * Replaced by a new adapter on every successful non-empty load.
     */
    AdapterOrganizations organizationsAdapter;
    List<ListResponse> listResponses = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.activity_organization_list, container, false);
        unbinder=ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Bound to imgBack's click; it dismisses through getDialog, so it relies on the fragment being
     * shown as a dialog.
     */
    @OnClick(R.id.imgBack)
    void close() {
        getDialog().dismiss();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The activity_organization_list layout carries top, filter and search controls that this
        // dialog does not use, so they are hidden before the first load.
        clTop.setVisibility(View.GONE);
        ivFilter.setVisibility(View.GONE);
        ivSearch.setVisibility(View.GONE);

        tvTitle.setText(getString(R.string.my_organizations));

        swipeRefresh.setOnRefreshListener(this);
        apiGetFavOrganizations(true);
    }
    private void apiGetFavOrganizations(boolean isLoader) {
            // The spinner is shown only when isLoader is true; every caller here passes true.
            swipeRefresh.setRefreshing(isLoader);
        // The shared loader is switched off; progress is shown through swipeRefresh instead.
        ApiCalls.getInstance(MyOrganizationsDialog.this).setEnableLoader(false).apiCall(RestClient.get().getFavOrganizationList(), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean isSuccess, Object obj) {
                DetailResponse response;
                if (isSuccess) {
                    try {
                        response = (DetailResponse) obj;

                        // The three base paths are stored in ApiData before the list is checked,
                        // so they are updated even when the list is empty.
                        ApiData.getInstance().setOrgImageBasePath(response.getOrganizationImageBasePath());
                        ApiData.getInstance().setGalleryImgBasePath(response.getGalleryImageBasePath());
                        ApiData.getInstance().setCauseBasePath(response.getCausesImageBasePath());
                        // A non-empty list hides the no-data layout and builds a new adapter; an
                        // empty list shows the no-data layout and leaves the previous adapter in
                        // place.
                        if (response.getDataList().size() > 0) {
                            rlNoDataFound.setVisibility(View.GONE);
                            rvOrganizations.setLayoutManager(new LinearLayoutManager(getActivity()));

                            // This dialog acts as the item-click callback; the fourth argument is
                            // null, and the favourite callback forwards the tapped item's id to
                            // setPreferredOrg.
                            organizationsAdapter = new AdapterOrganizations(getActivity(),
                                    response.getDataList(), MyOrganizationsDialog.this, null,
                                    new CallbackFavourite() {
                                        @Override
                                        public void onFavClick(Object objectEvent) {
                                            // The cast expects the adapter to deliver a
                                            // ListResponse to the favourite callback.
                                            ListResponse event = (ListResponse) objectEvent;
                                            setPreferredOrg(event.getId());
                                        }
                                    });

                            rvOrganizations.setAdapter(organizationsAdapter);
                        } else {
                            rlNoDataFound.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The null check covers a response that arrives after onDestroyView has cleared
                // the bound views.
                if (swipeRefresh != null) swipeRefresh.setRefreshing(false);
            }

        });
    }
    private void setPreferredOrg(String organizationId) {
        // Unlike the list fetch, this call does not apply setEnableLoader(false).
        ApiCalls.getInstance(getActivity()).apiCall(RestClient.get().preferredOrganization(organizationId), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean isSuccess, Object obj) {
                if (isSuccess) {
                    try {
                        // A successful change reloads the whole list with the spinner showing; a
                        // failure leaves the list unchanged.
                        apiGetFavOrganizations(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    @Override
    public void onItemClick(Object dataObject) {

        // Opens OrganizationDetailsDialog for the tapped row's data object, shown through the
        // activity's support fragment manager.
        OrganizationDetailsDialog cartsFragment = new OrganizationDetailsDialog(2, dataObject);
        // A fragment that has not been added yet returns null from getTag, so the details dialog
        // is shown without a tag.
        cartsFragment.show(getActivity().getSupportFragmentManager(), cartsFragment.getTag());

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh simply fetches again; there is no paging state to reset.
        apiGetFavOrganizations(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields bound in onCreateView; it depends on that bind having run.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, and the window setup
        // is skipped in that case.
        if (dialog != null) {
            dialog.setCancelable(true);
            // Match-parent in both directions makes the dialog fill the screen, and the
            // transparent window background leaves only the layout's own background visible.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

}
