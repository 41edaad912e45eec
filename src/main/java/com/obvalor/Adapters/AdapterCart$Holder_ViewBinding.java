/*
 * Looks up each view of a cart row by its id in the source view and stores it in the matching
 * field of AdapterCart.Holder. ButterKnife's findRequiredViewAsType fails if a view is missing or
 * has the wrong type. unbind clears the same fields again. The constructor must run before the
 * holder reads its fields, and unbind may be called only once per binding.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterCart$Holder_ViewBinding implements Unbinder {
  private AdapterCart.Holder target;

  @UiThread
  public AdapterCart$Holder_ViewBinding(AdapterCart.Holder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tvQty, "field 'tvQty'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterCart.Holder target = this.target;
    // The first unbind nulls target, so a second call lands here and throws instead of clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views, so that view hierarchy
    // is no longer reachable through the holder.
    target.tvName = null;
    target.tvQty = null;
    target.tvPrice = null;
    target.tvTotalPrice = null;
    target.tvOrderTime = null;
    target.tvOriginalPrice = null;
    target.recycler = null;
  }
}
