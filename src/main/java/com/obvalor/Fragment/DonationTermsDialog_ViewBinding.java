/*
 * Binds the terms dialog's web view, progress bar and amount text into the dialog's fields and
 * wires the close icon to closeDialog. The class implements Unbinder directly instead of extending
 * a base binding, so unbind has no parent to call and clears only what this constructor set.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class DonationTermsDialog_ViewBinding implements Unbinder {
  private DonationTermsDialog target;

  private View closeClickView;

  @UiThread
  public DonationTermsDialog_ViewBinding(final DonationTermsDialog target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    // The close icon gets no field; the kept view exists only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'closeDialog'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DonationTermsDialog target = this.target;
    // Throws on a second call, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
    target.tvAmount = null;

    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
