/*
 * Binds the country-picker card: a next button, an icon, a country spinner and a loader section
 * that is wrapped in a nested DialogProgressBinding. inflate creates the tree and calls bind. bind
 * finds each child by id, stops at the first one that is absent and reports it by resource name.
 * The nested binding is built in the same pass, so the outer object is returned only after the
 * loader section has also been bound.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class LayoutGiftCardCountryPickerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds a nested binding object rather than the raw view found under R.id.rlLoader.
   */
  @NonNull
  public final DialogProgressBinding rlLoader;

  @NonNull
  public final Spinner spinnerCountry;

  private LayoutGiftCardCountryPickerBinding(@NonNull CardView rootView, @NonNull Button btnNext,
      @NonNull ImageView ivIcon, @NonNull DialogProgressBinding rlLoader,
      @NonNull Spinner spinnerCountry) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivIcon = ivIcon;
    this.rlLoader = rlLoader;
    this.spinnerCountry = spinnerCountry;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftCardCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftCardCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gift_card_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftCardCountryPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rlLoader;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View rlLoader = ViewBindings.findChildViewById(rootView, id);
      if (rlLoader == null) {
        break missingId;
      }
      // This nested bind runs before spinnerCountry is checked, so a failure inside it surfaces
      // first even when the spinner is also absent.
      DialogProgressBinding binding_rlLoader = DialogProgressBinding.bind(rlLoader);

      id = R.id.spinnerCountry;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      // The CardView cast is the last step, so a root of another type fails only after all four
      // children were found.
      return new LayoutGiftCardCountryPickerBinding((CardView) rootView, btnNext, ivIcon,
          binding_rlLoader, spinnerCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
