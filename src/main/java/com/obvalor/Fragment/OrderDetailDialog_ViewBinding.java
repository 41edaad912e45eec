/*
 * Binds twelve fields of the order detail dialog from the inflated layout and attaches three
 * debouncing click listeners: "order more" calls orderMore, the pay area calls goToPayment, and
 * the back image calls BackPress. Every lookup is required, so a missing view or a view of the
 * wrong type throws while the binding is built. unbind sets the fields to null, detaches the three
 * listeners through the views it kept, and calls the parent binding's unbind last. Calling unbind
 * twice throws, because the first call clears the target.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class OrderDetailDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  private OrderDetailDialog target;

  /**
   * The three clickable views are kept here because unbind must remove their listeners after the
   * dialog's own fields are already null, and imgBack has no field in the dialog at all.
   */
  private View tvOrderMoreView;

  private View clPayView;

  private View imgBackView;

  @UiThread
  public OrderDetailDialog_ViewBinding(final OrderDetailDialog target, View source) {
    super(target, source);

    this.target = target;

    // A single local is reused for each view that needs both a field and a listener.
    View view;
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btnPay, "field 'btnPay'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tvSubtotal, "field 'tvSubtotal'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.rlDiscount = Utils.findRequiredViewAsType(source, R.id.rlDiscount, "field 'rlDiscount'", RelativeLayout.class);
    target.tvTaxAmount = Utils.findRequiredViewAsType(source, R.id.tvTaxAmount, "field 'tvTaxAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvOrderMore, "field 'tvOrderMore' and method 'orderMore'");
    target.tvOrderMore = Utils.castView(view, R.id.tvOrderMore, "field 'tvOrderMore'", TextView.class);
    tvOrderMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderMore();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'layoutBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clPay, "field 'clPay' and method 'goToPayment'");
    target.clPay = Utils.castView(view, R.id.clPay, "field 'clPay'", ConstraintLayout.class);
    clPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPayment();
      }
    });
    // imgBack is looked up only for its listener, so the description string names the method and
    // no field.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'BackPress'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.BackPress();
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailDialog target = this.target;
    // A second call to unbind ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItems = null;
    target.btnPay = null;
    target.tvTitle = null;
    target.tvTotalPrice = null;
    target.tvSubtotal = null;
    target.tvDiscount = null;
    target.rlDiscount = null;
    target.tvTaxAmount = null;
    target.tvOrderMore = null;
    target.progressBar = null;
    target.layoutBottom = null;
    target.clPay = null;

    // Listeners are removed through the kept views, because the target's fields were cleared just
    // above.
    tvOrderMoreView.setOnClickListener(null);
    tvOrderMoreView = null;
    clPayView.setOnClickListener(null);
    clPayView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;

    // The parent binding is unbound last, after this class has released everything it set up.
    super.unbind();
  }
}
