/*
 * Binds the eleven views of one local-cart row to the holder's fields by resource id and clears
 * them again on unbind. The constructor runs once per holder, and unbind may run once after it.
 * The fields it fills and nulls must match the @BindView fields of AdapterLocalCart.Holder one for
 * one, or the row would keep or miss references.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterLocalCart$Holder_ViewBinding implements Unbinder {
  private AdapterLocalCart.Holder target;

  @UiThread
  public AdapterLocalCart$Holder_ViewBinding(AdapterLocalCart.Holder target, View source) {
    // The target is kept only so unbind can find the holder and clear its fields later.
    this.target = target;

    // Every lookup is required: each id has to exist in the row layout with the stated view type,
    // and the quoted field text is what the error names when it does not.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tvQty, "field 'tvQty'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.ivPlus, "field 'ivPlus'", ImageView.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.ivMinus, "field 'ivMinus'", ImageView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
    // This view is the nested list that the adapter fills with the item's attributes on each bind.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.layoutAdd = Utils.findRequiredViewAsType(source, R.id.layoutAdd, "field 'layoutAdd'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterLocalCart.Holder target = this.target;
    // A second unbind finds target already nulled by the line below and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views, so a stale holder no
    // longer points at the old layout.
    target.tvName = null;
    target.tvQty = null;
    target.tvPrice = null;
    target.tvTotalPrice = null;
    target.tvNum = null;
    target.ivPlus = null;
    target.ivMinus = null;
    target.tvOriginalPrice = null;
    target.recycler = null;
    target.layoutAdd = null;
    target.tvStatus = null;
  }
}
