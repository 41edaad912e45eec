/*
 * Looks up the options icon and the two balance texts of a wallet row by id, stores them in the
 * holder, and clears them on unbind. Bind first, then unbind at most once.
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

public class AdapterWallet$Holder_ViewBinding implements Unbinder {
  private AdapterWallet.Holder target;

  @UiThread
  public AdapterWallet$Holder_ViewBinding(AdapterWallet.Holder target, View source) {
    this.target = target;

    // Each lookup fails during construction if the view is absent or of another type, and the
    // message names the field being filled.
    target.ivOptionsIcon = Utils.findRequiredViewAsType(source, R.id.ivOptionsIcon, "field 'ivOptionsIcon'", ImageView.class);
    target.tvWalletBalance = Utils.findRequiredViewAsType(source, R.id.tvWalletBalance, "field 'tvWalletBalance'", TextView.class);
    target.tvWalletBalanceTxt = Utils.findRequiredViewAsType(source, R.id.tvWalletBalanceTxt, "field 'tvWalletBalanceTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterWallet.Holder target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOptionsIcon = null;
    target.tvWalletBalance = null;
    target.tvWalletBalanceTxt = null;
  }
}
