/*
 * Attaches each view of a restaurant list card to its field in AdapterRestaurantList.DataHolder,
 * and detaches them again. The constructor looks up every field by view id under the given source
 * view and checks its type, so a layout that lacks one of these ids fails at once with an
 * exception that names the field. unbind nulls the same fields and drops the target, so a holder
 * is bound once and unbound at most once; a second unbind throws.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterRestaurantList$DataHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private AdapterRestaurantList.DataHolder target;

  @UiThread
  public AdapterRestaurantList$DataHolder_ViewBinding(AdapterRestaurantList.DataHolder target,
      View source) {
    this.target = target;

    // The id tvRestHeading feeds the field tvHeading, so the id and field names differ here. The
    // quoted text is used only in the error message when the view is missing or has the wrong
    // type.
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvRestHeading, "field 'tvHeading'", TextView.class);
    target.tvTiming = Utils.findRequiredViewAsType(source, R.id.tvTiming, "field 'tvTiming'", TextView.class);
    target.tvRestType = Utils.findRequiredViewAsType(source, R.id.tvRestType, "field 'tvRestType'", TextView.class);
    target.tvRating = Utils.findRequiredViewAsType(source, R.id.tvRating, "field 'tvRating'", TextView.class);
    target.ivRating = Utils.findRequiredViewAsType(source, R.id.ivRating, "field 'ivRating'", ImageView.class);
    target.tvMinOrder = Utils.findRequiredViewAsType(source, R.id.tvMinOrder, "field 'tvMinOrder'", TextView.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tvDeliveryTime, "field 'tvDeliveryTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.tvOpenAt = Utils.findRequiredViewAsType(source, R.id.tvOpenAt, "field 'tvOpenAt'", TextView.class);
    target.ivOffer = Utils.findRequiredViewAsType(source, R.id.ivOffer, "field 'ivOffer'", ImageView.class);
    target.layoutOffer = Utils.findRequiredViewAsType(source, R.id.layoutOffer, "field 'layoutOffer'", LinearLayout.class);
    target.ivRest = Utils.findRequiredViewAsType(source, R.id.ivRest, "field 'ivRest'", ImageView.class);
    target.ivOrderType = Utils.findRequiredViewAsType(source, R.id.ivOrderType, "field 'ivOrderType'", ImageView.class);
    target.layoutDeliveryOption = Utils.findRequiredViewAsType(source, R.id.layoutDeliveryOption, "field 'layoutDeliveryOption'", LinearLayout.class);
    target.layoutClose = Utils.findRequiredViewAsType(source, R.id.layoutClose, "field 'layoutClose'", LinearLayout.class);
    target.tvLockdown = Utils.findRequiredViewAsType(source, R.id.tvLockdown, "field 'tvLockdown'", TextView.class);
    target.llRating = Utils.findRequiredViewAsType(source, R.id.llRating, "field 'llRating'", LinearLayout.class);
    target.llMinOrderAmount = Utils.findRequiredViewAsType(source, R.id.llMinOrderAmount, "field 'llMinOrderAmount'", LinearLayout.class);
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layoutAddress, "field 'layoutAddress'", LinearLayout.class);
    // view and viewOpacity are plain View fields, so they are looked up without a type check.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.viewOpacity = Utils.findRequiredView(source, R.id.viewOpacity, "field 'viewOpacity'");
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", RelativeLayout.class);
    target.cvCardItem = Utils.findRequiredViewAsType(source, R.id.cvCardItem, "field 'cvCardItem'", CardView.class);
    target.tvAvgCost = Utils.findRequiredViewAsType(source, R.id.tvAvgCost, "field 'tvAvgCost'", TextView.class);
    target.llAvgCost = Utils.findRequiredViewAsType(source, R.id.llAvgCost, "field 'llAvgCost'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the holder's fields can still be reached
    // and nulled below.
    AdapterRestaurantList.DataHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails here and does not silently
    // do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the holder drop its references to the inflated card views.
    target.tvHeading = null;
    target.tvTiming = null;
    target.tvRestType = null;
    target.tvRating = null;
    target.ivRating = null;
    target.tvMinOrder = null;
    target.tvDeliveryTime = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.tvOpenAt = null;
    target.ivOffer = null;
    target.layoutOffer = null;
    target.ivRest = null;
    target.ivOrderType = null;
    target.layoutDeliveryOption = null;
    target.layoutClose = null;
    target.tvLockdown = null;
    target.llRating = null;
    target.llMinOrderAmount = null;
    target.layoutAddress = null;
    target.view = null;
    target.viewOpacity = null;
    target.layoutItem = null;
    target.cvCardItem = null;
    target.tvAvgCost = null;
    target.llAvgCost = null;
  }
}
