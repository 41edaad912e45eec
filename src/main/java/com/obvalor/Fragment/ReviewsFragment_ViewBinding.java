/*
 * Connects ReviewsFragment's annotated fields to views in the inflated layout and routes clicks on
 * the review icon to addReview. The constructor looks up each required view by id and assigns it.
 * It keeps the clickable view so unbind can detach its listener. unbind nulls every field, removes
 * the listener and then lets the superclass clean up.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class ReviewsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ReviewsFragment target;

  /**
   * Held only so unbind can remove the click listener it set.
   */
  private View view7f0a03cb;

  @UiThread
  public ReviewsFragment_ViewBinding(final ReviewsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvReviews = Utils.findRequiredViewAsType(source, R.id.rvReviews, "field 'rvReviews'", RecyclerView.class);
    target.tvRating = Utils.findRequiredViewAsType(source, R.id.tvRating, "field 'tvRating'", TextView.class);
    target.tvRatingCount = Utils.findRequiredViewAsType(source, R.id.tvRatingCount, "field 'tvRatingCount'", TextView.class);
    target.tvNoReview = Utils.findRequiredViewAsType(source, R.id.tvNoReview, "field 'tvNoReview'", TextView.class);
    target.rlAvgRating = Utils.findRequiredViewAsType(source, R.id.rlRating, "field 'rlAvgRating'", RelativeLayout.class);
    target.llRating = Utils.findRequiredViewAsType(source, R.id.llRating, "field 'llRating'", LinearLayout.class);
    // One lookup supplies both the ivReview field and the click target for addReview.
    view = Utils.findRequiredView(source, R.id.ivReview, "field 'ivReview' and method 'addReview'");
    target.ivReview = Utils.castView(view, R.id.ivReview, "field 'ivReview'", ImageView.class);
    view7f0a03cb = view;
    // DebouncingOnClickListener ignores repeated taps that arrive before the previous click has
    // been handled, so addReview does not open the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addReview();
      }
    });
  }

  @Override
  public void unbind() {
    ReviewsFragment target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReviews = null;
    target.tvRating = null;
    target.tvRatingCount = null;
    target.tvNoReview = null;
    target.rlAvgRating = null;
    target.llRating = null;
    target.ivReview = null;

    view7f0a03cb.setOnClickListener(null);
    view7f0a03cb = null;

    super.unbind();
  }
}
