/*
 * Looks up the single icon image of a social link row and assigns it to the holder's ivIcon.
 * unbind nulls that field and the target, so a repeated unbind throws IllegalStateException.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterSocialIcon$Holder_ViewBinding implements Unbinder {
  private AdapterSocialIcon.Holder target;

  @UiThread
  public AdapterSocialIcon$Holder_ViewBinding(AdapterSocialIcon.Holder target, View source) {
    this.target = target;

    // A row layout without an ImageView under ivIcon fails here.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterSocialIcon.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
  }
}
