/*
 * Fills an AdapterRestTiming.Holder's tvDay and tvRestStatus fields by looking up their ids in a
 * row view, and nulls both on unbind.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterRestTiming$Holder_ViewBinding implements Unbinder {
  private AdapterRestTiming.Holder target;

  @UiThread
  public AdapterRestTiming$Holder_ViewBinding(AdapterRestTiming.Holder target, View source) {
    this.target = target;

    // Both views are required, so a row layout lacking either id fails here.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvRestStatus = Utils.findRequiredViewAsType(source, R.id.tvRestStatus, "field 'tvRestStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterRestTiming.Holder target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.tvRestStatus = null;
  }
}
