/*
 * Gives the sign-up screen typed, non-null access to 21 child views plus an included
 * email-verification section, all under a NestedScrollView root. inflate builds the layout and
 * passes its root to bind. bind looks up each id in the same order as the fields, stops at the
 * first one missing and throws with its resource name; otherwise it builds the binding through the
 * private constructor. The included section is not stored as a plain view: it is wrapped by
 * LayoutVerifyEmailBinding.bind, so its own children are reached through llVerifyEmail.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

/**
 * The private constructor is reached only from bind, which checks every lookup first, so no field
 * of a held instance is null.
 */
public final class ActivitySignUpScreenBinding implements ViewBinding {
  /**
   * bind casts the given root to NestedScrollView and throws ClassCastException if the layout's
   * top view is another type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clLinks;

  @NonNull
  public final ConstraintLayout clSignIn;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPassword;

  /**
   * Guidelines are ConstraintLayout helpers that draw nothing, yet they are bound like any other
   * view and must be present, or bind throws.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivFirstName;

  @NonNull
  public final ImageView ivLastName;

  @NonNull
  public final ImageView ivPasswordToggle;

  /**
   * Unlike the other fields, this holds a binding for the included layout, not a view; that
   * layout's root is found by the llVerifyEmail id and then bound on its own.
   */
  @NonNull
  public final LayoutVerifyEmailBinding llVerifyEmail;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvContentPolicy;

  @NonNull
  public final TextView tvNewMember;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvTermCondition;

  @NonNull
  public final TextView tvTxtAgree;

  /**
   * Stores the references as passed; llVerifyEmail receives the nested binding that bind built,
   * not the raw view.
   */
  private ActivitySignUpScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clLinks, @NonNull ConstraintLayout clSignIn,
      @NonNull EditText etEmail, @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull EditText etPassword, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView ivBack, @NonNull ImageView ivEmail,
      @NonNull ImageView ivFirstName, @NonNull ImageView ivLastName,
      @NonNull ImageView ivPasswordToggle, @NonNull LayoutVerifyEmailBinding llVerifyEmail,
      @NonNull TextView tvAnd, @NonNull TextView tvContentPolicy, @NonNull TextView tvNewMember,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvSignIn, @NonNull TextView tvSignUp,
      @NonNull TextView tvTermCondition, @NonNull TextView tvTxtAgree) {
    this.rootView = rootView;
    this.clLinks = clLinks;
    this.clSignIn = clSignIn;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivBack = ivBack;
    this.ivEmail = ivEmail;
    this.ivFirstName = ivFirstName;
    this.ivLastName = ivLastName;
    this.ivPasswordToggle = ivPasswordToggle;
    this.llVerifyEmail = llVerifyEmail;
    this.tvAnd = tvAnd;
    this.tvContentPolicy = tvContentPolicy;
    this.tvNewMember = tvNewMember;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSignIn = tvSignIn;
    this.tvSignUp = tvSignUp;
    this.tvTermCondition = tvTermCondition;
    this.tvTxtAgree = tvTxtAgree;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root for bind, while parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_sign_up_screen, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below with id still set to that
    // lookup, so only the first missing view in this order is named.
    missingId: {
      id = R.id.clLinks;
      // findChildViewById returns null when nothing below rootView has this id; the result is cast
      // on assignment, so a view of the wrong class under a known id throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout clLinks = ViewBindings.findChildViewById(rootView, id);
      if (clLinks == null) {
        break missingId;
      }

      id = R.id.clSignIn;
      ConstraintLayout clSignIn = ViewBindings.findChildViewById(rootView, id);
      if (clSignIn == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      // A Guideline is cast on assignment like any other view, so an id that points to some other
      // type of view fails here with ClassCastException.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEmail;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivFirstName;
      ImageView ivFirstName = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstName == null) {
        break missingId;
      }

      id = R.id.ivLastName;
      ImageView ivLastName = ViewBindings.findChildViewById(rootView, id);
      if (ivLastName == null) {
        break missingId;
      }

      id = R.id.ivPasswordToggle;
      ImageView ivPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordToggle == null) {
        break missingId;
      }

      id = R.id.llVerifyEmail;
      // Fetched as a plain View because it is only passed on to the nested binding, never stored
      // directly.
      View llVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyEmail == null) {
        break missingId;
      }
      // This runs before tvAnd and the later lookups, so any exception it throws for the included
      // layout is raised before a later missing id could be reported.
      LayoutVerifyEmailBinding binding_llVerifyEmail = LayoutVerifyEmailBinding.bind(llVerifyEmail);

      id = R.id.tvAnd;
      TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tvContentPolicy;
      TextView tvContentPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPolicy == null) {
        break missingId;
      }

      id = R.id.tvNewMember;
      TextView tvNewMember = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMember == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tvTermCondition;
      TextView tvTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermCondition == null) {
        break missingId;
      }

      id = R.id.tvTxtAgree;
      TextView tvTxtAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtAgree == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed, including the included layout.
      return new ActivitySignUpScreenBinding((NestedScrollView) rootView, clLinks, clSignIn,
          etEmail, etFirstName, etLastName, etPassword, guidelineEnd, guidelineStart, ivBack,
          ivEmail, ivFirstName, ivLastName, ivPasswordToggle, binding_llVerifyEmail, tvAnd,
          tvContentPolicy, tvNewMember, tvPrivacyPolicy, tvSignIn, tvSignUp, tvTermCondition,
          tvTxtAgree);
    }
    // Example: if clLinks and clSignIn are found but etEmail is absent, the block breaks with id
    // equal to R.id.etEmail, and the message ends with a name of the form package:id/etEmail.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException even though nothing was dereferenced;
    // callers must catch that type to handle a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
