/*
 * Binds the help form layout's views to typed fields, so callers reach them without looking each
 * one up by id. A caller either inflates the layout through one of the two inflate methods, which
 * both end in bind, or passes an already inflated root to bind. bind looks up each required child
 * by id in a fixed order. Only when all of them are found does it build the object through the
 * private constructor. The first id that is not found ends the search with a NullPointerException
 * naming that view, and the root must be a ScrollView because bind casts it.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.obvalor.R;

/**
 * Holds the root plus one reference per required child view. All fields are final, so a binding
 * stays tied to the single view tree it was built from.
 */
public final class FragmentHelpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CountryCodePicker ccpCountryCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etOrderId;

  @NonNull
  public final EditText etPhoneNo;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final EditText etUsername;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing this
   * one view can show or hide several views at once.
   */
  @NonNull
  public final Group groupOrderId;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivOrderId;

  @NonNull
  public final ImageView ivPhoneNo;

  @NonNull
  public final ImageView ivSubject;

  @NonNull
  public final ImageView ivUsername;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewMessage;

  @NonNull
  public final View viewOrderId;

  @NonNull
  public final View viewPhoneNo;

  @NonNull
  public final View viewSubject;

  @NonNull
  public final View viewUsername;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor stores them without further checks.
   */
  private FragmentHelpBinding(@NonNull ScrollView rootView, @NonNull Button btnSubmit,
      @NonNull CountryCodePicker ccpCountryCode, @NonNull EditText etEmail,
      @NonNull EditText etMessage, @NonNull EditText etOrderId, @NonNull EditText etPhoneNo,
      @NonNull EditText etSubject, @NonNull EditText etUsername, @NonNull Group groupOrderId,
      @NonNull ImageView ivEmail, @NonNull ImageView ivMessage, @NonNull ImageView ivOrderId,
      @NonNull ImageView ivPhoneNo, @NonNull ImageView ivSubject, @NonNull ImageView ivUsername,
      @NonNull LinearLayout llCategory, @NonNull Spinner spinner, @NonNull View viewEmail,
      @NonNull View viewMessage, @NonNull View viewOrderId, @NonNull View viewPhoneNo,
      @NonNull View viewSubject, @NonNull View viewUsername) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ccpCountryCode = ccpCountryCode;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etOrderId = etOrderId;
    this.etPhoneNo = etPhoneNo;
    this.etSubject = etSubject;
    this.etUsername = etUsername;
    this.groupOrderId = groupOrderId;
    this.ivEmail = ivEmail;
    this.ivMessage = ivMessage;
    this.ivOrderId = ivOrderId;
    this.ivPhoneNo = ivPhoneNo;
    this.ivSubject = ivSubject;
    this.ivUsername = ivUsername;
    this.llCategory = llCategory;
    this.spinner = spinner;
    this.viewEmail = viewEmail;
    this.viewMessage = viewMessage;
    this.viewOrderId = viewOrderId;
    this.viewPhoneNo = viewPhoneNo;
    this.viewSubject = viewSubject;
    this.viewUsername = viewUsername;
  }

  /**
   * Returns the same ScrollView that bind received, which is the top of the layout.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout parameters are not resolved against any
    // parent. This suits callers that add the view to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and adds the view afterwards if asked. The parent is still used to
    // build layout parameters for the root, while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so the code after the labeled block knows which
    // view was missing once a lookup breaks out.
    int id;
    // Any failed lookup breaks out of this block, which skips the return and falls through to the
    // throw. For example, if etEmail is absent, id is still R.id.etEmail when the loop of checks
    // stops, and the message names that view.
    missingId: {
      id = R.id.btnSubmit;
      // Searches below rootView for a view with this id and yields null when there is none. The
      // result is typed by the local variable it is assigned to.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ccpCountryCode;
      CountryCodePicker ccpCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (ccpCountryCode == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etOrderId;
      EditText etOrderId = ViewBindings.findChildViewById(rootView, id);
      if (etOrderId == null) {
        break missingId;
      }

      id = R.id.etPhoneNo;
      EditText etPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNo == null) {
        break missingId;
      }

      id = R.id.etSubject;
      EditText etSubject = ViewBindings.findChildViewById(rootView, id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.groupOrderId;
      Group groupOrderId = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderId == null) {
        break missingId;
      }

      id = R.id.ivEmail;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivOrderId;
      ImageView ivOrderId = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderId == null) {
        break missingId;
      }

      id = R.id.ivPhoneNo;
      ImageView ivPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneNo == null) {
        break missingId;
      }

      id = R.id.ivSubject;
      ImageView ivSubject = ViewBindings.findChildViewById(rootView, id);
      if (ivSubject == null) {
        break missingId;
      }

      id = R.id.ivUsername;
      ImageView ivUsername = ViewBindings.findChildViewById(rootView, id);
      if (ivUsername == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.viewEmail;
      View viewEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewEmail == null) {
        break missingId;
      }

      id = R.id.viewMessage;
      View viewMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewMessage == null) {
        break missingId;
      }

      id = R.id.viewOrderId;
      View viewOrderId = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderId == null) {
        break missingId;
      }

      id = R.id.viewPhoneNo;
      View viewPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneNo == null) {
        break missingId;
      }

      id = R.id.viewSubject;
      View viewSubject = ViewBindings.findChildViewById(rootView, id);
      if (viewSubject == null) {
        break missingId;
      }

      id = R.id.viewUsername;
      View viewUsername = ViewBindings.findChildViewById(rootView, id);
      if (viewUsername == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView. A root of another type throws
      // ClassCastException here, and only after every child lookup has succeeded.
      return new FragmentHelpBinding((ScrollView) rootView, btnSubmit, ccpCountryCode, etEmail,
          etMessage, etOrderId, etPhoneNo, etSubject, etUsername, groupOrderId, ivEmail, ivMessage,
          ivOrderId, ivPhoneNo, ivSubject, ivUsername, llCategory, spinner, viewEmail, viewMessage,
          viewOrderId, viewPhoneNo, viewSubject, viewUsername);
    }
    // Turns the id into its full resource name, such as com.obvalor:id/etEmail, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate either get a binding with
    // every field set or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
