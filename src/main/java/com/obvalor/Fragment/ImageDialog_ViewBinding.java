/*
 * Connects ImageDialog's annotated view fields and its back-button handler to the views of an
 * inflated layout, and undoes that on unbind. The constructor looks up each view and fails if one
 * is missing. unbind may run only once.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bogdwellers.pinchtozoom.view.ImageViewPager;
import com.obvalor.R;

public class ImageDialog_ViewBinding implements Unbinder {
  private ImageDialog target;

  private View imgBackView;

  @UiThread
  public ImageDialog_ViewBinding(final ImageDialog imageDialog, View source) {
    this.target = imageDialog;

    View view;
    imageDialog.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ImageViewPager.class);
    imageDialog.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    imageDialog.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The back view is kept in imgBackView only so that unbind can remove its listener. The
    // debouncing listener drops rapid repeat taps before it calls close.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'close'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        imageDialog.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageDialog target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvNum = null;
    target.tvTitle = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
