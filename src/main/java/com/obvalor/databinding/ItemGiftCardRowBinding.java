/*
 * Binds one gift card row layout, keeping fourteen child references plus the root so callers can
 * fill the card without repeated lookups. Either inflate overload reads the layout and passes its
 * root to bind. bind resolves every child in a fixed order and throws at the first absent id, so a
 * returned binding never holds null. The children are two image views, a circular image view from
 * a third-party library, a relative layout, nine text views and one untyped view. Fields are
 * final, so each instance stays tied to the one inflated row.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGiftCardRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppliedStamp;

  /**
   * Typed as CircleImageView, so the layout element at this id must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ImageView ivShareGiftCard;

  @NonNull
  public final RelativeLayout rlGiftCard;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardNoTxt;

  @NonNull
  public final TextView tvGiftCardPrice;

  @NonNull
  public final TextView tvGiftCardTxt;

  @NonNull
  public final TextView tvPinNo;

  @NonNull
  public final TextView tvPinNoTxt;

  @NonNull
  public final TextView tvPriceTxt;

  @NonNull
  public final TextView tvRemainingBalText;

  /**
   * Declared as plain View, so any view type at this id satisfies bind.
   */
  @NonNull
  public final View viewOpacity;

  /**
   * Nine TextView parameters run in a row with one shared type, so two swapped arguments would
   * still compile. Keep the call in bind in the same order.
   */
  private ItemGiftCardRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAppliedStamp, @NonNull CircleImageView ivImage,
      @NonNull ImageView ivShareGiftCard, @NonNull RelativeLayout rlGiftCard,
      @NonNull TextView tvBalance, @NonNull TextView tvCardNo, @NonNull TextView tvCardNoTxt,
      @NonNull TextView tvGiftCardPrice, @NonNull TextView tvGiftCardTxt, @NonNull TextView tvPinNo,
      @NonNull TextView tvPinNoTxt, @NonNull TextView tvPriceTxt,
      @NonNull TextView tvRemainingBalText, @NonNull View viewOpacity) {
    this.rootView = rootView;
    this.ivAppliedStamp = ivAppliedStamp;
    this.ivImage = ivImage;
    this.ivShareGiftCard = ivShareGiftCard;
    this.rlGiftCard = rlGiftCard;
    this.tvBalance = tvBalance;
    this.tvCardNo = tvCardNo;
    this.tvCardNoTxt = tvCardNoTxt;
    this.tvGiftCardPrice = tvGiftCardPrice;
    this.tvGiftCardTxt = tvGiftCardTxt;
    this.tvPinNo = tvPinNo;
    this.tvPinNoTxt = tvPinNoTxt;
    this.tvPriceTxt = tvPriceTxt;
    this.tvRemainingBalText = tvRemainingBalText;
    this.viewOpacity = viewOpacity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row; addView below does so only on request, which then needs
    // a non-null parent. A parent passed with false still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_gift_card_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftCardRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The fourteen lookups stop at the first failure, so with tvPinNo and viewOpacity both
      // absent the message names tvPinNo and later ids are never checked.
      id = R.id.ivAppliedStamp;
      ImageView ivAppliedStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivAppliedStamp == null) {
        break missingId;
      }

      id = R.id.ivImage;
      // Each assignment casts the found view to the declared type, so a view of the wrong kind at
      // an id throws ClassCastException rather than the missing-view error.
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivShareGiftCard;
      ImageView ivShareGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (ivShareGiftCard == null) {
        break missingId;
      }

      id = R.id.rlGiftCard;
      RelativeLayout rlGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftCard == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tvCardNoTxt;
      TextView tvCardNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNoTxt == null) {
        break missingId;
      }

      id = R.id.tvGiftCardPrice;
      TextView tvGiftCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardPrice == null) {
        break missingId;
      }

      id = R.id.tvGiftCardTxt;
      TextView tvGiftCardTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardTxt == null) {
        break missingId;
      }

      id = R.id.tvPinNo;
      TextView tvPinNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPinNo == null) {
        break missingId;
      }

      id = R.id.tvPinNoTxt;
      TextView tvPinNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPinNoTxt == null) {
        break missingId;
      }

      id = R.id.tvPriceTxt;
      TextView tvPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTxt == null) {
        break missingId;
      }

      id = R.id.tvRemainingBalText;
      TextView tvRemainingBalText = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingBalText == null) {
        break missingId;
      }

      id = R.id.viewOpacity;
      View viewOpacity = ViewBindings.findChildViewById(rootView, id);
      if (viewOpacity == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. rootView is stored
      // separately from rlGiftCard, which is a child found by id.
      return new ItemGiftCardRowBinding((ConstraintLayout) rootView, ivAppliedStamp, ivImage,
          ivShareGiftCard, rlGiftCard, tvBalance, tvCardNo, tvCardNoTxt, tvGiftCardPrice,
          tvGiftCardTxt, tvPinNo, tvPinNoTxt, tvPriceTxt, tvRemainingBalText, viewOpacity);
    }
    // getResourceName turns the last assigned id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
