/*
 * Binds each view of an address row to the matching field of AdapterAddressList.Holder, and clears
 * those fields again on unbind. The constructor runs on the UI thread with the inflated row.
 * Unbind may run only once, since it drops its target reference.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterAddressList$Holder_ViewBinding implements Unbinder {
  private AdapterAddressList.Holder target;

  /**
   * Each lookup throws if the id is absent from the row or the view has another type. The quoted
   * field name is used in that error message.
   */
  @UiThread
  public AdapterAddressList$Holder_ViewBinding(AdapterAddressList.Holder target, View source) {
    this.target = target;

    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tvHead, "field 'tvHead'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tvRemove, "field 'tvRemove'", TextView.class);
    target.cvAddress = Utils.findRequiredViewAsType(source, R.id.cvAddress, "field 'cvAddress'", CardView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rlLayout, "field 'rlLayout'", RelativeLayout.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.imgCheck, "field 'imgCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterAddressList.Holder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder release its views.
    target.tvHead = null;
    target.tvAddress = null;
    target.tvEdit = null;
    target.tvRemove = null;
    target.cvAddress = null;
    target.rlLayout = null;
    target.imgCheck = null;
  }
}
