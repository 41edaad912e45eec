/*
 * Gives the home screen typed access to its eleven tiles and the cart badge, all under a
 * ScrollView root. inflate creates the view tree, optionally attaches it, and hands the root to
 * bind. bind searches the root's children for each id in alphabetical order and throws at the
 * first absent one, naming it. Every field is final and set only in the private constructor, so a
 * binding either has every view or is never created. A view whose class does not fit its declared
 * field type makes the assignment in bind throw ClassCastException.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

/**
 * Typed references to the views of R.layout.fragment_home: one tile for each module of the home
 * screen and the badge on the cart tile.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned typed by getRoot, so callers can use ScrollView methods without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Held apart from rlCart, so the badge can be changed without searching for it inside the tile.
   */
  @NonNull
  public final ImageView ivCartNotification;

  @NonNull
  public final LinearLayout llBars;

  @NonNull
  public final LinearLayout llFoodCourt;

  @NonNull
  public final LinearLayout llNearBy;

  @NonNull
  public final RelativeLayout rlCart;

  @NonNull
  public final RelativeLayout rlDeals;

  @NonNull
  public final RelativeLayout rlGiftCards;

  @NonNull
  public final RelativeLayout rlHomeDelivery;

  @NonNull
  public final RelativeLayout rlPreOrder;

  @NonNull
  public final RelativeLayout rlReservations;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final RelativeLayout rlSuperMarket;

  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull ImageView ivCartNotification,
      @NonNull LinearLayout llBars, @NonNull LinearLayout llFoodCourt,
      @NonNull LinearLayout llNearBy, @NonNull RelativeLayout rlCart,
      @NonNull RelativeLayout rlDeals, @NonNull RelativeLayout rlGiftCards,
      @NonNull RelativeLayout rlHomeDelivery, @NonNull RelativeLayout rlPreOrder,
      @NonNull RelativeLayout rlReservations, @NonNull RelativeLayout rlScan,
      @NonNull RelativeLayout rlSuperMarket) {
    this.rootView = rootView;
    this.ivCartNotification = ivCartNotification;
    this.llBars = llBars;
    this.llFoodCourt = llFoodCourt;
    this.llNearBy = llNearBy;
    this.rlCart = rlCart;
    this.rlDeals = rlDeals;
    this.rlGiftCards = rlGiftCards;
    this.rlHomeDelivery = rlHomeDelivery;
    this.rlPreOrder = rlPreOrder;
    this.rlReservations = rlReservations;
    this.rlScan = rlScan;
    this.rlSuperMarket = rlSuperMarket;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root takes no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true flag with a null parent throws NullPointerException here, since the inflater was told
    // not to attach and addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      // Checked first, so when the badge is missing the error names ivCartNotification even if
      // tiles are missing too.
      id = R.id.ivCartNotification;
      ImageView ivCartNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivCartNotification == null) {
        break missingId;
      }

      id = R.id.llBars;
      LinearLayout llBars = ViewBindings.findChildViewById(rootView, id);
      if (llBars == null) {
        break missingId;
      }

      id = R.id.llFoodCourt;
      LinearLayout llFoodCourt = ViewBindings.findChildViewById(rootView, id);
      if (llFoodCourt == null) {
        break missingId;
      }

      id = R.id.llNearBy;
      LinearLayout llNearBy = ViewBindings.findChildViewById(rootView, id);
      if (llNearBy == null) {
        break missingId;
      }

      // From here the checks cover the RelativeLayout tiles, still in id order; for example, with
      // rlScan and rlSuperMarket both missing, the error names rlScan.
      id = R.id.rlCart;
      RelativeLayout rlCart = ViewBindings.findChildViewById(rootView, id);
      if (rlCart == null) {
        break missingId;
      }

      id = R.id.rlDeals;
      RelativeLayout rlDeals = ViewBindings.findChildViewById(rootView, id);
      if (rlDeals == null) {
        break missingId;
      }

      id = R.id.rlGiftCards;
      RelativeLayout rlGiftCards = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftCards == null) {
        break missingId;
      }

      id = R.id.rlHomeDelivery;
      RelativeLayout rlHomeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeDelivery == null) {
        break missingId;
      }

      id = R.id.rlPreOrder;
      RelativeLayout rlPreOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlPreOrder == null) {
        break missingId;
      }

      id = R.id.rlReservations;
      RelativeLayout rlReservations = ViewBindings.findChildViewById(rootView, id);
      if (rlReservations == null) {
        break missingId;
      }

      id = R.id.rlScan;
      RelativeLayout rlScan = ViewBindings.findChildViewById(rootView, id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.rlSuperMarket;
      RelativeLayout rlSuperMarket = ViewBindings.findChildViewById(rootView, id);
      if (rlSuperMarket == null) {
        break missingId;
      }

      // Every lookup above succeeded; the ScrollView cast throws ClassCastException if the
      // layout's top view is of another type.
      return new FragmentHomeBinding((ScrollView) rootView, ivCartNotification, llBars, llFoodCourt,
          llNearBy, rlCart, rlDeals, rlGiftCards, rlHomeDelivery, rlPreOrder, rlReservations,
          rlScan, rlSuperMarket);
    }
    // getResourceName turns the stored int back into a readable package:id/entry name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
