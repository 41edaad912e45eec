/*
 * Binds the dialog_reserve_table layout, a RelativeLayout root with text fields, a country code
 * picker, two spinners, a checkbox, a close image and a button. bind looks up fifteen children in
 * order and throws a NullPointerException naming the first missing id. The child with id rlLoader
 * is not kept as a plain view. It is handed to DialogProgressBinding.bind, so the nested progress
 * layout is checked for its own ivProgress child and exposed as a DialogProgressBinding.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.obvalor.R;

public final class DialogReserveTableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReserve;

  /**
   * View type from the com.hbb20 library. The assignment in bind throws ClassCastException if the
   * view with this id is of another class.
   */
  @NonNull
  public final CountryCodePicker ccpCountryCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutTerms;

  @NonNull
  public final CheckBox rbTerm;

  /**
   * A nested binding, not a View. Use rlLoader.getRoot() for the included view itself and
   * rlLoader.ivProgress for its image.
   */
  @NonNull
  public final DialogProgressBinding rlLoader;

  @NonNull
  public final RelativeLayout rlReserve;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinnerTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTermConditions;

  private DialogReserveTableBinding(@NonNull RelativeLayout rootView, @NonNull Button btnReserve,
      @NonNull CountryCodePicker ccpCountryCode, @NonNull EditText etEmail,
      @NonNull EditText etMessage, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutTerms, @NonNull CheckBox rbTerm,
      @NonNull DialogProgressBinding rlLoader, @NonNull RelativeLayout rlReserve,
      @NonNull Spinner spinner, @NonNull Spinner spinnerTime, @NonNull TextView tvDate,
      @NonNull TextView tvTermConditions) {
    this.rootView = rootView;
    this.btnReserve = btnReserve;
    this.ccpCountryCode = ccpCountryCode;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.layoutTerms = layoutTerms;
    this.rbTerm = rbTerm;
    this.rlLoader = rlLoader;
    this.rlReserve = rlReserve;
    this.spinner = spinner;
    this.spinnerTime = spinnerTime;
    this.tvDate = tvDate;
    this.tvTermConditions = tvTermConditions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReserveTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReserveTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reserve_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReserveTableBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btnReserve;
      Button btnReserve = ViewBindings.findChildViewById(rootView, id);
      if (btnReserve == null) {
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

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutTerms;
      LinearLayout layoutTerms = ViewBindings.findChildViewById(rootView, id);
      if (layoutTerms == null) {
        break missingId;
      }

      id = R.id.rbTerm;
      CheckBox rbTerm = ViewBindings.findChildViewById(rootView, id);
      if (rbTerm == null) {
        break missingId;
      }

      id = R.id.rlLoader;
      // Typed as a plain View because it is only passed on to DialogProgressBinding.bind, which
      // casts it to RelativeLayout.
      View rlLoader = ViewBindings.findChildViewById(rootView, id);
      if (rlLoader == null) {
        break missingId;
      }
      // If the included layout lacks ivProgress, this call throws its own NullPointerException
      // naming ivProgress, and the lookups after it never run. id plays no part in that message.
      DialogProgressBinding binding_rlLoader = DialogProgressBinding.bind(rlLoader);

      id = R.id.rlReserve;
      RelativeLayout rlReserve = ViewBindings.findChildViewById(rootView, id);
      if (rlReserve == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinnerTime;
      Spinner spinnerTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTime == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTermConditions;
      TextView tvTermConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermConditions == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. The cast happens only after all fifteen lookups and the
      // nested bind have succeeded.
      return new DialogReserveTableBinding((RelativeLayout) rootView, btnReserve, ccpCountryCode,
          etEmail, etMessage, etName, etPhone, ivClose, layoutTerms, rbTerm, binding_rlLoader,
          rlReserve, spinner, spinnerTime, tvDate, tvTermConditions);
    }
    // Example message: "Missing required view with ID: com.obvalor:id/btnReserve".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
