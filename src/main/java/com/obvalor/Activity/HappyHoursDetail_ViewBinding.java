/*
 * Links HappyHoursDetail's annotated fields to the views in the given layout root and sends
 * filter-icon taps to openFilterDialog. Base views are bound by the superclass constructor, and
 * unbind releases everything in reverse.
 */
package com.obvalor.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;
import com.obvalor.Utilites.BaseActivity_ViewBinding;

public class HappyHoursDetail_ViewBinding extends BaseActivity_ViewBinding {
  private HappyHoursDetail target;

  private View ivFilterView;

  @UiThread
  public HappyHoursDetail_ViewBinding(HappyHoursDetail target) {
    // Uses the activity window's decor view as the root, so the content layout must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HappyHoursDetail_ViewBinding(final HappyHoursDetail target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    // The filter icon is looked up once and used both as the field and as the click target; its
    // view is kept so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.ivFilter, "field 'ivFilter' and method 'openFilterDialog'");
    target.ivFilter = Utils.castView(view, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    ivFilterView = view;
    // The debouncing listener drops taps that come too close after one another, so
    // openFilterDialog is not run twice by a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFilterDialog();
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.rlNoDataFound = Utils.findRequiredViewAsType(source, R.id.rlNoDataFound, "field 'rlNoDataFound'", RelativeLayout.class);
    target.rvDays = Utils.findRequiredViewAsType(source, R.id.rvDays, "field 'rvDays'", RecyclerView.class);
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rvMenu, "field 'rvMenu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HappyHoursDetail target = this.target;
    // A second unbind fails loudly here rather than silently clearing fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.ivFilter = null;
    target.ivSearch = null;
    target.rlNoDataFound = null;
    target.rvDays = null;
    target.rvMenu = null;

    ivFilterView.setOnClickListener(null);
    ivFilterView = null;

    // The superclass unbinds the base views last, after this class's own fields and listener are
    // cleared.
    super.unbind();
  }
}
