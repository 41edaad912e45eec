/*
 * Gives callers typed references to the children of the card_restaurant layout, so they read
 * fields instead of searching by id each time. Both inflate overloads build the tree from
 * R.layout.card_restaurant and pass its root to bind. bind looks up 23 required children beneath
 * that root and hands them, with the root cast to LinearLayout, to the private constructor. A
 * binding exists only when every lookup succeeds; otherwise bind throws. Every field is final and
 * set once, so a binding stays tied to the single tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

/**
 * Instances come only from bind, because the constructor is private; both inflate overloads also
 * reach the constructor through bind.
 */
public final class CardRestaurantBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the same object that was passed to bind,
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivMinOrder;

  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final ImageView ivRest;

  @NonNull
  public final ImageView ivRestLoc;

  @NonNull
  public final ImageView ivUnverified;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutCuisine;

  @NonNull
  public final LinearLayout layoutDelivery;

  @NonNull
  public final LinearLayout layoutFacility;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final LinearLayout llRestName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeliveryAmount;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMinOrder;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRestHeading;

  @NonNull
  public final TextView tvRestTiming;

  @NonNull
  public final TextView tvRestType;

  /**
   * Typed as plain View, so whatever widget carries R.id.view in the layout is accepted without a
   * narrower cast.
   */
  @NonNull
  public final View view;

  /**
   * Stores the arguments unchanged; bind has already rejected any null lookup, so no check is
   * repeated here.
   */
  private CardRestaurantBinding(@NonNull LinearLayout rootView, @NonNull CardView cvImage,
      @NonNull ImageView ivMinOrder, @NonNull ImageView ivOffer, @NonNull ImageView ivRating,
      @NonNull ImageView ivRest, @NonNull ImageView ivRestLoc, @NonNull ImageView ivUnverified,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout layoutCuisine,
      @NonNull LinearLayout layoutDelivery, @NonNull LinearLayout layoutFacility,
      @NonNull RelativeLayout layoutItem, @NonNull LinearLayout llRestName,
      @NonNull TextView tvAddress, @NonNull TextView tvDeliveryAmount,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvDistance, @NonNull TextView tvMinOrder,
      @NonNull TextView tvRating, @NonNull TextView tvRestHeading, @NonNull TextView tvRestTiming,
      @NonNull TextView tvRestType, @NonNull View view) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivMinOrder = ivMinOrder;
    this.ivOffer = ivOffer;
    this.ivRating = ivRating;
    this.ivRest = ivRest;
    this.ivRestLoc = ivRestLoc;
    this.ivUnverified = ivUnverified;
    this.layoutContent = layoutContent;
    this.layoutCuisine = layoutCuisine;
    this.layoutDelivery = layoutDelivery;
    this.layoutFacility = layoutFacility;
    this.layoutItem = layoutItem;
    this.llRestName = llRestName;
    this.tvAddress = tvAddress;
    this.tvDeliveryAmount = tvDeliveryAmount;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDistance = tvDistance;
    this.tvMinOrder = tvMinOrder;
    this.tvRating = tvRating;
    this.tvRestHeading = tvRestHeading;
    this.tvRestTiming = tvRestTiming;
    this.tvRestType = tvRestType;
    this.view = view;
  }

  /**
   * Returns the top of the inflated tree, the view to place on screen or into a container; every
   * public field refers to a view beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static CardRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from that
    // parent while still returning the card's own root; inflating with attach set to true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.card_restaurant, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attachment, so a missing child makes bind throw even though the
    // root may already sit inside parent.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout; rootView must be a LinearLayout, or the cast
   * in the return throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static CardRestaurantBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.cvImage;
      // findChildViewById searches rootView's descendants and yields null when no view has the id,
      // which is the case each check below tests.
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivMinOrder;
      ImageView ivMinOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivMinOrder == null) {
        break missingId;
      }

      id = R.id.ivOffer;
      ImageView ivOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivOffer == null) {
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

      id = R.id.ivRestLoc;
      ImageView ivRestLoc = ViewBindings.findChildViewById(rootView, id);
      if (ivRestLoc == null) {
        break missingId;
      }

      id = R.id.ivUnverified;
      ImageView ivUnverified = ViewBindings.findChildViewById(rootView, id);
      if (ivUnverified == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutCuisine;
      LinearLayout layoutCuisine = ViewBindings.findChildViewById(rootView, id);
      if (layoutCuisine == null) {
        break missingId;
      }

      id = R.id.layoutDelivery;
      LinearLayout layoutDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelivery == null) {
        break missingId;
      }

      id = R.id.layoutFacility;
      LinearLayout layoutFacility = ViewBindings.findChildViewById(rootView, id);
      if (layoutFacility == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      RelativeLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.llRestName;
      LinearLayout llRestName = ViewBindings.findChildViewById(rootView, id);
      if (llRestName == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAmount;
      TextView tvDeliveryAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAmount == null) {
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

      id = R.id.tvMinOrder;
      TextView tvMinOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMinOrder == null) {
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

      id = R.id.tvRestTiming;
      TextView tvRestTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvRestTiming == null) {
        break missingId;
      }

      id = R.id.tvRestType;
      TextView tvRestType = ViewBindings.findChildViewById(rootView, id);
      if (tvRestType == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check on the root's type, and it runs only after all
      // 23 children have been found.
      return new CardRestaurantBinding((LinearLayout) rootView, cvImage, ivMinOrder, ivOffer,
          ivRating, ivRest, ivRestLoc, ivUnverified, layoutContent, layoutCuisine, layoutDelivery,
          layoutFacility, layoutItem, llRestName, tvAddress, tvDeliveryAmount, tvDeliveryTime,
          tvDistance, tvMinOrder, tvRating, tvRestHeading, tvRestTiming, tvRestType, view);
    }
    // id still holds the last id tried, which is the one not found; if both ivOffer and tvRating
    // are missing, ivOffer is checked first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing tvRating, the message is "Missing required view with ID: " followed by the
    // full resource name, of the form package:id/tvRating.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
