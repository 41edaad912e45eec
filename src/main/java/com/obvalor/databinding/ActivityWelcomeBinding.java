/*
 * Holds typed references to the views of the welcome screen layout, whose root is a ScrollView, so
 * callers reach each child without repeated id lookups. Callers either inflate the layout through
 * one of the two inflate methods, which pass the new root on to bind, or give an already inflated
 * root to bind directly. bind resolves every required child id in a fixed order and wraps the
 * nested llVerifyEmail view in its own binding. The object is constructed only once all of them
 * are found. The fields are final and set once in the private constructor, so the references never
 * change afterwards.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.twitter.sdk.android.core.identity.TwitterLoginButton;
import com.obvalor.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TwitterLoginButton btnTwitter;

  @NonNull
  public final ConstraintLayout clLinks;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivLocation;

  /**
   * A nested binding for an included layout rather than a raw view; bind builds it from the view
   * found under the llVerifyEmail id.
   */
  @NonNull
  public final LayoutVerifyEmailBinding llVerifyEmail;

  @NonNull
  public final AppCompatRadioButton rbDev;

  @NonNull
  public final AppCompatRadioButton rbPrelive;

  @NonNull
  public final AppCompatRadioButton rbProduction;

  @NonNull
  public final AppCompatRadioButton rbProductionTest;

  @NonNull
  public final AppCompatRadioButton rbTest;

  @NonNull
  public final RadioGroup rgServer;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvAppleLogin;

  @NonNull
  public final TextView tvContentPolicy;

  @NonNull
  public final TextView tvEmailLogin;

  @NonNull
  public final TextView tvFbLogin;

  @NonNull
  public final TextView tvGmailLogin;

  @NonNull
  public final TextView tvGuestUser;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvTermCondition;

  @NonNull
  public final TextView tvTwitterLogin;

  @NonNull
  public final TextView tvTxtAgree;

  /**
   * The constructor is private, so instances come only from bind, which passes it views it has
   * already found.
   */
  private ActivityWelcomeBinding(@NonNull ScrollView rootView,
      @NonNull TwitterLoginButton btnTwitter, @NonNull ConstraintLayout clLinks,
      @NonNull ImageView imgLogo, @NonNull ImageView ivLocation,
      @NonNull LayoutVerifyEmailBinding llVerifyEmail, @NonNull AppCompatRadioButton rbDev,
      @NonNull AppCompatRadioButton rbPrelive, @NonNull AppCompatRadioButton rbProduction,
      @NonNull AppCompatRadioButton rbProductionTest, @NonNull AppCompatRadioButton rbTest,
      @NonNull RadioGroup rgServer, @NonNull TextView tvAnd, @NonNull TextView tvAppleLogin,
      @NonNull TextView tvContentPolicy, @NonNull TextView tvEmailLogin,
      @NonNull TextView tvFbLogin, @NonNull TextView tvGmailLogin, @NonNull TextView tvGuestUser,
      @NonNull TextView tvHeading, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvServer,
      @NonNull TextView tvTermCondition, @NonNull TextView tvTwitterLogin,
      @NonNull TextView tvTxtAgree) {
    this.rootView = rootView;
    this.btnTwitter = btnTwitter;
    this.clLinks = clLinks;
    this.imgLogo = imgLogo;
    this.ivLocation = ivLocation;
    this.llVerifyEmail = llVerifyEmail;
    this.rbDev = rbDev;
    this.rbPrelive = rbPrelive;
    this.rbProduction = rbProduction;
    this.rbProductionTest = rbProductionTest;
    this.rbTest = rbTest;
    this.rgServer = rgServer;
    this.tvAnd = tvAnd;
    this.tvAppleLogin = tvAppleLogin;
    this.tvContentPolicy = tvContentPolicy;
    this.tvEmailLogin = tvEmailLogin;
    this.tvFbLogin = tvFbLogin;
    this.tvGmailLogin = tvGmailLogin;
    this.tvGuestUser = tvGuestUser;
    this.tvHeading = tvHeading;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvServer = tvServer;
    this.tvTermCondition = tvTermCondition;
    this.tvTwitterLogin = tvTwitterLogin;
    this.tvTxtAgree = tvTxtAgree;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent, while attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // If attachToParent is true, parent must be non-null, because the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout that lacks any required id fails right at
    // inflation.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, not only a freshly inflated root; the
   * first id found absent in the order below stops the search.
   */
  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The block's last statement returns, so control leaves it early only through a break.
    // Reaching the code after it therefore means id holds the missing view's id.
    missingId: {
      // Lookups run in the order of the constructor's parameters. If both btnTwitter and
      // tvTxtAgree were missing, only btnTwitter would be reported.
      id = R.id.btnTwitter;
      // The generic lookup is cast to the declared type at this assignment. A view with this id
      // but a different class throws ClassCastException instead of reaching the missing-id report.
      TwitterLoginButton btnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnTwitter == null) {
        break missingId;
      }

      id = R.id.clLinks;
      ConstraintLayout clLinks = ViewBindings.findChildViewById(rootView, id);
      if (clLinks == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.llVerifyEmail;
      // This stays a plain View because it is handed to LayoutVerifyEmailBinding.bind, and any
      // exception from that call leaves this bind uncaught.
      View llVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyEmail == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so a failure inside it is raised
      // ahead of any later missing id here.
      LayoutVerifyEmailBinding binding_llVerifyEmail = LayoutVerifyEmailBinding.bind(llVerifyEmail);

      id = R.id.rbDev;
      AppCompatRadioButton rbDev = ViewBindings.findChildViewById(rootView, id);
      if (rbDev == null) {
        break missingId;
      }

      id = R.id.rbPrelive;
      AppCompatRadioButton rbPrelive = ViewBindings.findChildViewById(rootView, id);
      if (rbPrelive == null) {
        break missingId;
      }

      id = R.id.rbProduction;
      AppCompatRadioButton rbProduction = ViewBindings.findChildViewById(rootView, id);
      if (rbProduction == null) {
        break missingId;
      }

      id = R.id.rbProductionTest;
      AppCompatRadioButton rbProductionTest = ViewBindings.findChildViewById(rootView, id);
      if (rbProductionTest == null) {
        break missingId;
      }

      id = R.id.rbTest;
      AppCompatRadioButton rbTest = ViewBindings.findChildViewById(rootView, id);
      if (rbTest == null) {
        break missingId;
      }

      id = R.id.rgServer;
      RadioGroup rgServer = ViewBindings.findChildViewById(rootView, id);
      if (rgServer == null) {
        break missingId;
      }

      id = R.id.tvAnd;
      TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tvAppleLogin;
      TextView tvAppleLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAppleLogin == null) {
        break missingId;
      }

      id = R.id.tvContentPolicy;
      TextView tvContentPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPolicy == null) {
        break missingId;
      }

      id = R.id.tvEmailLogin;
      TextView tvEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLogin == null) {
        break missingId;
      }

      id = R.id.tvFbLogin;
      TextView tvFbLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvFbLogin == null) {
        break missingId;
      }

      id = R.id.tvGmailLogin;
      TextView tvGmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGmailLogin == null) {
        break missingId;
      }

      id = R.id.tvGuestUser;
      TextView tvGuestUser = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestUser == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvServer;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tvTermCondition;
      TextView tvTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermCondition == null) {
        break missingId;
      }

      id = R.id.tvTwitterLogin;
      TextView tvTwitterLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvTwitterLogin == null) {
        break missingId;
      }

      id = R.id.tvTxtAgree;
      TextView tvTxtAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtAgree == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after every lookup succeeds. A root of the wrong type
      // that also lacks a child therefore reports the missing id first.
      return new ActivityWelcomeBinding((ScrollView) rootView, btnTwitter, clLinks, imgLogo,
          ivLocation, binding_llVerifyEmail, rbDev, rbPrelive, rbProduction, rbProductionTest,
          rbTest, rgServer, tvAnd, tvAppleLogin, tvContentPolicy, tvEmailLogin, tvFbLogin,
          tvGmailLogin, tvGuestUser, tvHeading, tvPrivacyPolicy, tvServer, tvTermCondition,
          tvTwitterLogin, tvTxtAgree);
    }
    // getResourceName returns the full name in the form package:type/entry, for example ending in
    // id/tvHeading, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; one absent required view makes the whole bind fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
