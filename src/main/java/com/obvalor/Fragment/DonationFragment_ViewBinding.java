/*
 * Binds two click targets in the donation screen's layout to DonationFragment's navigation
 * methods, on top of the base fragment binding. No view is stored on the fragment, and unbind
 * detaches both listeners before running the base unbind.
 */
package com.obvalor.Fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class DonationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DonationFragment target;

  private View organizationsClickView;

  private View myOrganizationsClickView;

  @UiThread
  public DonationFragment_ViewBinding(final DonationFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // If the layout has no clAllOrg or clMyOrg view, building the binding throws.
    view = Utils.findRequiredView(source, R.id.clAllOrg, "method 'goToOrganizations'");
    organizationsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToOrganizations();
      }
    });
    view = Utils.findRequiredView(source, R.id.clMyOrg, "method 'goToMyOrganizations'");
    myOrganizationsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToMyOrganizations();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    organizationsClickView.setOnClickListener(null);
    organizationsClickView = null;
    myOrganizationsClickView.setOnClickListener(null);
    myOrganizationsClickView = null;

    super.unbind();
  }
}
