/*
 * Binds the views of an activity's layout to that activity's fields and click methods, and later
 * undoes the binding. The one-argument constructor searches the window's decor view. The
 * two-argument constructor first lets the superclass bind its own views. It then looks up each
 * required id under the source view and stores it in a field of the target activity. Clickable
 * views are also kept in private fields here and given listeners that call methods on the
 * activity. A call to unbind clears the activity's fields, removes those listeners and then calls
 * the superclass; calling it a second time throws.
 */
package com.obvalor.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.obvalor.R;
import com.obvalor.Utilites.BaseActivity_ViewBinding;

public class NearByActivityNew_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity from construction until unbind; unbind sets it to null, and that null
   * is how a second unbind is detected.
   */
  private NearByActivityNew target;

  /**
   * Each of these fields keeps a view that was given a click listener, so unbind can remove the
   * listener later. For imgBack, llAddressSelection and tvCloseSearch, this is the only reference
   * kept, because the activity has no field for them.
   */
  private View viewIvSearch;

  private View viewIvFilter;

  private View viewTvLocation;

  private View viewTvMapList;

  private View viewIvClear;

  private View viewImgBack;

  private View viewLlAddressSelection;

  private View viewTvCloseSearch;

  @UiThread
  public NearByActivityNew_ViewBinding(NearByActivityNew target) {
    // The decor view is the root of the whole window, so every id in the activity's content view
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearByActivityNew_ViewBinding(final NearByActivityNew target, View source) {
    // The superclass binds first, and unbind releases it last, so the base class's views stay
    // bound for as long as these are.
    super(target, source);

    this.target = target;

    View view;
    // If the id is missing, findRequiredViewAsType throws an IllegalStateException, and the quoted
    // field description appears in the message. Binding therefore fails at construction rather
    // than leaving a null field.
    target.tvRestCount = Utils.findRequiredViewAsType(source, R.id.tvRestCount, "field 'tvRestCount'", TextView.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    // The layout id cvFilter is bound to the field named rlFilter. The quoted string refers to the
    // field, not the id.
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'rlFilter'", CardView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.sbRadius = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'sbRadius'", SeekBar.class);
    // The lookup and the cast are done as separate steps because the same view is both stored in a
    // field and given a click handler. The description string names both uses so that an error
    // message covers either one.
    view = Utils.findRequiredView(source, R.id.tvLocation, "field 'tvLocation' and method 'getManualLocation'");
    target.tvLocation = Utils.castView(view, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    viewTvLocation = view;
    // DebouncingOnClickListener ignores a click that comes right after another accepted click, so
    // a fast double tap runs getManualLocation only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Tapping llAddressSelection calls the same method, so two views lead to the same
        // manual-location flow.
        target.getManualLocation();
      }
    });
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
    target.drawer = Utils.findRequiredViewAsType(source, R.id.layoutDrawer, "field 'drawer'", DrawerLayout.class);
    target.rvNearBy = Utils.findRequiredViewAsType(source, R.id.rvNearby, "field 'rvNearBy'", RecyclerView.class);
    target.rlNoDataFound = Utils.findRequiredViewAsType(source, R.id.rlNoDataFound, "field 'rlNoDataFound'", RelativeLayout.class);
    target.tvNoDataFound = Utils.findRequiredViewAsType(source, R.id.tvNoDataFound, "field 'tvNoDataFound'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMapList, "field 'tvMapList' and method 'changeViews'");
    target.tvMapList = Utils.castView(view, R.id.tvMapList, "field 'tvMapList'", TextView.class);
    viewTvMapList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeViews();
      }
    });
    target.etRestName = Utils.findRequiredViewAsType(source, R.id.etRestName, "field 'etRestName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'clearSearchText'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    viewIvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearSearchText();
      }
    });
    target.cvSearch = Utils.findRequiredViewAsType(source, R.id.cvSearch, "field 'cvSearch'", LinearLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.rvCuisines = Utils.findRequiredViewAsType(source, R.id.rvCuisines, "field 'rvCuisines'", RecyclerView.class);
    target.progressLoader = Utils.findRequiredViewAsType(source, R.id.progressLoader, "field 'progressLoader'", ProgressBar.class);
    // imgBack only has a click method and no field, so the view is found but never cast.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'ivBack'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddressSelection, "method 'getManualLocation'");
    viewLlAddressSelection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getManualLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCloseSearch, "method 'closeSearch'");
    viewTvCloseSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeSearch();
      }
    });
  }

  @Override
  public void unbind() {
    NearByActivityNew target = this.target;
    // This guard makes unbind usable once per binding. The second call finds target already null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRestCount = null;
    target.viewFlipper = null;
    target.rlFilter = null;
    target.tvDistance = null;
    target.sbRadius = null;
    target.tvLocation = null;
    target.ivFilter = null;
    target.ivSearch = null;
    target.drawer = null;
    target.rvNearBy = null;
    target.rlNoDataFound = null;
    target.tvNoDataFound = null;
    target.tvMapList = null;
    target.etRestName = null;
    target.ivClear = null;
    target.cvSearch = null;
    target.appBar = null;
    target.rvCuisines = null;
    target.progressLoader = null;

    // Each anonymous listener captures target. Removing the listeners stops the views from keeping
    // the activity reachable after unbind.
    viewTvLocation.setOnClickListener(null);
    viewTvLocation = null;
    viewIvFilter.setOnClickListener(null);
    viewIvFilter = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewTvMapList.setOnClickListener(null);
    viewTvMapList = null;
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewLlAddressSelection.setOnClickListener(null);
    viewLlAddressSelection = null;
    viewTvCloseSearch.setOnClickListener(null);
    viewTvCloseSearch = null;

    // The superclass is released last, which reverses the order used in the constructor.
    super.unbind();
  }
}
