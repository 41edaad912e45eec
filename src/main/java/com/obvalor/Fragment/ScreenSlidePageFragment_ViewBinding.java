/*
 * Assigns ScreenSlidePageFragment's single image view from the inflated layout. unbind nulls it
 * and then defers to the superclass.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obvalor.R;

public class ScreenSlidePageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ScreenSlidePageFragment target;

  @UiThread
  public ScreenSlidePageFragment_ViewBinding(ScreenSlidePageFragment target, View source) {
    super(target, source);

    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    ScreenSlidePageFragment target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;

    super.unbind();
  }
}
