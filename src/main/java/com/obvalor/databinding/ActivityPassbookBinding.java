/*
 * Holds the passbook screen's three included sections: the app bar, the wallet header and the
 * list. Each is stored as its own binding object rather than as a raw view. inflate builds the
 * activity_passbook tree and calls bind. bind finds each include by id in order and wraps it with
 * the matching bind method, returning the holder only when all three are present. Otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class ActivityPassbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppbarFilterBinding appBar;

  @NonNull
  public final LayoutWalletHeaderBinding includeWallet;

  @NonNull
  public final LayoutRecyclerviewBinding layoutList;

  /**
   * Only bind calls this, after wrapping each include, so no field is ever a raw view.
   */
  private ActivityPassbookBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppbarFilterBinding appBar, @NonNull LayoutWalletHeaderBinding includeWallet,
      @NonNull LayoutRecyclerviewBinding layoutList) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.includeWallet = includeWallet;
    this.layoutList = layoutList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so this returns the layout's root. addView then attaches it when asked, and
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_passbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassbookBinding bind(@NonNull View rootView) {
    int id;
    // Each include is checked for null before it is wrapped, so a missing one breaks out with its
    // id. For example, a missing includeWallet is reported and layoutList is never searched.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppbarFilterBinding binding_appBar = AppbarFilterBinding.bind(appBar);

      id = R.id.includeWallet;
      View includeWallet = ViewBindings.findChildViewById(rootView, id);
      if (includeWallet == null) {
        break missingId;
      }
      // Wrapped right after the null check, so a failure inside this bind happens before
      // layoutList is looked up.
      LayoutWalletHeaderBinding binding_includeWallet = LayoutWalletHeaderBinding.bind(includeWallet);

      id = R.id.layoutList;
      View layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }
      LayoutRecyclerviewBinding binding_layoutList = LayoutRecyclerviewBinding.bind(layoutList);

      // The cast requires a LinearLayoutCompat root, otherwise it throws ClassCastException after
      // all three includes were bound.
      return new ActivityPassbookBinding((LinearLayoutCompat) rootView, binding_appBar,
          binding_includeWallet, binding_layoutList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
