/*
 * Connects the section header row's title text and parent layout to
 * AdapterMenuSectionNew.SectionHolder when the holder is built, and nulls both fields on unbind,
 * which throws if called a second time.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterMenuSectionNew$SectionHolder_ViewBinding implements Unbinder {
  private AdapterMenuSectionNew.SectionHolder target;

  @UiThread
  public AdapterMenuSectionNew$SectionHolder_ViewBinding(AdapterMenuSectionNew.SectionHolder target,
      View source) {
    this.target = target;

    // Throws if the header layout lacks either id or holds a view of another type.
    target.tvSectionName = Utils.findRequiredViewAsType(source, R.id.tvSectionName, "field 'tvSectionName'", TextView.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layoutParent, "field 'layoutParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterMenuSectionNew.SectionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSectionName = null;
    target.layoutParent = null;
  }
}
