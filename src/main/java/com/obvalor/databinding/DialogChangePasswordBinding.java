/*
 * Binds the change-password dialog layout to typed references. It covers an included app bar, a
 * save button, an inner ConstraintLayout, and three password EditTexts with three
 * TextInputLayouts. inflate builds the tree from R.layout.dialog_change_password and passes it to
 * bind. bind wraps the include in AppbarBinding first, then checks each remaining ID in order. It
 * returns a holder only when every view is found.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.obvalor.R;

public final class DialogChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included app bar, created inside bind from the include's root view.
   */
  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final Button btnSavePassword;

  /**
   * A separate ConstraintLayout found by its own ID, distinct from the private rootView that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etCurrentPassword;

  @NonNull
  public final EditText etNewPassword;

  /**
   * Both these TextInputLayouts and the EditTexts are held. Callers that need the input layout and
   * the text field reach each through its own reference, and bind requires both to exist.
   */
  @NonNull
  public final TextInputLayout txtInputConfirmPass;

  @NonNull
  public final TextInputLayout txtInputNewPass;

  @NonNull
  public final TextInputLayout txtInputOldPass;

  /**
   * Private. Instances exist only through bind, after every argument has passed its null check.
   */
  private DialogChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarBinding appBar, @NonNull Button btnSavePassword,
      @NonNull ConstraintLayout clLayout, @NonNull EditText etConfirmPassword,
      @NonNull EditText etCurrentPassword, @NonNull EditText etNewPassword,
      @NonNull TextInputLayout txtInputConfirmPass, @NonNull TextInputLayout txtInputNewPass,
      @NonNull TextInputLayout txtInputOldPass) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSavePassword = btnSavePassword;
    this.clLayout = clLayout;
    this.etConfirmPassword = etConfirmPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.txtInputConfirmPass = txtInputConfirmPass;
    this.txtInputNewPass = txtInputNewPass;
    this.txtInputOldPass = txtInputOldPass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, then optionally added. parent cannot be null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so after a break it names the first view that was absent.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Runs before any other lookup. An exception thrown by AppbarBinding.bind leaves this method
      // directly and does not reach the message built below.
      AppbarBinding binding_appBar = AppbarBinding.bind(appBar);

      id = R.id.btnSavePassword;
      Button btnSavePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePassword == null) {
        break missingId;
      }

      id = R.id.clLayout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etCurrentPassword;
      EditText etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.txtInputConfirmPass;
      TextInputLayout txtInputConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (txtInputConfirmPass == null) {
        break missingId;
      }

      id = R.id.txtInputNewPass;
      TextInputLayout txtInputNewPass = ViewBindings.findChildViewById(rootView, id);
      if (txtInputNewPass == null) {
        break missingId;
      }

      id = R.id.txtInputOldPass;
      TextInputLayout txtInputOldPass = ViewBindings.findChildViewById(rootView, id);
      if (txtInputOldPass == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and happens only after all nine lookups succeed.
      return new DialogChangePasswordBinding((ConstraintLayout) rootView, binding_appBar,
          btnSavePassword, clLayout, etConfirmPassword, etCurrentPassword, etNewPassword,
          txtInputConfirmPass, txtInputNewPass, txtInputOldPass);
    }
    // The message carries the resource name, for example one ending in "id/txtInputOldPass" when
    // that input layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
