/*
 * Binds the views of the activity_restaurant_detail layout, whose root is a RelativeLayout, to
 * typed final fields. inflate builds the tree and passes its root to bind, which looks up the
 * eight children by id in declaration order. bind throws a NullPointerException naming the first
 * one not found, and only when all are found does it call the private constructor.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class ActivityRestaurantDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind casts the given root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutUnverified;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final TextView tvBookTable;

  @NonNull
  public final TextView tvOrderOnline;

  private ActivityRestaurantDetailBinding(@NonNull RelativeLayout rootView, @NonNull View dimView,
      @NonNull LinearLayout layout, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutUnverified, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlMenu, @NonNull TextView tvBookTable,
      @NonNull TextView tvOrderOnline) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.layout = layout;
    this.layoutBottom = layoutBottom;
    this.layoutUnverified = layoutUnverified;
    this.rlContainer = rlContainer;
    this.rlMenu = rlMenu;
    this.tvBookTable = tvBookTable;
    this.tvOrderOnline = tvOrderOnline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned View is the layout root; parent, when given,
    // only supplies LayoutParams and is joined below by addView, which needs it non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_restaurant_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No field here refers to the root itself, so every field comes from a lookup beneath rootView;
   * a rootView that is not a RelativeLayout passes every lookup and then fails the cast in the
   * return with ClassCastException.
   */
  @NonNull
  public static ActivityRestaurantDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.dimView;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutUnverified;
      LinearLayout layoutUnverified = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnverified == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rlMenu;
      RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.tvBookTable;
      TextView tvBookTable = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTable == null) {
        break missingId;
      }

      id = R.id.tvOrderOnline;
      TextView tvOrderOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOnline == null) {
        break missingId;
      }

      return new ActivityRestaurantDetailBinding((RelativeLayout) rootView, dimView, layout,
          layoutBottom, layoutUnverified, rlContainer, rlMenu, tvBookTable, tvOrderOnline);
    }
    // Reached only by a break, with id set to the lookup that failed; for example, if only
    // tvOrderOnline is absent, all seven earlier checks pass and the message names tvOrderOnline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
