/*
 * Connects the three views of a timing-section row holder to their layout children by id, and
 * later clears them. The constructor finds each required view in the source view and assigns it to
 * the holder's fields. unbind drops the stored holder first, then nulls each field.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterRestTimingHead$Holder_ViewBinding implements Unbinder {
  private AdapterRestTimingHead.Holder target;

  @UiThread
  public AdapterRestTimingHead$Holder_ViewBinding(AdapterRestTimingHead.Holder target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.rvTiming = Utils.findRequiredViewAsType(source, R.id.rvTiming, "field 'rvTiming'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterRestTimingHead.Holder target = this.target;
    // A second unbind call lands here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.image = null;
    target.rvTiming = null;
  }
}
