/*
 * Connects a filter-list row's view fields to the widgets in its inflated layout, and clears them
 * again later. The constructor looks up each of the five ids under the given root and stores the
 * result on the holder. Unbind drops both the holder reference and those fields, and it may run
 * only once.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterFilterListNew$Holder_ViewBinding implements Unbinder {
  private AdapterFilterListNew.Holder target;

  @UiThread
  public AdapterFilterListNew$Holder_ViewBinding(AdapterFilterListNew.Holder target, View source) {
    this.target = target;

    // Each lookup is optional, so a row layout that lacks an id leaves that field null instead of
    // throwing.
    target.checkbox = Utils.findOptionalViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    target.radio = Utils.findOptionalViewAsType(source, R.id.radio, "field 'radio'", RadioButton.class);
    target.tvPrice = Utils.findOptionalViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.ivIcon = Utils.findOptionalViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findOptionalViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterFilterListNew.Holder target = this.target;
    // The target is cleared on the first call, so a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.radio = null;
    target.tvPrice = null;
    target.ivIcon = null;
    target.tvName = null;
  }
}
