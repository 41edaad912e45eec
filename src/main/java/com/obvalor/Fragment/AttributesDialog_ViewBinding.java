/*
 * Binds AttributesDialog's four view fields by id and wires the price, plus and minus buttons to
 * submit, plusQty and minusQty; unbind undoes both. Every lookup is required, so a layout missing
 * any of these ids makes construction fail at once. Click listeners are ButterKnife debouncing
 * listeners, which drop a repeated tap that arrives right after the first one.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AttributesDialog_ViewBinding implements Unbinder {
  private AttributesDialog target;

  private View btnTotalPriceView;

  private View ivPlusView;

  private View ivMinusView;

  @UiThread
  public AttributesDialog_ViewBinding(AttributesDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field if the id is absent or the view has
    // another type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.layoutAttribute = Utils.findRequiredViewAsType(source, R.id.layoutAttribute, "field 'layoutAttribute'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnTotalPrice, "field 'btnTotalPrice' and method 'submit'");
    target.btnTotalPrice = Utils.castView(view, R.id.btnTotalPrice, "field 'btnTotalPrice'", Button.class);
    // The clickable views are stored only here, because plus and minus have no field on the
    // target, and unbind needs them to clear their listeners.
    btnTotalPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tvQty, "field 'tvQty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivPlus, "method 'plusQty'");
    ivPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plusQty();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMinus, "method 'minusQty'");
    ivMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minusQty();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttributesDialog target = this.target;
    // A second unbind throws; target is cleared first, so the check catches any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.layoutAttribute = null;
    target.btnTotalPrice = null;
    target.tvQty = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbind.
    btnTotalPriceView.setOnClickListener(null);
    btnTotalPriceView = null;
    ivPlusView.setOnClickListener(null);
    ivPlusView = null;
    ivMinusView.setOnClickListener(null);
    ivMinusView = null;
  }
}
