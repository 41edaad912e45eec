/*
 * Binds the card_my_reserved_orders layout, whose root is a RelativeLayout, to typed references
 * for twenty-six child views: eight ImageViews, seventeen TextViews and one plain View. Unlike a
 * root-aliasing binding, no public field points at the root; callers reach it through getRoot.
 * Both inflate methods funnel into bind, which checks each id in declaration order and either
 * returns a fully populated binding or throws a NullPointerException naming the first id it could
 * not find. The object keeps no state besides these final references.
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

import com.obvalor.R;

/**
 * Instances come only from bind through the private constructor, so no field of a built binding is
 * null.
 */
public final class CardMyReservedOrdersBinding implements ViewBinding {
  /**
   * The only reference to the root; no public field aliases it, so the RelativeLayout is reached
   * only via getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ImageView fields are looked up first in bind, in this declaration order, which decides
   * which id is reported when several are missing.
   */
  @NonNull
  public final ImageView ivInvoice;

  @NonNull
  public final ImageView ivInvoiceId;

  @NonNull
  public final ImageView ivOrderDate;

  @NonNull
  public final ImageView ivOrderDeliveryDate;

  @NonNull
  public final ImageView ivPaymentStatus;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivReservation;

  @NonNull
  public final ImageView ivTableNo;

  /**
   * Several TextView ids come in pairs differing only by a Txt suffix, such as tvPrice and
   * tvPriceTxt; bind checks each as its own required id, so dropping either one from the layout
   * fails binding.
   */
  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvInvoiceId;

  @NonNull
  public final TextView tvInvoiceIdTxt;

  @NonNull
  public final TextView tvInvoiceTxt;

  @NonNull
  public final TextView tvNewOrder;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderDateTxt;

  @NonNull
  public final TextView tvOrderDeliveryDate;

  @NonNull
  public final TextView tvOrderDeliveryDateTxt;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvPaymentStatusTxt;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTxt;

  @NonNull
  public final TextView tvReservationCode;

  @NonNull
  public final TextView tvRvCode;

  @NonNull
  public final TextView tvTableNo;

  @NonNull
  public final TextView tvTableNoTxt;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup, while the other
   * fields demand their specific subclass.
   */
  @NonNull
  public final View viewOrderStatus;

  /**
   * Takes the twenty-six children in the order bind finds them; many arguments share a type, so
   * swapping two ImageView or TextView arguments would still compile and mix up the fields.
   */
  private CardMyReservedOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivInvoice, @NonNull ImageView ivInvoiceId, @NonNull ImageView ivOrderDate,
      @NonNull ImageView ivOrderDeliveryDate, @NonNull ImageView ivPaymentStatus,
      @NonNull ImageView ivPrice, @NonNull ImageView ivReservation, @NonNull ImageView ivTableNo,
      @NonNull TextView tvInvoice, @NonNull TextView tvInvoiceId, @NonNull TextView tvInvoiceIdTxt,
      @NonNull TextView tvInvoiceTxt, @NonNull TextView tvNewOrder, @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderDateTxt, @NonNull TextView tvOrderDeliveryDate,
      @NonNull TextView tvOrderDeliveryDateTxt, @NonNull TextView tvPaymentStatus,
      @NonNull TextView tvPaymentStatusTxt, @NonNull TextView tvPrice, @NonNull TextView tvPriceTxt,
      @NonNull TextView tvReservationCode, @NonNull TextView tvRvCode, @NonNull TextView tvTableNo,
      @NonNull TextView tvTableNoTxt, @NonNull View viewOrderStatus) {
    this.rootView = rootView;
    this.ivInvoice = ivInvoice;
    this.ivInvoiceId = ivInvoiceId;
    this.ivOrderDate = ivOrderDate;
    this.ivOrderDeliveryDate = ivOrderDeliveryDate;
    this.ivPaymentStatus = ivPaymentStatus;
    this.ivPrice = ivPrice;
    this.ivReservation = ivReservation;
    this.ivTableNo = ivTableNo;
    this.tvInvoice = tvInvoice;
    this.tvInvoiceId = tvInvoiceId;
    this.tvInvoiceIdTxt = tvInvoiceIdTxt;
    this.tvInvoiceTxt = tvInvoiceTxt;
    this.tvNewOrder = tvNewOrder;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderDateTxt = tvOrderDateTxt;
    this.tvOrderDeliveryDate = tvOrderDeliveryDate;
    this.tvOrderDeliveryDateTxt = tvOrderDeliveryDateTxt;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPaymentStatusTxt = tvPaymentStatusTxt;
    this.tvPrice = tvPrice;
    this.tvPriceTxt = tvPriceTxt;
    this.tvReservationCode = tvReservationCode;
    this.tvRvCode = tvRvCode;
    this.tvTableNo = tvTableNo;
    this.tvTableNoTxt = tvTableNoTxt;
    this.viewOrderStatus = viewOrderStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMyReservedOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root then has no LayoutParams from any ViewGroup until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMyReservedOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is this layout's RelativeLayout; parent, when given, only
    // supplies LayoutParams before the addView below.
    View root = inflater.inflate(R.layout.card_my_reserved_orders, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a RelativeLayout root; that cast happens only in the final constructor call, after all
   * twenty-six lookups.
   */
  @NonNull
  public static CardMyReservedOrdersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the failing entry; with ivPrice and
      // tvPrice both missing, ivPrice is named because the ImageViews are checked first.
      id = R.id.ivInvoice;
      // The generic result is cast to ImageView at assignment, so a same-id view of another class
      // throws ClassCastException here rather than breaking out.
      ImageView ivInvoice = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice == null) {
        break missingId;
      }

      id = R.id.ivInvoiceId;
      ImageView ivInvoiceId = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceId == null) {
        break missingId;
      }

      id = R.id.ivOrderDate;
      ImageView ivOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderDate == null) {
        break missingId;
      }

      id = R.id.ivOrderDeliveryDate;
      ImageView ivOrderDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderDeliveryDate == null) {
        break missingId;
      }

      id = R.id.ivPaymentStatus;
      ImageView ivPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentStatus == null) {
        break missingId;
      }

      id = R.id.ivPrice;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.ivReservation;
      ImageView ivReservation = ViewBindings.findChildViewById(rootView, id);
      if (ivReservation == null) {
        break missingId;
      }

      id = R.id.ivTableNo;
      ImageView ivTableNo = ViewBindings.findChildViewById(rootView, id);
      if (ivTableNo == null) {
        break missingId;
      }

      id = R.id.tvInvoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tvInvoiceId;
      TextView tvInvoiceId = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceId == null) {
        break missingId;
      }

      id = R.id.tvInvoiceIdTxt;
      TextView tvInvoiceIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceIdTxt == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTxt;
      TextView tvInvoiceTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTxt == null) {
        break missingId;
      }

      id = R.id.tvNewOrder;
      TextView tvNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvNewOrder == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvOrderDateTxt;
      TextView tvOrderDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDateTxt == null) {
        break missingId;
      }

      id = R.id.tvOrderDeliveryDate;
      TextView tvOrderDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tvOrderDeliveryDateTxt;
      TextView tvOrderDeliveryDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDeliveryDateTxt == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatusTxt;
      TextView tvPaymentStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatusTxt == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTxt;
      TextView tvPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTxt == null) {
        break missingId;
      }

      id = R.id.tvReservationCode;
      TextView tvReservationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationCode == null) {
        break missingId;
      }

      id = R.id.tvRvCode;
      TextView tvRvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRvCode == null) {
        break missingId;
      }

      id = R.id.tvTableNo;
      TextView tvTableNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNo == null) {
        break missingId;
      }

      id = R.id.tvTableNoTxt;
      TextView tvTableNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNoTxt == null) {
        break missingId;
      }

      id = R.id.viewOrderStatus;
      // For this View-typed lookup only absence can fail, since every view passes the assignment
      // cast.
      View viewOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderStatus == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a root of another type that still contains every id
      // passes all lookups and then throws ClassCastException here.
      return new CardMyReservedOrdersBinding((RelativeLayout) rootView, ivInvoice, ivInvoiceId,
          ivOrderDate, ivOrderDeliveryDate, ivPaymentStatus, ivPrice, ivReservation, ivTableNo,
          tvInvoice, tvInvoiceId, tvInvoiceIdTxt, tvInvoiceTxt, tvNewOrder, tvOrderDate,
          tvOrderDateTxt, tvOrderDeliveryDate, tvOrderDeliveryDateTxt, tvPaymentStatus,
          tvPaymentStatusTxt, tvPrice, tvPriceTxt, tvReservationCode, tvRvCode, tvTableNo,
          tvTableNoTxt, viewOrderStatus);
    }
    // Reached only via break; getResourceName maps the failing int id to a name such as
    // package:id/tvRvCode for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, which keeps every public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
