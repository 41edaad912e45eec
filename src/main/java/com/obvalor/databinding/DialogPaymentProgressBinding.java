/*
 * Binds the views of R.layout.dialog_payment_progress to typed final fields. inflate creates the
 * tree and passes it to bind. bind requires six child views in a set order and throws a
 * NullPointerException with the resource name of the first one missing. On success it wraps the
 * RelativeLayout root and those views, and getRoot returns that root.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class DialogPaymentProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbPayment;

  @NonNull
  public final ProgressBar progress;

  /**
   * rlPayment is a separate RelativeLayout from rootView, because findChildViewById never matches
   * the root itself, so the root cannot satisfy this id.
   */
  @NonNull
  public final RelativeLayout rlPayment;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private, so only bind creates instances, and it does so only after all six views have been
   * found.
   */
  private DialogPaymentProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbPayment, @NonNull ProgressBar progress, @NonNull RelativeLayout rlPayment,
      @NonNull TextView tvPaymentStatus, @NonNull TextView tvRetry, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.cbPayment = cbPayment;
    this.progress = progress;
    this.rlPayment = rlPayment;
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
  public static DialogPaymentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added to it directly. The
   * root is inflated without attaching so that the returned view is the layout's own root.
   */
  @NonNull
  public static DialogPaymentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_payment_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the first view that was not
      // found.
      id = R.id.cbPayment;
      CheckBox cbPayment = ViewBindings.findChildViewById(rootView, id);
      if (cbPayment == null) {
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

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast, which runs only after every lookup has
      // passed.
      return new DialogPaymentProgressBinding((RelativeLayout) rootView, cbPayment, progress,
          rlPayment, tvPaymentStatus, tvRetry, tvTimer);
    }
    // Converts the id to a name of the form package:id/entry for the exception message. The
    // exception stops callers from getting a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
