/*
 * Connects BookingDatePickerDialog's view fields and its click handler to views in the inflated
 * layout, and later undoes that connection. The constructor looks up each required id in the
 * source view, casts it to the field's type, and routes clicks on tvClose and tvDone through
 * debouncing listeners into onViewClicked. unbind then nulls the fields and detaches both
 * listeners, and it can only run once.
 */
package com.obvalor.Helper;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class BookingDatePickerDialog_ViewBinding implements Unbinder {
  private BookingDatePickerDialog target;

  private View tvCloseView;

  private View tvDoneView;

  @UiThread
  public BookingDatePickerDialog_ViewBinding(final BookingDatePickerDialog target, View source) {
    // The target is kept so that unbind can clear the fields of this same fragment.
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the message names the field and method, for
    // that error.
    view = Utils.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tvClose, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    // The debouncing listener filters rapid repeat clicks before onViewClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDone, "field 'tvDone' and method 'onViewClicked'");
    target.tvDone = Utils.castView(view, R.id.tvDone, "field 'tvDone'", TextView.class);
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.numberPicker = Utils.findRequiredViewAsType(source, R.id.numberPicker, "field 'numberPicker'", NumberPicker.class);
    target.llParentBasket = Utils.findRequiredViewAsType(source, R.id.llParentBasket, "field 'llParentBasket'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingDatePickerDialog target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.view = null;
    target.tvDone = null;
    target.linearLayout = null;
    target.numberPicker = null;
    target.llParentBasket = null;

    // Removing the listeners stops the views from holding on to the fragment through them.
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
  }
}
