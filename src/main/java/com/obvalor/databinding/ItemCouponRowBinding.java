/*
 * Binds one coupon row layout, giving typed access to its six text views. Either inflate overload
 * reads the layout and hands the root to bind. bind resolves all six children in turn and throws
 * at the first gap, so a returned binding never holds null. Fields are final, tying each instance
 * to one inflated row.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class ItemCouponRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDiscountUpto;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRestName;

  @NonNull
  public final TextView tvTitle;

  private ItemCouponRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvApply,
      @NonNull TextView tvCode, @NonNull TextView tvDiscountUpto, @NonNull TextView tvInfo,
      @NonNull TextView tvRestName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvApply = tvApply;
    this.tvCode = tvCode;
    this.tvDiscountUpto = tvDiscountUpto;
    this.tvInfo = tvInfo;
    this.tvRestName = tvRestName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, which runs only when attachToParent is
    // true and then needs a non-null parent. A parent passed with false still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.item_coupon_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Order matters only for the error: with tvInfo and tvTitle both absent, the walk breaks at
      // tvInfo and that id is the one reported.
      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDiscountUpto;
      TextView tvDiscountUpto = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountUpto == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvRestName;
      TextView tvRestName = ViewBindings.findChildViewById(rootView, id);
      if (tvRestName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Six TextView parameters share one type, so the compiler cannot catch two swapped here. The
      // argument order must match the constructor's parameter order.
      return new ItemCouponRowBinding((LinearLayout) rootView, tvApply, tvCode, tvDiscountUpto,
          tvInfo, tvRestName, tvTitle);
    }
    // The message uses the full resource name in package:type/entry form, e.g.
    // "com.obvalor:id/tvCode", not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so code that catches only resource or
    // inflation exceptions will not see it under those types.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
