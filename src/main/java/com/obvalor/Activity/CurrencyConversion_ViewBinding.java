/*
 * Binds a click on the rlSpCountry view to CurrencyConversion.apiConversionCountryList through a
 * debounced listener, and detaches that listener on unbind. No view fields are assigned here,
 * because the activity reaches its views through its data binding object.
 */
package com.obvalor.Activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;
import com.obvalor.Utilites.BaseActivity_ViewBinding;

public class CurrencyConversion_ViewBinding extends BaseActivity_ViewBinding {
  private CurrencyConversion target;

  private View rlSpCountryView;

  @UiThread
  public CurrencyConversion_ViewBinding(CurrencyConversion target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrencyConversion_ViewBinding(final CurrencyConversion target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks rlSpCountry, so the reload handler is attached or binding fails.
    view = Utils.findRequiredView(source, R.id.rlSpCountry, "method 'apiConversionCountryList'");
    rlSpCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.apiConversionCountryList();
      }
    });
  }

  @Override
  public void unbind() {
    CurrencyConversion target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    rlSpCountryView.setOnClickListener(null);
    rlSpCountryView = null;

    super.unbind();
  }
}
