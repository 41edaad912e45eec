/*
 * Binds the six view fields of an offer row holder to the views with matching ids in its item
 * view, and nulls them on unbind. The constructor looks up five TextViews and one ImageView and
 * casts each one. Clearing the holder reference first makes a second unbind throw.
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

public class AdapterOffers$Holder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private AdapterOffers.Holder target;

  @UiThread
  public AdapterOffers$Holder_ViewBinding(AdapterOffers.Holder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws an exception that names the quoted field.
    target.tvOfferName = Utils.findRequiredViewAsType(source, R.id.tvOfferName, "field 'tvOfferName'", TextView.class);
    target.tvOffer = Utils.findRequiredViewAsType(source, R.id.tvOffer, "field 'tvOffer'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvOfferCode = Utils.findRequiredViewAsType(source, R.id.tvOfferCode, "field 'tvOfferCode'", TextView.class);
    target.ivDiscountType = Utils.findRequiredViewAsType(source, R.id.ivDiscountType, "field 'ivDiscountType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterOffers.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOfferName = null;
    target.tvOffer = null;
    target.tvDate = null;
    target.tvDiscount = null;
    target.tvOfferCode = null;
    target.ivDiscountType = null;
  }
}
