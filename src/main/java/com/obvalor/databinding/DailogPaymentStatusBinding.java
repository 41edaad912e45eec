/*
 * Binds the dailog_payment_status layout: a RelativeLayout root with a checkbox, logo, progress
 * bar, status and timer text, two buttons and an included app bar. The inflate overloads create
 * the tree and delegate to bind. bind resolves the nine child ids one after another and wraps the
 * include in an AppbarThanksBinding. It either returns a complete binding or throws, naming the
 * first missing id. The view set matches DailogOrderPaymentStatusBinding without imageView,
 * llThanksLayout, tvOrderId and tvRateUs.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class DailogPaymentStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbPayment;

  /**
   * Holds the nested binding for the included app bar rather than its root view.
   */
  @NonNull
  public final AppbarThanksBinding includeAppbar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlPayment;

  @NonNull
  public final Button tvPaymentDone;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final Button tvRetry;

  @NonNull
  public final TextView tvTimer;

  private DailogPaymentStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbPayment, @NonNull AppbarThanksBinding includeAppbar,
      @NonNull ImageView ivLogo, @NonNull ProgressBar progress,
      @NonNull RelativeLayout rlPayment, @NonNull Button tvPaymentDone,
      @NonNull TextView tvPaymentStatus, @NonNull Button tvRetry, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.cbPayment = cbPayment;
    this.includeAppbar = includeAppbar;
    this.ivLogo = ivLogo;
    this.progress = progress;
    this.rlPayment = rlPayment;
    this.tvPaymentDone = tvPaymentDone;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvRetry = tvRetry;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets a given parent supply layout parameters. The addView below attaches
    // only on request and needs parent to be non-null when it does.
    View root = inflater.inflate(R.layout.dailog_payment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogPaymentStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.cbPayment;
      CheckBox cbPayment = ViewBindings.findChildViewById(rootView, id);
      if (cbPayment == null) {
        break missingId;
      }

      id = R.id.includeAppbar;
      // Only the include's presence is checked here; its inner views are resolved by
      // AppbarThanksBinding.bind on the next line, and anything that call throws escapes before
      // ivLogo is looked up.
      View includeAppbar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppbar == null) {
        break missingId;
      }
      AppbarThanksBinding binding_includeAppbar = AppbarThanksBinding.bind(includeAppbar);

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      id = R.id.tvPaymentDone;
      Button tvPaymentDone = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDone == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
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

      // Reached only when all nine lookups succeed. The root is cast to RelativeLayout here, so a
      // different root type fails with ClassCastException at this point.
      return new DailogPaymentStatusBinding((RelativeLayout) rootView, cbPayment,
          binding_includeAppbar, ivLogo, progress, rlPayment, tvPaymentDone, tvPaymentStatus, tvRetry,
          tvTimer);
    }
    // id still holds the failed lookup's resource id, which getResourceName converts to a readable
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
