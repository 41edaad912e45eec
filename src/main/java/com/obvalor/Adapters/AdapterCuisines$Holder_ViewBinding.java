/*
 * Fills the checkbox, logo and text fields of a cuisine row holder and clears them again. Each
 * view is found by resource id and cast, and tvCuisines is taken from the tvHeading view. Once
 * unbind() has run the binding drops its holder, and a second call throws.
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

public class AdapterCuisines$Holder_ViewBinding implements Unbinder {
  private AdapterCuisines.Holder target;

  @UiThread
  public AdapterCuisines$Holder_ViewBinding(AdapterCuisines.Holder target, View source) {
    this.target = target;

    target.cbCuisines = Utils.findRequiredViewAsType(source, R.id.cbCuisines, "field 'cbCuisines'", CheckBox.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvCuisines = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvCuisines'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterCuisines.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCuisines = null;
    target.ivLogo = null;
    target.tvCuisines = null;
  }
}
