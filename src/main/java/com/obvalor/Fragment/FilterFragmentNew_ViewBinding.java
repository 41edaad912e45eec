/*
 * Binds FilterFragmentNew's views by id and wires its back, clear and apply views to the
 * fragment's methods; binding throws if a required view is missing. Clicks go through
 * DebouncingOnClickListener, which drops rapid repeat taps. unbind nulls the fragment's view
 * fields, removes the three listeners, and then lets the parent binding release its own views.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class FilterFragmentNew_ViewBinding extends BaseFragment_ViewBinding {
  private FilterFragmentNew target;

  /**
   * Kept so that unbind can detach this view's click listener.
   */
  private View imgBackView;

  private View ivClearView;

  private View btnApplyView;

  @UiThread
  public FilterFragmentNew_ViewBinding(final FilterFragmentNew target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string names the field and the method, and appears in the exception message
    // if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'back'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlNoDataFound = Utils.findRequiredViewAsType(source, R.id.rlNoDataFound, "field 'rlNoDataFound'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'clearFilters'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearFilters();
      }
    });
    target.rvFilterTypeList = Utils.findRequiredViewAsType(source, R.id.rvFilterTypeList, "field 'rvFilterTypeList'", RecyclerView.class);
    target.rvFilterList = Utils.findRequiredViewAsType(source, R.id.rvFilterList, "field 'rvFilterList'", RecyclerView.class);
    // The apply view gets no field on the fragment, only a click handler.
    view = Utils.findRequiredView(source, R.id.btnApply, "method 'applyFilter'");
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyFilter();
      }
    });
  }

  @Override
  public void unbind() {
    FilterFragmentNew target = this.target;
    // Clearing target before anything else makes a second unbind call fail with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rlNoDataFound = null;
    target.ivClear = null;
    target.rvFilterTypeList = null;
    target.rvFilterList = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;

    // The parent binding is released after this class's own fields and listeners.
    super.unbind();
  }
}
