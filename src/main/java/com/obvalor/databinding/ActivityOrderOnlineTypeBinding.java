/*
 * Holds the views of the activity_order_online_type layout, including two included sub-layouts
 * that are wrapped in their own binding objects rather than kept as raw views. inflate creates the
 * tree and passes it to bind. bind locates each id in sequence and wraps the appBar and rlLoader
 * includes with their bind methods. It returns a holder only when all nine lookups succeed;
 * otherwise the first missing id is reported in a NullPointerException.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class ActivityOrderOnlineTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding object for the included app bar layout, not the view itself; its own root is reached
   * through it.
   */
  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final RadioButton rbDelivery;

  @NonNull
  public final RadioButton rbTakeaway;

  /**
   * Binding for the included loader layout, so its inner views are reached as rlLoader's fields.
   */
  @NonNull
  public final DialogProgressBinding rlLoader;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSearch;

  private ActivityOrderOnlineTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppbarBinding appBar, @NonNull CardView cvCard, @NonNull ImageView ivLoc,
      @NonNull LinearLayout llDelivery, @NonNull RadioButton rbDelivery,
      @NonNull RadioButton rbTakeaway, @NonNull DialogProgressBinding rlLoader,
      @NonNull TextView tvLocation, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cvCard = cvCard;
    this.ivLoc = ivLoc;
    this.llDelivery = llDelivery;
    this.rbDelivery = rbDelivery;
    this.rbTakeaway = rbTakeaway;
    this.rlLoader = rlLoader;
    this.tvLocation = tvLocation;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderOnlineTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so no layout params are inherited and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderOnlineTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns this layout's root. When attachToParent is
    // true, addView adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_online_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderOnlineTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and a null result breaks out with id still set to that view's id.
    // For example, a missing rbTakeaway stops the search before rlLoader, tvLocation and tvSearch
    // are checked.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The included view is wrapped right after it is found. Any failure inside
      // AppbarBinding.bind surfaces here, before the remaining lookups run.
      AppbarBinding binding_appBar = AppbarBinding.bind(appBar);

      id = R.id.cvCard;
      CardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.ivLoc;
      ImageView ivLoc = ViewBindings.findChildViewById(rootView, id);
      if (ivLoc == null) {
        break missingId;
      }

      id = R.id.llDelivery;
      LinearLayout llDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.rbDelivery;
      RadioButton rbDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rbDelivery == null) {
        break missingId;
      }

      id = R.id.rbTakeaway;
      RadioButton rbTakeaway = ViewBindings.findChildViewById(rootView, id);
      if (rbTakeaway == null) {
        break missingId;
      }

      id = R.id.rlLoader;
      View rlLoader = ViewBindings.findChildViewById(rootView, id);
      if (rlLoader == null) {
        break missingId;
      }
      // Same pattern as appBar: the raw include root is checked for null and then replaced by its
      // binding object.
      DialogProgressBinding binding_rlLoader = DialogProgressBinding.bind(rlLoader);

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The two wrapped includes are passed in place of their raw views. The cast requires a
      // RelativeLayout root.
      return new ActivityOrderOnlineTypeBinding((RelativeLayout) rootView, binding_appBar, cvCard,
          ivLoc, llDelivery, rbDelivery, rbTakeaway, binding_rlLoader, tvLocation, tvSearch);
    }
    // Translates the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
