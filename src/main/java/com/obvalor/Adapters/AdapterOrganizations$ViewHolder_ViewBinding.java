/*
 * Wires each view of an organization row, found by its resource id in the inflated row, into the
 * matching field of AdapterOrganizations.ViewHolder, and clears those fields again on unbind.
 * ButterKnife.bind in the holder's constructor finds this class by name and calls its constructor,
 * so the ids here must stay in step with the @BindView annotations on the holder. The binding
 * keeps the holder in target until unbind, which can run only once.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvalor.R;

public class AdapterOrganizations$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null so that a second call can be detected.
   */
  private AdapterOrganizations.ViewHolder target;

  @UiThread
  public AdapterOrganizations$ViewHolder_ViewBinding(AdapterOrganizations.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is not of the
    // given class; the quoted text names the field in that error.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
    target.ivLoc = Utils.findRequiredViewAsType(source, R.id.ivLoc, "field 'ivLoc'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // The layout id is spelled tvCausess while the field is tvCauses; both spellings must match
    // the holder's annotation.
    target.tvCauses = Utils.findRequiredViewAsType(source, R.id.tvCausess, "field 'tvCauses'", TextView.class);
    target.ivCause = Utils.findRequiredViewAsType(source, R.id.ivCause, "field 'ivCause'", ImageView.class);
    target.tvCausesVal = Utils.findRequiredViewAsType(source, R.id.tvCausesVal, "field 'tvCausesVal'", TextView.class);
    target.tvTotalDonate = Utils.findRequiredViewAsType(source, R.id.tvTotalDonate, "field 'tvTotalDonate'", TextView.class);
    target.tvTotalDonateAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalDonateAmount, "field 'tvTotalDonateAmount'", TextView.class);
    target.rlCard = Utils.findRequiredViewAsType(source, R.id.rlCard, "field 'rlCard'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterOrganizations.ViewHolder target = this.target;
    // A second unbind stops here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvName = null;
    target.ivLike = null;
    target.ivLoc = null;
    target.tvAddress = null;
    target.tvCauses = null;
    target.ivCause = null;
    target.tvCausesVal = null;
    target.tvTotalDonate = null;
    target.tvTotalDonateAmount = null;
    target.rlCard = null;
  }
}
