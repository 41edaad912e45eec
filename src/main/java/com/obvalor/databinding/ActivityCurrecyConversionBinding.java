/*
 * Holds typed references to the views of the activity_currecy_conversion layout, whose root is a
 * RelativeLayout. Three of these views are included layouts, kept as the nested bindings
 * DialogProgressBinding, AppbarBinding and LayoutWalletHeaderBinding. The inflate overloads build
 * the layout and call bind. bind finds eleven views by ID in order, wraps each included root in
 * its binding right after finding it, and passes everything to the private constructor. The first
 * missing ID stops binding with a NullPointerException carrying its resource name.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class ActivityCurrecyConversionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAmount;

  /**
   * include, includeAppbar and includeWallet hold nested bindings whose roots are the views with
   * IDs R.id.include, R.id.includeAppbar and R.id.includeWallet.
   */
  @NonNull
  public final DialogProgressBinding include;

  @NonNull
  public final AppbarBinding includeAppbar;

  @NonNull
  public final LayoutWalletHeaderBinding includeWallet;

  @NonNull
  public final LinearLayoutCompat rlSpCountry;

  @NonNull
  public final Spinner spCountry;

  @NonNull
  public final TextView tvAddMoneyTxt;

  @NonNull
  public final TextView tvConversionRate;

  @NonNull
  public final TextView tvConvertInto;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private ActivityCurrecyConversionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAmount, @NonNull DialogProgressBinding include,
      @NonNull AppbarBinding includeAppbar, @NonNull LayoutWalletHeaderBinding includeWallet,
      @NonNull LinearLayoutCompat rlSpCountry, @NonNull Spinner spCountry,
      @NonNull TextView tvAddMoneyTxt, @NonNull TextView tvConversionRate,
      @NonNull TextView tvConvertInto, @NonNull TextView tvCurrency, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.include = include;
    this.includeAppbar = includeAppbar;
    this.includeWallet = includeWallet;
    this.rlSpCountry = rlSpCountry;
    this.spCountry = spCountry;
    this.tvAddMoneyTxt = tvAddMoneyTxt;
    this.tvConversionRate = tvConversionRate;
    this.tvConvertInto = tvConvertInto;
    this.tvCurrency = tvCurrency;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrecyConversionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrecyConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that attaching happens only through addView below; that call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_currecy_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrecyConversionBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Order decides which ID is reported. For example, if etAmount is found but R.id.include is
    // not, the break leaves id = R.id.include and none of the three nested bindings is built.
    missingId: {
      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // bind for the included layout runs only after the null check, so it never receives null
      // from this method.
      DialogProgressBinding binding_include = DialogProgressBinding.bind(include);

      id = R.id.includeAppbar;
      View includeAppbar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppbar == null) {
        break missingId;
      }
      AppbarBinding binding_includeAppbar = AppbarBinding.bind(includeAppbar);

      id = R.id.includeWallet;
      View includeWallet = ViewBindings.findChildViewById(rootView, id);
      if (includeWallet == null) {
        break missingId;
      }
      // Built before rlSpCountry and the remaining views are looked up, so it exists even when a
      // later lookup ends in a break; it is simply discarded then.
      LayoutWalletHeaderBinding binding_includeWallet = LayoutWalletHeaderBinding.bind(includeWallet);

      id = R.id.rlSpCountry;
      LinearLayoutCompat rlSpCountry = ViewBindings.findChildViewById(rootView, id);
      if (rlSpCountry == null) {
        break missingId;
      }

      id = R.id.spCountry;
      Spinner spCountry = ViewBindings.findChildViewById(rootView, id);
      if (spCountry == null) {
        break missingId;
      }

      id = R.id.tvAddMoneyTxt;
      TextView tvAddMoneyTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoneyTxt == null) {
        break missingId;
      }

      id = R.id.tvConversionRate;
      TextView tvConversionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvConversionRate == null) {
        break missingId;
      }

      id = R.id.tvConvertInto;
      TextView tvConvertInto = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertInto == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; another root type throws ClassCastException here.
      return new ActivityCurrecyConversionBinding((RelativeLayout) rootView, etAmount,
          binding_include, binding_includeAppbar, binding_includeWallet, rlSpCountry, spCountry,
          tvAddMoneyTxt, tvConversionRate, tvConvertInto, tvCurrency, tvSubmit);
    }
    // Only a break reaches this point, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
