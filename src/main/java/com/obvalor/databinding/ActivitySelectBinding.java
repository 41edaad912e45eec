/*
 * Binds the select screen's bottom navigation bar and its frame container under a ConstraintLayout
 * root. inflate builds the layout and passes it to bind. bind looks up select_bnv and then
 * select_container, and throws with the resource name of the first one that is absent.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obvalor.R;

/**
 * Only bind can create an instance, so both child fields are guaranteed non-null.
 */
public final class ActivitySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView selectBnv;

  @NonNull
  public final FrameLayout selectContainer;

  private ActivitySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView selectBnv, @NonNull FrameLayout selectContainer) {
    this.rootView = rootView;
    this.selectBnv = selectBnv;
    this.selectContainer = selectContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root, so bind receives the ConstraintLayout;
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_select, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing select_bnv stops the search before select_container is checked, so each call
    // reports at most one id.
    missingId: {
      id = R.id.select_bnv;
      BottomNavigationView selectBnv = ViewBindings.findChildViewById(rootView, id);
      if (selectBnv == null) {
        break missingId;
      }

      id = R.id.select_container;
      FrameLayout selectContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivitySelectBinding((ConstraintLayout) rootView, selectBnv, selectContainer);
    }
    // The message carries the full resource name, such as package:id/select_container, not the
    // bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
