/*
 * Binds the nine view fields of an order row holder to the views with matching ids inside its item
 * view, and clears them again later. The constructor looks up each id in the given view and casts
 * it to the field's type. unbind drops the holder reference first and then nulls every field, so
 * the views can be released and a second unbind call fails.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterMyOrders$DataHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; null afterwards marks the bindings as cleared.
   */
  private AdapterMyOrders.DataHolder target;

  @UiThread
  public AdapterMyOrders$DataHolder_ViewBinding(AdapterMyOrders.DataHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the layout lacks the id or the
    // view has another type, so a layout change is caught when the holder is built.
    target.ivRestLogo = Utils.findRequiredViewAsType(source, R.id.ivRestLogo, "field 'ivRestLogo'", ImageView.class);
    target.ivDeliveryIcon = Utils.findRequiredViewAsType(source, R.id.ivDeliveryIcon, "field 'ivDeliveryIcon'", ImageView.class);
    target.ivOdrType = Utils.findRequiredViewAsType(source, R.id.ivOdrType, "field 'ivOdrType'", ImageView.class);
    target.tvOdrDate = Utils.findRequiredViewAsType(source, R.id.tvOdrDate, "field 'tvOdrDate'", TextView.class);
    target.tvRestName = Utils.findRequiredViewAsType(source, R.id.tvRestName, "field 'tvRestName'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tvInvoice, "field 'tvInvoice'", TextView.class);
    target.tvOdrType = Utils.findRequiredViewAsType(source, R.id.tvOdrType, "field 'tvOdrType'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tvPayment, "field 'tvPayment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterMyOrders.DataHolder target = this.target;
    // A second call throws instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRestLogo = null;
    target.ivDeliveryIcon = null;
    target.ivOdrType = null;
    target.tvOdrDate = null;
    target.tvRestName = null;
    target.tvOrderStatus = null;
    target.tvInvoice = null;
    target.tvOdrType = null;
    target.tvPayment = null;
  }
}
