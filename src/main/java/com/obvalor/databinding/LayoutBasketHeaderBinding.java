/*
 * Connects the views of the layout_basket_header layout to typed fields. inflate builds the layout
 * and hands its root to bind, which looks up the cart icon, the close icon and the count text by
 * id. bind creates the binding only when all three are found, and otherwise throws with the name
 * of the first missing id. Callers then read the public fields and getRoot.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

/**
 * Binding for layout_basket_header, the header of the basket sheet: the cart icon with its item
 * count and the close icon.
 */
public final class LayoutBasketHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCartCount;

  /**
   * Private, so every instance comes from bind, after all three lookups have succeeded.
   */
  private LayoutBasketHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCart,
      @NonNull ImageView ivClose, @NonNull TextView tvCartCount) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.ivClose = ivClose;
    this.tvCartCount = tvCartCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBasketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root still gets layout params from the parent, then adds
    // it only when asked. attachToParent may only be true with a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_basket_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBasketHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCartCount;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new LayoutBasketHeaderBinding((RelativeLayout) rootView, ivCart, ivClose, tvCartCount);
    }
    // getResourceName turns the id of the first missing view into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
