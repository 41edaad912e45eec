package com.obvalor.Fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obvalor.R;

/**
 * Binds the list and the search bar of the shared list layout. The title and back button are
 * bound by the base binding first.
 */
public class ServiceDialog_ViewBinding extends BaseBottomSheetDialog_ViewBinding {
  private ServiceDialog target;

  @UiThread
  public ServiceDialog_ViewBinding(ServiceDialog target, View source) {
    super(target, source);

    this.target = target;

    target.cardRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_recycler_view, "field 'cardRecyclerView'", RecyclerView.class);
    target.clSearch = Utils.findRequiredViewAsType(source, R.id.clSearch, "field 'clSearch'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ServiceDialog target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardRecyclerView = null;
    target.clSearch = null;

    super.unbind();
  }
}
