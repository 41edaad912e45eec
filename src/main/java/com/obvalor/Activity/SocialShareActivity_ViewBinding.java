/*
 * Looks up the image preview, title and social-icon list in the activity's layout, stores them in
 * SocialShareActivity's fields, and clears them again on unbind. No click handlers are attached
 * here, because the icon list gets its listener through the adapter in the activity.
 */
package com.obvalor.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obvalor.R;
import com.obvalor.Utilites.BaseActivity_ViewBinding;

public class SocialShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SocialShareActivity target;

  @UiThread
  public SocialShareActivity_ViewBinding(SocialShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialShareActivity_ViewBinding(SocialShareActivity target, View source) {
    super(target, source);

    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvSocialList, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SocialShareActivity target = this.target;
    // Fails on a second call, since the first call sets target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvTitle = null;
    target.recyclerView = null;

    super.unbind();
  }
}
