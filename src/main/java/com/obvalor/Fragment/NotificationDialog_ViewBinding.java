/*
 * Binds the notification dialog's list, refresh layout, two containers, title text and back image
 * from the inflated layout into the dialog's fields, and makes a click on the back image call the
 * dialog's close method through a debouncing listener. The constructor runs the parent binding
 * first, and unbind undoes this binding's own work before calling the parent's unbind last. Unbind
 * may run only once, because it clears the stored target and throws if it finds it already
 * cleared.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class NotificationDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  private NotificationDialog target;

  /**
   * Holds the back image separately so unbind can still detach its click listener after the
   * dialog's imgBack field has been set to null.
   */
  private View imgBackView;

  @UiThread
  public NotificationDialog_ViewBinding(final NotificationDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvNotify = Utils.findRequiredViewAsType(source, R.id.rv_notify, "field 'rvNotify'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.rlNotify = Utils.findRequiredViewAsType(source, R.id.rlNotify, "field 'rlNotify'", RelativeLayout.class);
    target.rlNoDataFound = Utils.findRequiredViewAsType(source, R.id.rlNoDataFound, "field 'rlNoDataFound'", RelativeLayout.class);
    // One lookup serves both the imgBack field and the click listener; the description string
    // names both, so the error for a missing view says which uses need it.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'close'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationDialog target = this.target;
    // A second unbind lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNotify = null;
    target.swipeRefresh = null;
    target.rlNotify = null;
    target.rlNoDataFound = null;
    target.imgBack = null;
    target.tvTitle = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;

    super.unbind();
  }
}
