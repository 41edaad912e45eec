/*
 * Wraps the activity_order_online_detail layout, whose root is a RelativeLayout, in a holder that
 * exposes eight child views as fields. inflate builds the tree and calls bind. bind finds each
 * child by id in order and returns the holder only if all eight exist. Otherwise it throws a
 * NullPointerException that names the missing id.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class ActivityOrderOnlineDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout uses for this id
   * without a narrowing cast.
   */
  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivBasket;

  @NonNull
  public final LinearLayout layoutUnverified;

  @NonNull
  public final LinearLayout llBasket;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvItems;

  private ActivityOrderOnlineDetailBinding(@NonNull RelativeLayout rootView, @NonNull View dimView,
      @NonNull ImageView ivBasket, @NonNull LinearLayout layoutUnverified,
      @NonNull LinearLayout llBasket, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlMenu, @NonNull TextView tvCart, @NonNull TextView tvItems) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivBasket = ivBasket;
    this.layoutUnverified = layoutUnverified;
    this.llBasket = llBasket;
    this.rlContainer = rlContainer;
    this.rlMenu = rlMenu;
    this.tvCart = tvCart;
    this.tvItems = tvItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderOnlineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place getRoot in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderOnlineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout's own root. The optional
    // addView then attaches it, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_online_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderOnlineDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so a break here leaves the failing id for the error
    // below. For example, if llBasket is absent, the message names llBasket and later views are
    // never searched.
    missingId: {
      id = R.id.dimView;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.ivBasket;
      ImageView ivBasket = ViewBindings.findChildViewById(rootView, id);
      if (ivBasket == null) {
        break missingId;
      }

      id = R.id.layoutUnverified;
      LinearLayout layoutUnverified = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnverified == null) {
        break missingId;
      }

      id = R.id.llBasket;
      LinearLayout llBasket = ViewBindings.findChildViewById(rootView, id);
      if (llBasket == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rlMenu;
      RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.tvCart;
      TextView tvCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tvItems;
      TextView tvItems = ViewBindings.findChildViewById(rootView, id);
      if (tvItems == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityOrderOnlineDetailBinding((RelativeLayout) rootView, dimView, ivBasket,
          layoutUnverified, llBasket, rlContainer, rlMenu, tvCart, tvItems);
    }
    // The resource name, not the numeric id, goes into the exception text to make the missing view
    // identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
