/*
 * Gives typed access to the views of the activity_organization_list layout, whose root is a
 * DrawerLayout. inflate builds the tree and hands it to bind. bind checks each required id in
 * order and wraps the included app bar in its own binding. It reuses the root itself as the drawer
 * field rather than searching for it, and returns a holder only when every lookup succeeds. If any
 * view is missing, it throws a NullPointerException that names that view's id.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class ActivityOrganizationListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppbarFilterBinding appBar;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivFilter1;

  /**
   * Same object as the root returned by getRoot, because bind assigns rootView here instead of
   * looking up a child.
   */
  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final FrameLayout layoutFilter;

  @NonNull
  public final RecyclerView rvOrganizations;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvFeatureOrganization;

  @NonNull
  public final TextView tvFilter;

  private ActivityOrganizationListBinding(@NonNull DrawerLayout rootView,
      @NonNull AppbarFilterBinding appBar, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivFilter1, @NonNull DrawerLayout layoutDrawer,
      @NonNull FrameLayout layoutFilter, @NonNull RecyclerView rvOrganizations,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvFeatureOrganization,
      @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clTop = clTop;
    this.ivFilter1 = ivFilter1;
    this.layoutDrawer = layoutDrawer;
    this.layoutFilter = layoutFilter;
    this.rvOrganizations = rvOrganizations;
    this.swipeRefresh = swipeRefresh;
    this.tvFeatureOrganization = tvFeatureOrganization;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganizationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, is returned for bind. Attaching is
    // then done by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_organization_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizationListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still naming that view; only a full set of
    // views reaches the return. Because lookups run in order, a missing clTop is reported even if
    // later views are also absent.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The found include is wrapped immediately, so the appBar field holds AppbarFilterBinding
      // rather than a View.
      AppbarFilterBinding binding_appBar = AppbarFilterBinding.bind(appBar);

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivFilter1;
      ImageView ivFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter1 == null) {
        break missingId;
      }

      // No lookup for the drawer: the root is cast directly, so this step cannot break out. It
      // throws ClassCastException if the root is not a DrawerLayout.
      DrawerLayout layoutDrawer = (DrawerLayout) rootView;

      id = R.id.layoutFilter;
      FrameLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.rvOrganizations;
      RecyclerView rvOrganizations = ViewBindings.findChildViewById(rootView, id);
      if (rvOrganizations == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvFeatureOrganization;
      TextView tvFeatureOrganization = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureOrganization == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as layoutDrawer, so both
      // fields refer to the same view.
      return new ActivityOrganizationListBinding((DrawerLayout) rootView, binding_appBar, clTop,
          ivFilter1, layoutDrawer, layoutFilter, rvOrganizations, swipeRefresh,
          tvFeatureOrganization, tvFilter);
    }
    // The int id is converted to its resource name so the message says which required view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
