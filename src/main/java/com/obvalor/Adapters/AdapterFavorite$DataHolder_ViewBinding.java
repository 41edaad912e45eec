/*
 * Connects the six view fields of an AdapterFavorite.DataHolder to the views in one
 * favorite-restaurant card, and nulls them again on unbind. The tvHeading field is filled from the
 * view with id tvRestHeading, so for that one view the field name and the layout id differ; the
 * other fields share their id's name. Calling unbind twice throws because the stored target is
 * cleared on the first call.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterFavorite$DataHolder_ViewBinding implements Unbinder {
  private AdapterFavorite.DataHolder target;

  @UiThread
  public AdapterFavorite$DataHolder_ViewBinding(AdapterFavorite.DataHolder target, View source) {
    this.target = target;

    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvRestHeading, "field 'tvHeading'", TextView.class);
    target.tvRestType = Utils.findRequiredViewAsType(source, R.id.tvRestType, "field 'tvRestType'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.ivRest = Utils.findRequiredViewAsType(source, R.id.ivRest, "field 'ivRest'", ImageView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.ivFav, "field 'ivFav'", ImageView.class);
    target.layoutCuisine = Utils.findRequiredViewAsType(source, R.id.layoutCuisine, "field 'layoutCuisine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterFavorite.DataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeading = null;
    target.tvRestType = null;
    target.tvAddress = null;
    target.ivRest = null;
    target.ivFav = null;
    target.layoutCuisine = null;
  }
}
