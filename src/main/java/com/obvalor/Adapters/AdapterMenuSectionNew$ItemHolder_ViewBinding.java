/*
 * Binds each view of a menu item row to the matching field of AdapterMenuSectionNew.ItemHolder,
 * and clears those fields again on unbind. The constructor looks up every view by id under the
 * row's root view and stores it on the holder. unbind nulls the same fields and drops the holder
 * reference, so it may run only once per binding.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

/**
 * Created through ButterKnife.bind in the ItemHolder constructor, so it runs once per inflated
 * row, not on each rebind.
 */
public class AdapterMenuSectionNew$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private AdapterMenuSectionNew.ItemHolder target;

  @UiThread
  public AdapterMenuSectionNew$ItemHolder_ViewBinding(AdapterMenuSectionNew.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the row layout lacks the id or the view has
    // another type, and the quoted field name goes into that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.llAdd, "field 'llAdd'", LinearLayoutCompat.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
    target.tvTotalQty = Utils.findRequiredViewAsType(source, R.id.tvTotalQty, "field 'tvTotalQty'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.ivAttrSign = Utils.findRequiredViewAsType(source, R.id.ivAttrSign, "field 'ivAttrSign'", ImageView.class);
    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.ivMinus, "field 'ivMinus'", ImageView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.ivPlus, "field 'ivPlus'", ImageView.class);
    target.imgFoodType = Utils.findRequiredViewAsType(source, R.id.imgFoodType, "field 'imgFoodType'", ImageView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.ivLabel, "field 'ivLabel'", ImageView.class);
    target.ivSpicy = Utils.findRequiredViewAsType(source, R.id.ivSpicy, "field 'ivSpicy'", ImageView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tvQty, "field 'tvQty'", TextView.class);
    target.layoutQty = Utils.findRequiredViewAsType(source, R.id.layoutQty, "field 'layoutQty'", LinearLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.layoutAdd = Utils.findRequiredViewAsType(source, R.id.layoutAdd, "field 'layoutAdd'", LinearLayout.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rlItem, "field 'rlItem'", RelativeLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    // Looked up as a plain View with no type check, since the field is declared as View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterMenuSectionNew.ItemHolder target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields makes the check above reject any later
    // call.
    this.target = null;

    // Every field bound in the constructor is nulled here, so the holder must not touch these
    // views after unbind.
    target.tvName = null;
    target.tvDesc = null;
    target.tvPrice = null;
    target.tvAdd = null;
    target.llAdd = null;
    target.tvOriginalPrice = null;
    target.tvTotalQty = null;
    target.imageView = null;
    target.ivAttrSign = null;
    target.ivMinus = null;
    target.ivPlus = null;
    target.imgFoodType = null;
    target.ivLabel = null;
    target.ivSpicy = null;
    target.tvLabel = null;
    target.tvQty = null;
    target.layoutQty = null;
    target.layout = null;
    target.layoutAdd = null;
    target.rlItem = null;
    target.cardView = null;
    target.view = null;
  }
}
