/*
 * Fills the booking list, empty-state view and swipe-refresh fields of a ReservationFragment from
 * its inflated layout, and nulls them again in unbind. The parent binding runs first. Each lookup
 * fails at once if the id is missing or the view has another class.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.obvalor.R;

public class ReservationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ReservationFragment target;

  @UiThread
  public ReservationFragment_ViewBinding(ReservationFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvBooking = Utils.findRequiredViewAsType(source, R.id.rv_booking, "field 'rvBooking'", RecyclerView.class);
    target.rlNoDataFound = Utils.findRequiredViewAsType(source, R.id.rlNoDataFound, "field 'rlNoDataFound'", RelativeLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReservationFragment target = this.target;
    // A second unbind throws here because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBooking = null;
    target.rlNoDataFound = null;
    target.swipeRefresh = null;

    super.unbind();
  }
}
