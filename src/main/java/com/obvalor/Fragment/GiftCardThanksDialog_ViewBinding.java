/*
 * Binds the continue label of GiftCardThanksDialog, routes its clicks to viewGiftCards, and
 * detaches both in unbind. One view serves as both the field and the click target, so it is looked
 * up once and then cast to TextView.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class GiftCardThanksDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  private GiftCardThanksDialog target;

  private View tvContinueView;

  @UiThread
  public GiftCardThanksDialog_ViewBinding(final GiftCardThanksDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvContinue, "field 'tvContinue' and method 'viewGiftCards'");
    target.tvContinue = Utils.castView(view, R.id.tvContinue, "field 'tvContinue'", TextView.class);
    tvContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewGiftCards();
      }
    });
  }

  @Override
  public void unbind() {
    GiftCardThanksDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContinue = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the released dialog.
    tvContinueView.setOnClickListener(null);
    tvContinueView = null;

    super.unbind();
  }
}
