/*
 * Looks up the checkbox, logo, heading text and row layout of a category row by id and stores them
 * in the holder's fields, and unbind clears them again. Construction must come before unbind, and
 * a second unbind throws.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterTicketCategories$MyViewHolder_ViewBinding implements Unbinder {
  private AdapterTicketCategories.MyViewHolder target;

  @UiThread
  public AdapterTicketCategories$MyViewHolder_ViewBinding(AdapterTicketCategories.MyViewHolder target,
      View source) {
    this.target = target;

    target.cbCuisines = Utils.findRequiredViewAsType(source, R.id.cbCuisines, "field 'cbCuisines'", CheckBox.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    // The field tvCuisines is bound to the view with id tvHeading, not to a view of the same name.
    target.tvCuisines = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvCuisines'", TextView.class);
    // A missing view or one of the wrong type makes the lookup fail during construction, with the
    // field name in the error message.
    target.llRow = Utils.findRequiredViewAsType(source, R.id.llRow, "field 'llRow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterTicketCategories.MyViewHolder target = this.target;
    // Clearing the target first makes any repeated unbind fail here rather than reach the field
    // assignments.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCuisines = null;
    target.ivLogo = null;
    target.tvCuisines = null;
    target.llRow = null;
  }
}
