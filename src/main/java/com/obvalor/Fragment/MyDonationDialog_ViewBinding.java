/*
 * Wires the views of a MyDonationDialog layout into the dialog's fields and connects the back
 * image to the dialog's close() method. The constructor runs the superclass binding first. It then
 * looks up each id in source using required lookups, which fail when an id is absent or has a
 * different view type. unbind reverses this work: it clears the fields and the click listener,
 * then hands off to the superclass. The binding holds the target until unbind, which can run only
 * once.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class MyDonationDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  private MyDonationDialog target;

  /**
   * Kept so unbind can detach the click listener from the same view that received it, even after
   * target.imgBack has been cleared.
   */
  private View backView;

  @UiThread
  public MyDonationDialog_ViewBinding(final MyDonationDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the imgBack field and the click handler, so a missing id fails with a
    // message that names both.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'close'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // fast double tap calls close() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.layoutAppBar = Utils.findRequiredViewAsType(source, R.id.layoutAppBar, "field 'layoutAppBar'", RelativeLayout.class);
    target.tvFeatureOrganization = Utils.findRequiredViewAsType(source, R.id.tvFeatureOrganization, "field 'tvFeatureOrganization'", TextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.clTop, "field 'clTop'", ConstraintLayout.class);
    target.rvOrganizations = Utils.findRequiredViewAsType(source, R.id.rvOrganizations, "field 'rvOrganizations'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tvNoDataFound = Utils.findRequiredViewAsType(source, R.id.tvNoDataFound, "field 'tvNoDataFound'", TextView.class);
    target.layoutFilter = Utils.findRequiredViewAsType(source, R.id.layoutFilter, "field 'layoutFilter'", FrameLayout.class);
    target.layoutDrawer = Utils.findRequiredViewAsType(source, R.id.layoutDrawer, "field 'layoutDrawer'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    MyDonationDialog target = this.target;
    // Nulling target first makes a second unbind throw here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.layoutAppBar = null;
    target.tvFeatureOrganization = null;
    target.ivFilter = null;
    target.tvFilter = null;
    target.clTop = null;
    target.rvOrganizations = null;
    target.swipeRefresh = null;
    target.tvNoDataFound = null;
    target.layoutFilter = null;
    target.layoutDrawer = null;

    // Removing the listener stops a late click from calling close() on a dialog whose fields are
    // already null.
    backView.setOnClickListener(null);
    backView = null;

    // The superclass is unbound last, after this class's own fields, mirroring the constructor,
    // which bound the superclass first.
    super.unbind();
  }
}
