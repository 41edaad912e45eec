/*
 * Fills the offers fragment's list and no-offer text fields from the inflated layout, throwing if
 * either view is missing or has another type. unbind clears both fields, then calls the parent
 * binding's unbind. A second unbind throws because the target is already cleared.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obvalor.R;

public class OffersFragment_ViewBinding extends BaseFragment_ViewBinding {
  private OffersFragment target;

  @UiThread
  public OffersFragment_ViewBinding(OffersFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvOffers = Utils.findRequiredViewAsType(source, R.id.rvOffers, "field 'rvOffers'", RecyclerView.class);
    target.tvNoOffer = Utils.findRequiredViewAsType(source, R.id.tvNoOffer, "field 'tvNoOffer'", TextView.class);
  }

  @Override
  public void unbind() {
    OffersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOffers = null;
    target.tvNoOffer = null;

    super.unbind();
  }
}
