/*
 * Reuses the organization list activity layout in a full-screen dialog, binds its views with
 * ButterKnife and hides the parts that do not apply. Each load calls the favourite-organization
 * endpoint through ApiCalls with the swipe spinner as its progress indicator, stores three image
 * base paths in ApiData and builds a fresh AdapterOrganizations. The dialog itself listens for
 * item taps and pulls, so both come back here. unbinder is released in onDestroyView, which nulls
 * the bound views that the late-answer check in the load callback relies on.
 */
package com.obvalor.Fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;

/**
 * The organizations the user donates to, that is the favoured ones, in the shared
 * organization-list layout with its featured header and filter hidden. Pull to refresh reloads
 * them; a tap opens the organization's details.
 */
public class MyDonationDialog extends BaseDialogFragment implements CallbackOnItemClick, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.layoutAppBar)
    RelativeLayout layoutAppBar;
    @BindView(R.id.tvFeatureOrganization)
    TextView tvFeatureOrganization;
    @BindView(R.id.ivFilter)
    ImageView ivFilter;
    @BindView(R.id.tvFilter)
    TextView tvFilter;
    @BindView(R.id.clTop)
    ConstraintLayout clTop;
    @BindView(R.id.rvOrganizations)
    RecyclerView rvOrganizations;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tvNoDataFound)
    TextView tvNoDataFound;
    @BindView(R.id.layoutFilter)
    FrameLayout layoutFilter;
    @BindView(R.id.layoutDrawer)
    DrawerLayout layoutDrawer;

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_organization_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The featured header and the filter belong to the full organization list.
        clTop.setVisibility(View.GONE);
        ivFilter.setVisibility(View.GONE);
        tvFilter.setVisibility(View.GONE);
        // Locked closed, the layout's drawer cannot be opened by a swipe either.
        layoutDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        tvTitle.setText(getString(R.string.donation));
        rvOrganizations.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeRefresh.setOnRefreshListener(this);
        // The first load starts here; after that, loads come only from pull to refresh.
        apiGetMyOrganizations();
    }

    private void apiGetMyOrganizations() {
        // Set here so the first load, which no pull started, shows the spinner too.
        swipeRefresh.setRefreshing(true);
        // The call is made with setEnableLoader(false); progress is shown by the swipe spinner
        // instead.
        ApiCalls.getInstance(this).setEnableLoader(false).apiCall(RestClient.get().getFavOrganizationList(), (isSuccess, obj) -> {
            // The views are gone when the answer comes after the dialog closed.
            if (swipeRefresh == null) return;
            swipeRefresh.setRefreshing(false);
            // On failure the list keeps whatever it last showed.
            if (!isSuccess) return;
            try {
                DetailResponse response = (DetailResponse) obj;
                // Each answer overwrites the three image base paths held in ApiData with this
                // response's values.
                ApiData.getInstance().setOrgImageBasePath(response.getOrganizationImageBasePath());
                ApiData.getInstance().setGalleryImgBasePath(response.getGalleryImageBasePath());
                ApiData.getInstance().setCauseBasePath(response.getCausesImageBasePath());
                // An empty list shows the no-data text, and an empty adapter is still set below
                // it.
                tvNoDataFound.setVisibility(response.getDataList().isEmpty() ? View.VISIBLE : View.GONE);
                // A new adapter replaces the old one on every load, with this dialog as its click
                // listener and null for the last two arguments.
                rvOrganizations.setAdapter(new AdapterOrganizations(getActivity(), response.getDataList(), this, null, null));
            } catch (Exception e) {
                // A body of another type or a null list throws above and lands here, leaving the
                // spinner off and the previous list in place.
                e.printStackTrace();
            }
        });
    }

    @OnClick(R.id.imgBack)
    void close() {
        dismiss();
    }

    @Override
    public void onItemClick(Object organization) {
        // Opens the tapped item in OrganizationDetailsDialog with 2 as the first argument, passing
        // the raw item object the adapter handed over.
        OrganizationDetailsDialog detailsDialog = new OrganizationDetailsDialog(2, organization);
        detailsDialog.show(getParentFragmentManager(), detailsDialog.getTag());
    }

    @Override
    public void onRefresh() {
        apiGetMyOrganizations();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view, including swipeRefresh, which the load callback checks so it can
        // ignore answers that arrive after the dialog closed.
        unbinder.unbind();
    }
}
