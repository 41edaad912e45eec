/*
 * Fills an AdapterRadio.ViewHolder's tvPrice and radio fields by looking up their ids in a row
 * view, and nulls both on unbind.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterRadio$ViewHolder_ViewBinding implements Unbinder {
  private AdapterRadio.ViewHolder target;

  @UiThread
  public AdapterRadio$ViewHolder_ViewBinding(AdapterRadio.ViewHolder target, View source) {
    this.target = target;

    // Both lookups are required, so a row layout without either id fails here.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterRadio.ViewHolder target = this.target;
    // Calling unbind a second time throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.radio = null;
  }
}
