/*
 * Fills the six text fields of a coupon row holder from the row view and clears them again. Each
 * view is found by resource id and cast to TextView, and a missing one fails the binding at once.
 * After unbind() the binding no longer holds the holder, and calling unbind() a second time
 * throws.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterCoupons$Holder_ViewBinding implements Unbinder {
  private AdapterCoupons.Holder target;

  @UiThread
  public AdapterCoupons$Holder_ViewBinding(AdapterCoupons.Holder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.tvRestName = Utils.findRequiredViewAsType(source, R.id.tvRestName, "field 'tvRestName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tvApply, "field 'tvApply'", TextView.class);
    target.tvDiscountUpto = Utils.findRequiredViewAsType(source, R.id.tvDiscountUpto, "field 'tvDiscountUpto'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterCoupons.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvTitle = null;
    target.tvCode = null;
    target.tvRestName = null;
    target.tvInfo = null;
    target.tvApply = null;
    target.tvDiscountUpto = null;
  }
}
