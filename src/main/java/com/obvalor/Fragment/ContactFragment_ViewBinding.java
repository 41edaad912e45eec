/*
 * Binds ContactFragment's text views, social link list and row containers from the inflated
 * layout, after the super constructor has run the BaseFragment binding. unbind clears these fields
 * first and then hands off to the base unbind, so the two levels release in reverse order of
 * binding. No click handlers are attached here; ContactFragment wires its own in init.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obvalor.R;

public class ContactFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept apart from the base class's reference, so this level can detect a repeated unbind on its
   * own.
   */
  private ContactFragment target;

  @UiThread
  public ContactFragment_ViewBinding(ContactFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tvWebsite, "field 'tvWebsite'", TextView.class);
    target.tvFollowUs = Utils.findRequiredViewAsType(source, R.id.tvFollowUs, "field 'tvFollowUs'", TextView.class);
    // The field is named rvSocialList while the layout id is rvSocialLink.
    target.rvSocialList = Utils.findRequiredViewAsType(source, R.id.rvSocialLink, "field 'rvSocialList'", RecyclerView.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.llContact, "field 'llContact'", LinearLayout.class);
    target.llEmail = Utils.findRequiredViewAsType(source, R.id.llEmail, "field 'llEmail'", LinearLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
    target.llWebsite = Utils.findRequiredViewAsType(source, R.id.llWebsite, "field 'llWebsite'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContactFragment target = this.target;
    // Throws on a second unbind before the base class is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvEmail = null;
    target.tvAddress = null;
    target.tvWebsite = null;
    target.tvFollowUs = null;
    target.rvSocialList = null;
    target.llContact = null;
    target.llEmail = null;
    target.llAddress = null;
    target.llWebsite = null;

    // Called last, so the base bindings stay in place until this class's own fields are cleared.
    super.unbind();
  }
}
