/*
 * Binds the order-placed dialog layout. inflate builds the view tree from
 * R.layout.dialog_order_placed and hands it to bind, which looks up a close icon, a share row and
 * three text views by ID and stores them in public final fields. Callers then reach those views
 * through the fields and getRoot instead of searching the tree themselves. If any of the five IDs
 * is absent, bind fails with a NullPointerException naming that ID, so a returned binding always
 * has every field set.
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

public final class DialogOrderPlacedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvTableNo;

  private DialogOrderPlacedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCross,
      @NonNull LinearLayout layoutShare, @NonNull TextView tvMenu, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvTableNo) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.layoutShare = layoutShare;
    this.tvMenu = tvMenu;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTableNo = tvTableNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderPlacedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater creates no LayoutParams from the root's layout_* attributes,
    // so the container that later receives the root decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderPlacedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than the parent,
    // which bind needs. The parent is still used to build layout params, and attachToParent alone
    // decides whether the view is added.
    View root = inflater.inflate(R.layout.dialog_order_placed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderPlacedBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the ID that was not
    // found. For example, if ivCross and layoutShare exist but tvMenu does not, the third check
    // breaks with id equal to R.id.tvMenu.
    missingId: {
      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvTableNo;
      TextView tvTableNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here even
      // when all five children were found.
      return new DialogOrderPlacedBinding((RelativeLayout) rootView, ivCross, layoutShare, tvMenu,
          tvOrderStatus, tvTableNo);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full resource name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
