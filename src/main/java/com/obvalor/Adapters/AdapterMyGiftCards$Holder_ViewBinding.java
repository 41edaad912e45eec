/*
 * Looks up each view of a gift card row by resource id and stores it in the matching field of an
 * AdapterMyGiftCards.Holder, then empties those fields on unbind. A missing id, or a view of the
 * wrong class, makes the constructor throw. unbind may run only once and throws if the bindings
 * were already cleared.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterMyGiftCards$Holder_ViewBinding implements Unbinder {
  private AdapterMyGiftCards.Holder target;

  @UiThread
  public AdapterMyGiftCards$Holder_ViewBinding(AdapterMyGiftCards.Holder target, View source) {
    this.target = target;

    target.tvGiftCardPrice = Utils.findRequiredViewAsType(source, R.id.tvGiftCardPrice, "field 'tvGiftCardPrice'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tvCardNo, "field 'tvCardNo'", TextView.class);
    target.tvPinNo = Utils.findRequiredViewAsType(source, R.id.tvPinNo, "field 'tvPinNo'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.rlGiftCard = Utils.findRequiredViewAsType(source, R.id.rlGiftCard, "field 'rlGiftCard'", RelativeLayout.class);
    // viewOpacity is looked up untyped, so any View class in the layout is accepted under this id.
    target.viewOpacity = Utils.findRequiredView(source, R.id.viewOpacity, "field 'viewOpacity'");
    target.ivAppliedStamp = Utils.findRequiredViewAsType(source, R.id.ivAppliedStamp, "field 'ivAppliedStamp'", ImageView.class);
    target.ivShareGiftCard = Utils.findRequiredViewAsType(source, R.id.ivShareGiftCard, "field 'ivShareGiftCard'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterMyGiftCards.Holder target = this.target;
    // The holder reference doubles as the bound flag, so a repeated unbind is reported instead of
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the holder drop its references to the row's views.
    target.tvGiftCardPrice = null;
    target.tvCardNo = null;
    target.tvPinNo = null;
    target.tvBalance = null;
    target.rlGiftCard = null;
    target.viewOpacity = null;
    target.ivAppliedStamp = null;
    target.ivShareGiftCard = null;
  }
}
