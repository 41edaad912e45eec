/*
 * Binds the dailog_order_payment_status layout: a RelativeLayout holding a checkbox, images, a
 * progress bar, text views, two buttons and an included app bar. inflate builds the tree and
 * passes it to bind. bind resolves each of the thirteen child ids in a fixed order and either
 * constructs the binding or throws, naming the first absent id. The included app bar is not stored
 * as a raw view; bind wraps it in its own AppbarThanksBinding, so its inner views are reached
 * through includeAppbar.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class DailogOrderPaymentStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbPayment;

  @NonNull
  public final ImageView imageView;

  /**
   * A nested binding built from the included layout's root, not a View; callers reach the app
   * bar's own views through its fields.
   */
  @NonNull
  public final AppbarThanksBinding includeAppbar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat llThanksLayout;

  @NonNull
  public final ProgressBar progress;

  /**
   * A child RelativeLayout found by id, distinct from the private root even though both have the
   * same type.
   */
  @NonNull
  public final RelativeLayout rlPayment;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final Button tvPaymentDone;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final Button tvRetry;

  @NonNull
  public final TextView tvTimer;

  private DailogOrderPaymentStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbPayment, @NonNull ImageView imageView,
      @NonNull AppbarThanksBinding includeAppbar, @NonNull ImageView ivLogo,
      @NonNull LinearLayoutCompat llThanksLayout, @NonNull ProgressBar progress,
      @NonNull RelativeLayout rlPayment, @NonNull TextView tvOrderId,
      @NonNull Button tvPaymentDone, @NonNull TextView tvPaymentStatus,
      @NonNull TextView tvRateUs, @NonNull Button tvRetry, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.cbPayment = cbPayment;
    this.imageView = imageView;
    this.includeAppbar = includeAppbar;
    this.ivLogo = ivLogo;
    this.llThanksLayout = llThanksLayout;
    this.progress = progress;
    this.rlPayment = rlPayment;
    this.tvOrderId = tvOrderId;
    this.tvPaymentDone = tvPaymentDone;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvRateUs = tvRateUs;
    this.tvRetry = tvRetry;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogOrderPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, leaving the caller to add getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogOrderPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a parent, when present, only provides layout parameters. An
    // attachToParent of true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dailog_order_payment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogOrderPaymentStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.cbPayment;
      CheckBox cbPayment = ViewBindings.findChildViewById(rootView, id);
      if (cbPayment == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.includeAppbar;
      // Fetched as a plain View because the included layout's root type is not checked here; only
      // its presence is required before it is wrapped.
      View includeAppbar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppbar == null) {
        break missingId;
      }
      // Binding the include happens in the middle of the lookups, so anything
      // AppbarThanksBinding.bind throws propagates before ivLogo and the later ids are checked.
      AppbarThanksBinding binding_includeAppbar = AppbarThanksBinding.bind(includeAppbar);

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llThanksLayout;
      LinearLayoutCompat llThanksLayout = ViewBindings.findChildViewById(rootView, id);
      if (llThanksLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlPayment;
      RelativeLayout rlPayment = ViewBindings.findChildViewById(rootView, id);
      if (rlPayment == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPaymentDone;
      // The generic lookup casts to the declared Button type. A view with this id that is not a
      // Button throws ClassCastException rather than taking the missing-id path.
      Button tvPaymentDone = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDone == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvRateUs;
      TextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      Button tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      return new DailogOrderPaymentStatusBinding((RelativeLayout) rootView, cbPayment, imageView,
          binding_includeAppbar, ivLogo, llThanksLayout, progress, rlPayment, tvOrderId,
          tvPaymentDone, tvPaymentStatus, tvRateUs, tvRetry, tvTimer);
    }
    // id holds the last value assigned before the break, so the message names exactly the lookup
    // that failed, for example tvTimer when every other view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
