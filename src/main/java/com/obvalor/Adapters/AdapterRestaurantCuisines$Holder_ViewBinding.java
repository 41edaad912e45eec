/*
 * Connects the single day-label text view of a cuisine chip holder to its layout child, and clears
 * it on unbind. A repeated unbind throws because the holder reference is already gone.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterRestaurantCuisines$Holder_ViewBinding implements Unbinder {
  private AdapterRestaurantCuisines.Holder target;

  @UiThread
  public AdapterRestaurantCuisines$Holder_ViewBinding(AdapterRestaurantCuisines.Holder target,
      View source) {
    this.target = target;

    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterRestaurantCuisines.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
  }
}
