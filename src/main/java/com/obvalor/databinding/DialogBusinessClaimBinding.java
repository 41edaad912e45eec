/*
 * Binds the business-claim dialog layout to typed references for its name, email and phone inputs,
 * their icons and plain views, a country-code picker and a save text view. inflate builds the tree
 * from R.layout.dialog_business_claim and passes the root to bind. bind checks fourteen child IDs
 * in a fixed order and returns a holder only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID. Callers read input through the EditText fields
 * and ccpCountryCode, and react through btnSave.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.obvalor.R;

public final class DialogBusinessClaimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSave;

  /**
   * A widget from the com.hbb20 library. bind treats it as required like every other child, so a
   * layout variant without it fails at bind time rather than later.
   */
  @NonNull
  public final CountryCodePicker ccpCountryCode;

  @NonNull
  public final EditText etEmail1;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhoneNo;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivFirstName;

  @NonNull
  public final ImageView ivLastName;

  @NonNull
  public final ImageView ivPhoneNo;

  /**
   * Typed as plain View, so bind accepts any widget carrying this ID. The same holds for the other
   * three view fields below.
   */
  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewFirstName;

  @NonNull
  public final View viewLastName;

  @NonNull
  public final View viewPhoneNo;

  /**
   * Private. The only way to obtain an instance is bind, which passes each argument only after
   * checking it for null.
   */
  private DialogBusinessClaimBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSave,
      @NonNull CountryCodePicker ccpCountryCode, @NonNull EditText etEmail1,
      @NonNull EditText etFirstName, @NonNull EditText etLastName, @NonNull EditText etPhoneNo,
      @NonNull ImageView ivEmail, @NonNull ImageView ivFirstName, @NonNull ImageView ivLastName,
      @NonNull ImageView ivPhoneNo, @NonNull View viewEmail, @NonNull View viewFirstName,
      @NonNull View viewLastName, @NonNull View viewPhoneNo) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ccpCountryCode = ccpCountryCode;
    this.etEmail1 = etEmail1;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNo = etPhoneNo;
    this.ivEmail = ivEmail;
    this.ivFirstName = ivFirstName;
    this.ivLastName = ivLastName;
    this.ivPhoneNo = ivPhoneNo;
    this.viewEmail = viewEmail;
    this.viewFirstName = viewFirstName;
    this.viewLastName = viewLastName;
    this.viewPhoneNo = viewPhoneNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusinessClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusinessClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false and the root is added manually. A null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_business_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusinessClaimBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before searching, so breaking out of this block leaves id
    // pointing at the view that was not found.
    missingId: {
      id = R.id.btnSave;
      // The lookup is generic. If a view with this ID exists but is not a TextView, the assignment
      // throws ClassCastException instead of taking the missing-ID path. Every typed lookup in
      // this method behaves the same way.
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ccpCountryCode;
      CountryCodePicker ccpCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (ccpCountryCode == null) {
        break missingId;
      }

      id = R.id.etEmail1;
      EditText etEmail1 = ViewBindings.findChildViewById(rootView, id);
      if (etEmail1 == null) {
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

      id = R.id.etPhoneNo;
      EditText etPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNo == null) {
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

      id = R.id.ivPhoneNo;
      ImageView ivPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneNo == null) {
        break missingId;
      }

      id = R.id.viewEmail;
      View viewEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewEmail == null) {
        break missingId;
      }

      id = R.id.viewFirstName;
      View viewFirstName = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstName == null) {
        break missingId;
      }

      id = R.id.viewLastName;
      View viewLastName = ViewBindings.findChildViewById(rootView, id);
      if (viewLastName == null) {
        break missingId;
      }

      id = R.id.viewPhoneNo;
      View viewPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneNo == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast requires the layout's root to be
      // a RelativeLayout.
      return new DialogBusinessClaimBinding((RelativeLayout) rootView, btnSave, ccpCountryCode,
          etEmail1, etFirstName, etLastName, etPhoneNo, ivEmail, ivFirstName, ivLastName, ivPhoneNo,
          viewEmail, viewFirstName, viewLastName, viewPhoneNo);
    }
    // The resource name, rather than the raw integer, is what ends up in the exception text, so
    // the failing view is readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
