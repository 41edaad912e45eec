/*
 * Looks up the two text views of a place row inside the given root view and stores them on the
 * holder, and unbind clears them again. The binding holds its target until unbind, which can
 * succeed only once; a second call throws IllegalStateException.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterSearchPlace$Holder_ViewBinding implements Unbinder {
  private AdapterSearchPlace.Holder target;

  @UiThread
  public AdapterSearchPlace$Holder_ViewBinding(AdapterSearchPlace.Holder target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is absent from the layout or
    // the view is not a TextView.
    target.tvPlaceName = Utils.findRequiredViewAsType(source, R.id.tvPlaceName, "field 'tvPlaceName'", TextView.class);
    target.tvPlaceAddress = Utils.findRequiredViewAsType(source, R.id.tvPlaceAddress, "field 'tvPlaceAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterSearchPlace.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields makes any later unbind fail the check above.
    this.target = null;

    target.tvPlaceName = null;
    target.tvPlaceAddress = null;
  }
}
