/*
 * Holds typed references to the views of the activity_count_down layout, whose root is a
 * LinearLayout. Either inflate overload builds the layout and passes its root to bind. bind looks
 * up sixteen child views by ID in a fixed order and hands them, with the root, to the private
 * constructor, so a returned binding has every field set. A missing child stops binding with a
 * NullPointerException that names that view's resource ID, and a root of any other type fails the
 * cast in bind.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class ActivityCountDownBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; private, so callers reach it only through that
   * method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDays;

  @NonNull
  public final LinearLayout llHours;

  @NonNull
  public final LinearLayout llMins;

  @NonNull
  public final LinearLayout llSec;

  /**
   * IDs spelled with underscores (tv_days, tv_hour, tv_minute, tv_second) map to camel-case
   * fields, so tvDays holds the view bound from R.id.tv_days.
   */
  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLaunchCity;

  @NonNull
  public final TextView tvLaunchTxt;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvNoDiscount;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTimeTxt;

  @NonNull
  public final TextView tvUpdateTxt;

  @NonNull
  public final TextView tvUserText;

  @NonNull
  public final TextView tvWelcomeTxt;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private ActivityCountDownBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDays,
      @NonNull LinearLayout llHours, @NonNull LinearLayout llMins, @NonNull LinearLayout llSec,
      @NonNull TextView tvDays, @NonNull TextView tvDiscount, @NonNull TextView tvHour,
      @NonNull TextView tvLaunchCity, @NonNull TextView tvLaunchTxt, @NonNull TextView tvMinute,
      @NonNull TextView tvNoDiscount, @NonNull TextView tvSecond, @NonNull TextView tvTimeTxt,
      @NonNull TextView tvUpdateTxt, @NonNull TextView tvUserText, @NonNull TextView tvWelcomeTxt) {
    this.rootView = rootView;
    this.llDays = llDays;
    this.llHours = llHours;
    this.llMins = llMins;
    this.llSec = llSec;
    this.tvDays = tvDays;
    this.tvDiscount = tvDiscount;
    this.tvHour = tvHour;
    this.tvLaunchCity = tvLaunchCity;
    this.tvLaunchTxt = tvLaunchTxt;
    this.tvMinute = tvMinute;
    this.tvNoDiscount = tvNoDiscount;
    this.tvSecond = tvSecond;
    this.tvTimeTxt = tvTimeTxt;
    this.tvUpdateTxt = tvUpdateTxt;
    this.tvUserText = tvUserText;
    this.tvWelcomeTxt = tvWelcomeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and is attached to nothing.
   */
  @NonNull
  public static ActivityCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root; attaching happens below with addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated root, such as the one from inflate, and returns a binding only if
   * all sixteen views exist beneath it.
   */
  @NonNull
  public static ActivityCountDownBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so after a break id names the view that failed. For
    // example, if llDays is found and llHours is not, the break leaves id = R.id.llHours and the
    // later fourteen views are never searched.
    missingId: {
      id = R.id.llDays;
      LinearLayout llDays = ViewBindings.findChildViewById(rootView, id);
      if (llDays == null) {
        break missingId;
      }

      id = R.id.llHours;
      LinearLayout llHours = ViewBindings.findChildViewById(rootView, id);
      if (llHours == null) {
        break missingId;
      }

      id = R.id.llMins;
      LinearLayout llMins = ViewBindings.findChildViewById(rootView, id);
      if (llMins == null) {
        break missingId;
      }

      id = R.id.llSec;
      LinearLayout llSec = ViewBindings.findChildViewById(rootView, id);
      if (llSec == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvLaunchCity;
      TextView tvLaunchCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchCity == null) {
        break missingId;
      }

      id = R.id.tvLaunchTxt;
      TextView tvLaunchTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchTxt == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvNoDiscount;
      TextView tvNoDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDiscount == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvTimeTxt;
      TextView tvTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTxt == null) {
        break missingId;
      }

      id = R.id.tvUpdateTxt;
      TextView tvUpdateTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTxt == null) {
        break missingId;
      }

      id = R.id.tvUserText;
      TextView tvUserText = ViewBindings.findChildViewById(rootView, id);
      if (tvUserText == null) {
        break missingId;
      }

      id = R.id.tvWelcomeTxt;
      TextView tvWelcomeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTxt == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type throws ClassCastException here,
      // after all children were found.
      return new ActivityCountDownBinding((LinearLayout) rootView, llDays, llHours, llMins, llSec,
          tvDays, tvDiscount, tvHour, tvLaunchCity, tvLaunchTxt, tvMinute, tvNoDiscount, tvSecond,
          tvTimeTxt, tvUpdateTxt, tvUserText, tvWelcomeTxt);
    }
    // Reached only through a break. getResourceName gives "package:type/entry", so a missing
    // tv_days reports "Missing required view with ID: com.obvalor:id/tv_days".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
