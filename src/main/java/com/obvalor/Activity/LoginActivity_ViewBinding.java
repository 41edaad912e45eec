/*
 * Connects the login layout to LoginActivity by filling eight view fields on the activity and
 * attaching click listeners that call six of its handler methods; unbind reverses both. Each
 * lookup searches the given source view and throws, naming the field or method, if the id is
 * missing or the view has another type. Clickable views are also kept in private fields so unbind
 * can detach their listeners. Base-class bindings are set up first and cleared last.
 */
package com.obvalor.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;
import com.obvalor.Utilites.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled in unbind; null here means the bindings were already
   * cleared, so a second unbind throws.
   */
  private LoginActivity target;

  /**
   * Held only so unbind can remove the click listener set on this view; the five fields below do
   * the same for the other clickable views.
   */
  private View view7f0a0357;

  private View view7f0a07aa;

  private View view7f0a0179;

  private View view7f0a0485;

  private View view7f0a0863;

  private View view7f0a0862;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the ivBack field and its CloseActivity click handler; the description
    // string is used only in the error if the view is absent.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'CloseActivity'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0a0357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CloseActivity();
      }
    });
    // Views without a click handler are found and type-checked in one call.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.ivPasswordToggle = Utils.findRequiredViewAsType(source, R.id.ivPasswordToggle, "field 'ivPasswordToggle'", ImageView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvForgotPassword, "field 'tvForgotPassword' and method 'forget'");
    target.tvForgotPassword = Utils.castView(view, R.id.tvForgotPassword, "field 'tvForgotPassword'", TextView.class);
    view7f0a07aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forget();
      }
    });
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    // A checkbox toggles before its click listener runs, so setRememberMe reads and saves the new
    // checked state.
    view = Utils.findRequiredView(source, R.id.cbLogin, "field 'cbLogin' and method 'setRememberMe'");
    target.cbLogin = Utils.castView(view, R.id.cbLogin, "field 'cbLogin'", CheckBox.class);
    view7f0a0179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRememberMe();
      }
    });
    view = Utils.findRequiredView(source, R.id.llVerifyEmail, "field 'llVerifyEmail' and method 'emailVerify'");
    target.llVerifyEmail = Utils.castView(view, R.id.llVerifyEmail, "field 'llVerifyEmail'", LinearLayout.class);
    view7f0a0485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emailVerify();
      }
    });
    // tvSignupnew and tvSignin have no activity field, so these saved references are the only way
    // unbind can reach their listeners.
    view = Utils.findRequiredView(source, R.id.tvSignupnew, "method 'btSignUp'");
    view7f0a0863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btSignUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSignin, "method 'btLogin'");
    view7f0a0862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btLogin();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etEmail = null;
    target.ivPasswordToggle = null;
    target.etPassword = null;
    target.tvForgotPassword = null;
    target.tvEmail = null;
    target.cbLogin = null;
    target.llVerifyEmail = null;

    // Detaching the listeners keeps the views from calling into the activity after unbind.
    view7f0a0357.setOnClickListener(null);
    view7f0a0357 = null;
    view7f0a07aa.setOnClickListener(null);
    view7f0a07aa = null;
    view7f0a0179.setOnClickListener(null);
    view7f0a0179 = null;
    view7f0a0485.setOnClickListener(null);
    view7f0a0485 = null;
    view7f0a0863.setOnClickListener(null);
    view7f0a0863 = null;
    view7f0a0862.setOnClickListener(null);
    view7f0a0862 = null;

    super.unbind();
  }
}
