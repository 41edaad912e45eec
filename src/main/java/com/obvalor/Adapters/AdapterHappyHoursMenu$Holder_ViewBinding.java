/*
 * Ties the eight view fields of a happy-hours menu row to the image, text and price views in its
 * layout, and clears them on unbind. The constructor fills every field before the holder's own
 * setup goes on to use tvPrice and ivFoodImg. Unbind drops the target first, so a second call
 * throws.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterHappyHoursMenu$Holder_ViewBinding implements Unbinder {
  private AdapterHappyHoursMenu.Holder target;

  @UiThread
  public AdapterHappyHoursMenu$Holder_ViewBinding(AdapterHappyHoursMenu.Holder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a row layout lacking any of these ids fails while the holder is
    // being built instead of leaving a null field.
    target.ivFoodImg = Utils.findRequiredViewAsType(source, R.id.ivFoodImg, "field 'ivFoodImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivMenuLabel = Utils.findRequiredViewAsType(source, R.id.ivMenuLabel, "field 'ivMenuLabel'", ImageView.class);
    target.ivFoodType = Utils.findRequiredViewAsType(source, R.id.ivFoodType, "field 'ivFoodType'", ImageView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvTimings = Utils.findRequiredViewAsType(source, R.id.tvTimings, "field 'tvTimings'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tvDiscountPrice, "field 'tvDiscountPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterHappyHoursMenu.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's fields are nulled; the views themselves are left untouched.
    target.ivFoodImg = null;
    target.tvName = null;
    target.ivMenuLabel = null;
    target.ivFoodType = null;
    target.tvDescription = null;
    target.tvTimings = null;
    target.tvPrice = null;
    target.tvDiscountPrice = null;
  }
}
