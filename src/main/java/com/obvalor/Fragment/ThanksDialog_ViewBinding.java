/*
 * Fills ThanksDialog's message and done fields from the view and sends done clicks to done()
 * through a debouncing listener. The base binding runs first in the constructor and last in
 * unbind, which clears this class's fields and the click listener before handing off to the base.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class ThanksDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  private ThanksDialog target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View tvDoneView;

  @UiThread
  public ThanksDialog_ViewBinding(final ThanksDialog target, View source) {
    // The base binding fills the inherited views before this class fills its own.
    super(target, source);

    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    // One lookup serves both the tvDone field and the done click.
    view = Utils.findRequiredView(source, R.id.tvDone, "field 'tvDone' and method 'done'");
    target.tvDone = Utils.castView(view, R.id.tvDone, "field 'tvDone'", TextView.class);
    tvDoneView = view;
    // The debouncing listener ignores quick repeat taps, so a double tap does not start done()
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
  }

  @Override
  public void unbind() {
    ThanksDialog target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.tvDone = null;

    // Clearing the listener drops the button's reference to the listener, which captured the
    // dialog.
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;

    super.unbind();
  }
}
