/*
 * Binds the spinner, the Next button and the loader onto the dialog, and wires Next's click to
 * selectCountry. unbind clears all three fields and removes the click listener, and may be called
 * only once.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class GiftCardCountryPickerDialog_ViewBinding implements Unbinder {
  private GiftCardCountryPickerDialog target;

  /**
   * Kept so unbind can detach the listener, whose anonymous class holds the dialog.
   */
  private View btnNextView;

  @UiThread
  public GiftCardCountryPickerDialog_ViewBinding(GiftCardCountryPickerDialog target,
      View source) {
    this.target = target;

    View view;
    target.spinnerCountry = Utils.findRequiredViewAsType(source, R.id.spinnerCountry, "field 'spinnerCountry'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'selectCountry'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks calls selectCountry
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCountry();
      }
    });
    target.rlLoader = Utils.findRequiredViewAsType(source, R.id.rlLoader, "field 'rlLoader'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftCardCountryPickerDialog target = this.target;
    // Nulling target first makes a second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerCountry = null;
    target.btnNext = null;
    target.rlLoader = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
