/*
 * Binds DateTimeDialog's progress bar and its two lists from the inflated layout. Clicks on the
 * main layout go to close and clicks on the Done view go to submit. The clickable views are kept
 * so unbind can remove their listeners before nulling every reference; a second unbind throws.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class DateTimeDialog_ViewBinding implements Unbinder {
  private DateTimeDialog target;

  private View layoutMainView;

  private View doneView;

  @UiThread
  public DateTimeDialog_ViewBinding(DateTimeDialog target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rvDate, "field 'rvDate'", RecyclerView.class);
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rvTime, "field 'rvTime'", RecyclerView.class);
    View view;
    // layoutMain is required. If the layout lacks it, binding throws an exception naming method
    // 'close'.
    view = Utils.findRequiredView(source, R.id.layoutMain, "method 'close'");
    layoutMainView = view;
    // Debounced, so a rapid second tap does not call close again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDone, "method 'submit'");
    doneView = view;
    // Debounced, so a double tap on Done does not run submit twice and report the pick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DateTimeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.rvDate = null;
    target.rvTime = null;

    // Listeners are cleared before the references are dropped, so the views stop calling into the
    // dialog.
    layoutMainView.setOnClickListener(null);
    layoutMainView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
