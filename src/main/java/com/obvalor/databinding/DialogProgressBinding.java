/*
 * Binds the dialog_progress layout, whose RelativeLayout root holds an image view, and exposes
 * that root a second time as rlLoader. bind checks for the single child ivProgress and throws a
 * NullPointerException with its resource name if it is absent.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final RelativeLayout rlLoader;

  private DialogProgressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivProgress,
      @NonNull RelativeLayout rlLoader) {
    this.rootView = rootView;
    this.ivProgress = ivProgress;
    this.rlLoader = rlLoader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ivProgress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      // No lookup is needed, because rlLoader is the root itself, so rlLoader and getRoot() are
      // the same object. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlLoader = (RelativeLayout) rootView;

      return new DialogProgressBinding((RelativeLayout) rootView, ivProgress, rlLoader);
    }
    // Example message: "Missing required view with ID: com.obvalor:id/ivProgress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
