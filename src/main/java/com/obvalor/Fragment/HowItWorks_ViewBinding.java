/*
 * Binds the ViewPager2 and its worm dots indicator into the HowItWorks dialog fragment and clears
 * them in unbind. Both are required lookups, so the layout must hold those ids with those types. A
 * second unbind throws because the first one nulls target.
 */
package com.obvalor.Fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.obvalor.R;

public class HowItWorks_ViewBinding extends BaseDialogFragment_ViewBinding {
  private HowItWorks target;

  @UiThread
  public HowItWorks_ViewBinding(HowItWorks target, View source) {
    super(target, source);

    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", WormDotsIndicator.class);
  }

  @Override
  public void unbind() {
    HowItWorks target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;

    super.unbind();
  }
}
