/*
 * Binds the three views of an AdapterPlaceCause.Holder from a row view and clears them again: the
 * constructor finds each view by id and stores it in the holder's fields, and unbind nulls those
 * fields.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterPlaceCause$Holder_ViewBinding implements Unbinder {
  private AdapterPlaceCause.Holder target;

  @UiThread
  public AdapterPlaceCause$Holder_ViewBinding(AdapterPlaceCause.Holder target, View source) {
    this.target = target;

    // cbCuisines and ivLogo are optional lookups, so a layout without them leaves the field null;
    // tvHeading is required and a missing id fails construction.
    target.cbCuisines = Utils.findOptionalViewAsType(source, R.id.cbCuisines, "field 'cbCuisines'", CheckBox.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    target.ivLogo = Utils.findOptionalViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterPlaceCause.Holder target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCuisines = null;
    target.tvHeading = null;
    target.ivLogo = null;
  }
}
