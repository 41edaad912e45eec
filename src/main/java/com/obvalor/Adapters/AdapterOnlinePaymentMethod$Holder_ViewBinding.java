/*
 * Binds a group row of AdapterOnlinePaymentMethod.Holder to its name label and nested gateway
 * list, and releases both on unbind; unbinding twice throws because target is already null.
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

public class AdapterOnlinePaymentMethod$Holder_ViewBinding implements Unbinder {
  private AdapterOnlinePaymentMethod.Holder target;

  @UiThread
  public AdapterOnlinePaymentMethod$Holder_ViewBinding(AdapterOnlinePaymentMethod.Holder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // The field is named recycler but the view id is rvGateways, so renaming either side means
    // changing this lookup.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.rvGateways, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterOnlinePaymentMethod.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.recycler = null;
  }
}
