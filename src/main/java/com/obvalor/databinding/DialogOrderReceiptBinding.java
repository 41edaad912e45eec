/*
 * Binds the order-receipt dialog layout, whose LinearLayout root holds an included app bar and one
 * image view. inflate builds the tree from R.layout.dialog_order_receipt and passes it to bind.
 * bind wraps the app bar in its own AppbarBinding and finds the image view. If either ID is
 * absent, bind ends with a NullPointerException naming it.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class DialogOrderReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final ImageView ivReceiptView;

  private DialogOrderReceiptBinding(@NonNull LinearLayout rootView, @NonNull AppbarBinding appBar,
      @NonNull ImageView ivReceiptView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivReceiptView = ivReceiptView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. The parent only supplies layout params, and
    // attachment follows attachToParent.
    View root = inflater.inflate(R.layout.dialog_order_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderReceiptBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // There are only two lookups. id is R.id.appBar if the include is absent, and
    // R.id.ivReceiptView if only the image is absent.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppbarBinding binding_appBar = AppbarBinding.bind(appBar);

      id = R.id.ivReceiptView;
      ImageView ivReceiptView = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiptView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DialogOrderReceiptBinding((LinearLayout) rootView, binding_appBar, ivReceiptView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
