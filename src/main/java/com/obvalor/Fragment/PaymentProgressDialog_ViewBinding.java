/*
 * Copies the views of a PaymentProgressDialog's inflated layout into the dialog's fields, routes
 * taps on the retry view to the dialog's close method, and undoes both in unbind. The constructor
 * lets the parent binding run first. It then looks up each view by id and expected class, failing
 * at once if one is missing or has another type. unbind may run only once per binding, and it
 * clears this level before handing over to the parent.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class PaymentProgressDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  private PaymentProgressDialog target;

  /**
   * Kept apart from the target's field so unbind can still detach the click listener after that
   * field is nulled.
   */
  private View tvRetryView;

  @UiThread
  public PaymentProgressDialog_ViewBinding(final PaymentProgressDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    target.tvPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tvPaymentStatus, "field 'tvPaymentStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRetry, "field 'tvRetry' and method 'close'");
    target.tvRetry = Utils.castView(view, R.id.tvRetry, "field 'tvRetry'", TextView.class);
    tvRetryView = view;
    // The debouncing listener drops a tap that arrives before an earlier one has finished being
    // handled, so a double tap does not run close twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.close();
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.cbPayment = Utils.findRequiredViewAsType(source, R.id.cbPayment, "field 'cbPayment'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PaymentProgressDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind call hit the check above and throw.
    this.target = null;

    target.tvTitle = null;
    target.tvTimer = null;
    target.tvPaymentStatus = null;
    target.tvRetry = null;
    target.progress = null;
    target.cbPayment = null;

    tvRetryView.setOnClickListener(null);
    tvRetryView = null;

    // The parent binding is released last, after this level's own views and listener.
    super.unbind();
  }
}
