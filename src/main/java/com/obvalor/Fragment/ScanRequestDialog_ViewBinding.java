/*
 * Connects ScanRequestDialog's annotated fields to the views in its layout and wires three buttons
 * to the dialog's methods. The close icon calls close, the reject button calls rejectRequest, and
 * the accept button calls acceptRequest. Each clickable view is kept in its own field so unbind
 * can remove its listener. unbind nulls the target's fields and detaches all three listeners
 * before the superclass cleans up.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class ScanRequestDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  private ScanRequestDialog target;

  /**
   * view7f0a0366, view7f0a0154 and view7f0a0147 hold the close, reject and accept views, in that
   * order, for unbind.
   */
  private View view7f0a0366;

  private View view7f0a0154;

  private View view7f0a0147;

  @UiThread
  public ScanRequestDialog_ViewBinding(final ScanRequestDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view7f0a0366 = view;
    // Debounced, so a quick second tap is ignored until the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // These text views are required but get no listeners, so unbind has no view field for them.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnReject, "field 'btnReject' and method 'rejectRequest'");
    target.btnReject = Utils.castView(view, R.id.btnReject, "field 'btnReject'", Button.class);
    view7f0a0154 = view;
    // A debounced click keeps a double tap from sending two reject confirmations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rejectRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAccept, "field 'btnAccept' and method 'acceptRequest'");
    target.btnAccept = Utils.castView(view, R.id.btnAccept, "field 'btnAccept'", Button.class);
    view7f0a0147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptRequest();
      }
    });
  }

  @Override
  public void unbind() {
    ScanRequestDialog target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvUserName = null;
    target.tvDesc = null;
    target.btnReject = null;
    target.btnAccept = null;

    view7f0a0366.setOnClickListener(null);
    view7f0a0366 = null;
    view7f0a0154.setOnClickListener(null);
    view7f0a0154 = null;
    view7f0a0147.setOnClickListener(null);
    view7f0a0147 = null;

    super.unbind();
  }
}
