/*
 * Gives callers typed references to the children of the card_resturant_list layout, whose root is
 * a ConstraintLayout. inflate builds the tree from R.layout.card_resturant_list, optionally adds
 * it to a parent, and passes the root to bind. bind finds 28 required children by id in a fixed
 * order, then passes them with the cast root to the private constructor. If any child is absent,
 * bind throws before a binding is created, so a caller never receives a partly filled instance.
 * Fields are final, so each binding refers to one tree for its whole life.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

/**
 * Created only through bind, because the constructor is private; the two inflate overloads
 * delegate to bind after inflating.
 */
public final class CardResturantListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view handed to bind, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Listed first because bind checks it first; if it is missing, no other lookup runs.
   */
  @NonNull
  public final CardView cvCardItem;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final ImageView ivRest;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutClose;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDeliveryOption;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final LinearLayout layoutOffer;

  @NonNull
  public final LinearLayout llAvgCost;

  @NonNull
  public final LinearLayout llMinOrderAmount;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAvgCost;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLockdown;

  @NonNull
  public final TextView tvMinOrder;

  @NonNull
  public final TextView tvOpenAt;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRestHeading;

  @NonNull
  public final TextView tvRestType;

  @NonNull
  public final TextView tvTiming;

  /**
   * Declared as plain View, so any widget type with R.id.view in the layout is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Also a plain View; it is the last child bind checks, so its absence is reported only when all
   * 27 earlier lookups have succeeded.
   */
  @NonNull
  public final View viewOpacity;

  /**
   * Copies each argument into its field without checks; bind is the only caller and has already
   * ruled out nulls.
   */
  private CardResturantListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvCardItem,
      @NonNull CardView cvImage, @NonNull ImageView ivOffer, @NonNull ImageView ivOrderType,
      @NonNull ImageView ivRating, @NonNull ImageView ivRest, @NonNull LinearLayout layoutAddress,
      @NonNull LinearLayout layoutClose, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout layoutDeliveryOption, @NonNull RelativeLayout layoutItem,
      @NonNull LinearLayout layoutOffer, @NonNull LinearLayout llAvgCost,
      @NonNull LinearLayout llMinOrderAmount, @NonNull LinearLayout llRating,
      @NonNull TextView tvAddress, @NonNull TextView tvAvgCost, @NonNull TextView tvDeliveryTime,
      @NonNull TextView tvDistance, @NonNull TextView tvLockdown, @NonNull TextView tvMinOrder,
      @NonNull TextView tvOpenAt, @NonNull TextView tvRating, @NonNull TextView tvRestHeading,
      @NonNull TextView tvRestType, @NonNull TextView tvTiming, @NonNull View view,
      @NonNull View viewOpacity) {
    this.rootView = rootView;
    this.cvCardItem = cvCardItem;
    this.cvImage = cvImage;
    this.ivOffer = ivOffer;
    this.ivOrderType = ivOrderType;
    this.ivRating = ivRating;
    this.ivRest = ivRest;
    this.layoutAddress = layoutAddress;
    this.layoutClose = layoutClose;
    this.layoutContent = layoutContent;
    this.layoutDeliveryOption = layoutDeliveryOption;
    this.layoutItem = layoutItem;
    this.layoutOffer = layoutOffer;
    this.llAvgCost = llAvgCost;
    this.llMinOrderAmount = llMinOrderAmount;
    this.llRating = llRating;
    this.tvAddress = tvAddress;
    this.tvAvgCost = tvAvgCost;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDistance = tvDistance;
    this.tvLockdown = tvLockdown;
    this.tvMinOrder = tvMinOrder;
    this.tvOpenAt = tvOpenAt;
    this.tvRating = tvRating;
    this.tvRestHeading = tvRestHeading;
    this.tvRestType = tvRestType;
    this.tvTiming = tvTiming;
    this.view = view;
    this.viewOpacity = viewOpacity;
  }

  /**
   * Returns the ConstraintLayout at the top of the tree; attaching or displaying this view shows
   * every child referenced by the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params and is not attached
   * anywhere; the caller decides where it goes.
   */
  @NonNull
  public static CardResturantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach branch calls addView on
   * it.
   */
  @NonNull
  public static CardResturantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads layout params from parent but does not attach, so the returned view is
    // the card's own root and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.card_resturant_list, parent, false);
    // Attachment happens here, by hand, before any child lookup, so a later failure in bind can
    // leave the root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the card root itself, and any failure to find a child surfaces here as an
    // exception from inflate.
    return bind(root);
  }

  /**
   * Accepts a view inflated from this layout or one with the same ids; a root that is not a
   * ConstraintLayout fails the cast in the return with ClassCastException.
   */
  @NonNull
  public static CardResturantListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.cvCardItem;
      // findChildViewById looks among rootView's descendants and returns null when no view has the
      // id, which the check below turns into an early exit.
      CardView cvCardItem = ViewBindings.findChildViewById(rootView, id);
      if (cvCardItem == null) {
        break missingId;
      }

      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivOffer;
      ImageView ivOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivOffer == null) {
        break missingId;
      }

      id = R.id.ivOrderType;
      ImageView ivOrderType = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderType == null) {
        break missingId;
      }

      id = R.id.ivRating;
      ImageView ivRating = ViewBindings.findChildViewById(rootView, id);
      if (ivRating == null) {
        break missingId;
      }

      id = R.id.ivRest;
      ImageView ivRest = ViewBindings.findChildViewById(rootView, id);
      if (ivRest == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layoutClose;
      LinearLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryOption;
      LinearLayout layoutDeliveryOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryOption == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      RelativeLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layoutOffer;
      LinearLayout layoutOffer = ViewBindings.findChildViewById(rootView, id);
      if (layoutOffer == null) {
        break missingId;
      }

      id = R.id.llAvgCost;
      LinearLayout llAvgCost = ViewBindings.findChildViewById(rootView, id);
      if (llAvgCost == null) {
        break missingId;
      }

      id = R.id.llMinOrderAmount;
      LinearLayout llMinOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (llMinOrderAmount == null) {
        break missingId;
      }

      id = R.id.llRating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAvgCost;
      TextView tvAvgCost = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgCost == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvLockdown;
      TextView tvLockdown = ViewBindings.findChildViewById(rootView, id);
      if (tvLockdown == null) {
        break missingId;
      }

      id = R.id.tvMinOrder;
      TextView tvMinOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMinOrder == null) {
        break missingId;
      }

      id = R.id.tvOpenAt;
      TextView tvOpenAt = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAt == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvRestHeading;
      TextView tvRestHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvRestHeading == null) {
        break missingId;
      }

      id = R.id.tvRestType;
      TextView tvRestType = ViewBindings.findChildViewById(rootView, id);
      if (tvRestType == null) {
        break missingId;
      }

      id = R.id.tvTiming;
      TextView tvTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvTiming == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewOpacity;
      View viewOpacity = ViewBindings.findChildViewById(rootView, id);
      if (viewOpacity == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned views; the cast here is the sole check on the
      // root's type.
      return new CardResturantListBinding((ConstraintLayout) rootView, cvCardItem, cvImage, ivOffer,
          ivOrderType, ivRating, ivRest, layoutAddress, layoutClose, layoutContent,
          layoutDeliveryOption, layoutItem, layoutOffer, llAvgCost, llMinOrderAmount, llRating,
          tvAddress, tvAvgCost, tvDeliveryTime, tvDistance, tvLockdown, tvMinOrder, tvOpenAt,
          tvRating, tvRestHeading, tvRestType, tvTiming, view, viewOpacity);
    }
    // id holds the id of the first failed lookup; if both layoutClose and tvOpenAt are missing,
    // layoutClose is checked earlier and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    // With tvLockdown missing, the message is "Missing required view with ID: " followed by its
    // full resource name, in the form package:id/tvLockdown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
