/*
 * Finds the icon, name text and clickable row layout of a sort option and assigns them to the
 * holder. unbind nulls all three and drops the target, so calling it twice throws
 * IllegalStateException.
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

public class AdapterSortBy$Holder_ViewBinding implements Unbinder {
  private AdapterSortBy.Holder target;

  @UiThread
  public AdapterSortBy$Holder_ViewBinding(AdapterSortBy.Holder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // The holder constructor attaches its click listener to this view right after binding, so
    // llItem must exist in the row layout.
    target.layout = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterSortBy.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.layout = null;
  }
}
