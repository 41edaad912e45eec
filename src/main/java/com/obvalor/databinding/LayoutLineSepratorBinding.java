/*
 * Binds a small separator layout: two plain views and a circle view inside a ConstraintLayout.
 * bind looks up vw1, vw2 and vwCircle in that order and throws a NullPointerException naming the
 * first one absent. If all three are found, it wraps the root and the three views.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class LayoutLineSepratorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods such as visibility or background apply without a
   * further cast.
   */
  @NonNull
  public final View vw1;

  @NonNull
  public final View vw2;

  @NonNull
  public final View vwCircle;

  private LayoutLineSepratorBinding(@NonNull ConstraintLayout rootView, @NonNull View vw1,
      @NonNull View vw2, @NonNull View vwCircle) {
    this.rootView = rootView;
    this.vw1 = vw1;
    this.vw2 = vw2;
    this.vwCircle = vwCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineSepratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineSepratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; if attaching was requested, it happens by hand just
    // after.
    View root = inflater.inflate(R.layout.layout_line_seprator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLineSepratorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so the error path knows which one failed. With vw2
      // absent, the message ends in id/vw2.
      id = R.id.vw1;
      View vw1 = ViewBindings.findChildViewById(rootView, id);
      if (vw1 == null) {
        break missingId;
      }

      id = R.id.vw2;
      View vw2 = ViewBindings.findChildViewById(rootView, id);
      if (vw2 == null) {
        break missingId;
      }

      id = R.id.vwCircle;
      View vwCircle = ViewBindings.findChildViewById(rootView, id);
      if (vwCircle == null) {
        break missingId;
      }

      // The root is cast last, so a non-ConstraintLayout root fails only after all three children
      // were found.
      return new LayoutLineSepratorBinding((ConstraintLayout) rootView, vw1, vw2, vwCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
