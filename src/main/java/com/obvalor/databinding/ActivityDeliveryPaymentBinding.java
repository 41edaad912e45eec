/*
 * Holds typed references to the views of the activity_delivery_payment layout, whose root is a
 * RelativeLayout. The inflate overloads build the layout and pass its root to bind. bind finds
 * seven views by ID in order, wrapping appBar in an AppbarBinding and rlLoader in a
 * DialogProgressBinding as soon as each is found. All of them go to the private constructor. The
 * first missing ID stops binding with a NullPointerException naming that ID's resource.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class ActivityDeliveryPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the view with R.id.appBar, not the view itself.
   */
  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Nested DialogProgressBinding wrapped around the view with R.id.rlLoader, not the view itself.
   */
  @NonNull
  public final DialogProgressBinding rlLoader;

  @NonNull
  public final RelativeLayout rlTotalPay;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Private, so only bind creates instances, after all seven lookups succeed.
   */
  private ActivityDeliveryPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppbarBinding appBar, @NonNull LinearLayout llLayout,
      @NonNull RecyclerView recycler, @NonNull DialogProgressBinding rlLoader,
      @NonNull RelativeLayout rlTotalPay, @NonNull TextView tvNoDataFound,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.llLayout = llLayout;
    this.recycler = recycler;
    this.rlLoader = rlLoader;
    this.rlTotalPay = rlTotalPay;
    this.tvNoDataFound = tvNoDataFound;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params; attaching relies on
    // addView and a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_delivery_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryPaymentBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // id is reassigned before every lookup so that a break reports the right view. For example, if
    // appBar, llLayout and recycler are found but rlLoader is not, id is R.id.rlLoader and no
    // DialogProgressBinding is built.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppbarBinding binding_appBar = AppbarBinding.bind(appBar);

      id = R.id.llLayout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rlLoader;
      View rlLoader = ViewBindings.findChildViewById(rootView, id);
      if (rlLoader == null) {
        break missingId;
      }
      // Built only after the null check, so DialogProgressBinding.bind never receives null from
      // here.
      DialogProgressBinding binding_rlLoader = DialogProgressBinding.bind(rlLoader);

      id = R.id.rlTotalPay;
      RelativeLayout rlTotalPay = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalPay == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; any other root type throws ClassCastException once
      // all lookups pass.
      return new ActivityDeliveryPaymentBinding((RelativeLayout) rootView, binding_appBar,
          llLayout, recycler, binding_rlLoader, rlTotalPay, tvNoDataFound, tvTotalAmount);
    }
    // Reached only through a break, with id naming the first view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
