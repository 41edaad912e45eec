/*
 * Binds the views of the activity_order_online layout to typed public fields so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and bind can also be given a tree
 * that is already inflated. bind looks up the ten required child ids in a fixed order and builds
 * the holder only when every one is found. If any is absent, it throws an exception naming the
 * first id that failed.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class ActivityOrderOnlineBinding implements ViewBinding {
  /**
   * Root of the tree, typed as LinearLayout because bind casts the passed view to that type;
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvLocation;

  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final LinearLayout llBarView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFindLocation;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvHomeDelivery;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTakeAway;

  /**
   * Only bind calls this constructor, so each field is set once with a non-null view from the same
   * tree.
   */
  private ActivityOrderOnlineBinding(@NonNull LinearLayout rootView, @NonNull CardView cvLocation,
      @NonNull ImageView ivLoc, @NonNull LinearLayout llBarView, @NonNull SeekBar seekBar,
      @NonNull TextView tvDistance, @NonNull TextView tvFindLocation, @NonNull TextView tvHeadline,
      @NonNull TextView tvHomeDelivery, @NonNull TextView tvLocation, @NonNull TextView tvTakeAway) {
    this.rootView = rootView;
    this.cvLocation = cvLocation;
    this.ivLoc = ivLoc;
    this.llBarView = llBarView;
    this.seekBar = seekBar;
    this.tvDistance = tvDistance;
    this.tvFindLocation = tvFindLocation;
    this.tvHeadline = tvHeadline;
    this.tvHomeDelivery = tvHomeDelivery;
    this.tvLocation = tvLocation;
    this.tvTakeAway = tvTakeAway;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params for the root, so its
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attach is false because
    // inflate with attach true returns the parent instead of the inflated root, and bind needs the
    // root. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_order_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderOnlineBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // A null lookup leaves this labelled block and falls through to the throw below; only a
    // complete set reaches the return. Lookups run in field order, so if both ivLoc and tvDistance
    // are absent, the message names ivLoc.
    missingId: {
      id = R.id.cvLocation;
      CardView cvLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvLocation == null) {
        break missingId;
      }

      id = R.id.ivLoc;
      ImageView ivLoc = ViewBindings.findChildViewById(rootView, id);
      if (ivLoc == null) {
        break missingId;
      }

      id = R.id.llBarView;
      LinearLayout llBarView = ViewBindings.findChildViewById(rootView, id);
      if (llBarView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvFindLocation;
      TextView tvFindLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvFindLocation == null) {
        break missingId;
      }

      id = R.id.tvHeadline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tvHomeDelivery;
      TextView tvHomeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDelivery == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTakeAway;
      TextView tvTakeAway = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeAway == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type fails here
      // with ClassCastException, even though every child lookup succeeded.
      return new ActivityOrderOnlineBinding((LinearLayout) rootView, cvLocation, ivLoc, llBarView,
          seekBar, tvDistance, tvFindLocation, tvHeadline, tvHomeDelivery, tvLocation, tvTakeAway);
    }
    // getResourceName turns the int id into its readable resource name, so the message shows that
    // name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
