/*
 * Binds the item_my_orders_row layout, whose root is a ConstraintLayout, to thirteen typed child
 * references: one CardView, six ImageViews and six TextViews. The inflate overloads create the
 * view hierarchy and hand it to bind, and bind alone runs the lookups and calls the private
 * constructor. Every lookup is null-checked first, so callers can use any public field of a
 * returned binding without checking it.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class ItemMyOrdersRowBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CardView, so bind's generic lookup casts the found view to CardView. A view of
   * another class under this id would throw ClassCastException in bind rather than return null.
   */
  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivDeliveryIcon;

  @NonNull
  public final ImageView ivOdrDate;

  @NonNull
  public final ImageView ivOdrId;

  @NonNull
  public final ImageView ivOdrType;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final ImageView ivRestLogo;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvOdrDate;

  @NonNull
  public final TextView tvOdrType;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvRestName;

  /**
   * Private and only called from bind, after all thirteen children have been found. It stores the
   * references without further checks.
   */
  private ItemMyOrdersRowBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvImage,
      @NonNull ImageView ivDeliveryIcon, @NonNull ImageView ivOdrDate, @NonNull ImageView ivOdrId,
      @NonNull ImageView ivOdrType, @NonNull ImageView ivPayment, @NonNull ImageView ivRestLogo,
      @NonNull TextView tvInvoice, @NonNull TextView tvOdrDate, @NonNull TextView tvOdrType,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPayment, @NonNull TextView tvRestName) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivDeliveryIcon = ivDeliveryIcon;
    this.ivOdrDate = ivOdrDate;
    this.ivOdrId = ivOdrId;
    this.ivOdrType = ivOdrType;
    this.ivPayment = ivPayment;
    this.ivRestLogo = ivRestLogo;
    this.tvInvoice = tvInvoice;
    this.tvOdrDate = tvOdrDate;
    this.tvOdrType = tvOdrType;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayment = tvPayment;
    this.tvRestName = tvRestName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrdersRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the row comes back without parent layout params and
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrdersRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, the addView below does it. A
    // null parent in that case makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_my_orders_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrdersRowBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one breaks out to the error below.
    int id;
    // The labeled block lets any failed null check skip the constructor call. id is reassigned
    // before each lookup, so after a break it still holds the id of the view that was not found.
    missingId: {
      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivDeliveryIcon;
      ImageView ivDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryIcon == null) {
        break missingId;
      }

      id = R.id.ivOdrDate;
      ImageView ivOdrDate = ViewBindings.findChildViewById(rootView, id);
      if (ivOdrDate == null) {
        break missingId;
      }

      id = R.id.ivOdrId;
      ImageView ivOdrId = ViewBindings.findChildViewById(rootView, id);
      if (ivOdrId == null) {
        break missingId;
      }

      id = R.id.ivOdrType;
      ImageView ivOdrType = ViewBindings.findChildViewById(rootView, id);
      if (ivOdrType == null) {
        break missingId;
      }

      id = R.id.ivPayment;
      ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.ivRestLogo;
      ImageView ivRestLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRestLogo == null) {
        break missingId;
      }

      id = R.id.tvInvoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tvOdrDate;
      TextView tvOdrDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOdrDate == null) {
        break missingId;
      }

      id = R.id.tvOdrType;
      TextView tvOdrType = ViewBindings.findChildViewById(rootView, id);
      if (tvOdrType == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvRestName;
      TextView tvRestName = ViewBindings.findChildViewById(rootView, id);
      if (tvRestName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast requires the bound root to be a
      // ConstraintLayout.
      return new ItemMyOrdersRowBinding((ConstraintLayout) rootView, cvImage, ivDeliveryIcon,
          ivOdrDate, ivOdrId, ivOdrType, ivPayment, ivRestLogo, tvInvoice, tvOdrDate, tvOdrType,
          tvOrderStatus, tvPayment, tvRestName);
    }
    // For example, if the first six children are found but ivRestLogo is not, id is
    // R.id.ivRestLogo and the six TextView lookups are skipped. The exception message then ends
    // with the id/ivRestLogo resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
