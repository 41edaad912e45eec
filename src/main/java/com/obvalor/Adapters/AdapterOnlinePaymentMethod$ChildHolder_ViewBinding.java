/*
 * Wires the three views of a gift-card child row into AdapterOnlinePaymentMethod.ChildHolder and
 * clears them again. ButterKnife.bind in the holder constructor creates this binding, and unbind
 * nulls the fields so the holder no longer refers to its views.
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

public class AdapterOnlinePaymentMethod$ChildHolder_ViewBinding implements Unbinder {
  private AdapterOnlinePaymentMethod.ChildHolder target;

  @UiThread
  public AdapterOnlinePaymentMethod$ChildHolder_ViewBinding(
      AdapterOnlinePaymentMethod.ChildHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the inflated view or the view has another
    // type, so a layout change fails as soon as the row is bound.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterOnlinePaymentMethod.ChildHolder target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivLogo = null;
    target.imageView = null;
  }
}
