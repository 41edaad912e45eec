/*
 * Binds the three views that MyGiftCardFragments uses from its layout into the fragment's fields,
 * after the superclass binding. unbind clears them again and may run only once.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obvalor.R;

public class MyGiftCardFragments_ViewBinding extends BaseFragment_ViewBinding {
  private MyGiftCardFragments target;

  @UiThread
  public MyGiftCardFragments_ViewBinding(MyGiftCardFragments target, View source) {
    super(target, source);

    this.target = target;

    // The field rvGiftCards is filled from the id recycler, so the field name and the layout id
    // differ.
    target.rvGiftCards = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'rvGiftCards'", RecyclerView.class);
    target.rlLoader = Utils.findRequiredViewAsType(source, R.id.rlLoader, "field 'rlLoader'", RelativeLayout.class);
    target.rlNoDataFound = Utils.findRequiredViewAsType(source, R.id.rlNoDataFound, "field 'rlNoDataFound'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyGiftCardFragments target = this.target;
    // A cleared target means unbind already ran, so a second call throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGiftCards = null;
    target.rlLoader = null;
    target.rlNoDataFound = null;

    super.unbind();
  }
}
