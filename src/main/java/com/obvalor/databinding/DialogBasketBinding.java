/*
 * Binds dialog_basket to eleven typed fields, including an included header layout wrapped as
 * LayoutBasketHeaderBinding. Its RelativeLayout root is also exposed as layoutMain. inflate builds
 * the tree and defers to bind. bind walks ten ID lookups in field order, throwing on the first one
 * missing. For the header, it finds the included sub-root by ID and delegates it to
 * LayoutBasketHeaderBinding.bind. Callers then work through the public fields and getRoot.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class DialogBasketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPay;

  /**
   * A nested binding, not a View; the header's own views are reached through layoutBasket's
   * fields.
   */
  @NonNull
  public final LayoutBasketHeaderBinding layoutBasket;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * The same object as rootView; bind assigns it from the root instead of searching.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvManageCart;

  @NonNull
  public final TextView tvPlaceOrder;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTaxAmount;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so only bind creates instances, and only after every lookup and the nested bind have
   * succeeded.
   */
  private DialogBasketBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPay,
      @NonNull LayoutBasketHeaderBinding layoutBasket, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutMain, @NonNull LinearLayout llHeader,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvManageCart,
      @NonNull TextView tvPlaceOrder, @NonNull TextView tvSubtotal, @NonNull TextView tvTaxAmount,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.layoutBasket = layoutBasket;
    this.layoutBottom = layoutBottom;
    this.layoutMain = layoutMain;
    this.llHeader = llHeader;
    this.progress = progress;
    this.rvManageCart = rvManageCart;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvSubtotal = tvSubtotal;
    this.tvTaxAmount = tvTaxAmount;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only contributes layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBasketBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.layoutBasket;
      // Searched as a plain View, since only its presence is checked here before it is wrapped on
      // the next step.
      View layoutBasket = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasket == null) {
        break missingId;
      }
      // Runs before the remaining eight lookups, and nothing here catches its exceptions. A
      // failure inside the nested bind therefore surfaces before those IDs are checked.
      LayoutBasketHeaderBinding binding_layoutBasket = LayoutBasketHeaderBinding.bind(layoutBasket);

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // No lookup and no change to id, so id still holds R.id.layoutBottom. A root that is not a
      // RelativeLayout throws ClassCastException here, before llHeader is searched.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvManageCart;
      RecyclerView rvManageCart = ViewBindings.findChildViewById(rootView, id);
      if (rvManageCart == null) {
        break missingId;
      }

      id = R.id.tvPlaceOrder;
      TextView tvPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOrder == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvTaxAmount;
      TextView tvTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // rootView is cast again, so the rootView and layoutMain fields refer to the same
      // RelativeLayout.
      return new DialogBasketBinding((RelativeLayout) rootView, btnPay, binding_layoutBasket,
          layoutBottom, layoutMain, llHeader, progress, rvManageCart, tvPlaceOrder, tvSubtotal,
          tvTaxAmount, tvTotalPrice);
    }
    // Reached only by a break. For example, if every view up to tvSubtotal is found but
    // tvTaxAmount is not, id is R.id.tvTaxAmount and tvTotalPrice is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
