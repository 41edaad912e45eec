/*
 * Attaches the avatar, name, date, review text and rating bar of a review row to the fields of
 * AdapterReviews.Holder, and clears them again. Each lookup checks the id and the type and throws
 * an exception naming the field when one is missing. unbind nulls all five fields and drops the
 * target, so a second unbind throws.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterReviews$Holder_ViewBinding implements Unbinder {
  private AdapterReviews.Holder target;

  @UiThread
  public AdapterReviews$Holder_ViewBinding(AdapterReviews.Holder target, View source) {
    this.target = target;

    // The id ivImage feeds the field icPIc.
    target.icPIc = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'icPIc'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvReview = Utils.findRequiredViewAsType(source, R.id.tvReview, "field 'tvReview'", TextView.class);
    target.rbRating = Utils.findRequiredViewAsType(source, R.id.rbRating, "field 'rbRating'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterReviews.Holder target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icPIc = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvReview = null;
    target.rbRating = null;
  }
}
