/*
 * Binds the booking-request dialog layout to typed view references. inflate builds the tree from
 * R.layout.dialog_booking_request and hands the root to bind. bind checks ivCross, llHome, llShare
 * and tvOrderStatus in that order. It either returns a holder with all four views plus the root,
 * or throws naming the first one it could not find.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class DialogBookingRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * Private, so instances come only from bind, which guarantees every field is non-null.
   */
  private DialogBookingRequestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCross,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llShare,
      @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.llHome = llHome;
    this.llShare = llShare;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true. parent only supplies layout params at
    // this step and is added to afterwards, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_booking_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookingRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first miss. If both llHome and llShare were absent, the exception would
    // name only llHome, because it is checked first.
    missingId: {
      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a RelativeLayout
      // therefore shows up as a ClassCastException only when all four IDs exist.
      return new DialogBookingRequestBinding((RelativeLayout) rootView, ivCross, llHome, llShare,
          tvOrderStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
