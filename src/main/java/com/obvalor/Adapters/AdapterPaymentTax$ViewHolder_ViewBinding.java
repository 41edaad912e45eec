/*
 * Binds the two text views of a tax row, tvTaxName and tvTaxValue, into
 * AdapterPaymentTax.ViewHolder and clears them on unbind. Both lookups are required, so a row
 * layout without either id fails when the holder is created.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterPaymentTax$ViewHolder_ViewBinding implements Unbinder {
  private AdapterPaymentTax.ViewHolder target;

  @UiThread
  public AdapterPaymentTax$ViewHolder_ViewBinding(AdapterPaymentTax.ViewHolder target, View source) {
    this.target = target;

    target.tvTaxName = Utils.findRequiredViewAsType(source, R.id.tvTaxName, "field 'tvTaxName'", TextView.class);
    target.tvTaxValue = Utils.findRequiredViewAsType(source, R.id.tvTaxValue, "field 'tvTaxValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterPaymentTax.ViewHolder target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaxName = null;
    target.tvTaxValue = null;
  }
}
