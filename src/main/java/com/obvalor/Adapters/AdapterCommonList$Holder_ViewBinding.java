/*
 * Finds a common-list row's heading text, selection mark and background layout by id and stores
 * them in AdapterCommonList.Holder. unbind nulls those three fields and may run only once, since
 * the first call clears target.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterCommonList$Holder_ViewBinding implements Unbinder {
  private AdapterCommonList.Holder target;

  @UiThread
  public AdapterCommonList$Holder_ViewBinding(AdapterCommonList.Holder target, View source) {
    this.target = target;

    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.ivSelected, "field 'ivSelected'", ImageView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rlLayout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterCommonList.Holder target = this.target;
    // Throws on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeading = null;
    target.ivSelected = null;
    target.rlLayout = null;
  }
}
