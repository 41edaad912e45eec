/*
 * Wires the view fields of an AdapterDeliveryBasket.Holder to the views inside one inflated basket
 * row, and later releases them. The constructor looks up each id under the given source view,
 * casts it to the field's type and stores it straight into the holder, so the holder's fields are
 * usable once construction returns. unbind reverses this by nulling the same sixteen fields and
 * the stored target, and it can succeed only once per instance.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterDeliveryBasket$Holder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private AdapterDeliveryBasket.Holder target;

  @UiThread
  public AdapterDeliveryBasket$Holder_ViewBinding(AdapterDeliveryBasket.Holder target, View source) {
    this.target = target;

    // The third argument names the holder field being filled, for the helper's error reporting
    // when the view cannot be found or cast.
    target.imgFoodType = Utils.findRequiredViewAsType(source, R.id.imgFoodType, "field 'imgFoodType'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.ivMinus, "field 'ivMinus'", ImageView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.ivPlus, "field 'ivPlus'", ImageView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tvQty, "field 'tvQty'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.ivAddNote = Utils.findRequiredViewAsType(source, R.id.ivAddNote, "field 'ivAddNote'", ImageView.class);
    target.tvAddNote = Utils.findRequiredViewAsType(source, R.id.tvAddNote, "field 'tvAddNote'", TextView.class);
    target.tvRemoveNote = Utils.findRequiredViewAsType(source, R.id.tvRemoveNote, "field 'tvRemoveNote'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    target.tvItemRemoved = Utils.findRequiredViewAsType(source, R.id.tvItemRemoved, "field 'tvItemRemoved'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
    target.rlAddNote = Utils.findRequiredViewAsType(source, R.id.rlAddNote, "field 'rlAddNote'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterDeliveryBasket.Holder target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference first marks this binding as spent before the holder's fields
    // are released.
    this.target = null;

    target.imgFoodType = null;
    target.tvName = null;
    target.recycler = null;
    target.ivMinus = null;
    target.ivPlus = null;
    target.tvQty = null;
    target.tvStatus = null;
    target.tvTotalPrice = null;
    target.tvPrice = null;
    target.ivAddNote = null;
    target.tvAddNote = null;
    target.tvRemoveNote = null;
    target.tvNote = null;
    target.tvItemRemoved = null;
    target.tvOriginalPrice = null;
    target.rlAddNote = null;
  }
}
