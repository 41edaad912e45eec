/*
 * Assigns each of InformationFragment's annotated view fields from an inflated layout and clears
 * them again on unbind. The constructor lets the parent binding handle the same target and source
 * first, then looks up twelve views by id. A missing view or a wrong type makes the lookup fail at
 * bind time rather than later in init. No click handlers are attached.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obvalor.R;

public class InformationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private InformationFragment target;

  @UiThread
  public InformationFragment_ViewBinding(InformationFragment target, View source) {
    super(target, source);

    this.target = target;

    // tvDesc is found under the id tvDisc; the field name and the id differ.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDisc, "field 'tvDesc'", TextView.class);
    target.rvFacilities = Utils.findRequiredViewAsType(source, R.id.rvFacilities, "field 'rvFacilities'", RecyclerView.class);
    target.rvDelivery = Utils.findRequiredViewAsType(source, R.id.rvDelivery, "field 'rvDelivery'", RecyclerView.class);
    target.rvPickup = Utils.findRequiredViewAsType(source, R.id.rvPickup, "field 'rvPickup'", RecyclerView.class);
    target.rvDineIn = Utils.findRequiredViewAsType(source, R.id.rvDineIn, "field 'rvDineIn'", RecyclerView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
    target.llDelivery = Utils.findRequiredViewAsType(source, R.id.llDelivery, "field 'llDelivery'", LinearLayout.class);
    target.llPickup = Utils.findRequiredViewAsType(source, R.id.llPickup, "field 'llPickup'", LinearLayout.class);
    target.llDineIn = Utils.findRequiredViewAsType(source, R.id.llDineIn, "field 'llDineIn'", LinearLayout.class);
    target.llFacilities = Utils.findRequiredViewAsType(source, R.id.llFacilities, "field 'llFacilities'", LinearLayout.class);
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.llDesc, "field 'llDesc'", LinearLayout.class);
    target.llClosed = Utils.findRequiredViewAsType(source, R.id.llClosed, "field 'llClosed'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InformationFragment target = this.target;
    // Throws on a second call, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.rvFacilities = null;
    target.rvDelivery = null;
    target.rvPickup = null;
    target.rvDineIn = null;
    target.llInfo = null;
    target.llDelivery = null;
    target.llPickup = null;
    target.llDineIn = null;
    target.llFacilities = null;
    target.llDesc = null;
    target.llClosed = null;

    // The parent unbinds after this class's fields are cleared, which reverses the constructor's
    // order.
    super.unbind();
  }
}
