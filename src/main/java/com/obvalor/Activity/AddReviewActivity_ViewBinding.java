/*
 * ButterKnife view binding for AddReviewActivity. The constructor looks up each required view in
 * the source view, assigns it to the target's fields and attaches debouncing click listeners: the
 * back icon calls close(), and three views call submit(). unbind reverses this, clearing the
 * fields and listeners before the base class clears its own.
 */
package com.obvalor.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;
import com.obvalor.Utilites.BaseActivity_ViewBinding;

public class AddReviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddReviewActivity target;

  private View imgBackView;

  private View tvSubmitReviewView;

  private View ivSubmitReviewView;

  private View viewSubmitReviewView;

  @UiThread
  public AddReviewActivity_ViewBinding(AddReviewActivity target) {
    // Uses the window's decor view as the root that views are looked up in.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddReviewActivity_ViewBinding(final AddReviewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field or
    // method in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'close'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.appCompatRatingBar = Utils.findRequiredViewAsType(source, R.id.appCompatRatingBar, "field 'appCompatRatingBar'", AppCompatRatingBar.class);
    target.etReview = Utils.findRequiredViewAsType(source, R.id.etReview, "field 'etReview'", EditText.class);
    // Three separate views all route to submit(), so any of them sends the review.
    view = Utils.findRequiredView(source, R.id.tvSubmitReview, "method 'submit'");
    tvSubmitReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSubmitReview, "method 'submit'");
    ivSubmitReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewSubmitReview, "method 'submit'");
    viewSubmitReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    AddReviewActivity target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgBack = null;
    target.appCompatRatingBar = null;
    target.etReview = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvSubmitReviewView.setOnClickListener(null);
    tvSubmitReviewView = null;
    ivSubmitReviewView.setOnClickListener(null);
    ivSubmitReviewView = null;
    viewSubmitReviewView.setOnClickListener(null);
    viewSubmitReviewView = null;

    // The base binding is cleared last, after this class has released its own references.
    super.unbind();
  }
}
