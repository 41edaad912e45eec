/*
 * Binds the views of the activity_restaurant_list layout, rooted at a DrawerLayout, and wraps two
 * included layouts in their own binding classes. bind looks up each child by id in a fixed order.
 * For appBar and cvSearch it finds a plain View and hands it to that layout's bind, storing the
 * nested binding instead of the view. The first lookup returning null ends the search and bind
 * throws a NullPointerException naming that id, so an instance exists only when every looked-up
 * view was found.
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
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obvalor.R;

public final class ActivityRestaurantListBinding implements ViewBinding {
  /**
   * Same object as layoutDrawer; both come from the root passed to bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the binding of the included appBar layout, not the view, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final AppbarRestaurantListBinding appBar;

  @NonNull
  public final CardView cvLocation;

  /**
   * Like appBar, a nested binding built from the view with id cvSearch rather than the view
   * itself.
   */
  @NonNull
  public final LayoutSearchviewBinding cvSearch;

  @NonNull
  public final ImageView ivCurrentLoc;

  @NonNull
  public final ImageView ivMap;

  /**
   * Not looked up: bind assigns the root itself, so this field and getRoot give the same
   * DrawerLayout.
   */
  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final FrameLayout layoutFilter;

  @NonNull
  public final RecyclerView rvCuisines;

  @NonNull
  public final RecyclerView rvHomeDelivery;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAddress;

  private ActivityRestaurantListBinding(@NonNull DrawerLayout rootView,
      @NonNull AppbarRestaurantListBinding appBar, @NonNull CardView cvLocation,
      @NonNull LayoutSearchviewBinding cvSearch, @NonNull ImageView ivCurrentLoc,
      @NonNull ImageView ivMap, @NonNull DrawerLayout layoutDrawer,
      @NonNull FrameLayout layoutFilter, @NonNull RecyclerView rvCuisines,
      @NonNull RecyclerView rvHomeDelivery, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cvLocation = cvLocation;
    this.cvSearch = cvSearch;
    this.ivCurrentLoc = ivCurrentLoc;
    this.ivMap = ivMap;
    this.layoutDrawer = layoutDrawer;
    this.layoutFilter = layoutFilter;
    this.rvCuisines = rvCuisines;
    this.rvHomeDelivery = rvHomeDelivery;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefresh = swipeRefresh;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestaurantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestaurantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies LayoutParams, and when attachToParent is
    // true it must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_restaurant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestaurantListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.appBar;
      // Found as a plain View because what gets stored is the nested binding, not a typed view.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything the nested bind throws propagates before
      // cvLocation is checked.
      AppbarRestaurantListBinding binding_appBar = AppbarRestaurantListBinding.bind(appBar);

      id = R.id.cvLocation;
      CardView cvLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvLocation == null) {
        break missingId;
      }

      id = R.id.cvSearch;
      View cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }
      LayoutSearchviewBinding binding_cvSearch = LayoutSearchviewBinding.bind(cvSearch);

      id = R.id.ivCurrentLoc;
      ImageView ivCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLoc == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      // Cast without a lookup while id still holds ivMap's id; a root that is not a DrawerLayout
      // throws ClassCastException here, not the missing-view error.
      DrawerLayout layoutDrawer = (DrawerLayout) rootView;

      id = R.id.layoutFilter;
      FrameLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.rvCuisines;
      RecyclerView rvCuisines = ViewBindings.findChildViewById(rootView, id);
      if (rvCuisines == null) {
        break missingId;
      }

      id = R.id.rvHomeDelivery;
      RecyclerView rvHomeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeDelivery == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed, with the root cast again for the private
      // rootView field.
      return new ActivityRestaurantListBinding((DrawerLayout) rootView, binding_appBar, cvLocation,
          binding_cvSearch, ivCurrentLoc, ivMap, layoutDrawer, layoutFilter, rvCuisines,
          rvHomeDelivery, shimmerViewContainer, swipeRefresh, tvAddress);
    }
    // id names the first absent view; for example, with appBar present but cvLocation missing, the
    // nested appBar binding is built and then dropped when the break skips the constructor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
