/*
 * Looks up the order-tracking screen's views by id in a source view and stores each one in a field
 * of TrackOrderActivity. The lookups throw if any id is missing or has the wrong type, so the
 * layout must already be inflated. The back arrow and the direction card get click listeners that
 * call the activity's backPress and gotoNavigateMap. unbind clears every field and both listeners,
 * and it can run only once per binding.
 */
package com.obvalor.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obvalor.R;
import com.obvalor.Utilites.BaseActivity_ViewBinding;

/**
 * Binds the order-tracking screen: the step rows, icons and connector lines, the app bar, the map
 * card and the loader. The back arrow finishes the screen and the direction card opens the route in
 * an outside maps view.
 */
public class TrackOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared first in unbind. A null value here is how unbind tells that
   * the bindings are already gone.
   */
  private TrackOrderActivity target;

  /**
   * These two fields keep the clickable views. unbind nulls the activity's own fields before it
   * removes listeners, so only these references can still reach the views.
   */
  private View viewImgBack;

  private View viewCardDirection;

  @UiThread
  public TrackOrderActivity_ViewBinding(TrackOrderActivity target) {
    // Searches the whole window from its decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrackOrderActivity_ViewBinding(final TrackOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The quoted text only labels the error. If R.id.rl_confirm is absent or is not a
    // RelativeLayout, the library throws with that field name in its message, and binding stops at
    // that point.
    target.rlConfirm = Utils.findRequiredViewAsType(source, R.id.rl_confirm, "field 'rlConfirm'", RelativeLayout.class);
    target.rlProcess = Utils.findRequiredViewAsType(source, R.id.rl_process, "field 'rlProcess'", RelativeLayout.class);
    target.rlReady = Utils.findRequiredViewAsType(source, R.id.rl_ready, "field 'rlReady'", RelativeLayout.class);
    target.rlPlace = Utils.findRequiredViewAsType(source, R.id.rl_place, "field 'rlPlace'", RelativeLayout.class);
    target.rlCollect = Utils.findRequiredViewAsType(source, R.id.rl_collect, "field 'rlCollect'", RelativeLayout.class);
    target.rlCancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
    target.stepIcon1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'stepIcon1'", ImageView.class);
    target.stepIcon2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'stepIcon2'", ImageView.class);
    target.stepIcon3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'stepIcon3'", ImageView.class);
    target.stepIcon4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'stepIcon4'", ImageView.class);
    target.stepIcon5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'stepIcon5'", ImageView.class);
    target.stepIcon6 = Utils.findRequiredViewAsType(source, R.id.iv6, "field 'stepIcon6'", ImageView.class);
    target.frameStep1 = Utils.findRequiredViewAsType(source, R.id.f1, "field 'frameStep1'", FrameLayout.class);
    target.frameStep2 = Utils.findRequiredViewAsType(source, R.id.f2, "field 'frameStep2'", FrameLayout.class);
    target.frameStep5 = Utils.findRequiredViewAsType(source, R.id.f5, "field 'frameStep5'", FrameLayout.class);
    target.stepTitle7 = Utils.findRequiredViewAsType(source, R.id.t7, "field 'stepTitle7'", TextView.class);
    target.stepTitle8 = Utils.findRequiredViewAsType(source, R.id.t8, "field 'stepTitle8'", TextView.class);
    target.stepTitle9 = Utils.findRequiredViewAsType(source, R.id.t9, "field 'stepTitle9'", TextView.class);
    target.stepTitle10 = Utils.findRequiredViewAsType(source, R.id.t10, "field 'stepTitle10'", TextView.class);
    target.cancelTitle11 = Utils.findRequiredViewAsType(source, R.id.t11, "field 'cancelTitle11'", TextView.class);
    target.cancelTitle12 = Utils.findRequiredViewAsType(source, R.id.t12, "field 'cancelTitle12'", TextView.class);
    // One lookup serves three uses: the typed field, the listener below and viewImgBack. castView
    // checks the type again, so an arrow that is not an ImageView fails here.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'backPress'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // DebouncingOnClickListener ignores further clicks until its reset, posted to the main thread,
    // has run. A quick double tap on the arrow therefore calls backPress only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPress();
      }
    });
    target.tvItems = Utils.findRequiredViewAsType(source, R.id.tvItems, "field 'tvItems'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlOrderReady = Utils.findRequiredViewAsType(source, R.id.rlOrderReady, "field 'rlOrderReady'", RelativeLayout.class);
    target.rlOrderConfirmed = Utils.findRequiredViewAsType(source, R.id.rlOrderConfirmed, "field 'rlOrderConfirmed'", RelativeLayout.class);
    target.rlOrderProcessed = Utils.findRequiredViewAsType(source, R.id.rlOrderProcessed, "field 'rlOrderProcessed'", RelativeLayout.class);
    target.rlOrderCancel = Utils.findRequiredViewAsType(source, R.id.rlOrderCancel, "field 'rlOrderCancel'", RelativeLayout.class);
    target.rlOrderCollected = Utils.findRequiredViewAsType(source, R.id.rlOrderCollected, "field 'rlOrderCollected'", RelativeLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // The connector lines are bound as plain View with no cast, so any view type under ids v1 to
    // v4 is accepted.
    target.stepLine1 = Utils.findRequiredView(source, R.id.v1, "field 'stepLine1'");
    target.stepLine2 = Utils.findRequiredView(source, R.id.v2, "field 'stepLine2'");
    target.stepLine3 = Utils.findRequiredView(source, R.id.v3, "field 'stepLine3'");
    target.stepLine4 = Utils.findRequiredView(source, R.id.v4, "field 'stepLine4'");
    target.layoutAppBar = Utils.findRequiredViewAsType(source, R.id.layoutAppBar, "field 'layoutAppBar'", RelativeLayout.class);
    target.llDetails = Utils.findRequiredViewAsType(source, R.id.llDetails, "field 'llDetails'", LinearLayout.class);
    target.llMap = Utils.findRequiredViewAsType(source, R.id.llMap, "field 'llMap'", RelativeLayout.class);
    // Works like the back arrow. The card is typed as CardView, and a tap on it runs
    // gotoNavigateMap once per debounce window.
    view = Utils.findRequiredView(source, R.id.cardDirection, "field 'cardDirection' and method 'gotoNavigateMap'");
    target.cardDirection = Utils.castView(view, R.id.cardDirection, "field 'cardDirection'", CardView.class);
    viewCardDirection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoNavigateMap();
      }
    });
    target.tvNoDataFound = Utils.findRequiredViewAsType(source, R.id.tvNoDataFound, "field 'tvNoDataFound'", TextView.class);
    target.rlEstimateTime = Utils.findRequiredViewAsType(source, R.id.rlEstimateTime, "field 'rlEstimateTime'", RelativeLayout.class);
    target.tvEstimateTime = Utils.findRequiredViewAsType(source, R.id.tvEstimateTime, "field 'tvEstimateTime'", TextView.class);
    target.tvEstimateDateTime = Utils.findRequiredViewAsType(source, R.id.tvEstimateDateTime, "field 'tvEstimateDateTime'", TextView.class);
    target.rlLoader = Utils.findRequiredViewAsType(source, R.id.rlLoader, "field 'rlLoader'", RelativeLayout.class);
    target.ivProgress = Utils.findRequiredViewAsType(source, R.id.ivProgress, "field 'ivProgress'", ImageView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
  }

  @Override
  public void unbind() {
    TrackOrderActivity target = this.target;
    // A second unbind, or one after a failed constructor that never set target, ends here with an
    // exception rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so an exception thrown further down still leaves this binding
    // marked as unbound.
    this.target = null;

    // After unbind every one of these fields is null on the activity, so code that runs later and
    // touches them gets a NullPointerException, not a stale view.
    target.rlConfirm = null;
    target.rlProcess = null;
    target.rlReady = null;
    target.rlPlace = null;
    target.rlCollect = null;
    target.rlCancel = null;
    target.stepIcon1 = null;
    target.stepIcon2 = null;
    target.stepIcon3 = null;
    target.stepIcon4 = null;
    target.stepIcon5 = null;
    target.stepIcon6 = null;
    target.frameStep1 = null;
    target.frameStep2 = null;
    target.frameStep5 = null;
    target.stepTitle7 = null;
    target.stepTitle8 = null;
    target.stepTitle9 = null;
    target.stepTitle10 = null;
    target.cancelTitle11 = null;
    target.cancelTitle12 = null;
    target.imgBack = null;
    target.tvItems = null;
    target.tvTitle = null;
    target.rlOrderReady = null;
    target.rlOrderConfirmed = null;
    target.rlOrderProcessed = null;
    target.rlOrderCancel = null;
    target.rlOrderCollected = null;
    target.appBarLayout = null;
    target.stepLine1 = null;
    target.stepLine2 = null;
    target.stepLine3 = null;
    target.stepLine4 = null;
    target.layoutAppBar = null;
    target.llDetails = null;
    target.llMap = null;
    target.cardDirection = null;
    target.tvNoDataFound = null;
    target.rlEstimateTime = null;
    target.tvEstimateTime = null;
    target.tvEstimateDateTime = null;
    target.rlLoader = null;
    target.ivProgress = null;
    target.collapsingToolbar = null;

    // Listeners are removed through the kept views because target.imgBack and target.cardDirection
    // are already null at this point.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewCardDirection.setOnClickListener(null);
    viewCardDirection = null;

    // The base class unbinds last, after this class has finished clearing its own fields and
    // listeners.
    super.unbind();
  }
}
