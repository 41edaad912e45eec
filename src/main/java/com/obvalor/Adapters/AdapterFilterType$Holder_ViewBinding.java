/*
 * Attaches a filter-type row's heading, subheading, selection bar and row container fields to
 * views found by id in the row layout. It clears them on unbind, which may run only once.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterFilterType$Holder_ViewBinding implements Unbinder {
  private AdapterFilterType.Holder target;

  @UiThread
  public AdapterFilterType$Holder_ViewBinding(AdapterFilterType.Holder target, View source) {
    this.target = target;

    // These lookups are required, so a row layout missing any of the four ids fails here instead
    // of leaving a null field.
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    target.tvSubHeading = Utils.findRequiredViewAsType(source, R.id.tvSubHeading, "field 'tvSubHeading'", TextView.class);
    target.viewSelected = Utils.findRequiredView(source, R.id.viewSelected, "field 'viewSelected'");
    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterFilterType.Holder target = this.target;
    // The target is cleared first, so a repeated unbind throws rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeading = null;
    target.tvSubHeading = null;
    target.viewSelected = null;
    target.llItem = null;
  }
}
