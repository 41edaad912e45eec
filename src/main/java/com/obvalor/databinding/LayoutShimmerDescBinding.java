/*
 * Wraps the shimmer description layout, whose only bound view is its root ShimmerFrameLayout,
 * exposed both by getRoot() and as llShimmer.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obvalor.R;

public final class LayoutShimmerDescBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout llShimmer;

  private LayoutShimmerDescBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout llShimmer) {
    this.rootView = rootView;
    this.llShimmer = llShimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_shimmer_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerDescBinding bind(@NonNull View rootView) {
    // No child lookups are needed, so the only checks are this null test and the cast below, which
    // throws ClassCastException if the root is not a ShimmerFrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout llShimmer = (ShimmerFrameLayout) rootView;

    return new LayoutShimmerDescBinding((ShimmerFrameLayout) rootView, llShimmer);
  }
}
