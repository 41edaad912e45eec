/*
 * Binds AppUpdateDialog's negative text view as both a field and a click target, and the positive
 * view as a click target only. Debounced taps go to negative and positive. unbind nulls the field,
 * detaches both listeners and then calls the base unbind.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AppUpdateDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  private AppUpdateDialog target;

  private View tvNegativeView;

  private View tvPositiveView;

  @UiThread
  public AppUpdateDialog_ViewBinding(final AppUpdateDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the handler, which is why the error text names both.
    view = Utils.findRequiredView(source, R.id.tvNegative, "field 'tvNegative' and method 'negative'");
    target.tvNegative = Utils.castView(view, R.id.tvNegative, "field 'tvNegative'", TextView.class);
    tvNegativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.negative();
      }
    });
    // The positive view has no field on the dialog, so it is held here only so that unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.tvPositive, "method 'positive'");
    tvPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.positive();
      }
    });
  }

  @Override
  public void unbind() {
    AppUpdateDialog target = this.target;
    // Throws on a repeat call, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNegative = null;

    tvNegativeView.setOnClickListener(null);
    tvNegativeView = null;
    tvPositiveView.setOnClickListener(null);
    tvPositiveView = null;

    super.unbind();
  }
}
