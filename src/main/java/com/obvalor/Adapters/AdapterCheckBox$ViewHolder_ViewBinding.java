/*
 * Finds a checkbox-option row's price text and checkbox by id and stores them in
 * AdapterCheckBox.ViewHolder. unbind clears both fields and may be called only once.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterCheckBox$ViewHolder_ViewBinding implements Unbinder {
  private AdapterCheckBox.ViewHolder target;

  @UiThread
  public AdapterCheckBox$ViewHolder_ViewBinding(AdapterCheckBox.ViewHolder target, View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterCheckBox.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.checkbox = null;
  }
}
