/*
 * Looks up the three views of one language row (name, flag, selection mark) inside the row view
 * and stores them on the holder's fields, then clears those fields again in unbind.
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

public class AdapterLanguages$Holder_ViewBinding implements Unbinder {
  private AdapterLanguages.Holder target;

  @UiThread
  public AdapterLanguages$Holder_ViewBinding(AdapterLanguages.Holder target, View source) {
    this.target = target;

    // Each id must exist in the row layout with the given view type; the quoted field text is what
    // the lookup names in its error when that fails.
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tvLanguage, "field 'tvLanguage'", TextView.class);
    target.imgFlag = Utils.findRequiredViewAsType(source, R.id.ivFlag, "field 'imgFlag'", ImageView.class);
    target.ivSelection = Utils.findRequiredViewAsType(source, R.id.ivSelection, "field 'ivSelection'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterLanguages.Holder target = this.target;
    // Unbind may run only once, because the next line nulls target and a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLanguage = null;
    target.imgFlag = null;
    target.ivSelection = null;
  }
}
