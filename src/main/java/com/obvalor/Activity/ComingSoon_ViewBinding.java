/*
 * Finds ComingSoon's logo, text and root layout views and stores them in the activity's fields;
 * unbind clears them again, once. No click listeners are attached, so there is nothing else to
 * detach.
 */
package com.obvalor.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obvalor.R;
import com.obvalor.Utilites.BaseActivity_ViewBinding;

public class ComingSoon_ViewBinding extends BaseActivity_ViewBinding {
  private ComingSoon target;

  @UiThread
  public ComingSoon_ViewBinding(ComingSoon target) {
    // Binds against the decor view, so ComingSoon must call setContentView before binding, which
    // its onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComingSoon_ViewBinding(ComingSoon target, View source) {
    super(target, source);

    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvComingSoonTxt = Utils.findRequiredViewAsType(source, R.id.tvComingSoonTxt, "field 'tvComingSoonTxt'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rlLayout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ComingSoon target = this.target;
    // Throws on a second unbind because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvComingSoonTxt = null;
    target.rlLayout = null;

    super.unbind();
  }
}
