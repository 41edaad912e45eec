/*
 * Links LocationActivity's fields to the views in the given layout root and sends their clicks to
 * the activity's location methods. The manual-location text opens the autocomplete screen. The
 * current-location button and icon both start the device-location flow. unbind clears the fields
 * and listeners again.
 */
package com.obvalor.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;
import com.obvalor.Utilites.BaseActivity_ViewBinding;

public class LocationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LocationActivity target;

  private View tvManualLocView;

  private View btnCurrentLocView;

  private View ivCurrentLocView;

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target) {
    // Uses the activity window's decor view as the root, so the content layout must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The manual-location view is used both as a field and as a click target, so it is looked up
    // once and its view kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvManualLoc, "field 'tvManualLoc' and method 'enterManualLocation'");
    target.tvManualLoc = Utils.castView(view, R.id.tvManualLoc, "field 'tvManualLoc'", TextView.class);
    tvManualLocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.enterManualLocation();
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    // The button with id btnCurrentLoc is stored in the field btnManualLoc and, despite that name,
    // starts the current-location flow.
    view = Utils.findRequiredView(source, R.id.btnCurrentLoc, "field 'btnManualLoc' and method 'getCurrentLocation'");
    target.btnManualLoc = Utils.castView(view, R.id.btnCurrentLoc, "field 'btnManualLoc'", Button.class);
    btnCurrentLocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCurrentLocation();
      }
    });
    // The current-location icon has no field and is bound only for its click, which goes to the
    // same method as the button.
    view = Utils.findRequiredView(source, R.id.ivCurrentLoc, "method 'getCurrentLocation'");
    ivCurrentLocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCurrentLocation();
      }
    });
  }

  @Override
  public void unbind() {
    LocationActivity target = this.target;
    // Calling unbind a second time throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvManualLoc = null;
    target.tvUserName = null;
    target.btnManualLoc = null;

    // Each of the three clicked views has its listener removed, so taps after unbind cannot reach
    // the activity.
    tvManualLocView.setOnClickListener(null);
    tvManualLocView = null;
    btnCurrentLocView.setOnClickListener(null);
    btnCurrentLocView = null;
    ivCurrentLocView.setOnClickListener(null);
    ivCurrentLocView = null;

    super.unbind();
  }
}
