/*
 * Connects OrderOnlineDetailLocal's annotated fields to the views under a root view and sends
 * debounced basket clicks to openBasket. unbind clears the fields and the click listener, then
 * calls the parent binding.
 */
package com.obvalor.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class OrderOnlineDetailLocal_ViewBinding extends MenuRestaurant_ViewBinding {
  private OrderOnlineDetailLocal target;

  private View llBasketView;

  @UiThread
  public OrderOnlineDetailLocal_ViewBinding(OrderOnlineDetailLocal target) {
    // With no root given, the activity window's decor view is used.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderOnlineDetailLocal_ViewBinding(final OrderOnlineDetailLocal target, View source) {
    super(target, source);

    this.target = target;

    // tvTitle is optional and may stay null; every other view is required by id.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlLoader = Utils.findRequiredViewAsType(source, R.id.rlLoader, "field 'rlLoader'", RelativeLayout.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rlContainer, "field 'rlContainer'", RelativeLayout.class);
    // The basket view is kept in llBasketView so unbind can remove its click listener later.
    View view = Utils.findRequiredView(source, R.id.llBasket, "field 'llBasket' and method 'openBasket'");
    target.llBasket = Utils.castView(view, R.id.llBasket, "field 'llBasket'", LinearLayout.class);
    llBasketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBasket();
      }
    });
    target.tvItems = Utils.findRequiredViewAsType(source, R.id.tvItems, "field 'tvItems'", TextView.class);
    target.tvCart = Utils.findRequiredViewAsType(source, R.id.tvCart, "field 'tvCart'", TextView.class);
    target.ivBasket = Utils.findRequiredViewAsType(source, R.id.ivBasket, "field 'ivBasket'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderOnlineDetailLocal target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlLoader = null;
    target.rlContainer = null;
    target.llBasket = null;
    target.tvItems = null;
    target.tvCart = null;
    target.ivBasket = null;

    llBasketView.setOnClickListener(null);
    llBasketView = null;

    // The parent binding is released only after this class's own views.
    super.unbind();
  }
}
