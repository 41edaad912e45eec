/*
 * Connects the fields of AdapterPaymentMethod.Holder to the views of a payment method card and
 * releases them on unbind. tvName and the logo are required. tvMsg and the nested gateway list are
 * looked up as optional, so a layout without them binds with those fields left null.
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

public class AdapterPaymentMethod$Holder_ViewBinding implements Unbinder {
  private AdapterPaymentMethod.Holder target;

  @UiThread
  public AdapterPaymentMethod$Holder_ViewBinding(AdapterPaymentMethod.Holder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // findOptionalViewAsType returns null instead of throwing when the id is absent.
    target.tvMsg = Utils.findOptionalViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    // The field imageView is bound to the ivLogo id.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'imageView'", ImageView.class);
    target.recycler = Utils.findOptionalViewAsType(source, R.id.rvGateways, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterPaymentMethod.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMsg = null;
    target.imageView = null;
    target.recycler = null;
  }
}
