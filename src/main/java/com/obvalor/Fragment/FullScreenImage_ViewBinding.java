/*
 * Binds FullScreenImage's image, close button and layout by id, and routes debounced taps on the
 * close view to its close method. Binding throws if any of these views is missing. unbind nulls
 * the three fields, removes the listener, and throws if it runs twice.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class FullScreenImage_ViewBinding extends BaseDialogFragment_ViewBinding {
  private FullScreenImage target;

  private View ivCancelView;

  @UiThread
  public FullScreenImage_ViewBinding(final FullScreenImage target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView'", ImageView.class);
    // The view id ivCancel maps to the field ivClose; the field and the click handler share this
    // one view.
    view = Utils.findRequiredView(source, R.id.ivCancel, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.ivCancel, "field 'ivClose'", ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.llLayout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FullScreenImage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a second unbind call throw.
    this.target = null;

    target.imageView = null;
    target.ivClose = null;
    target.llLayout = null;

    ivCancelView.setOnClickListener(null);
    ivCancelView = null;

    super.unbind();
  }
}
