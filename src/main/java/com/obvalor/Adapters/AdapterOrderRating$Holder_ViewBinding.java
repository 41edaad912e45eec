/*
 * Finds the food name label and rating bar of a rating row and stores them in
 * AdapterOrderRating.Holder; unbind nulls both and throws if they were already cleared.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterOrderRating$Holder_ViewBinding implements Unbinder {
  private AdapterOrderRating.Holder target;

  @UiThread
  public AdapterOrderRating$Holder_ViewBinding(AdapterOrderRating.Holder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // The view must be an AppCompatRatingBar; a missing id or a different type fails the bind.
    target.appCompatRatingBar = Utils.findRequiredViewAsType(source, R.id.appCompatRatingBar, "field 'appCompatRatingBar'", AppCompatRatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterOrderRating.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.appCompatRatingBar = null;
  }
}
