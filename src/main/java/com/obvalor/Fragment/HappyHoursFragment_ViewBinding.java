/*
 * Assigns the happy-hours layout's seven views to HappyHoursFragment's fields and clears them
 * again in unbind. The text views and the list are checked against their types. vw1, vwCircle and
 * vw2 are taken as plain View, so any view type with those ids fits. No click listeners are set,
 * so unbind only nulls fields before handing on to the base binding.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obvalor.R;

public class HappyHoursFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HappyHoursFragment target;

  @UiThread
  public HappyHoursFragment_ViewBinding(HappyHoursFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvWeekDay = Utils.findRequiredViewAsType(source, R.id.tvWeekDay, "field 'tvWeekDay'", TextView.class);
    target.tvNoDataFound = Utils.findRequiredViewAsType(source, R.id.tvNoDataFound, "field 'tvNoDataFound'", TextView.class);
    target.vw1 = Utils.findRequiredView(source, R.id.vw1, "field 'vw1'");
    target.vwCircle = Utils.findRequiredView(source, R.id.vwCircle, "field 'vwCircle'");
    target.vw2 = Utils.findRequiredView(source, R.id.vw2, "field 'vw2'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HappyHoursFragment target = this.target;
    // Throws when called a second time, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.tvWeekDay = null;
    target.tvNoDataFound = null;
    target.vw1 = null;
    target.vwCircle = null;
    target.vw2 = null;
    target.recyclerView = null;

    super.unbind();
  }
}
