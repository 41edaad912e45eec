/*
 * Connects CountDownActivity's views and click handlers to a view tree. The constructor looks up
 * six TextViews by id, assigns them to the activity's fields and attaches debounced listeners that
 * call noDiscount and wantDiscount. unbind reverses this by nulling the fields and detaching both
 * listeners before the base class unbinds, and it may run only once.
 */
package com.obvalor.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;
import com.obvalor.Utilites.BaseActivity_ViewBinding;

public class CountDownActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CountDownActivity target;

  private View noDiscountView;

  private View discountView;

  @UiThread
  public CountDownActivity_ViewBinding(CountDownActivity target) {
    // Searches from the window's decor view, so the layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountDownActivity_ViewBinding(final CountDownActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description names the field in that error.
    target.tvUserText = Utils.findRequiredViewAsType(source, R.id.tvUserText, "field 'tvUserText'", TextView.class);
    target.tvLaunchCity = Utils.findRequiredViewAsType(source, R.id.tvLaunchCity, "field 'tvLaunchCity'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvNoDiscount, "method 'noDiscount'");
    noDiscountView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // sends one notify request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noDiscount();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDiscount, "method 'wantDiscount'");
    discountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wantDiscount();
      }
    });
  }

  @Override
  public void unbind() {
    CountDownActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserText = null;
    target.tvLaunchCity = null;
    target.tvDays = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;

    // Detaching the listeners drops their references to the activity.
    noDiscountView.setOnClickListener(null);
    noDiscountView = null;
    discountView.setOnClickListener(null);
    discountView = null;

    super.unbind();
  }
}
