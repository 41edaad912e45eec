/*
 * Gives typed access to the views of the dialog_order_detail layout, along the same path as the
 * checkout binding. inflate builds the tree, and bind finds each required child by id and passes
 * them to the private constructor. Any missing child ends in an exception instead of an instance.
 * This binding contains no nested binding, so every field is a direct view reference.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class DialogOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ImageView ivPlaceOrder;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlDiscount;

  /**
   * Only the RecyclerView itself is bound; its rows come from whatever adapter and layout manager
   * callers attach.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOrderMore;

  @NonNull
  public final TextView tvPlaceOrder;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTaxAmount;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final View viewPlaceOrder;

  private DialogOrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPay,
      @NonNull ConstraintLayout clPay, @NonNull ImageView ivPlaceOrder,
      @NonNull LinearLayout layoutBottom, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlDiscount, @NonNull RecyclerView rvItems,
      @NonNull TextView tvDiscount, @NonNull TextView tvOrderMore, @NonNull TextView tvPlaceOrder,
      @NonNull TextView tvSubtotal, @NonNull TextView tvTaxAmount, @NonNull TextView tvTotalPrice,
      @NonNull View viewPlaceOrder) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clPay = clPay;
    this.ivPlaceOrder = ivPlaceOrder;
    this.layoutBottom = layoutBottom;
    this.progressBar = progressBar;
    this.rlDiscount = rlDiscount;
    this.rvItems = rvItems;
    this.tvDiscount = tvDiscount;
    this.tvOrderMore = tvOrderMore;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvSubtotal = tvSubtotal;
    this.tvTaxAmount = tvTaxAmount;
    this.tvTotalPrice = tvTotalPrice;
    this.viewPlaceOrder = viewPlaceOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root itself, so bind always gets the layout root.
    // parent, when given, only supplies LayoutParams, and it must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root. Lookups search only its descendants, so
   * with a root that is not a ViewGroup every lookup returns null and btnPay is the id reported.
   */
  @NonNull
  public static DialogOrderDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btnPay;
      // A view of another class under this id fails the generic cast with ClassCastException, not
      // with the missing-view error.
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.clPay;
      ConstraintLayout clPay = ViewBindings.findChildViewById(rootView, id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.ivPlaceOrder;
      ImageView ivPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceOrder == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlDiscount;
      RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscount == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvOrderMore;
      TextView tvOrderMore = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMore == null) {
        break missingId;
      }

      id = R.id.tvPlaceOrder;
      TextView tvPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOrder == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvTaxAmount;
      TextView tvTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.viewPlaceOrder;
      // Last of the checks, which run in field order; when several ids are absent, only the first
      // in this sequence appears in the message, so btnPay is named before viewPlaceOrder.
      View viewPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceOrder == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so each constructor argument is non-null; the
      // RelativeLayout cast is the only check of the root's type.
      return new DialogOrderDetailBinding((RelativeLayout) rootView, btnPay, clPay, ivPlaceOrder,
          layoutBottom, progressBar, rlDiscount, rvItems, tvDiscount, tvOrderMore, tvPlaceOrder,
          tvSubtotal, tvTaxAmount, tvTotalPrice, viewPlaceOrder);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException instead if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return true: callers get a complete binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
