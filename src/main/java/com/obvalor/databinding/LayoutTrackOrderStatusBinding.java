/*
 * Binds the views of the layout_track_order_status layout to typed, final fields so callers reach
 * each view without searching for ids again. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up every required id under the root in a fixed order, casts the
 * root to NestedScrollView and builds the instance through the private constructor. If any lookup
 * returns null, bind stops at that id and throws a NullPointerException naming it, so an instance
 * exists only with every field filled. The same root object is reachable both through getRoot and
 * the nestedScroll field.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

/**
 * Holds one view reference per required id of the layout; every field is final and set once from a
 * single bind call, so the references cannot be swapped after construction.
 */
public final class LayoutTrackOrderStatusBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout f1;

  @NonNull
  public final FrameLayout f2;

  @NonNull
  public final FrameLayout f3;

  @NonNull
  public final FrameLayout f4;

  @NonNull
  public final FrameLayout f5;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final LinearLayout llDetails;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child, so changes made through either reference affect one view.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final RelativeLayout rlEstimateTime;

  @NonNull
  public final RelativeLayout rlOrderCancel;

  @NonNull
  public final RelativeLayout rlOrderCollected;

  @NonNull
  public final RelativeLayout rlOrderConfirmed;

  @NonNull
  public final RelativeLayout rlOrderProcessed;

  @NonNull
  public final RelativeLayout rlOrderReady;

  @NonNull
  public final RelativeLayout rlPlace;

  @NonNull
  public final RelativeLayout rlProcess;

  @NonNull
  public final RelativeLayout rlReady;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t10;

  @NonNull
  public final TextView t11;

  @NonNull
  public final TextView t12;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView t7;

  @NonNull
  public final TextView t8;

  @NonNull
  public final TextView t9;

  @NonNull
  public final TextView tvEstimateDateTime;

  @NonNull
  public final TextView tvEstimateTime;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  /**
   * Private, so the only way to obtain an instance is bind, called directly or through inflate,
   * which passes a non-null view for every parameter; the constructor itself performs no checks.
   */
  private LayoutTrackOrderStatusBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout f1,
      @NonNull FrameLayout f2, @NonNull FrameLayout f3, @NonNull FrameLayout f4,
      @NonNull FrameLayout f5, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull ImageView iv6, @NonNull LinearLayout llDetails,
      @NonNull NestedScrollView nestedScroll, @NonNull RelativeLayout rlCancel,
      @NonNull RelativeLayout rlCollect, @NonNull RelativeLayout rlConfirm,
      @NonNull RelativeLayout rlEstimateTime, @NonNull RelativeLayout rlOrderCancel,
      @NonNull RelativeLayout rlOrderCollected, @NonNull RelativeLayout rlOrderConfirmed,
      @NonNull RelativeLayout rlOrderProcessed, @NonNull RelativeLayout rlOrderReady,
      @NonNull RelativeLayout rlPlace, @NonNull RelativeLayout rlProcess,
      @NonNull RelativeLayout rlReady, @NonNull TextView t1, @NonNull TextView t10,
      @NonNull TextView t11, @NonNull TextView t12, @NonNull TextView t2, @NonNull TextView t3,
      @NonNull TextView t4, @NonNull TextView t5, @NonNull TextView t6, @NonNull TextView t7,
      @NonNull TextView t8, @NonNull TextView t9, @NonNull TextView tvEstimateDateTime,
      @NonNull TextView tvEstimateTime, @NonNull TextView tvItems, @NonNull View v1,
      @NonNull View v2, @NonNull View v3, @NonNull View v4) {
    // Plain assignments only; no view is inspected or modified here, so the binding is exactly as
    // complete as the views bind handed in.
    this.rootView = rootView;
    this.f1 = f1;
    this.f2 = f2;
    this.f3 = f3;
    this.f4 = f4;
    this.f5 = f5;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.llDetails = llDetails;
    this.nestedScroll = nestedScroll;
    this.rlCancel = rlCancel;
    this.rlCollect = rlCollect;
    this.rlConfirm = rlConfirm;
    this.rlEstimateTime = rlEstimateTime;
    this.rlOrderCancel = rlOrderCancel;
    this.rlOrderCollected = rlOrderCollected;
    this.rlOrderConfirmed = rlOrderConfirmed;
    this.rlOrderProcessed = rlOrderProcessed;
    this.rlOrderReady = rlOrderReady;
    this.rlPlace = rlPlace;
    this.rlProcess = rlProcess;
    this.rlReady = rlReady;
    this.t1 = t1;
    this.t10 = t10;
    this.t11 = t11;
    this.t12 = t12;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.t7 = t7;
    this.t8 = t8;
    this.t9 = t9;
    this.tvEstimateDateTime = tvEstimateDateTime;
    this.tvEstimateTime = tvEstimateTime;
    this.tvItems = tvItems;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  /**
   * Returns the root narrowed to NestedScrollView, while the ViewBinding interface declares it as
   * a plain View; this is the view a caller places into a window or container.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the inflated root gets no layout params from a container, and the
   * caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static LayoutTrackOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the view is added to it by hand
   * below.
   */
  @NonNull
  public static LayoutTrackOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachment is wanted, while still passing parent
    // so LayoutInflater can create layout params that match that container.
    View root = inflater.inflate(R.layout.layout_track_order_status, parent, false);
    // Attaching by hand after inflation keeps root as the layout's own top view; with attachToRoot
    // true LayoutInflater would return parent instead, and bind would receive the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run only after the tree is complete and, when requested, already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from this layout, not only one from inflate. Lookups run one
   * by one in the order the fields are declared; the first id not found ends the search and is
   * reported, so later ids are not checked in that call.
   */
  @NonNull
  public static LayoutTrackOrderStatusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // The labeled block works as a forward jump: every failed lookup breaks out to the throw after
    // the block, and only the path on which every view is found reaches the return inside it.
    missingId: {
      id = R.id.f1;
      // findChildViewById returns null instead of throwing when the id is absent; its result type
      // comes from the variable, so a view of another class carrying this id fails here with a
      // ClassCastException, not the missing-view error.
      FrameLayout f1 = ViewBindings.findChildViewById(rootView, id);
      if (f1 == null) {
        break missingId;
      }

      id = R.id.f2;
      FrameLayout f2 = ViewBindings.findChildViewById(rootView, id);
      if (f2 == null) {
        break missingId;
      }

      id = R.id.f3;
      FrameLayout f3 = ViewBindings.findChildViewById(rootView, id);
      if (f3 == null) {
        break missingId;
      }

      id = R.id.f4;
      FrameLayout f4 = ViewBindings.findChildViewById(rootView, id);
      if (f4 == null) {
        break missingId;
      }

      id = R.id.f5;
      FrameLayout f5 = ViewBindings.findChildViewById(rootView, id);
      if (f5 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      // The root is cast here, between lookups: if rootView is not a NestedScrollView this throws
      // ClassCastException, but only after the ids from f1 through llDetails were all found.
      NestedScrollView nestedScroll = (NestedScrollView) rootView;

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_collect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rl_confirm;
      RelativeLayout rlConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirm == null) {
        break missingId;
      }

      id = R.id.rlEstimateTime;
      RelativeLayout rlEstimateTime = ViewBindings.findChildViewById(rootView, id);
      if (rlEstimateTime == null) {
        break missingId;
      }

      id = R.id.rlOrderCancel;
      RelativeLayout rlOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderCancel == null) {
        break missingId;
      }

      id = R.id.rlOrderCollected;
      RelativeLayout rlOrderCollected = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderCollected == null) {
        break missingId;
      }

      id = R.id.rlOrderConfirmed;
      RelativeLayout rlOrderConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderConfirmed == null) {
        break missingId;
      }

      id = R.id.rlOrderProcessed;
      RelativeLayout rlOrderProcessed = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderProcessed == null) {
        break missingId;
      }

      id = R.id.rlOrderReady;
      RelativeLayout rlOrderReady = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderReady == null) {
        break missingId;
      }

      id = R.id.rl_place;
      RelativeLayout rlPlace = ViewBindings.findChildViewById(rootView, id);
      if (rlPlace == null) {
        break missingId;
      }

      id = R.id.rl_process;
      RelativeLayout rlProcess = ViewBindings.findChildViewById(rootView, id);
      if (rlProcess == null) {
        break missingId;
      }

      id = R.id.rl_ready;
      RelativeLayout rlReady = ViewBindings.findChildViewById(rootView, id);
      if (rlReady == null) {
        break missingId;
      }

      // Because lookups follow declaration order, t10, t11 and t12 are checked before t2; if both
      // t2 and t10 are missing, the error message names t10.
      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t10;
      TextView t10 = ViewBindings.findChildViewById(rootView, id);
      if (t10 == null) {
        break missingId;
      }

      id = R.id.t11;
      TextView t11 = ViewBindings.findChildViewById(rootView, id);
      if (t11 == null) {
        break missingId;
      }

      id = R.id.t12;
      TextView t12 = ViewBindings.findChildViewById(rootView, id);
      if (t12 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t6;
      TextView t6 = ViewBindings.findChildViewById(rootView, id);
      if (t6 == null) {
        break missingId;
      }

      id = R.id.t7;
      TextView t7 = ViewBindings.findChildViewById(rootView, id);
      if (t7 == null) {
        break missingId;
      }

      id = R.id.t8;
      TextView t8 = ViewBindings.findChildViewById(rootView, id);
      if (t8 == null) {
        break missingId;
      }

      id = R.id.t9;
      TextView t9 = ViewBindings.findChildViewById(rootView, id);
      if (t9 == null) {
        break missingId;
      }

      id = R.id.tvEstimateDateTime;
      TextView tvEstimateDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateDateTime == null) {
        break missingId;
      }

      id = R.id.tvEstimateTime;
      TextView tvEstimateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTime == null) {
        break missingId;
      }

      id = R.id.tvItems;
      TextView tvItems = ViewBindings.findChildViewById(rootView, id);
      if (tvItems == null) {
        break missingId;
      }

      // Declared as plain View, so a view of any class carrying this id satisfies the lookup.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast again for the rootView
      // parameter, which is the same object already held in nestedScroll.
      return new LayoutTrackOrderStatusBinding((NestedScrollView) rootView, f1, f2, f3, f4, f5, iv1,
          iv2, iv3, iv4, iv5, iv6, llDetails, nestedScroll, rlCancel, rlCollect, rlConfirm,
          rlEstimateTime, rlOrderCancel, rlOrderCollected, rlOrderConfirmed, rlOrderProcessed,
          rlOrderReady, rlPlace, rlProcess, rlReady, t1, t10, t11, t12, t2, t3, t4, t5, t6, t7, t8,
          t9, tvEstimateDateTime, tvEstimateTime, tvItems, v1, v2, v3, v4);
    }
    // id still holds the last value assigned, which is the id whose lookup failed; getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required id therefore fails here at bind time, instead of later when a
    // field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
