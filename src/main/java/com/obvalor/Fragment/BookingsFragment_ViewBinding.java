/*
 * Assigns BookingsFragment's tab layout and view pager from its layout after the base fragment
 * binding has run. On unbind it nulls both before letting the base binding clear its own fields,
 * and a second unbind throws.
 */
package com.obvalor.Fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obvalor.R;

public class BookingsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BookingsFragment target;

  @UiThread
  public BookingsFragment_ViewBinding(BookingsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tlBookings, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vpBookings, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BookingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // Called last, so the base fields are cleared only after this class's fields are nulled.
    super.unbind();
  }
}
