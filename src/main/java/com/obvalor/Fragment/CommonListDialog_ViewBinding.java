/*
 * Connects a CommonListDialog to its inflated layout. The constructor looks up each required view
 * by id, stores it in the matching target field, and attaches click handlers that forward to clear
 * and closeDialog. The three clickable views are also kept here, so unbind can remove their
 * listeners, release every reference and leave the target's view fields null.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class CommonListDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value means the bindings were already
   * cleared.
   */
  private CommonListDialog target;

  private View imgClearView;

  private View closeSearchView;

  private View imgBackView;

  @UiThread
  public CommonListDialog_ViewBinding(CommonListDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, so a layout mismatch surfaces at bind time.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    View view;
    // One view serves both as the imgClear field and as the click source for clear. It is looked
    // up once and then cast.
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'clear'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    imgClearView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not run clear
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    target.rlNoDataFound = Utils.findRequiredViewAsType(source, R.id.rlNoDataFound, "field 'rlNoDataFound'", RelativeLayout.class);
    target.clSearch = Utils.findRequiredViewAsType(source, R.id.clSearch, "field 'clSearch'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.cardRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_recycler_view, "field 'cardRecyclerView'", RecyclerView.class);
    // tvCloseSearch and imgBack both route to closeDialog. Neither is stored on the target; they
    // are kept here only for unbind.
    view = Utils.findRequiredView(source, R.id.tvCloseSearch, "method 'closeDialog'");
    closeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'closeDialog'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonListDialog target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.imgClear = null;
    target.rlNoDataFound = null;
    target.clSearch = null;
    target.tvTitle = null;
    target.cardRecyclerView = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the dialog.
    imgClearView.setOnClickListener(null);
    imgClearView = null;
    closeSearchView.setOnClickListener(null);
    closeSearchView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
