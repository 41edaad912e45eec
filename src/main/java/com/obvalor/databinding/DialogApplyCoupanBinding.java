/*
 * Binds dialog_apply_coupan to a button, a RelativeLayout, a RecyclerView, a text view and an
 * included layout that is wrapped in its own DialogProgressBinding. bind resolves the IDs in field
 * order and stops at the first one missing. For the included layout, it finds the sub-root by ID
 * and hands it to DialogProgressBinding.bind, and the result is kept as rlLoader.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class DialogApplyCoupanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final RelativeLayout rlCoupon;

  /**
   * A nested binding rather than a View; the included layout's views are reached through
   * rlLoader's own fields and its getRoot.
   */
  @NonNull
  public final DialogProgressBinding rlLoader;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final TextView tvNoCouponFound;

  private DialogApplyCoupanBinding(@NonNull RelativeLayout rootView, @NonNull Button btnApply,
      @NonNull RelativeLayout rlCoupon, @NonNull DialogProgressBinding rlLoader,
      @NonNull RecyclerView rvCoupons, @NonNull TextView tvNoCouponFound) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.rlCoupon = rlCoupon;
    this.rlLoader = rlLoader;
    this.rvCoupons = rvCoupons;
    this.tvNoCouponFound = tvNoCouponFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyCoupanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyCoupanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_apply_coupan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyCoupanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.rlCoupon;
      RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rlLoader;
      // Looked up as a plain View; it only has to be found here, and its typed wrapping comes from
      // the nested bind below.
      View rlLoader = ViewBindings.findChildViewById(rootView, id);
      if (rlLoader == null) {
        break missingId;
      }
      // Runs before rvCoupons and tvNoCouponFound are searched, and nothing here catches what it
      // throws. Any exception from the nested bind therefore surfaces before those two IDs are
      // checked.
      DialogProgressBinding binding_rlLoader = DialogProgressBinding.bind(rlLoader);

      id = R.id.rvCoupons;
      RecyclerView rvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupons == null) {
        break missingId;
      }

      id = R.id.tvNoCouponFound;
      TextView tvNoCouponFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCouponFound == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a missing child is reported ahead of a root
      // that is not a RelativeLayout.
      return new DialogApplyCoupanBinding((RelativeLayout) rootView, btnApply, rlCoupon,
          binding_rlLoader, rvCoupons, tvNoCouponFound);
    }
    // For example, if rlLoader is found but rvCoupons is not, id is R.id.rvCoupons and the message
    // carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
