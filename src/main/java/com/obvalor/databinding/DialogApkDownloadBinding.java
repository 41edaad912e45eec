/*
 * Binds dialog_apk_download to three radio buttons, their RadioGroup, a download text view and the
 * LinearLayout root, which is also exposed as snackBarView. Both inflate overloads produce the
 * tree and defer to bind. bind checks the five ID lookups in field order and throws on the first
 * one missing.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class DialogApkDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbPos;

  @NonNull
  public final RadioButton rbStaff;

  @NonNull
  public final RadioButton rbUser;

  @NonNull
  public final RadioGroup rgGroup;

  /**
   * The same object as rootView; bind takes it from the root instead of searching by ID.
   */
  @NonNull
  public final LinearLayout snackBarView;

  @NonNull
  public final TextView tvDownload;

  private DialogApkDownloadBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbPos,
      @NonNull RadioButton rbStaff, @NonNull RadioButton rbUser, @NonNull RadioGroup rgGroup,
      @NonNull LinearLayout snackBarView, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.rbPos = rbPos;
    this.rbStaff = rbStaff;
    this.rbUser = rbUser;
    this.rgGroup = rgGroup;
    this.snackBarView = snackBarView;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApkDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApkDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout params; attaching is left to
    // addView below, which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_apk_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApkDownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rbPos;
      // Lookups search rootView's descendants by ID, so each radio button is found wherever it
      // sits in the tree. Nothing checks that the buttons are inside rgGroup.
      RadioButton rbPos = ViewBindings.findChildViewById(rootView, id);
      if (rbPos == null) {
        break missingId;
      }

      id = R.id.rbStaff;
      RadioButton rbStaff = ViewBindings.findChildViewById(rootView, id);
      if (rbStaff == null) {
        break missingId;
      }

      id = R.id.rbUser;
      RadioButton rbUser = ViewBindings.findChildViewById(rootView, id);
      if (rbUser == null) {
        break missingId;
      }

      id = R.id.rgGroup;
      RadioGroup rgGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgGroup == null) {
        break missingId;
      }

      // No ID is set or checked at this step, because the root is always present, so id keeps
      // R.id.rgGroup until the next assignment. A root that is not a LinearLayout throws
      // ClassCastException here, before tvDownload is searched.
      LinearLayout snackBarView = (LinearLayout) rootView;

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // Repeats the earlier cast, so the rootView and snackBarView fields hold the same
      // LinearLayout.
      return new DialogApkDownloadBinding((LinearLayout) rootView, rbPos, rbStaff, rbUser, rgGroup,
          snackBarView, tvDownload);
    }
    // For example, with all four radio views present and tvDownload missing, id is R.id.tvDownload
    // and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
