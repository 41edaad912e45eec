/*
 * Fills the three view fields of a contact-list row holder and empties them again. The constructor
 * finds each view in the row by its resource id and casts it to the field's type, failing at once
 * if one is missing. unbind() works only once per binding: it forgets the holder first, so a
 * second call throws.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterContactList$Holder_ViewBinding implements Unbinder {
  private AdapterContactList.Holder target;

  @UiThread
  public AdapterContactList$Holder_ViewBinding(AdapterContactList.Holder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.ivUserImg, "field 'ivUserImg'", ImageView.class);
    target.btnInvite = Utils.findRequiredViewAsType(source, R.id.btnInvite, "field 'btnInvite'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterContactList.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivUserImg = null;
    target.btnInvite = null;
  }
}
