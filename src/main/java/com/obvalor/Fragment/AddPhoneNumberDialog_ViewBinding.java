/*
 * Binds an AddPhoneNumberDialog to its inflated layout. The constructor fills the dialog's phone
 * field, country picker and title, and sends debounced taps on the submit view to addPhoneNumber.
 * unbind undoes all of that and then hands off to the base binding. unbind may run only once,
 * after the constructor.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.obvalor.R;

public class AddPhoneNumberDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  private AddPhoneNumberDialog target;

  private View tvSubmitView;

  @UiThread
  public AddPhoneNumberDialog_ViewBinding(final AddPhoneNumberDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etPhoneNo = Utils.findRequiredViewAsType(source, R.id.etPhoneNo, "field 'etPhoneNo'", EditText.class);
    target.ccpCountryCode = Utils.findRequiredViewAsType(source, R.id.ccpCountryCode, "field 'ccpCountryCode'", CountryCodePicker.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The submit view has no field on the dialog, so it is kept here only so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'addPhoneNumber'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPhoneNumber();
      }
    });
  }

  @Override
  public void unbind() {
    AddPhoneNumberDialog target = this.target;
    // A second unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNo = null;
    target.ccpCountryCode = null;
    target.tvTitle = null;

    // Removing the listener drops the anonymous listener's hold on the dialog.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    super.unbind();
  }
}
