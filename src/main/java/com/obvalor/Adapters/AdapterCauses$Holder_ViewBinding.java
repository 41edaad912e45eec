/*
 * Finds the checkbox, name, icon and container views of a cause row by id and assigns them to
 * AdapterCauses.Holder. ButterKnife's findRequiredViewAsType fails if any is absent or of another
 * type. unbind nulls the same four fields and may run only once.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterCauses$Holder_ViewBinding implements Unbinder {
  private AdapterCauses.Holder target;

  @UiThread
  public AdapterCauses$Holder_ViewBinding(AdapterCauses.Holder target, View source) {
    this.target = target;

    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.clItem, "field 'clItem'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterCauses.Holder target = this.target;
    // target is nulled by the first unbind, so repeating the call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.tvName = null;
    target.ivIcon = null;
    target.clItem = null;
  }
}
