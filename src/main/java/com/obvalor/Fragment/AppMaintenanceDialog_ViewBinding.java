/*
 * Binds AppMaintenanceDialog's message text view and sends debounced taps on the cancel icon to
 * close. unbind clears the field and the listener once, then calls the base unbind.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AppMaintenanceDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  private AppMaintenanceDialog target;

  private View ivCancelView;

  @UiThread
  public AppMaintenanceDialog_ViewBinding(final AppMaintenanceDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    // The cancel icon has no field on the dialog, so it is kept here only so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.ivCancel, "method 'close'");
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    AppMaintenanceDialog target = this.target;
    // A second call fails here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;

    ivCancelView.setOnClickListener(null);
    ivCancelView = null;

    super.unbind();
  }
}
