/*
 * Wires an optional back image to BackPress on BaseDialogFragment; no fields are bound, and if the
 * layout has no such image, nothing is wired.
 */
package com.obvalor.Fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.obvalor.R;

public class BaseDialogFragment_ViewBinding implements Unbinder {
  private BaseDialogFragment target;

  private View imgBackView;

  @UiThread
  public BaseDialogFragment_ViewBinding(BaseDialogFragment target, View source) {
    this.target = target;

    View view = source.findViewById(R.id.imgBack);
    if (view != null) {
      imgBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.BackPress();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws, and the listener is cleared only if the image was found.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (imgBackView != null) {
      imgBackView.setOnClickListener(null);
      imgBackView = null;
    }
  }
}
