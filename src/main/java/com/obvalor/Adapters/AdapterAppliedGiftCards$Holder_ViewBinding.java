/*
 * Binds the four row views of an applied gift card holder by looking each one up by id in the
 * given view and assigning it to the holder's fields. unbind() undoes this by clearing the same
 * fields. The lookups run once in the constructor, and each one fails with an exception if its id
 * is missing or the view has a different type.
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

public class AdapterAppliedGiftCards$Holder_ViewBinding implements Unbinder {
  private AdapterAppliedGiftCards.Holder target;

  @UiThread
  public AdapterAppliedGiftCards$Holder_ViewBinding(AdapterAppliedGiftCards.Holder target,
      View source) {
    this.target = target;

    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tvCardNo, "field 'tvCardNo'", TextView.class);
    target.imgRemove = Utils.findRequiredViewAsType(source, R.id.imgRemove, "field 'imgRemove'", ImageView.class);
    target.tvGiftCardAmount = Utils.findRequiredViewAsType(source, R.id.tvGiftCardAmount, "field 'tvGiftCardAmount'", TextView.class);
    target.tvRemainingCost = Utils.findRequiredViewAsType(source, R.id.tvRemainingCost, "field 'tvRemainingCost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterAppliedGiftCards.Holder target = this.target;
    // A second call throws, because the stored holder was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardNo = null;
    target.imgRemove = null;
    target.tvGiftCardAmount = null;
    target.tvRemainingCost = null;
  }
}
