/*
 * Binds the three views a rewards fragment uses, by id, into its fields after the parent binding
 * has run. unbind nulls them again and throws if it is called twice.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obvalor.R;

public class MyRewardsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyRewardsFragment target;

  @UiThread
  public MyRewardsFragment_ViewBinding(MyRewardsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvRewards = Utils.findRequiredViewAsType(source, R.id.rvRewards, "field 'rvRewards'", RecyclerView.class);
    target.llNoRewards = Utils.findRequiredViewAsType(source, R.id.llNoRewards, "field 'llNoRewards'", LinearLayout.class);
    target.llRefer = Utils.findRequiredViewAsType(source, R.id.llRefer, "field 'llRefer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyRewardsFragment target = this.target;
    // target is cleared on the first unbind, so a repeated call lands on this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRewards = null;
    target.llNoRewards = null;
    target.llRefer = null;

    super.unbind();
  }
}
