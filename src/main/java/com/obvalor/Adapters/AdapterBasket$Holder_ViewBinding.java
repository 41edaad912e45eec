/*
 * Fills an AdapterBasket.Holder's sixteen view fields from one row view, each looked up by its id
 * and cast to the field's type. unbind() then releases those references. Both work on the single
 * holder passed to the constructor, which the object keeps until unbind() clears it. The
 * constructor must run on the UI thread, as its annotation says, and unbind() may be called only
 * once.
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

public class AdapterBasket$Holder_ViewBinding implements Unbinder {
  private AdapterBasket.Holder target;

  @UiThread
  public AdapterBasket$Holder_ViewBinding(AdapterBasket.Holder target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout that lacks any of these ids, or holds a different
    // view type under one, fails while the holder is being built. No field is left null.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tvQty, "field 'tvQty'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.ivMinus, "field 'ivMinus'", ImageView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.ivPlus, "field 'ivPlus'", ImageView.class);
    target.ivAddNote = Utils.findRequiredViewAsType(source, R.id.ivAddNote, "field 'ivAddNote'", ImageView.class);
    target.tvAddNote = Utils.findRequiredViewAsType(source, R.id.tvAddNote, "field 'tvAddNote'", TextView.class);
    target.tvRemoveNote = Utils.findRequiredViewAsType(source, R.id.tvRemoveNote, "field 'tvRemoveNote'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.imgFoodType = Utils.findRequiredViewAsType(source, R.id.imgFoodType, "field 'imgFoodType'", ImageView.class);
    target.rlAddNote = Utils.findRequiredViewAsType(source, R.id.rlAddNote, "field 'rlAddNote'", RelativeLayout.class);
    target.tvItemRemoved = Utils.findRequiredViewAsType(source, R.id.tvItemRemoved, "field 'tvItemRemoved'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterBasket.Holder target = this.target;
    // The field is cleared before the views are released, so a repeated call reaches this check
    // and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row views be collected while the holder object lives on.
    target.tvName = null;
    target.tvQty = null;
    target.tvPrice = null;
    target.tvTotalPrice = null;
    target.tvStatus = null;
    target.tvOriginalPrice = null;
    target.ivMinus = null;
    target.ivPlus = null;
    target.ivAddNote = null;
    target.tvAddNote = null;
    target.tvRemoveNote = null;
    target.tvNote = null;
    target.recycler = null;
    target.imgFoodType = null;
    target.rlAddNote = null;
    target.tvItemRemoved = null;
  }
}
