/*
 * Finds a checked-in user row's name, date, message and circular profile image by id and assigns
 * them to AdapterCheckedInUsers.Holder. ButterKnife's findRequiredViewAsType fails on a missing or
 * mistyped view. unbind nulls the same fields and throws if called again.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdapterCheckedInUsers$Holder_ViewBinding implements Unbinder {
  private AdapterCheckedInUsers.Holder target;

  @UiThread
  public AdapterCheckedInUsers$Holder_ViewBinding(AdapterCheckedInUsers.Holder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.ivProfileImg = Utils.findRequiredViewAsType(source, R.id.ivProfileImg, "field 'ivProfileImg'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterCheckedInUsers.Holder target = this.target;
    // target is cleared by the first unbind, so a repeated call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDate = null;
    target.tvMessage = null;
    target.ivProfileImg = null;
  }
}
