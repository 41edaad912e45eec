/*
 * Binds the cart badge image of HomeFragmentOld on construction and clears it in unbind, which
 * throws if called twice. The lookup requires the view with that id to be a CircleImageView.
 */
package com.obvalor.Fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obvalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeFragmentOld_ViewBinding extends BaseFragment_ViewBinding {
  private HomeFragmentOld target;

  @UiThread
  public HomeFragmentOld_ViewBinding(HomeFragmentOld target, View source) {
    super(target, source);

    this.target = target;

    target.ivCartNotification = Utils.findRequiredViewAsType(source, R.id.ivCartNotification, "field 'ivCartNotification'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    HomeFragmentOld target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCartNotification = null;

    super.unbind();
  }
}
