/*
 * Looks up the restaurant-list screen's views in a given root view, stores them in the activity's
 * fields and routes clicks on eight views to the activity's handlers. The constructor binds
 * everything in one pass, after the base binding has bound its own views. unbind reverses this: it
 * clears the fields, then the click listeners, then hands off to the base unbind. The private view
 * fields exist only so unbind can detach the listeners it attached, including those of the two
 * clickable views the activity keeps no field for, and unbind may be called once.
 */
package com.obvalor.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.obvalor.R;
import com.obvalor.Utilites.BaseActivity_ViewBinding;

public class RestaurantListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private RestaurantListActivity target;

  /**
   * Each view* field holds a clicked view only so unbind can remove its listener; the activity may
   * also hold the same view in its own field.
   */
  private View viewIvClear;

  private View viewTvAddress;

  private View viewTvLocation;

  private View viewIvFilter;

  private View viewIvSearch;

  private View viewLlAddressSelection;

  private View viewTvCloseSearch;

  private View viewIvCurrentLoc;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's current content view.
   */
  @UiThread
  public RestaurantListActivity_ViewBinding(RestaurantListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestaurantListActivity_ViewBinding(final RestaurantListActivity target, View source) {
    // The base binding runs first so views shared with the base activity are set before these.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing from source or the view has another type, so a layout change that drops or retypes
    // one of these views fails here at bind time rather than later with a null field.
    target.rvHomeDelivery = Utils.findRequiredViewAsType(source, R.id.rvHomeDelivery, "field 'rvHomeDelivery'", RecyclerView.class);
    target.rvCuisines = Utils.findRequiredViewAsType(source, R.id.rvCuisines, "field 'rvCuisines'", RecyclerView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.layoutDrawer, "field 'drawer'", DrawerLayout.class);
    target.rlNoDataFound = Utils.findRequiredViewAsType(source, R.id.rlNoDataFound, "field 'rlNoDataFound'", RelativeLayout.class);
    target.tvNoDataFound = Utils.findRequiredViewAsType(source, R.id.tvNoDataFound, "field 'tvNoDataFound'", TextView.class);
    target.etRestName = Utils.findRequiredViewAsType(source, R.id.etRestName, "field 'etRestName'", EditText.class);
    // For views with both a field and a handler, the lookup and the cast are split so the same
    // View reference can be kept for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'clearSearchText'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    viewIvClear = view;
    // ButterKnife's debouncing listener drops a further click that arrives before the current one
    // has been handled, so a quick double tap calls clearSearchText once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearSearchText();
      }
    });
    target.cvSearch = Utils.findRequiredViewAsType(source, R.id.cvSearch, "field 'cvSearch'", LinearLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.progressLoader = Utils.findRequiredViewAsType(source, R.id.progressLoader, "field 'progressLoader'", ProgressBar.class);
    target.cvLocation = Utils.findRequiredViewAsType(source, R.id.cvLocation, "field 'cvLocation'", CardView.class);
    // tvAddress, tvLocation and llAddressSelection all call getManualLocation, so changing that
    // handler changes what all three views do.
    view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'getManualLocation'");
    target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    viewTvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getManualLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLocation, "field 'tvLocation' and method 'getManualLocation'");
    target.tvLocation = Utils.castView(view, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    viewTvLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getManualLocation();
      }
    });
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.shimmerViewContainer = Utils.findRequiredViewAsType(source, R.id.shimmerViewContainer, "field 'shimmerViewContainer'", ShimmerFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ivFilter, "field 'ivFilter' and method 'showFilters'");
    target.ivFilter = Utils.castView(view, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    viewIvFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showFilters();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'goToSearch'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToSearch();
      }
    });
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.ivMap, "field 'ivMap'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llAddressSelection, "field 'llAddressSelection' and method 'getManualLocation'");
    target.llAddressSelection = Utils.castView(view, R.id.llAddressSelection, "field 'llAddressSelection'", LinearLayout.class);
    viewLlAddressSelection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getManualLocation();
      }
    });
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // tvCloseSearch and ivCurrentLoc have only click handlers and no activity field; their only
    // reference is the one kept here.
    view = Utils.findRequiredView(source, R.id.tvCloseSearch, "method 'closeSearch'");
    viewTvCloseSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCurrentLoc, "method 'getCurrentLoc'");
    viewIvCurrentLoc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCurrentLoc();
      }
    });
  }

  @Override
  public void unbind() {
    RestaurantListActivity target = this.target;
    // Clearing target first means a second unbind fails fast instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that touches one of these fields gets a
    // NullPointerException.
    target.rvHomeDelivery = null;
    target.rvCuisines = null;
    target.drawer = null;
    target.rlNoDataFound = null;
    target.tvNoDataFound = null;
    target.etRestName = null;
    target.ivClear = null;
    target.cvSearch = null;
    target.appBar = null;
    target.progressLoader = null;
    target.cvLocation = null;
    target.tvAddress = null;
    target.tvLocation = null;
    target.swipeRefresh = null;
    target.shimmerViewContainer = null;
    target.ivFilter = null;
    target.ivSearch = null;
    target.ivMap = null;
    target.llAddressSelection = null;
    target.view = null;

    // Each listener captures the activity, so removing it from its view drops that reference from
    // the view tree.
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    viewTvLocation.setOnClickListener(null);
    viewTvLocation = null;
    viewIvFilter.setOnClickListener(null);
    viewIvFilter = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewLlAddressSelection.setOnClickListener(null);
    viewLlAddressSelection = null;
    viewTvCloseSearch.setOnClickListener(null);
    viewTvCloseSearch = null;
    viewIvCurrentLoc.setOnClickListener(null);
    viewIvCurrentLoc = null;

    // The base unbind runs last, the reverse of the constructor, where the base bound first.
    super.unbind();
  }
}
