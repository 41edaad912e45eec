/*
 * Connects SignupActivity's annotated fields to views in the given root and routes clicks on the
 * back arrow, verify-email row, sign-in, terms, privacy and sign-up views to their handler
 * methods. The constructor looks each view up by id, casts it, stores it in the activity's field
 * and keeps its own reference to every clickable view. unbind reverses all of this. The base
 * binding runs first through super, and unbind calls the base last.
 */
package com.obvalor.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;
import com.obvalor.Utilites.BaseActivity_ViewBinding;

public class SignupActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SignupActivity target;

  private View ivBackView;

  private View llVerifyEmailView;

  private View tvSignInView;

  private View tvTermConditionView;

  private View tvPrivacyPolicyView;

  private View tvSignUpView;

  /**
   * Uses the window's decor view as the lookup root, so the activity must have set its content
   * view before binding.
   */
  @UiThread
  public SignupActivity_ViewBinding(SignupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignupActivity_ViewBinding(final SignupActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and puts the quoted
    // description in its message. ivBack has both a field and a click handler, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'Login'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Login();
      }
    });
    // Views without a click handler are found and cast in one step.
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.ivPasswordToggle = Utils.findRequiredViewAsType(source, R.id.ivPasswordToggle, "field 'ivPasswordToggle'", ImageView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.llVerifyEmail, "field 'llVerifyEmail' and method 'emailVerify'");
    target.llVerifyEmail = Utils.castView(view, R.id.llVerifyEmail, "field 'llVerifyEmail'", LinearLayout.class);
    llVerifyEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emailVerify();
      }
    });
    // tvSignIn has a handler but no field, so only the view reference is kept for unbinding. It
    // calls the same Login method as the back arrow.
    view = Utils.findRequiredView(source, R.id.tvSignIn, "method 'Login'");
    tvSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Login();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTermCondition, "method 'goToTermsConditions'");
    tvTermConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToTermsConditions();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacyPolicy, "method 'goToPrivacyPolicy'");
    tvPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSignUp, "method 'registerUser'");
    tvSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerUser();
      }
    });
  }

  @Override
  public void unbind() {
    SignupActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etEmail = null;
    target.tvEmail = null;
    target.ivPasswordToggle = null;
    target.etPassword = null;
    target.llVerifyEmail = null;

    // Listeners are detached before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llVerifyEmailView.setOnClickListener(null);
    llVerifyEmailView = null;
    tvSignInView.setOnClickListener(null);
    tvSignInView = null;
    tvTermConditionView.setOnClickListener(null);
    tvTermConditionView = null;
    tvPrivacyPolicyView.setOnClickListener(null);
    tvPrivacyPolicyView = null;
    tvSignUpView.setOnClickListener(null);
    tvSignUpView = null;

    super.unbind();
  }
}
