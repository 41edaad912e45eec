/*
 * Binds MyOrdersFragment's list, no-data layout, swipe-refresh layout and orders container into
 * its fields from source, after the superclass binding. unbind clears all four before unbinding
 * the superclass. Each lookup requires the id to be present with the stated view type.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.obvalor.R;

public class MyOrdersFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyOrdersFragment target;

  @UiThread
  public MyOrdersFragment_ViewBinding(MyOrdersFragment target, View source) {
    super(target, source);

    this.target = target;

    // rvOrder is filled from the id rv_order, so the field name and the layout id differ.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.rlNoDataFound = Utils.findRequiredViewAsType(source, R.id.rlNoDataFound, "field 'rlNoDataFound'", RelativeLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.rlOrders = Utils.findRequiredViewAsType(source, R.id.rlOrders, "field 'rlOrders'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyOrdersFragment target = this.target;
    // unbind may run only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
    target.rlNoDataFound = null;
    target.swipeRefresh = null;
    target.rlOrders = null;

    super.unbind();
  }
}
