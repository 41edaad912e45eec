/*
 * Binds the countdown dialog's ten child views into final fields, with a RelativeLayout root.
 * inflate turns the layout into a view tree and passes its root to bind. bind finds each id among
 * the root's children in a fixed order and, when one is absent, throws naming it before any
 * binding exists. The binding holds references only and keeps no timer state, so updating the
 * clock means setting each time field in turn.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

/**
 * Typed references to the views of R.layout.dialog_count_down: the message, the email box for
 * guests, the notify button and the days, hours, minutes and seconds of the timer row.
 */
public final class DialogCountDownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Input field for the email; read its current text from this view, since the binding keeps no
   * separate value.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivClose;

  /**
   * The timer row, held as its own container reference apart from the four time fields.
   */
  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTitle;

  private DialogCountDownBinding(@NonNull RelativeLayout rootView, @NonNull EditText etEmail,
      @NonNull ImageView ivClose, @NonNull LinearLayout llTimer, @NonNull TextView tvDays,
      @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvMsg,
      @NonNull TextView tvNotify, @NonNull TextView tvSecond, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.ivClose = ivClose;
    this.llTimer = llTimer;
    this.tvDays = tvDays;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvMsg = tvMsg;
    this.tvNotify = tvNotify;
    this.tvSecond = tvSecond;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is not added to any view and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_count_down, parent, false);
    // When true, parent must be non-null, since addView is called on it directly; the inflater
    // itself never attaches the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountDownBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llTimer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      // Lookups run in alphabetical id order; for example, with tvHour and tvSecond both missing,
      // the break happens at tvHour and the message names only it.
      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvNotify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten references are non-null here; the root cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new DialogCountDownBinding((RelativeLayout) rootView, etEmail, ivClose, llTimer,
          tvDays, tvHour, tvMinute, tvMsg, tvNotify, tvSecond, tvTitle);
    }
    // id still holds the value of the failed lookup, so the message carries that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
