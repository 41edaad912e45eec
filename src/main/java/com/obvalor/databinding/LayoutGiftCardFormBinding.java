/*
 * Binds the gift-card order form to twelve typed fields. The form is a RelativeLayout with a buy
 * button, a CountryCodePicker, email and phone inputs, amount and quantity spinners and several
 * supporting views. inflate produces the tree and defers to bind, which resolves the twelve ids
 * one after another in the order the fields are declared. The first id not found ends the search
 * and is reported by its resource name. Only when every id is present is the root cast and the
 * binding built.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.obvalor.R;

public final class LayoutGiftCardFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final CountryCodePicker ccpCountryCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhoneNo;

  @NonNull
  public final ImageView ivPhoneNo;

  @NonNull
  public final LinearLayout llCountry;

  /**
   * Declared as a ConstraintLayout, so the view under this id must be one for the typed lookup in
   * bind to succeed.
   */
  @NonNull
  public final ConstraintLayout llPhone;

  @NonNull
  public final Spinner spinnerAmount;

  @NonNull
  public final Spinner spinnerQuantity;

  @NonNull
  public final TextView tvCountry;

  /**
   * viewPhone is a TextView while viewPhoneNo below is a plain View, and code using them has to
   * respect those types.
   */
  @NonNull
  public final TextView viewPhone;

  @NonNull
  public final View viewPhoneNo;

  private LayoutGiftCardFormBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBuyNow,
      @NonNull CountryCodePicker ccpCountryCode, @NonNull EditText etEmail,
      @NonNull EditText etPhoneNo, @NonNull ImageView ivPhoneNo, @NonNull LinearLayout llCountry,
      @NonNull ConstraintLayout llPhone, @NonNull Spinner spinnerAmount,
      @NonNull Spinner spinnerQuantity, @NonNull TextView tvCountry, @NonNull TextView viewPhone,
      @NonNull View viewPhoneNo) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.ccpCountryCode = ccpCountryCode;
    this.etEmail = etEmail;
    this.etPhoneNo = etPhoneNo;
    this.ivPhoneNo = ivPhoneNo;
    this.llCountry = llCountry;
    this.llPhone = llPhone;
    this.spinnerAmount = spinnerAmount;
    this.spinnerQuantity = spinnerQuantity;
    this.tvCountry = tvCountry;
    this.viewPhone = viewPhone;
    this.viewPhoneNo = viewPhoneNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftCardFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gift_card_form, parent, false);
    // A null parent with attachToParent true throws here, because the null check covers only the
    // attach step and not the inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftCardFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order here decides which id gets reported. If etEmail and spinnerQuantity are both
      // absent, the message names etEmail, the third lookup, and the later lookups never run.
      id = R.id.btnBuyNow;
      Button btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.ccpCountryCode;
      // The generic lookup is cast to the declared type on assignment, so a view of a different
      // class under this id throws ClassCastException instead of being reported as absent.
      CountryCodePicker ccpCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (ccpCountryCode == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPhoneNo;
      EditText etPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNo == null) {
        break missingId;
      }

      id = R.id.ivPhoneNo;
      ImageView ivPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneNo == null) {
        break missingId;
      }

      id = R.id.llCountry;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.llPhone;
      ConstraintLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.spinnerAmount;
      Spinner spinnerAmount = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAmount == null) {
        break missingId;
      }

      id = R.id.spinnerQuantity;
      Spinner spinnerQuantity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerQuantity == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.viewPhone;
      TextView viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      id = R.id.viewPhoneNo;
      View viewPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneNo == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after all twelve lookups have succeeded.
      return new LayoutGiftCardFormBinding((RelativeLayout) rootView, btnBuyNow, ccpCountryCode,
          etEmail, etPhoneNo, ivPhoneNo, llCountry, llPhone, spinnerAmount, spinnerQuantity,
          tvCountry, viewPhone, viewPhoneNo);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
