/*
 * Collects the six child views of the restaurant list app bar behind one object. Callers either
 * inflate the layout, optionally into a parent, or bind an already inflated root; both end in
 * bind, which searches the root's children for each id in order. Lookups stop at the first absent
 * view and throw with its resource name, so a binding exists only when all six were found.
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

import com.google.android.material.appbar.AppBarLayout;
import com.obvalor.R;

/**
 * Binding for appbar_restaurant_list: back, title, the address row, and the search and filter icons
 * of the restaurant list.
 */
public final class AppbarRestaurantListBinding implements ViewBinding {
  /**
   * Typed as AppBarLayout, so getRoot returns that type without a cast by the caller.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Held separately from tvLocation; the binding does not tie the two views together.
   */
  @NonNull
  public final LinearLayout llAddressSelection;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  private AppbarRestaurantListBinding(@NonNull AppBarLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFilter, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llAddressSelection, @NonNull TextView tvLocation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.llAddressSelection = llAddressSelection;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarRestaurantListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach, so the root is inflated without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarRestaurantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appbar_restaurant_list, parent, false);
    // Attaching happens here instead of through the inflater, so a true attachToParent requires a
    // non-null parent or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarRestaurantListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.ivBack;
      // Checks run top to bottom in alphabetical id order; for example, with ivSearch and tvTitle
      // both absent, the error names ivSearch.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llAddressSelection;
      LinearLayout llAddressSelection = ViewBindings.findChildViewById(rootView, id);
      if (llAddressSelection == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not an AppBarLayout.
      return new AppbarRestaurantListBinding((AppBarLayout) rootView, ivBack, ivFilter, ivSearch,
          llAddressSelection, tvLocation, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
