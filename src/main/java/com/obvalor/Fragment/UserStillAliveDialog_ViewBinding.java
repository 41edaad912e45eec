/*
 * Looks up the dialog's views by id, assigns them to its fields and routes taps on tvYes to
 * stillHere. unbind undoes each of these, then lets the base class release its own bindings.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class UserStillAliveDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  private UserStillAliveDialog target;

  private View tvYesView;

  @UiThread
  public UserStillAliveDialog_ViewBinding(final UserStillAliveDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a wrong view type throws, and the quoted text names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvYes, "method 'stillHere'");
    tvYesView = view;
    // The debouncing listener drops a tap that follows another too closely, so a double tap
    // dismisses once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stillHere();
      }
    });
  }

  @Override
  public void unbind() {
    UserStillAliveDialog target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;

    tvYesView.setOnClickListener(null);
    tvYesView = null;

    super.unbind();
  }
}
