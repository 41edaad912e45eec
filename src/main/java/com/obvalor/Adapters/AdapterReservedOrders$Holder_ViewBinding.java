/*
 * Looks up the nine text views of an AdapterReservedOrders.Holder in a row view by id, stores each
 * in the holder, and nulls them all on unbind.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterReservedOrders$Holder_ViewBinding implements Unbinder {
  private AdapterReservedOrders.Holder target;

  @UiThread
  public AdapterReservedOrders$Holder_ViewBinding(AdapterReservedOrders.Holder target,
      View source) {
    this.target = target;

    // Every lookup is required, so the row layout must hold all nine ids or construction fails at
    // the first missing one. The quoted field name goes into that failure message.
    target.tvReservationCode = Utils.findRequiredViewAsType(source, R.id.tvReservationCode, "field 'tvReservationCode'", TextView.class);
    target.tvPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tvPaymentStatus, "field 'tvPaymentStatus'", TextView.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tvInvoice, "field 'tvInvoice'", TextView.class);
    target.tvInvoiceId = Utils.findRequiredViewAsType(source, R.id.tvInvoiceId, "field 'tvInvoiceId'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvOrderDeliveryDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDeliveryDate, "field 'tvOrderDeliveryDate'", TextView.class);
    target.tvNewOrder = Utils.findRequiredViewAsType(source, R.id.tvNewOrder, "field 'tvNewOrder'", TextView.class);
    target.tvTableNo = Utils.findRequiredViewAsType(source, R.id.tvTableNo, "field 'tvTableNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before nulling the field, so the holder's fields can still be
    // cleared below.
    AdapterReservedOrders.Holder target = this.target;
    // Calling unbind twice throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the holder's references to the views it was bound to.
    target.tvReservationCode = null;
    target.tvPaymentStatus = null;
    target.tvInvoice = null;
    target.tvInvoiceId = null;
    target.tvOrderDate = null;
    target.tvPrice = null;
    target.tvOrderDeliveryDate = null;
    target.tvNewOrder = null;
    target.tvTableNo = null;
  }
}
