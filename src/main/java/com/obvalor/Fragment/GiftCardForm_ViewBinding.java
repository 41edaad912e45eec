/*
 * Binds the gift-card form's views into GiftCardForm's fields and wires two click handlers, then
 * undoes both in unbind. The constructor runs after the base fragment binding and looks up each
 * view by id in the inflated layout. The country row and the buy button keep their View in a field
 * here so unbind can detach their listeners. A binding can be unbound only once, since clearing
 * target marks it as done.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.obvalor.R;

public class GiftCardForm_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and cleared first in unbind; null means this binding has already been
   * released.
   */
  private GiftCardForm target;

  private View llCountryView;

  private View btnBuyNowView;

  @UiThread
  public GiftCardForm_ViewBinding(final GiftCardForm target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the layout lacks the id or
    // the view has another type, so the layout and the fields must stay in step.
    target.spinnerAmount = Utils.findRequiredViewAsType(source, R.id.spinnerAmount, "field 'spinnerAmount'", Spinner.class);
    target.spinnerQuantity = Utils.findRequiredViewAsType(source, R.id.spinnerQuantity, "field 'spinnerQuantity'", Spinner.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.tvGiftCard = Utils.findRequiredViewAsType(source, R.id.tvGiftCard, "field 'tvGiftCard'", TextView.class);
    target.tvGiftCardPrice = Utils.findRequiredViewAsType(source, R.id.tvGiftCardPrice, "field 'tvGiftCardPrice'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    target.etPhoneNo = Utils.findRequiredViewAsType(source, R.id.etPhoneNo, "field 'etPhoneNo'", EditText.class);
    target.ccpCountryCode = Utils.findRequiredViewAsType(source, R.id.ccpCountryCode, "field 'ccpCountryCode'", CountryCodePicker.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.llPhone, "field 'llPhone'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.llCountry, "method 'selectCountry'");
    llCountryView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so
    // one tap starts selectCountry only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCountry();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBuyNow, "method 'sendGiftCardOtp'");
    btnBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendGiftCardOtp();
      }
    });
  }

  @Override
  public void unbind() {
    GiftCardForm target = this.target;
    // A second unbind reaches this throw because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerAmount = null;
    target.spinnerQuantity = null;
    target.etEmail = null;
    target.tvGiftCard = null;
    target.tvGiftCardPrice = null;
    target.tvCountry = null;
    target.etPhoneNo = null;
    target.ccpCountryCode = null;
    target.llPhone = null;

    llCountryView.setOnClickListener(null);
    llCountryView = null;
    btnBuyNowView.setOnClickListener(null);
    btnBuyNowView = null;

    super.unbind();
  }
}
