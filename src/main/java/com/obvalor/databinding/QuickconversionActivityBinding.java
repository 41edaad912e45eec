/*
 * Holds typed references to the views of the quickconversion_activity layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes it to bind. bind finds each required child by
 * id in a fixed order and calls the private constructor only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class QuickconversionActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout footerAd;

  @NonNull
  public final RelativeLayout layoutChildActivity;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ProgressBar progressBar;

  private QuickconversionActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout footerAd, @NonNull RelativeLayout layoutChildActivity,
      @NonNull Toolbar myToolbar, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.footerAd = footerAd;
    this.layoutChildActivity = layoutChildActivity;
    this.myToolbar = myToolbar;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickconversionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickconversionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is attached only on a true flag, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.quickconversion_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickconversionActivityBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id still in "id".
    int id;
    // Each failed lookup breaks here with id still naming that view. A layout lacking my_toolbar
    // leaves id equal to R.id.my_toolbar, and footerAd and layoutChildActivity are discarded.
    missingId: {
      id = R.id.footerAd;
      LinearLayout footerAd = ViewBindings.findChildViewById(rootView, id);
      if (footerAd == null) {
        break missingId;
      }

      id = R.id.layout_child_activity;
      RelativeLayout layoutChildActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildActivity == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // The result is cast to the AndroidX Toolbar on assignment, so a view of another class with
      // this id throws ClassCastException rather than reaching the null check.
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires a RelativeLayout root.
      return new QuickconversionActivityBinding((RelativeLayout) rootView, footerAd,
          layoutChildActivity, myToolbar, progressBar);
    }
    // Converts the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
