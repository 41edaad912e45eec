/*
 * Binds dialog_app_update, whose RelativeLayout root is also exposed as snackBarView, to two text
 * views. inflate builds the tree and defers to bind. bind checks the two IDs in order and throws
 * on the first one missing.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; it needs no lookup of its own.
   */
  @NonNull
  public final RelativeLayout snackBarView;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  private DialogAppUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout snackBarView, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive) {
    this.rootView = rootView;
    this.snackBarView = snackBarView;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself, so it needs no ID and no null check. It runs before id is
      // first assigned, but every break below follows an assignment, so id is set whenever the
      // message is built. A root that is not a RelativeLayout throws ClassCastException here,
      // before either lookup.
      RelativeLayout snackBarView = (RelativeLayout) rootView;

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      return new DialogAppUpdateBinding((RelativeLayout) rootView, snackBarView, tvNegative,
          tvPositive);
    }
    // Reached only through a break. For example, with tvNegative present and tvPositive missing,
    // id is R.id.tvPositive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
