/*
 * Binds ForgotPwdDialog's email field by id and wires the back and submit views to btLogin and
 * btSubmit through debounced click listeners, so rapid repeat taps are dropped. Binding throws if
 * any of the three views is missing. unbind nulls the email field, removes both listeners, and
 * throws IllegalStateException if it is called a second time.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class ForgotPwdDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  private ForgotPwdDialog target;

  private View ivBackView;

  private View tvForgotPasswordView;

  @UiThread
  public ForgotPwdDialog_ViewBinding(final ForgotPwdDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.inputEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'inputEmail'", EditText.class);
    // The back view needs no field on the dialog, only its click handler.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'btLogin'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgotPassword, "method 'btSubmit'");
    tvForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPwdDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a second unbind call throw.
    this.target = null;

    target.inputEmail = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;

    super.unbind();
  }
}
