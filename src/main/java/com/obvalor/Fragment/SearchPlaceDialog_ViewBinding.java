/*
 * Binds the SearchPlaceDialog views from a given root view and routes clicks to its handler
 * methods. The constructor looks up each required view by ID, casts it, assigns it to the dialog's
 * field, and for clickable views attaches a DebouncingOnClickListener that calls the matching
 * method. Clickable views are also kept in private fields so unbind can detach their listeners;
 * unbind then clears the dialog's fields and lets the parent binding clean up last. Calling unbind
 * twice throws, because the target reference is cleared on the first call.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class SearchPlaceDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  private SearchPlaceDialog target;

  /**
   * Kept to detach listeners in unbind; ivCurrentLoc, btnCurrentLoc and ivPlus have no field in
   * the dialog and are held only here.
   */
  private View ivClearView;
  private View tvCloseSearchView;
  private View tvAddNewAddressView;
  private View ivCurrentLocView;
  private View btnCurrentLocView;
  private View ivPlusView;

  @UiThread
  public SearchPlaceDialog_ViewBinding(final SearchPlaceDialog target, View source) {
    // The parent binding is set up first, before any of this dialog's views.
    super(target, source);

    this.target = target;

    View view;
    // The description string names the field or method in the error raised when the ID is missing
    // from the layout.
    target.etRestName = Utils.findRequiredViewAsType(source, R.id.etRestName, "field 'etRestName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'clearSearchText'");
    // The view is found and cast in two steps because the same view also receives a click
    // listener.
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    // The debouncing listener keeps a quick double tap from running clearSearchText twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSearchText();
      }
    });
    target.rlNoDataFound = Utils.findRequiredViewAsType(source, R.id.rlNoDataFound, "field 'rlNoDataFound'", RelativeLayout.class);
    target.progressLoader = Utils.findRequiredViewAsType(source, R.id.progressLoader, "field 'progressLoader'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tvCloseSearch, "field 'tvCloseSearch' and method 'closeDialog'");
    target.tvCloseSearch = Utils.castView(view, R.id.tvCloseSearch, "field 'tvCloseSearch'", TextView.class);
    tvCloseSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    target.tvRecentAddress = Utils.findRequiredViewAsType(source, R.id.tvRecentAddress, "field 'tvRecentAddress'", TextView.class);
    target.rvPlacesList = Utils.findRequiredViewAsType(source, R.id.rvPlacesList, "field 'rvPlacesList'", RecyclerView.class);
    target.rvAddressList = Utils.findRequiredViewAsType(source, R.id.rvAddressList, "field 'rvAddressList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvAddNewAddress, "field 'tvAddNewAddress' and method 'AddNewAddress'");
    target.tvAddNewAddress = Utils.castView(view, R.id.tvAddNewAddress, "field 'tvAddNewAddress'", TextView.class);
    tvAddNewAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AddNewAddress();
      }
    });
    target.llCurrentLoc = Utils.findRequiredViewAsType(source, R.id.llCurrentLoc, "field 'llCurrentLoc'", LinearLayout.class);
    target.rlDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.rlDeliveryAddress, "field 'rlDeliveryAddress'", RelativeLayout.class);
    // Both the current-location icon and button call setCurrentLoc, just as tvAddNewAddress and
    // ivPlus both call AddNewAddress.
    view = Utils.findRequiredView(source, R.id.ivCurrentLoc, "method 'setCurrentLoc'");
    ivCurrentLocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCurrentLoc();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCurrentLoc, "method 'setCurrentLoc'");
    btnCurrentLocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCurrentLoc();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlus, "method 'AddNewAddress'");
    ivPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AddNewAddress();
      }
    });
  }

  @Override
  public void unbind() {
    SearchPlaceDialog target = this.target;
    // Rule: unbind may run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRestName = null;
    target.ivClear = null;
    target.rlNoDataFound = null;
    target.progressLoader = null;
    target.tvCloseSearch = null;
    target.tvRecentAddress = null;
    target.rvPlacesList = null;
    target.rvAddressList = null;
    target.tvAddNewAddress = null;
    target.llCurrentLoc = null;
    target.rlDeliveryAddress = null;

    // Listeners are removed so the views no longer hold the dialog through these anonymous
    // listeners.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvCloseSearchView.setOnClickListener(null);
    tvCloseSearchView = null;
    tvAddNewAddressView.setOnClickListener(null);
    tvAddNewAddressView = null;
    ivCurrentLocView.setOnClickListener(null);
    ivCurrentLocView = null;
    btnCurrentLocView.setOnClickListener(null);
    btnCurrentLocView = null;
    ivPlusView.setOnClickListener(null);
    ivPlusView = null;

    // Parent cleanup runs last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
