/*
 * Finds the title, terms text and accept button in the inflated view and points the button at the
 * dialog's accept(). unbind() reverses this in order: this class's fields and listener first, then
 * the base binding's.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

/**
 * Binds the title and terms text and wires the accept button. The back button is bound by the
 * base binding first.
 */
public class TermsConditionDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  private TermsConditionDialog target;

  /**
   * Kept so unbind can remove the click listener, since no field on the dialog holds this view.
   */
  private View tvAcceptView;

  @UiThread
  public TermsConditionDialog_ViewBinding(final TermsConditionDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tvTerms, "field 'tvTerms'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAccept, "method 'accept'");
    tvAcceptView = view;
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap
    // calls accept() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accept();
      }
    });
  }

  @Override
  public void unbind() {
    TermsConditionDialog target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTerms = null;

    // Removing the listener drops the view's hold on the dialog through the anonymous class.
    tvAcceptView.setOnClickListener(null);
    tvAcceptView = null;

    super.unbind();
  }
}
