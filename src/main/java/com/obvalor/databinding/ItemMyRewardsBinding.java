/*
 * Binds the item_my_rewards layout to its ConstraintLayout root and eight child references: an
 * ImageView, a RelativeLayout, five TextViews and a plain View. Either inflate overload produces
 * the hierarchy and forwards it to bind. bind checks each child in turn and builds the binding
 * through the private constructor only when none is missing.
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

public final class ItemMyRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppliedStamp;

  /**
   * Held as a RelativeLayout, so a view of a different class under this id makes bind throw
   * ClassCastException at its lookup.
   */
  @NonNull
  public final RelativeLayout rlReward;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTxt;

  @NonNull
  public final TextView tvRewardCode;

  @NonNull
  public final TextView tvValidFor;

  @NonNull
  public final TextView tvValidTill;

  /**
   * Typed as plain View, so the lookup for this id accepts any view class and can only fail by
   * returning null.
   */
  @NonNull
  public final View viewOpacity;

  private ItemMyRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAppliedStamp, @NonNull RelativeLayout rlReward,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTxt, @NonNull TextView tvRewardCode,
      @NonNull TextView tvValidFor, @NonNull TextView tvValidTill, @NonNull View viewOpacity) {
    this.rootView = rootView;
    this.ivAppliedStamp = ivAppliedStamp;
    this.rlReward = rlReward;
    this.tvPrice = tvPrice;
    this.tvPriceTxt = tvPriceTxt;
    this.tvRewardCode = tvRewardCode;
    this.tvValidFor = tvValidFor;
    this.tvValidTill = tvValidTill;
    this.viewOpacity = viewOpacity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of through the inflater, so the method
    // always returns the inflated row. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRewardsBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one breaks out to the error below.
    int id;
    // id is overwritten before every lookup, so when a break jumps out of this block it still
    // holds the id that came back null.
    missingId: {
      id = R.id.ivAppliedStamp;
      ImageView ivAppliedStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivAppliedStamp == null) {
        break missingId;
      }

      id = R.id.rlReward;
      RelativeLayout rlReward = ViewBindings.findChildViewById(rootView, id);
      if (rlReward == null) {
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

      id = R.id.tvRewardCode;
      TextView tvRewardCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCode == null) {
        break missingId;
      }

      id = R.id.tvValidFor;
      TextView tvValidFor = ViewBindings.findChildViewById(rootView, id);
      if (tvValidFor == null) {
        break missingId;
      }

      id = R.id.tvValidTill;
      TextView tvValidTill = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTill == null) {
        break missingId;
      }

      id = R.id.viewOpacity;
      View viewOpacity = ViewBindings.findChildViewById(rootView, id);
      if (viewOpacity == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the layout's root element is one. The constructor then
      // keeps the eight found children as they are.
      return new ItemMyRewardsBinding((ConstraintLayout) rootView, ivAppliedStamp, rlReward,
          tvPrice, tvPriceTxt, tvRewardCode, tvValidFor, tvValidTill, viewOpacity);
    }
    // If, say, tvPriceTxt is absent, id is R.id.tvPriceTxt and the three later lookups never run.
    // The message ends with id/tvPriceTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
