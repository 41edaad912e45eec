/*
 * Binds the six view fields of a reward card holder to the views with matching ids in its item
 * view, and clears them on unbind. Five fields are looked up and cast to TextView or ImageView;
 * viewOpacity is looked up as a plain View. unbind nulls the holder reference before the fields,
 * so calling it twice throws.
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

public class AdapterMyRewards$Holder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private AdapterMyRewards.Holder target;

  @UiThread
  public AdapterMyRewards$Holder_ViewBinding(AdapterMyRewards.Holder target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws an exception whose message holds the quoted field
    // name.
    target.tvRewardCode = Utils.findRequiredViewAsType(source, R.id.tvRewardCode, "field 'tvRewardCode'", TextView.class);
    target.tvValidTill = Utils.findRequiredViewAsType(source, R.id.tvValidTill, "field 'tvValidTill'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvValidFor = Utils.findRequiredViewAsType(source, R.id.tvValidFor, "field 'tvValidFor'", TextView.class);
    target.viewOpacity = Utils.findRequiredView(source, R.id.viewOpacity, "field 'viewOpacity'");
    target.ivAppliedStamp = Utils.findRequiredViewAsType(source, R.id.ivAppliedStamp, "field 'ivAppliedStamp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterMyRewards.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRewardCode = null;
    target.tvValidTill = null;
    target.tvPrice = null;
    target.tvValidFor = null;
    target.viewOpacity = null;
    target.ivAppliedStamp = null;
  }
}
