package com.obvalor.Activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvalor.Adapters.AdapterOrganizations;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.Fragment.OrganizationDetailsDialog;
import com.obvalor.Fragment.OrganizationFilter;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.databinding.ActivityOrganizationListBinding;

/**
 * Organizations to donate to, opened by the checkout screens to pick one and by the donation page
 * to browse them. The "from" extra names the checkout caller; a tapped row goes back to it as JSON
 * under the "from" result extra. Without it (the donation page) a tapped row opens its details.
 * The filter panel slides in from the end edge.
 */
public class OrganizationListActivity extends BaseActivity {

    ActivityOrganizationListBinding binding;
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrganizationListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        from = getIntent().getStringExtra("from");
        binding.appBar.tvTitle.setText(getString(R.string.organizations));
        binding.appBar.ivSearch.setVisibility(View.GONE);
        binding.appBar.imgBack.setOnClickListener(v -> finish());
        binding.appBar.ivFilter.setOnClickListener(v -> filter());
        binding.tvFilter.setOnClickListener(v -> filter());
        binding.ivFilter1.setOnClickListener(v -> filter());
        // The panel opens only from the filter buttons, not by swiping.
        binding.layoutDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, binding.layoutFilter);
        replaceFragment(new OrganizationFilter(), R.id.layoutFilter);
        binding.rvOrganizations.setLayoutManager(new LinearLayoutManager(this));
        binding.swipeRefresh.setOnRefreshListener(this::apiGetOrganizations);
        apiGetOrganizations();
    }

    /**
     * Opens the filter panel, or closes it when it is showing; the panel's own back arrow comes
     * here too.
     */
    public void filter() {
        if (binding.layoutDrawer.isDrawerVisible(Gravity.END)) {
            binding.layoutDrawer.closeDrawer(Gravity.END);
        } else {
            binding.layoutDrawer.openDrawer(Gravity.END);
        }
    }

    private void apiGetOrganizations() {
        binding.swipeRefresh.setRefreshing(true);
        ApiCalls.getInstance(this).setEnableLoader(false).apiCall(RestClient.get().getOrganizations(), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean isSuccess, Object obj) {
                if (isSuccess) {
                    try {
                        DetailResponse response = (DetailResponse) obj;
                        // The rows read their logo and cause images from these base paths.
                        ApiData.getInstance().setOrgImageBasePath(response.getOrganizationImageBasePath());
                        ApiData.getInstance().setGalleryImgBasePath(response.getGalleryImageBasePath());
                        ApiData.getInstance().setCauseBasePath(response.getCausesImageBasePath());
                        // With the caller's name as type, a tapped row is returned to the caller.
                        binding.rvOrganizations.setAdapter(new AdapterOrganizations(OrganizationListActivity.this,
                                response.getDataList(), OrganizationListActivity.this::showDetails, from, null));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                binding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    private void showDetails(Object organization) {
        OrganizationDetailsDialog detailsDialog = new OrganizationDetailsDialog(2, organization);
        detailsDialog.show(getSupportFragmentManager(), detailsDialog.getTag());
    }

    @Override
    public void onBackPressed() {
        // Back first closes the filter panel, and only then leaves the list.
        if (binding.layoutDrawer.isDrawerVisible(Gravity.END)) {
            binding.layoutDrawer.closeDrawer(Gravity.END);
        } else {
            finish();
        }
    }
}
