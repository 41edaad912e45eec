/*
 * Binds the RadioButton field of an AdapterDonationsType.Holder to the row's radio view and clears
 * it on unbind. A second unbind throws because the stored target is already null.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterDonationsType$Holder_ViewBinding implements Unbinder {
  private AdapterDonationsType.Holder target;

  @UiThread
  public AdapterDonationsType$Holder_ViewBinding(AdapterDonationsType.Holder target,
      View source) {
    this.target = target;

    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterDonationsType.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radio = null;
  }
}
