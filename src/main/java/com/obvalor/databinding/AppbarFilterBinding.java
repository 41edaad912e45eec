/*
 * Resolves the filter app bar's five child views into final fields after the layout is inflated or
 * handed in. inflate builds the tree and passes its root to bind. bind looks each id up in order
 * and stops at the first one missing, throwing with that id's resource name; otherwise it builds
 * the binding with the root cast to AppBarLayout. The object holds no state beyond these
 * references.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.obvalor.R;

/**
 * Binding for appbar_filter, the app bar with back, title, search and filter icons. It is bound
 * through the include of the screens that use it, so the root carries that include's id.
 */
public final class AppbarFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to AppBarLayout.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout layoutAppBar;

  @NonNull
  public final TextView tvTitle;

  private AppbarFilterBinding(@NonNull AppBarLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView ivFilter, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout layoutAppBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.layoutAppBar = layoutAppBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterward gives both cases a single
    // path to bind; with a null parent, attachToParent must be false or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.appbar_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      // A child found by its own id, distinct from the AppBarLayout root, since the lookup
      // searches below the root.
      RelativeLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching here means all five lookups returned non-null, which is what the @NonNull fields
      // promise.
      return new AppbarFilterBinding((AppBarLayout) rootView, imgBack, ivFilter, ivSearch,
          layoutAppBar, tvTitle);
    }
    // getResourceName gives the full name, in the form package:id/entry, so the message shows a
    // readable id rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
