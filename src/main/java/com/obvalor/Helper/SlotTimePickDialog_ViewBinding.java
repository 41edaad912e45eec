/*
 * Binds SlotTimePickDialog to its layout for ButterKnife. The constructor fills the dialog's
 * picker and error fields by id and sets click handlers on the OK and Cancel views, and unbind
 * undoes both.
 */
package com.obvalor.Helper;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

/**
 * Wires SlotTimePickDialog's picker fields and OK/Cancel clicks to the inflated layout. Each instance
 * serves one bind/unbind cycle.
 */
public class SlotTimePickDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used there as the already-unbound check, so a second unbind throws.
   */
  private SlotTimePickDialog target;

  /**
   * Kept only so unbind can remove the listeners.
   */
  private View cancelView;

  private View okView;

  @UiThread
  public SlotTimePickDialog_ViewBinding(final SlotTimePickDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing from the layout or has the wrong type, naming the field in the
    // message.
    target.npHour = Utils.findRequiredViewAsType(source, R.id.npHour, "field 'npHour'", NumberPicker.class);
    target.npMinute = Utils.findRequiredViewAsType(source, R.id.npMinute, "field 'npMinute'", NumberPicker.class);
    target.npType = Utils.findRequiredViewAsType(source, R.id.npType, "field 'npType'", NumberPicker.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'close'");
    cancelView = view;
    // Debounced: further clicks are ignored until the main thread has handled the current one, so
    // a quick double tap calls close once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOk, "method 'selectTime'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectTime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SlotTimePickDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the dialog release the views of the discarded layout.
    target.npHour = null;
    target.npMinute = null;
    target.npType = null;
    target.tvError = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
