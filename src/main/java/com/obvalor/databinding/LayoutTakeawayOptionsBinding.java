/*
 * Binds the takeaway options layout, whose root is a CardView, to typed fields for its address,
 * distance and timing views. inflate builds the tree from R.layout.layout_takeaway_options and
 * passes it to bind, which finds each child by id in a fixed order and throws naming the first
 * absent one. The root CardView is returned by getRoot() and also held as layoutMap.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class LayoutTakeawayOptionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final RelativeLayout layoutDistance;

  /**
   * Same object as the root view; bind assigns it by cast rather than by id lookup.
   */
  @NonNull
  public final CardView layoutMap;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTravelTime;

  private LayoutTakeawayOptionsBinding(@NonNull CardView rootView,
      @NonNull LinearLayout layoutAddress, @NonNull RelativeLayout layoutDistance,
      @NonNull CardView layoutMap, @NonNull TextView tvArrivalTime, @NonNull TextView tvDistance,
      @NonNull TextView tvTravelTime) {
    this.rootView = rootView;
    this.layoutAddress = layoutAddress;
    this.layoutDistance = layoutDistance;
    this.layoutMap = layoutMap;
    this.tvArrivalTime = tvArrivalTime;
    this.tvDistance = tvDistance;
    this.tvTravelTime = tvTravelTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakeawayOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeawayOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by inflate, so parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.layout_takeaway_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakeawayOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layoutAddress;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layoutDistance;
      RelativeLayout layoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistance == null) {
        break missingId;
      }

      // No id is recorded here because the root is not looked up; if it is not a CardView the cast
      // throws ClassCastException instead of the missing-view exception.
      CardView layoutMap = (CardView) rootView;

      id = R.id.tvArrivalTime;
      TextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvTravelTime;
      TextView tvTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelTime == null) {
        break missingId;
      }

      return new LayoutTakeawayOptionsBinding((CardView) rootView, layoutAddress, layoutDistance,
          layoutMap, tvArrivalTime, tvDistance, tvTravelTime);
    }
    // Reached only via break, so id names the child found missing, for example R.id.tvDistance
    // when the earlier lookups succeeded and that one returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
