/*
 * Binds views from a layout root onto fields of a RestaurantDetailActivity and routes taps on two
 * text views to its orderOnline and reserveTable methods, after the parent binding has done its
 * own wiring. The one-argument constructor uses the window's decor view as the root. unbind clears
 * the fields and listeners, then calls the parent's unbind, and works only once per instance.
 */
package com.obvalor.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class RestaurantDetailActivity_ViewBinding extends MenuRestaurant_ViewBinding {
  private RestaurantDetailActivity target;

  private View viewOrderOnline;

  private View viewBookTable;

  @UiThread
  public RestaurantDetailActivity_ViewBinding(RestaurantDetailActivity target) {
    // The decor view is the window's top view, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestaurantDetailActivity_ViewBinding(final RestaurantDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Optional lookup: tvTitle may end up null if the layout has no such id, while the required
    // lookups below throw instead.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlLoader = Utils.findRequiredViewAsType(source, R.id.rlLoader, "field 'rlLoader'", RelativeLayout.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rlContainer, "field 'rlContainer'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvOrderOnline, "field 'tvOrderOnline' and method 'orderOnline'");
    target.tvOrderOnline = Utils.castView(view, R.id.tvOrderOnline, "field 'tvOrderOnline'", TextView.class);
    // The found view is kept so unbind can remove its click listener later.
    viewOrderOnline = view;
    // Butter Knife's debouncing listener filters rapid repeat taps, so a double tap does not run
    // orderOnline twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderOnline();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBookTable, "field 'tvBookTable' and method 'reserveTable'");
    target.tvBookTable = Utils.castView(view, R.id.tvBookTable, "field 'tvBookTable'", TextView.class);
    viewBookTable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reserveTable();
      }
    });
    target.ivProgress = Utils.findRequiredViewAsType(source, R.id.ivProgress, "field 'ivProgress'", ImageView.class);
  }

  @Override
  public void unbind() {
    RestaurantDetailActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlLoader = null;
    target.rlContainer = null;
    target.tvOrderOnline = null;
    target.tvBookTable = null;
    target.ivProgress = null;

    viewOrderOnline.setOnClickListener(null);
    viewOrderOnline = null;
    viewBookTable.setOnClickListener(null);
    viewBookTable = null;

    // The parent's unbind runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
