/*
 * Finds the name label, nested list and spinner of a sub-menu row by id in the row's view and
 * stores them in the holder's fields, and unbind later clears those fields. The constructor must
 * run before unbind, and unbind succeeds only once.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterSubMenu$ViewHolder_ViewBinding implements Unbinder {
  private AdapterSubMenu.ViewHolder target;

  @UiThread
  public AdapterSubMenu$ViewHolder_ViewBinding(AdapterSubMenu.ViewHolder target, View source) {
    this.target = target;

    // If a view with this id is missing or is of another type, the lookup fails while the row is
    // being built, and the error message names the field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterSubMenu.ViewHolder target = this.target;
    // A second call finds the target already cleared and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.recycler = null;
    target.spinner = null;
  }
}
