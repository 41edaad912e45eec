/*
 * Binds ApplyCouponDialog's list, loader layout, progress image, title and empty-state text, and
 * sends debounced taps on the back and apply views to backPress and ApplyCouponCode. Neither
 * clickable view is a field on the dialog, so both are held here for unbind. unbind clears the
 * five fields, removes both listeners and calls the base unbind, and it may run only once.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class ApplyCouponDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  private ApplyCouponDialog target;

  private View imgBackView;

  private View btnApplyView;

  @UiThread
  public ApplyCouponDialog_ViewBinding(final ApplyCouponDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the inflated layout lacks
    // the id.
    target.rvCoupons = Utils.findRequiredViewAsType(source, R.id.rvCoupons, "field 'rvCoupons'", RecyclerView.class);
    target.rlLoader = Utils.findRequiredViewAsType(source, R.id.rlLoader, "field 'rlLoader'", RelativeLayout.class);
    target.ivProgress = Utils.findRequiredViewAsType(source, R.id.ivProgress, "field 'ivProgress'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNoCouponFound = Utils.findRequiredViewAsType(source, R.id.tvNoCouponFound, "field 'tvNoCouponFound'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'backPress'");
    imgBackView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a double tap does not run backPress twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApply, "method 'ApplyCouponCode'");
    btnApplyView = view;
    // The same debouncing on the apply view keeps quick repeated taps from sending duplicate apply
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ApplyCouponCode();
      }
    });
  }

  @Override
  public void unbind() {
    ApplyCouponDialog target = this.target;
    // Fails on a repeat call, because target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCoupons = null;
    target.rlLoader = null;
    target.ivProgress = null;
    target.tvTitle = null;
    target.tvNoCouponFound = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;

    super.unbind();
  }
}
