/*
 * Connects WelcomeActivity's annotated fields and click handlers to the inflated layout, and
 * releases them again. The constructor looks up each required view by id and casts it into the
 * activity's field. For each clickable view, it also keeps the view and attaches a debounced
 * listener that calls the matching activity method. unbind reverses this for the activity's fields
 * and the kept views, then lets the base binding release its own bindings. After that, this
 * binding cannot be used again.
 */
package com.obvalor.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.twitter.sdk.android.core.identity.TwitterLoginButton;
import com.obvalor.R;
import com.obvalor.Utilites.BaseActivity_ViewBinding;

public class WelcomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WelcomeActivity target;

  private View llVerifyEmailView;

  private View ivLocationView;

  private View tvFbLoginView;

  private View tvGmailLoginView;

  private View tvPrivacyPolicyView;

  private View tvContentPolicyView;

  private View tvTermConditionView;

  private View tvEmailLoginView;

  private View tvGuestUserView;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Binds against the window's decor view, so setContentView must already have been called, as
    // WelcomeActivity.onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    // Each lookup below throws if its id is missing from the layout, and the description string
    // names the affected field or method in that error.
    super(target, source);

    this.target = target;

    View view;
    target.btnTwitter = Utils.findRequiredViewAsType(source, R.id.btnTwitter, "field 'btnTwitter'", TwitterLoginButton.class);
    // llVerifyEmail is both a field and a click target, so the looked-up view is cast into the
    // field and also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.llVerifyEmail, "field 'llVerifyEmail' and method 'emailVerify'");
    target.llVerifyEmail = Utils.castView(view, R.id.llVerifyEmail, "field 'llVerifyEmail'", LinearLayout.class);
    llVerifyEmailView = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a double tap does
    // not start two logins or open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emailVerify();
      }
    });
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.rgServer = Utils.findRequiredViewAsType(source, R.id.rgServer, "field 'rgServer'", RadioGroup.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tvServer, "field 'tvServer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivLocation, "method 'changeLanguageSettings'");
    ivLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLanguageSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFbLogin, "method 'FbLogin'");
    tvFbLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.FbLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGmailLogin, "method 'googleLogin'");
    tvGmailLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.googleLogin();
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
    // Both policy views call goToPrivacyPolicy, matching the two ids in its OnClick annotation.
    view = Utils.findRequiredView(source, R.id.tvContentPolicy, "method 'goToPrivacyPolicy'");
    tvContentPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPrivacyPolicy();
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
    view = Utils.findRequiredView(source, R.id.tvEmailLogin, "method 'emailLogin'");
    tvEmailLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emailLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGuestUser, "method 'loginAsGuest'");
    tvGuestUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginAsGuest();
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second call throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTwitter = null;
    target.llVerifyEmail = null;
    target.tvEmail = null;
    target.imgLogo = null;
    target.rgServer = null;
    target.tvServer = null;

    // Removing each listener stops the views from reaching the activity through these click
    // handlers once they are unbound.
    llVerifyEmailView.setOnClickListener(null);
    llVerifyEmailView = null;
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
    tvFbLoginView.setOnClickListener(null);
    tvFbLoginView = null;
    tvGmailLoginView.setOnClickListener(null);
    tvGmailLoginView = null;
    tvPrivacyPolicyView.setOnClickListener(null);
    tvPrivacyPolicyView = null;
    tvContentPolicyView.setOnClickListener(null);
    tvContentPolicyView = null;
    tvTermConditionView.setOnClickListener(null);
    tvTermConditionView = null;
    tvEmailLoginView.setOnClickListener(null);
    tvEmailLoginView = null;
    tvGuestUserView.setOnClickListener(null);
    tvGuestUserView = null;

    // The base binding is released last, after this class has cleared its own fields and views.
    super.unbind();
  }
}
