/*
 * Attaches InformationFragmentNew's annotated fields and its three click handlers to the views of
 * an inflated layout, and detaches them on unbind. The constructor first hands the same target and
 * source to the parent binding, then looks up each required view and fails if any is missing. Each
 * clickable view is also kept in a private field so unbind can remove its listener. unbind clears
 * this class's references before delegating to the parent, and it may run only once.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class InformationFragmentNew_ViewBinding extends BaseFragment_ViewBinding {
  private InformationFragmentNew target;

  private View llContactView;

  private View llWebsiteView;

  private View llEmailView;

  /**
   * target is final so that the anonymous listeners below can call back into the fragment.
   */
  @UiThread
  public InformationFragmentNew_ViewBinding(final InformationFragmentNew target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDisc, "field 'tvDesc'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tvWebsite, "field 'tvWebsite'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.rvFacilities = Utils.findRequiredViewAsType(source, R.id.rvFacilities, "field 'rvFacilities'", RecyclerView.class);
    target.rvSocialLink = Utils.findRequiredViewAsType(source, R.id.rvSocialLink, "field 'rvSocialLink'", RecyclerView.class);
    target.rvTiming = Utils.findRequiredViewAsType(source, R.id.rvTiming, "field 'rvTiming'", RecyclerView.class);
    target.llFacilities = Utils.findRequiredViewAsType(source, R.id.llFacilities, "field 'llFacilities'", LinearLayout.class);
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.llDesc, "field 'llDesc'", LinearLayout.class);
    target.llSocial = Utils.findRequiredViewAsType(source, R.id.llSocial, "field 'llSocial'", LinearLayout.class);
    // llContact is both a field and a click target. The view is found once and then cast to
    // LinearLayout for the field, and taps run openDialer through a debouncing listener that drops
    // rapid repeats.
    view = Utils.findRequiredView(source, R.id.llContact, "field 'llContact' and method 'openDialer'");
    target.llContact = Utils.castView(view, R.id.llContact, "field 'llContact'", LinearLayout.class);
    llContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialer();
      }
    });
    view = Utils.findRequiredView(source, R.id.llWebsite, "field 'llWebsite' and method 'openWebsite'");
    target.llWebsite = Utils.castView(view, R.id.llWebsite, "field 'llWebsite'", LinearLayout.class);
    llWebsiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openWebsite();
      }
    });
    // llEmail has only a click handler and no field, so this view is kept solely in llEmailView
    // for unbind.
    view = Utils.findRequiredView(source, R.id.llEmail, "method 'openEmail'");
    llEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEmail();
      }
    });
  }

  @Override
  public void unbind() {
    InformationFragmentNew target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvWebsite = null;
    target.tvAddress = null;
    target.rvFacilities = null;
    target.rvSocialLink = null;
    target.rvTiming = null;
    target.llFacilities = null;
    target.llDesc = null;
    target.llSocial = null;
    target.llContact = null;
    target.llWebsite = null;

    // Listeners are removed so the kept views stop calling into the fragment after unbind.
    llContactView.setOnClickListener(null);
    llContactView = null;
    llWebsiteView.setOnClickListener(null);
    llWebsiteView = null;
    llEmailView.setOnClickListener(null);
    llEmailView = null;

    // The parent unbinds last, after this class has cleared its own references.
    super.unbind();
  }
}
