/*
 * Binds CheckInWelcome's seven view fields from its layout and routes clicks on four views to the
 * activity: three of them to letsOrder and one to back. The views with listeners are held in
 * private fields so unbind can detach them. unbind then clears the activity's fields and finishes
 * with the base binding. Lookups throw when an id is missing or a view has the wrong class, so the
 * layout must contain every listed id.
 */
package com.obvalor.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;
import com.obvalor.Utilites.BaseActivity_ViewBinding;

public class CheckInWelcome_ViewBinding extends BaseActivity_ViewBinding {
  private CheckInWelcome target;

  private View ivLetsOrderClick;

  private View tvLetsOrderClick;

  private View viewLetsOrderClick;

  private View imgBackClick;

  @UiThread
  public CheckInWelcome_ViewBinding(CheckInWelcome target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInWelcome_ViewBinding(final CheckInWelcome target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvRequestMsg = Utils.findRequiredViewAsType(source, R.id.tvRequestMsg, "field 'tvRequestMsg'", TextView.class);
    target.tvTableNo = Utils.findRequiredViewAsType(source, R.id.tvTableNo, "field 'tvTableNo'", TextView.class);
    target.tvRestName = Utils.findRequiredViewAsType(source, R.id.tvRestName, "field 'tvRestName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.cvImage = Utils.findRequiredViewAsType(source, R.id.cvImage, "field 'cvImage'", CardView.class);
    target.clLetsOrder = Utils.findRequiredViewAsType(source, R.id.clLetsOrder, "field 'clLetsOrder'", ConstraintLayout.class);
    // ivLetsOrder, tvLetsOrder and viewLetsOrder get separate debounced listeners that all call
    // letsOrder, so tapping the icon, the text or the backing view does the same thing.
    view = Utils.findRequiredView(source, R.id.ivLetsOrder, "method 'letsOrder'");
    ivLetsOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.letsOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLetsOrder, "method 'letsOrder'");
    tvLetsOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.letsOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewLetsOrder, "method 'letsOrder'");
    viewLetsOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.letsOrder();
      }
    });
    // imgBack routes to back, the same path the system back key takes through onBackPressed.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'back'");
    imgBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    CheckInWelcome target = this.target;
    // A second unbind throws here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRequestMsg = null;
    target.tvTableNo = null;
    target.tvRestName = null;
    target.tvUserName = null;
    target.imageView = null;
    target.cvImage = null;
    target.clLetsOrder = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // listeners.
    ivLetsOrderClick.setOnClickListener(null);
    ivLetsOrderClick = null;
    tvLetsOrderClick.setOnClickListener(null);
    tvLetsOrderClick = null;
    viewLetsOrderClick.setOnClickListener(null);
    viewLetsOrderClick = null;
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;

    super.unbind();
  }
}
