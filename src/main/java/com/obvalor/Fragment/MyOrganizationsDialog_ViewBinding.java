/*
 * Looks up the views of a dialog's inflated layout by id, stores each in the matching field of the
 * target dialog, and attaches a debounced click on the back image that calls close; unbind undoes
 * all of this. Each lookup is required, so Butter Knife's Utils throws if an id is missing from
 * the layout or the view has another type. The superclass binding runs first in the constructor
 * and last in unbind. As a result, parent fields are bound before this class's fields and released
 * after them.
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

public class MyOrganizationsDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  /**
   * Set to null by the first unbind, so any later unbind fails the guard there.
   */
  private MyOrganizationsDialog target;

  /**
   * Kept apart from target.imgBack so that unbind can still remove the click listener after that
   * field has been nulled.
   */
  private View imgBackView;

  @UiThread
  public MyOrganizationsDialog_ViewBinding(MyOrganizationsDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string is used only to build the error message when the view is absent.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'close'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // A debounced listener ignores further clicks until its reset runs on the main thread, so a
    // quick double tap calls close once.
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
    target.layoutFilter = Utils.findRequiredViewAsType(source, R.id.layoutFilter, "field 'layoutFilter'", FrameLayout.class);
    target.rlNoDataFound = Utils.findRequiredViewAsType(source, R.id.rlNoDataFound, "field 'rlNoDataFound'", RelativeLayout.class);
    target.layoutDrawer = Utils.findRequiredViewAsType(source, R.id.layoutDrawer, "field 'layoutDrawer'", DrawerLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tvNoDataFound = Utils.findRequiredViewAsType(source, R.id.tvNoDataFound, "field 'tvNoDataFound'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyOrganizationsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second call to unbind stops at the check above.
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.layoutAppBar = null;
    target.tvFeatureOrganization = null;
    target.ivFilter = null;
    target.tvFilter = null;
    target.clTop = null;
    target.rvOrganizations = null;
    target.layoutFilter = null;
    target.rlNoDataFound = null;
    target.layoutDrawer = null;
    target.swipeRefresh = null;
    target.tvNoDataFound = null;
    target.ivSearch = null;

    // Removing the listener drops the anonymous class's hold on target, so the view no longer
    // keeps the dialog reachable.
    imgBackView.setOnClickListener(null);
    imgBackView = null;

    // Parent bindings are released last, mirroring the constructor, where super ran first.
    super.unbind();
  }
}
