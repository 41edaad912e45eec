/*
 * Binds the dialog_wallet_pin layout: a LinearLayoutCompat root with a PinEntryEditText, an
 * ImageView and three TextView views. The inflate overloads create the tree and pass it to bind.
 * bind resolves each child by id in declaration order and returns the binding only when all five
 * are found; otherwise it throws, naming the first id that was absent.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.obvalor.R;

public final class DialogWalletPinBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so bind requires the inflated root to be that class or a
   * subclass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PinEntryEditText etPinEntry;

  @NonNull
  public final ImageView ivVerificationImg;

  @NonNull
  public final TextView tvConfirmCode;

  @NonNull
  public final TextView tvForgotPin;

  @NonNull
  public final TextView tvInfo;

  private DialogWalletPinBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PinEntryEditText etPinEntry, @NonNull ImageView ivVerificationImg,
      @NonNull TextView tvConfirmCode, @NonNull TextView tvForgotPin, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.etPinEntry = etPinEntry;
    this.ivVerificationImg = ivVerificationImg;
    this.tvConfirmCode = tvConfirmCode;
    this.tvForgotPin = tvForgotPin;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Given a parent, it only supplies layout params for the
    // root, and addView attaches the root once when attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_wallet_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletPinBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Breaking out leaves id at the failed lookup. If etPinEntry and ivVerificationImg exist but
    // tvConfirmCode does not, tvForgotPin and tvInfo are not searched and the message names
    // tvConfirmCode.
    missingId: {
      id = R.id.etPinEntry;
      // The target type comes from the variable, so a view with this id of another class throws
      // ClassCastException rather than reaching the missing-id message.
      PinEntryEditText etPinEntry = ViewBindings.findChildViewById(rootView, id);
      if (etPinEntry == null) {
        break missingId;
      }

      id = R.id.ivVerificationImg;
      ImageView ivVerificationImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationImg == null) {
        break missingId;
      }

      id = R.id.tvConfirmCode;
      TextView tvConfirmCode = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCode == null) {
        break missingId;
      }

      id = R.id.tvForgotPin;
      TextView tvForgotPin = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPin == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new DialogWalletPinBinding((LinearLayoutCompat) rootView, etPinEntry, ivVerificationImg,
          tvConfirmCode, tvForgotPin, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
