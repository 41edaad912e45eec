/*
 * Inflates the donation layout and lets ButterKnife wire both tile clicks. The all-organizations
 * tile starts OrganizationListActivity, and the other shows a MyOrganizationsDialog on the parent
 * fragment manager, keeping the last one shown in a field.
 */
package com.obvalor.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvalor.Activity.OrganizationListActivity;
import com.obvalor.R;

import org.jetbrains.annotations.NotNull;

/**
 * Donation page of the drawer: one tile opens every organization, the other the organizations the
 * user favours.
 */
public class DonationFragment extends BaseFragment {

    private MyOrganizationsDialog myOrganizationsDialog;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_donation, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.clAllOrg)
    void goToOrganizations() {
        startActivity(new Intent(getActivity(), OrganizationListActivity.class));
    }

    @OnClick(R.id.clMyOrg)
    void goToMyOrganizations() {
        // A second tap while the dialog is visible does nothing; once the dialog is dismissed, the
        // next tap builds a fresh one.
        if (myOrganizationsDialog != null && myOrganizationsDialog.isVisible()) return;
        myOrganizationsDialog = new MyOrganizationsDialog();
        // A fragment that has not been added yet has a null tag, so the dialog is shown without a
        // tag.
        myOrganizationsDialog.show(getParentFragmentManager(), myOrganizationsDialog.getTag());
    }
}
