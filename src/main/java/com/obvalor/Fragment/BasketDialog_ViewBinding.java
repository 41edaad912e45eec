/*
 * Connects BasketDialog's annotated fields and click methods to views in its inflated layout, and
 * undoes that connection. The constructor looks up each required view by id, casts it to the
 * field's type and stores it, then attaches debounced click listeners that forward to the dialog's
 * methods. unbind clears those fields and listeners, and may be called only once.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class BasketDialog_ViewBinding implements Unbinder {
  private BasketDialog target;

  /**
   * Views that carry click listeners are kept here so unbind can detach them.
   */
  private View tvPlaceOrderView;

  private View ivCartView;

  private View ivCloseView;

  private View layoutMainView;

  @UiThread
  public BasketDialog_ViewBinding(final BasketDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an error naming the field or method when the id is missing from
    // the layout, so every bound view must exist in dialog_basket.
    target.rvCart = Utils.findRequiredViewAsType(source, R.id.rvManageCart, "field 'rvCart'", RecyclerView.class);
    target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tvCartCount, "field 'tvCartCount'", TextView.class);
    // tvPlaceOrder is both a field and a click target, so it is found once, cast for the field and
    // kept for its listener.
    view = Utils.findRequiredView(source, R.id.tvPlaceOrder, "field 'tvPlaceOrder' and method 'apiAddToCart'");
    target.tvPlaceOrder = Utils.castView(view, R.id.tvPlaceOrder, "field 'tvPlaceOrder'", TextView.class);
    tvPlaceOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.apiAddToCart();
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tvSubtotal, "field 'tvSubtotal'", TextView.class);
    target.tvTaxAmount = Utils.findRequiredViewAsType(source, R.id.tvTaxAmount, "field 'tvTaxAmount'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ivCart, "method 'openCart'");
    ivCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'close'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // The main layout and the close icon both forward to close.
    view = Utils.findRequiredView(source, R.id.layoutMain, "method 'close'");
    layoutMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketDialog target = this.target;
    // A second call throws because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCart = null;
    target.tvCartCount = null;
    target.tvPlaceOrder = null;
    target.tvTotalPrice = null;
    target.tvSubtotal = null;
    target.tvTaxAmount = null;
    target.progress = null;

    // Detaching the listeners drops their references to the dialog, so the old views no longer
    // hold it.
    tvPlaceOrderView.setOnClickListener(null);
    tvPlaceOrderView = null;
    ivCartView.setOnClickListener(null);
    ivCartView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    layoutMainView.setOnClickListener(null);
    layoutMainView = null;
  }
}
