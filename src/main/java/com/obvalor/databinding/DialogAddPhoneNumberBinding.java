/*
 * Binds the dialog_add_phone_number layout, including a CountryCodePicker from the com.hbb20
 * library, to typed fields. inflate creates the tree and bind resolves the five children in field
 * order, failing on the first one missing. A bind that returns leaves every field non-null.
 * Callers reach the child views through the fields and the whole tree through getRoot.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.obvalor.R;

public final class DialogAddPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryCodePicker ccpCountryCode;

  @NonNull
  public final EditText etPhoneNo;

  @NonNull
  public final ImageView ivPhoneNo;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Typed only as View, so no particular widget class is required for this ID.
   */
  @NonNull
  public final View viewPhoneNo;

  private DialogAddPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodePicker ccpCountryCode, @NonNull EditText etPhoneNo,
      @NonNull ImageView ivPhoneNo, @NonNull TextView tvSubmit, @NonNull View viewPhoneNo) {
    this.rootView = rootView;
    this.ccpCountryCode = ccpCountryCode;
    this.etPhoneNo = etPhoneNo;
    this.ivPhoneNo = ivPhoneNo;
    this.tvSubmit = tvSubmit;
    this.viewPhoneNo = viewPhoneNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes get no container to produce layout params
    // from until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. Attaching happens separately, so bind
    // receives the same root View whether or not it is attached.
    View root = inflater.inflate(R.layout.dialog_add_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ccpCountryCode;
      // findChildViewById returns null instead of throwing when no descendant has the ID; each
      // null check turns that into a break.
      CountryCodePicker ccpCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (ccpCountryCode == null) {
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

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.viewPhoneNo;
      View viewPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneNo == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a missing ID is reported ahead of a
      // root that is not a LinearLayout, which throws ClassCastException here.
      return new DialogAddPhoneNumberBinding((LinearLayout) rootView, ccpCountryCode, etPhoneNo,
          ivPhoneNo, tvSubmit, viewPhoneNo);
    }
    // Reached only by a break, with id still holding the ID that was not found. For example, it is
    // R.id.tvSubmit when the first three views are present and tvSubmit is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
