/*
 * Connects OrganizationFilter to its inflated layout. The constructor looks up each required view
 * by id, casts it to the field's type, stores it on the fragment and hooks the back icon to
 * close(). unbind reverses this, nulling each field and the listener before letting the base
 * binding clear its own part. The fragment obtains an instance through ButterKnife.bind in
 * onCreateView and releases it through the Unbinder in onDestroyView.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class OrganizationFilter_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private OrganizationFilter target;

  /**
   * Held so unbind can remove the click listener it set.
   */
  private View imgBackView;

  @UiThread
  public OrganizationFilter_ViewBinding(final OrganizationFilter target, View source) {
    // Base-class bindings are made before this class's own.
    super(target, source);

    this.target = target;

    View view;
    // A missing id, or a view of the wrong type, raises an error whose text includes the
    // description string, so the layout must contain every one of these ids.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'close'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a burst of
    // taps calls close() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.ivBasket = Utils.findRequiredViewAsType(source, R.id.ivBasket, "field 'ivBasket'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
    target.layoutAppBar = Utils.findRequiredViewAsType(source, R.id.layoutAppBar, "field 'layoutAppBar'", RelativeLayout.class);
    target.tvSelectLocation = Utils.findRequiredViewAsType(source, R.id.tvSelectLocation, "field 'tvSelectLocation'", TextView.class);
    target.tvSelectCause = Utils.findRequiredViewAsType(source, R.id.tvSelectCause, "field 'tvSelectCause'", TextView.class);
    target.rvCauses = Utils.findRequiredViewAsType(source, R.id.rvCauses, "field 'rvCauses'", RecyclerView.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
    target.tvSelectCountry = Utils.findRequiredViewAsType(source, R.id.tvSelectCountry, "field 'tvSelectCountry'", TextView.class);
    target.ivCountry = Utils.findRequiredViewAsType(source, R.id.ivCountry, "field 'ivCountry'", ImageView.class);
    target.tvSelectState = Utils.findRequiredViewAsType(source, R.id.tvSelectState, "field 'tvSelectState'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.ivState, "field 'ivState'", ImageView.class);
    target.tvSelectCity = Utils.findRequiredViewAsType(source, R.id.tvSelectCity, "field 'tvSelectCity'", TextView.class);
    target.ivCity = Utils.findRequiredViewAsType(source, R.id.ivCity, "field 'ivCity'", ImageView.class);
    target.groupState = Utils.findRequiredViewAsType(source, R.id.groupState, "field 'groupState'", Group.class);
    target.groupCity = Utils.findRequiredViewAsType(source, R.id.groupCity, "field 'groupCity'", Group.class);
    target.constraintLayout4 = Utils.findRequiredViewAsType(source, R.id.constraintLayout4, "field 'constraintLayout4'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    OrganizationFilter target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.ivBasket = null;
    target.tvTitle = null;
    target.ivClear = null;
    target.layoutAppBar = null;
    target.tvSelectLocation = null;
    target.tvSelectCause = null;
    target.rvCauses = null;
    target.btnUpdate = null;
    target.tvSelectCountry = null;
    target.ivCountry = null;
    target.tvSelectState = null;
    target.ivState = null;
    target.tvSelectCity = null;
    target.ivCity = null;
    target.groupState = null;
    target.groupCity = null;
    target.constraintLayout4 = null;

    // Removing the listener drops the reference that the anonymous class holds to target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;

    // Base-class fields are cleared last, after this class's own.
    super.unbind();
  }
}
