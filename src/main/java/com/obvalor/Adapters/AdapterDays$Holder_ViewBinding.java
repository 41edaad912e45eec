/*
 * Binds the day label of a day row holder by its resource id and clears it on unbind(). The
 * binding drops its holder at that point, so a second unbind() throws.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterDays$Holder_ViewBinding implements Unbinder {
  private AdapterDays.Holder target;

  @UiThread
  public AdapterDays$Holder_ViewBinding(AdapterDays.Holder target, View source) {
    this.target = target;

    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterDays.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
  }
}
