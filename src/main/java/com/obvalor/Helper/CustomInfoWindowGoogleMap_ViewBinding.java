/*
 * Fills the five view fields of CustomInfoWindowGoogleMap from an inflated info card, and clears
 * them again. Every lookup is required and typed, so an id that is missing or of the wrong type
 * throws. unbind nulls the fields and throws if it is called a second time.
 */
package com.obvalor.Helper;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class CustomInfoWindowGoogleMap_ViewBinding implements Unbinder {
  private CustomInfoWindowGoogleMap target;

  @UiThread
  public CustomInfoWindowGoogleMap_ViewBinding(CustomInfoWindowGoogleMap target, View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingBar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomInfoWindowGoogleMap target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail the check above.
    this.target = null;

    target.tvPrice = null;
    target.tvName = null;
    target.tvLocation = null;
    target.rating = null;
    target.imageView = null;
  }
}
