/*
 * Binds activity_verification. inflate creates the view tree and passes its root to bind. bind
 * finds the code entry, the back arrow and three texts by id in that order. The private
 * constructor runs only once all five have been found. When a child is missing, bind throws a
 * NullPointerException that names the first missing id, and no instance is made. This layout has
 * no includes, so every field is a plain view.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.obvalor.R;

/**
 * Typed references to the views of R.layout.activity_verification: the code entry, the back arrow,
 * the verify button and the resend row. Every field is non-null, since only bind builds an
 * instance, after each lookup has succeeded.
 */
public final class ActivityVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PinEntryEditText etPinEntry;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDidNtReceive;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvVerification;

  private ActivityVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull PinEntryEditText etPinEntry, @NonNull ImageView ivBack,
      @NonNull TextView tvDidNtReceive, @NonNull TextView tvResendCode,
      @NonNull TextView tvVerification) {
    this.rootView = rootView;
    this.etPinEntry = etPinEntry;
    this.ivBack = ivBack;
    this.tvDidNtReceive = tvDidNtReceive;
    this.tvResendCode = tvResendCode;
    this.tvVerification = tvVerification;
  }

  /**
   * Returns the RelativeLayout given to bind, for an activity to pass to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root element's layout_ attributes give no layout params. Use the
   * three-argument form when the container is known.
   */
  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching by hand after inflating with false keeps root as the layout's top view. Inflating
   * with attach true would hand back the parent to bind instead. If attachToParent is true, parent
   * must be non-null.
   */
  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.etPinEntry;
      // findChildViewById is generic, so the assignment alone sets the type. A view with this id
      // that is not a PinEntryEditText fails with a ClassCastException here rather than returning
      // null.
      PinEntryEditText etPinEntry = ViewBindings.findChildViewById(rootView, id);
      if (etPinEntry == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvDidNtReceive;
      TextView tvDidNtReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvDidNtReceive == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      TextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.tvVerification;
      TextView tvVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvVerification == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root. A view of another type given to bind throws a
      // ClassCastException here, after all five lookups have passed.
      return new ActivityVerificationBinding((RelativeLayout) rootView, etPinEntry, ivBack,
          tvDidNtReceive, tvResendCode, tvVerification);
    }
    // Only a break reaches this line, so id is the first view not found. For example, a layout
    // without the resend text is reported as a package:type/entry name ending in id/tvResendCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
