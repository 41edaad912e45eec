/*
 * Gives typed access to the app bar of the common_app_bar_slider layout: an AppBarLayout root
 * holding a collapsing toolbar, an image pager, tabs, a location row and icons. Callers reach it
 * through inflate, which builds the tree and delegates to bind, or they call bind directly on an
 * existing tree. bind fills every field or throws, so a returned binding never holds a null view.
 * The root is exposed twice, through getRoot and through the appbar field.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.obvalor.R;

public final class CommonAppBarSliderBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same instance as rootView; bind casts the root rather than searching its children.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivRestLoc;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvRestAddress;

  @NonNull
  public final ViewPager viewPagerImages;

  private CommonAppBarSliderBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull ImageView ivFav,
      @NonNull ImageView ivRestLoc, @NonNull ImageView ivShare, @NonNull LinearLayout llLocation,
      @NonNull TabLayout tabLayout, @NonNull TextView tvRestAddress,
      @NonNull ViewPager viewPagerImages) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapseToolbar = collapseToolbar;
    this.ivFav = ivFav;
    this.ivRestLoc = ivRestLoc;
    this.ivShare = ivShare;
    this.llLocation = llLocation;
    this.tabLayout = tabLayout;
    this.tvRestAddress = tvRestAddress;
    this.viewPagerImages = viewPagerImages;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAppBarSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAppBarSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the root's layout parameters without
    // attaching it. Attachment happens only through the addView below, which needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.common_app_bar_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAppBarSliderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      // This is a cast rather than a lookup: if the layout's root is not an AppBarLayout, it
      // throws ClassCastException before any id is checked.
      AppBarLayout appbar = (AppBarLayout) rootView;

      // The checks run in field order, so when several views are missing the exception names only
      // the first, for example collapse_toolbar before ivFav.
      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.ivFav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivRestLoc;
      ImageView ivRestLoc = ViewBindings.findChildViewById(rootView, id);
      if (ivRestLoc == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvRestAddress;
      TextView tvRestAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRestAddress == null) {
        break missingId;
      }

      id = R.id.viewPagerImages;
      ViewPager viewPagerImages = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImages == null) {
        break missingId;
      }

      return new CommonAppBarSliderBinding((AppBarLayout) rootView, appbar, collapseToolbar, ivFav,
          ivRestLoc, ivShare, llLocation, tabLayout, tvRestAddress, viewPagerImages);
    }
    // Reached only through a break, while id still holds the resource id whose lookup returned
    // null; getResourceName turns it into the package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
