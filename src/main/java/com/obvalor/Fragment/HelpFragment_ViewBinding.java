/*
 * Assigns HelpFragment's ten bound views from the help layout, sends submit-button clicks to
 * submitQuery, and releases both in unbind. The submit button is both a field and a click target.
 * It is found once as a plain View, cast to Button for the field, and kept in btnSubmitView for
 * unbinding. The text fields, spinner, country picker and order-id group are looked up with their
 * expected types.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.obvalor.R;

public class HelpFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HelpFragment target;

  private View btnSubmitView;

  @UiThread
  public HelpFragment_ViewBinding(final HelpFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etSubject = Utils.findRequiredViewAsType(source, R.id.etSubject, "field 'etSubject'", EditText.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etPhoneNo = Utils.findRequiredViewAsType(source, R.id.etPhoneNo, "field 'etPhoneNo'", EditText.class);
    target.etOrderId = Utils.findRequiredViewAsType(source, R.id.etOrderId, "field 'etOrderId'", EditText.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submitQuery'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener drops repeat clicks that arrive before the first is handled, which
    // keeps a fast double tap from posting the ticket twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitQuery();
      }
    });
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.ccpCountryCode = Utils.findRequiredViewAsType(source, R.id.ccpCountryCode, "field 'ccpCountryCode'", CountryCodePicker.class);
    target.groupOrderId = Utils.findRequiredViewAsType(source, R.id.groupOrderId, "field 'groupOrderId'", Group.class);
  }

  @Override
  public void unbind() {
    HelpFragment target = this.target;
    // A repeated unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSubject = null;
    target.etUsername = null;
    target.etEmail = null;
    target.etPhoneNo = null;
    target.etOrderId = null;
    target.etMessage = null;
    target.btnSubmit = null;
    target.spinner = null;
    target.ccpCountryCode = null;
    target.groupOrderId = null;

    // Detaching the listener stops later clicks from reaching a fragment whose fields are now
    // null.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    super.unbind();
  }
}
