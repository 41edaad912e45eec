/*
 * Binds the favourites screen's list, empty-state text and swipe-refresh layout into
 * FavoriteFragment's fields after the base fragment binding has run. The unbind method nulls those
 * fields and then calls the base unbind.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.obvalor.R;

public class FavoriteFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FavoriteFragment target;

  @UiThread
  public FavoriteFragment_ViewBinding(FavoriteFragment target, View source) {
    super(target, source);

    this.target = target;

    // The fragment field rvFav comes from the id rv_fav; if any of the three ids is missing,
    // building the binding throws.
    target.rvFav = Utils.findRequiredViewAsType(source, R.id.rv_fav, "field 'rvFav'", RecyclerView.class);
    target.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.tvNoHistory, "field 'tvNoHistory'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null.
    FavoriteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFav = null;
    target.tvNoHistory = null;
    target.swipeRefresh = null;

    super.unbind();
  }
}
