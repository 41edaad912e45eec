/*
 * Finds the name text and icon image of a service row in the given view and assigns them to the
 * holder. unbind nulls both and detaches the target, so a second unbind throws
 * IllegalStateException.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterService$ViewHolder_ViewBinding implements Unbinder {
  private AdapterService.ViewHolder target;

  @UiThread
  public AdapterService$ViewHolder_ViewBinding(AdapterService.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // ivIcon must exist in card_service even though AdapterService hides it on every bind.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterService.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivIcon = null;
  }
}
