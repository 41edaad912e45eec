/*
 * Looks up the two gallery views in the inflated layout and stores them on the fragment, after the
 * base class has bound its own fields. unbind reverses this, clears the subclass fields before the
 * base ones, and may run only once.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obvalor.R;

public class GalleryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private GalleryFragment target;

  @UiThread
  public GalleryFragment_ViewBinding(GalleryFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlNoDataFound = Utils.findRequiredViewAsType(source, R.id.rlNoDataFound, "field 'rlNoDataFound'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GalleryFragment target = this.target;
    // Nulling this.target first makes a second unbind fail here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rlNoDataFound = null;

    super.unbind();
  }
}
