/*
 * Fills the five view fields of a ReferAndEarnFragment from its inflated layout and nulls them
 * again in unbind. The constructor lets the parent binding run first. It then looks up each view
 * by id and expected class, failing at once when one is missing or has another type. unbind may
 * run only once; a second call throws because the target reference has already been cleared.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obvalor.R;

public class ReferAndEarnFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ReferAndEarnFragment target;

  @UiThread
  public ReferAndEarnFragment_ViewBinding(ReferAndEarnFragment target, View source) {
    super(target, source);

    this.target = target;

    target.llRefer = Utils.findRequiredViewAsType(source, R.id.llRefer, "field 'llRefer'", LinearLayout.class);
    target.tvReferTermsCond = Utils.findRequiredViewAsType(source, R.id.tvReferTermsCond, "field 'tvReferTermsCond'", TextView.class);
    target.tvTxtStep1 = Utils.findRequiredViewAsType(source, R.id.tvTxtStep1, "field 'tvTxtStep1'", TextView.class);
    target.tvTxtStep2 = Utils.findRequiredViewAsType(source, R.id.tvTxtStep2, "field 'tvTxtStep2'", TextView.class);
    target.tvTxtStep3 = Utils.findRequiredViewAsType(source, R.id.tvTxtStep3, "field 'tvTxtStep3'", TextView.class);
  }

  @Override
  public void unbind() {
    ReferAndEarnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRefer = null;
    target.tvReferTermsCond = null;
    target.tvTxtStep1 = null;
    target.tvTxtStep2 = null;
    target.tvTxtStep3 = null;

    // The parent binding is released after this level's fields.
    super.unbind();
  }
}
