/*
 * Binds the optional title and back image of BaseBottomSheetDialog. A layout without either view
 * still binds: the title stays null, and no back listener is set.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class BaseBottomSheetDialog_ViewBinding implements Unbinder {
  private BaseBottomSheetDialog target;

  private View imgBackView;

  @UiThread
  public BaseBottomSheetDialog_ViewBinding(BaseBottomSheetDialog target, View source) {
    this.target = target;

    // The optional lookup leaves the field null when the layout has no such id.
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view = source.findViewById(R.id.imgBack);
    if (view != null) {
      imgBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.dismiss();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseBottomSheetDialog target = this.target;
    // A second unbind throws because target was already cleared; the back listener is removed only
    // if it was set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    if (imgBackView != null) {
      imgBackView.setOnClickListener(null);
      imgBackView = null;
    }
  }
}
