/*
 * Gives typed access to the views of the activity_add_review layout, including a nested binding
 * for an included app bar. The inflate overloads build the tree and pass its root to bind. bind
 * looks up each required child by id in order and throws, naming the first missing one. Otherwise
 * it builds an immutable binding through the private constructor, and getRoot returns the
 * NestedScrollView root.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class ActivityAddReviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds a nested binding, not a View; bind builds it from the view found under the appBar id.
   */
  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final AppCompatRatingBar appCompatRatingBar;

  @NonNull
  public final EditText etReview;

  @NonNull
  public final ImageView ivSubmitReview;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvSubmitReview;

  @NonNull
  public final View viewSubmitReview;

  @NonNull
  public final View viewTopHeader;

  private ActivityAddReviewBinding(@NonNull NestedScrollView rootView,
      @NonNull AppbarBinding appBar, @NonNull AppCompatRatingBar appCompatRatingBar,
      @NonNull EditText etReview, @NonNull ImageView ivSubmitReview, @NonNull TextView textView3,
      @NonNull TextView tvSubmitReview, @NonNull View viewSubmitReview,
      @NonNull View viewTopHeader) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appCompatRatingBar = appCompatRatingBar;
    this.etReview = etReview;
    this.ivSubmitReview = ivSubmitReview;
    this.textView3 = textView3;
    this.tvSubmitReview = tvSubmitReview;
    this.viewSubmitReview = viewSubmitReview;
    this.viewTopHeader = viewTopHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters. attachToParent is
    // carried out by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Any null lookup leaves this block and reaches the throw; the first id that fails in this
    // order is the one reported.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // AppbarBinding.bind runs at once, before the later lookups, and its result rather than the
      // raw View is what gets stored in appBar.
      AppbarBinding binding_appBar = AppbarBinding.bind(appBar);

      id = R.id.appCompatRatingBar;
      AppCompatRatingBar appCompatRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (appCompatRatingBar == null) {
        break missingId;
      }

      id = R.id.etReview;
      EditText etReview = ViewBindings.findChildViewById(rootView, id);
      if (etReview == null) {
        break missingId;
      }

      id = R.id.ivSubmitReview;
      ImageView ivSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmitReview == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvSubmitReview;
      TextView tvSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitReview == null) {
        break missingId;
      }

      id = R.id.viewSubmitReview;
      View viewSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (viewSubmitReview == null) {
        break missingId;
      }

      id = R.id.viewTopHeader;
      View viewTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewTopHeader == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a NestedScrollView
      // fails here with ClassCastException.
      return new ActivityAddReviewBinding((NestedScrollView) rootView, binding_appBar,
          appCompatRatingBar, etReview, ivSubmitReview, textView3, tvSubmitReview, viewSubmitReview,
          viewTopHeader);
    }
    // id holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
