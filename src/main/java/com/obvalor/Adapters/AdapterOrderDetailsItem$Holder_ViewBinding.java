/*
 * Attaches the veg icon, item label, price and attribute list of an order-details row to
 * AdapterOrderDetailsItem.Holder. unbind clears them again so the holder drops its view
 * references.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterOrderDetailsItem$Holder_ViewBinding implements Unbinder {
  private AdapterOrderDetailsItem.Holder target;

  @UiThread
  public AdapterOrderDetailsItem$Holder_ViewBinding(AdapterOrderDetailsItem.Holder target,
      View source) {
    this.target = target;

    // Lookups throw when an id is missing from the inflated view or has the wrong type, so
    // renaming a view id breaks binding at once.
    target.ivVeg = Utils.findRequiredViewAsType(source, R.id.ivVeg, "field 'ivVeg'", ImageView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'tvItem'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.rvAttrib = Utils.findRequiredViewAsType(source, R.id.rvAttrib, "field 'rvAttrib'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterOrderDetailsItem.Holder target = this.target;
    // Unbinding twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVeg = null;
    target.tvItem = null;
    target.tvTotalPrice = null;
    target.rvAttrib = null;
  }
}
