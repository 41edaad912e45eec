/*
 * Binds the views of the search layout to typed fields. inflate builds the tree from
 * R.layout.layout_searchview and hands it to bind, which finds each required child by id and fails
 * with the name of the first one absent. The root LinearLayout is returned by getRoot() and is
 * also held as cvSearch.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class LayoutSearchviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cvSearch;

  @NonNull
  public final EditText etRestName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TextView tvCloseSearch;

  private LayoutSearchviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cvSearch,
      @NonNull EditText etRestName, @NonNull ImageView ivClear, @NonNull ImageView ivSearchBack,
      @NonNull ProgressBar progressLoader, @NonNull TextView tvCloseSearch) {
    this.rootView = rootView;
    this.cvSearch = cvSearch;
    this.etRestName = etRestName;
    this.ivClear = ivClear;
    this.ivSearchBack = ivSearchBack;
    this.progressLoader = progressLoader;
    this.tvCloseSearch = tvCloseSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false so the layout root itself comes back; attaching is done by the
    // addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_searchview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root doubles as cvSearch, so rootView must be a LinearLayout or this cast throws
      // ClassCastException before any id lookup.
      LinearLayout cvSearch = (LinearLayout) rootView;

      id = R.id.etRestName;
      // Lookups run in a fixed order and the first null ends the block, so only one missing id is
      // reported even when several views are absent.
      EditText etRestName = ViewBindings.findChildViewById(rootView, id);
      if (etRestName == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivSearchBack;
      ImageView ivSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = R.id.progressLoader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.tvCloseSearch;
      TextView tvCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseSearch == null) {
        break missingId;
      }

      return new LayoutSearchviewBinding((LinearLayout) rootView, cvSearch, etRestName, ivClear,
          ivSearchBack, progressLoader, tvCloseSearch);
    }
    // Reached only through a break, while id still holds the id that was not found;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
