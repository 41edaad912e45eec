/*
 * Binds three views in BookingConfirmationDialog's layout (share, the cross icon and home) to its
 * shareApp, close and goToHome methods through debounced listeners, after the base dialog binding
 * has run in the super constructor. unbind detaches the three listeners and then lets the base
 * binding clear its own part; a second call throws.
 */
package com.obvalor.Fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class BookingConfirmationDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  private BookingConfirmationDialog target;

  /**
   * Each view is kept only so unbind can remove its listener.
   */
  private View shareAppView;

  private View closeView;

  private View goToHomeView;

  @UiThread
  public BookingConfirmationDialog_ViewBinding(final BookingConfirmationDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llShare, "method 'shareApp'");
    shareAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCross, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.llHome, "method 'goToHome'");
    goToHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToHome();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    shareAppView.setOnClickListener(null);
    shareAppView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    goToHomeView.setOnClickListener(null);
    goToHomeView = null;

    // Runs last, so the base binding clears its fields after this class's listeners are gone.
    super.unbind();
  }
}
