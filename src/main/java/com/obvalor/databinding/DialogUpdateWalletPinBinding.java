/*
 * Binds the dialog_update_wallet_pin layout: a LinearLayout root with an included app bar, a save
 * button, three EditText fields for the current, new and confirmed PIN, an image, and three
 * TextInputLayout wrappers. bind finds each child in turn and stops at the first missing one. The
 * app bar is first found as a plain View and then wrapped by AppbarBinding.bind, and the field
 * keeps that binding rather than the raw view. The inflate overloads only create the tree and
 * delegate to bind.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.obvalor.R;

public final class DialogUpdateWalletPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a binding object built from the found app bar view, not as the view itself.
   */
  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final Button btnSavePin;

  @NonNull
  public final EditText etConfirmPin;

  @NonNull
  public final EditText etCurrentPin;

  @NonNull
  public final EditText etNewPin;

  @NonNull
  public final ImageView ivVerificationImg;

  @NonNull
  public final TextInputLayout txtInputConfirmPin;

  @NonNull
  public final TextInputLayout txtInputNewPin;

  @NonNull
  public final TextInputLayout txtInputOldPin;

  private DialogUpdateWalletPinBinding(@NonNull LinearLayout rootView, @NonNull AppbarBinding appbar,
      @NonNull Button btnSavePin, @NonNull EditText etConfirmPin, @NonNull EditText etCurrentPin,
      @NonNull EditText etNewPin, @NonNull ImageView ivVerificationImg,
      @NonNull TextInputLayout txtInputConfirmPin, @NonNull TextInputLayout txtInputNewPin,
      @NonNull TextInputLayout txtInputOldPin) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSavePin = btnSavePin;
    this.etConfirmPin = etConfirmPin;
    this.etCurrentPin = etCurrentPin;
    this.etNewPin = etNewPin;
    this.ivVerificationImg = ivVerificationImg;
    this.txtInputConfirmPin = txtInputConfirmPin;
    this.txtInputNewPin = txtInputNewPin;
    this.txtInputOldPin = txtInputOldPin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateWalletPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateWalletPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent, if present, only shapes the
    // root's layout params, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.dialog_update_wallet_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateWalletPinBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      // Typed as plain View since it is only passed on to AppbarBinding.bind, which runs before
      // any of the lookups that follow.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      AppbarBinding binding_appbar = AppbarBinding.bind(appbar);

      id = R.id.btnSavePin;
      Button btnSavePin = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePin == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If etConfirmPin is missing, etCurrentPin and the rest are
      // never searched, and the message names etConfirmPin.
      id = R.id.etConfirmPin;
      EditText etConfirmPin = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPin == null) {
        break missingId;
      }

      id = R.id.etCurrentPin;
      EditText etCurrentPin = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPin == null) {
        break missingId;
      }

      id = R.id.etNewPin;
      EditText etNewPin = ViewBindings.findChildViewById(rootView, id);
      if (etNewPin == null) {
        break missingId;
      }

      id = R.id.ivVerificationImg;
      ImageView ivVerificationImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationImg == null) {
        break missingId;
      }

      id = R.id.txtInputConfirmPin;
      // findChildViewById takes its type from the variable. A view with this id that is not a
      // TextInputLayout therefore fails with ClassCastException instead of reaching the missing-id
      // path.
      TextInputLayout txtInputConfirmPin = ViewBindings.findChildViewById(rootView, id);
      if (txtInputConfirmPin == null) {
        break missingId;
      }

      id = R.id.txtInputNewPin;
      TextInputLayout txtInputNewPin = ViewBindings.findChildViewById(rootView, id);
      if (txtInputNewPin == null) {
        break missingId;
      }

      id = R.id.txtInputOldPin;
      TextInputLayout txtInputOldPin = ViewBindings.findChildViewById(rootView, id);
      if (txtInputOldPin == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout, and binding_appbar is passed in place of the raw app
      // bar view.
      return new DialogUpdateWalletPinBinding((LinearLayout) rootView, binding_appbar, btnSavePin,
          etConfirmPin, etCurrentPin, etNewPin, ivVerificationImg, txtInputConfirmPin,
          txtInputNewPin, txtInputOldPin);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example
    // com.obvalor:id/etNewPin, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
