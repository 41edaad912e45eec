/*
 * Attaches the single radio button of an order time row to AdapterOrderTime.Holder and nulls it on
 * unbind, which may run only once per binding.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterOrderTime$Holder_ViewBinding implements Unbinder {
  private AdapterOrderTime.Holder target;

  @UiThread
  public AdapterOrderTime$Holder_ViewBinding(AdapterOrderTime.Holder target, View source) {
    this.target = target;

    // Requires a RadioButton with the id radio in the inflated row.
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterOrderTime.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radio = null;
  }
}
