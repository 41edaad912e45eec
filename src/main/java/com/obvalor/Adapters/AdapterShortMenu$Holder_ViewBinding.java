/*
 * Binds the name and item-count text views of a short menu row from the given root view onto the
 * holder. unbind nulls them and drops the target, so it works only once per binding.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterShortMenu$Holder_ViewBinding implements Unbinder {
  private AdapterShortMenu.Holder target;

  @UiThread
  public AdapterShortMenu$Holder_ViewBinding(AdapterShortMenu.Holder target, View source) {
    this.target = target;

    // Both lookups need matching ids in the inflated row layout; a missing id makes construction
    // fail.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tvItemCount, "field 'tvItemCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterShortMenu.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvItemCount = null;
  }
}
