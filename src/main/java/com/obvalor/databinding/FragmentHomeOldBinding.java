/*
 * Holds typed references to every view with an id that the fragment_home_old layout needs, so
 * callers reach them through fields instead of repeated lookups. A caller either inflates the
 * layout through one of the inflate overloads or hands an already inflated tree to bind; both
 * paths end in bind, which looks up each id in a fixed order and passes all the results to the
 * private constructor. If any id is absent from the tree, bind throws instead of returning a
 * partly filled object, so every public field of a returned instance is non-null. The root of the
 * tree must be a ScrollView, since bind casts it to one.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

/**
 * Instances are immutable holders: every field is final and assigned once, and the only way to
 * build one is bind, called directly or through inflate.
 */
public final class FragmentHomeOldBinding implements ViewBinding {
  /**
   * Top of the inflated tree, handed back by getRoot; kept private so callers reach it only
   * through that method, whose return type is narrowed to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field maps one to one to the view with the same id in the layout; its declared
   * type must match what the layout puts there, because bind assigns the lookup result to a
   * variable of that type and a mismatch surfaces as a ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout clMainMenu;

  @NonNull
  public final CardView cvBottomMenu;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references; which views the
   * three Group fields cover is set in the layout, not in this class.
   */
  @NonNull
  public final Group groupHomeDelivery;

  @NonNull
  public final Group groupQrCode;

  @NonNull
  public final Group groupReservation;

  @NonNull
  public final ImageView ivBarFestival;

  @NonNull
  public final ImageView ivDeals;

  @NonNull
  public final ImageView ivFoodCourt;

  @NonNull
  public final ImageView ivHomeDelivery;

  @NonNull
  public final ImageView ivNearby;

  @NonNull
  public final ImageView ivPreOrder;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivReservation;

  @NonNull
  public final ImageView ivSuperMarket;

  @NonNull
  public final TextView tvBarFestival;

  @NonNull
  public final TextView tvDeals;

  @NonNull
  public final TextView tvFoodCourt;

  @NonNull
  public final TextView tvHomeDelivery;

  @NonNull
  public final TextView tvNearby;

  @NonNull
  public final TextView tvPreOrder;

  @NonNull
  public final TextView tvQrCode;

  @NonNull
  public final TextView tvReservation;

  @NonNull
  public final TextView tvSuperMarket;

  /**
   * These plain View fields carry no widget type, so only View methods such as visibility or click
   * listeners are available on them without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewBarFestival;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBottom1;

  @NonNull
  public final View viewDeals;

  @NonNull
  public final View viewFoodCourt;

  @NonNull
  public final View viewHomeDelivery;

  @NonNull
  public final View viewNearBy;

  @NonNull
  public final View viewPreOrder;

  @NonNull
  public final View viewReservations;

  @NonNull
  public final View viewScan;

  @NonNull
  public final View viewStore;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null; the argument order
   * must match the field list one for one, since many parameters share a type and a swapped pair
   * would compile but point fields at the wrong views.
   */
  private FragmentHomeOldBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clMainMenu, @NonNull CardView cvBottomMenu,
      @NonNull Group groupHomeDelivery, @NonNull Group groupQrCode, @NonNull Group groupReservation,
      @NonNull ImageView ivBarFestival, @NonNull ImageView ivDeals, @NonNull ImageView ivFoodCourt,
      @NonNull ImageView ivHomeDelivery, @NonNull ImageView ivNearby, @NonNull ImageView ivPreOrder,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivReservation,
      @NonNull ImageView ivSuperMarket, @NonNull TextView tvBarFestival, @NonNull TextView tvDeals,
      @NonNull TextView tvFoodCourt, @NonNull TextView tvHomeDelivery, @NonNull TextView tvNearby,
      @NonNull TextView tvPreOrder, @NonNull TextView tvQrCode, @NonNull TextView tvReservation,
      @NonNull TextView tvSuperMarket, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View viewBarFestival, @NonNull View viewBottom,
      @NonNull View viewBottom1, @NonNull View viewDeals, @NonNull View viewFoodCourt,
      @NonNull View viewHomeDelivery, @NonNull View viewNearBy, @NonNull View viewPreOrder,
      @NonNull View viewReservations, @NonNull View viewScan, @NonNull View viewStore) {
    this.rootView = rootView;
    this.clMainMenu = clMainMenu;
    this.cvBottomMenu = cvBottomMenu;
    this.groupHomeDelivery = groupHomeDelivery;
    this.groupQrCode = groupQrCode;
    this.groupReservation = groupReservation;
    this.ivBarFestival = ivBarFestival;
    this.ivDeals = ivDeals;
    this.ivFoodCourt = ivFoodCourt;
    this.ivHomeDelivery = ivHomeDelivery;
    this.ivNearby = ivNearby;
    this.ivPreOrder = ivPreOrder;
    this.ivQrCode = ivQrCode;
    this.ivReservation = ivReservation;
    this.ivSuperMarket = ivSuperMarket;
    this.tvBarFestival = tvBarFestival;
    this.tvDeals = tvDeals;
    this.tvFoodCourt = tvFoodCourt;
    this.tvHomeDelivery = tvHomeDelivery;
    this.tvNearby = tvNearby;
    this.tvPreOrder = tvPreOrder;
    this.tvQrCode = tvQrCode;
    this.tvReservation = tvReservation;
    this.tvSuperMarket = tvSuperMarket;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewBarFestival = viewBarFestival;
    this.viewBottom = viewBottom;
    this.viewBottom1 = viewBottom1;
    this.viewDeals = viewDeals;
    this.viewFoodCourt = viewFoodCourt;
    this.viewHomeDelivery = viewHomeDelivery;
    this.viewNearBy = viewNearBy;
    this.viewPreOrder = viewPreOrder;
    this.viewReservations = viewReservations;
    this.viewScan = viewScan;
    this.viewStore = viewStore;
  }

  /**
   * Returns the same ScrollView passed to the constructor on each call; no new view is created
   * here.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the layout's root is inflated with no parent to resolve its layout_
   * attributes against, and nothing is attached anywhere.
   */
  @NonNull
  public static FragmentHomeOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the tree is then added with
   * parent.addView; when false, parent only supplies layout parameters for the root.
   */
  @NonNull
  public static FragmentHomeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding by hand keeps the returned view equal to
    // the layout's own root; passing true to inflate would instead return the parent, which bind
    // could not use as the root.
    View root = inflater.inflate(R.layout.fragment_home_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, including one inflated elsewhere; each lookup
   * searches below rootView for the given id and yields null when nothing matches.
   */
  @NonNull
  public static FragmentHomeOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a lookup returns null and breaks out
    // of this block, id still holds the view that was missing; lookups follow the field order, so
    // a layout lacking both tvDeals and viewStore reports tvDeals, the first one checked.
    missingId: {
      id = R.id.clMainMenu;
      ConstraintLayout clMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (clMainMenu == null) {
        break missingId;
      }

      id = R.id.cvBottomMenu;
      CardView cvBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (cvBottomMenu == null) {
        break missingId;
      }

      id = R.id.groupHomeDelivery;
      Group groupHomeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (groupHomeDelivery == null) {
        break missingId;
      }

      id = R.id.groupQrCode;
      Group groupQrCode = ViewBindings.findChildViewById(rootView, id);
      if (groupQrCode == null) {
        break missingId;
      }

      id = R.id.groupReservation;
      Group groupReservation = ViewBindings.findChildViewById(rootView, id);
      if (groupReservation == null) {
        break missingId;
      }

      id = R.id.ivBarFestival;
      ImageView ivBarFestival = ViewBindings.findChildViewById(rootView, id);
      if (ivBarFestival == null) {
        break missingId;
      }

      id = R.id.ivDeals;
      ImageView ivDeals = ViewBindings.findChildViewById(rootView, id);
      if (ivDeals == null) {
        break missingId;
      }

      id = R.id.ivFoodCourt;
      ImageView ivFoodCourt = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodCourt == null) {
        break missingId;
      }

      id = R.id.ivHomeDelivery;
      ImageView ivHomeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeDelivery == null) {
        break missingId;
      }

      id = R.id.ivNearby;
      ImageView ivNearby = ViewBindings.findChildViewById(rootView, id);
      if (ivNearby == null) {
        break missingId;
      }

      id = R.id.ivPreOrder;
      ImageView ivPreOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivPreOrder == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivReservation;
      ImageView ivReservation = ViewBindings.findChildViewById(rootView, id);
      if (ivReservation == null) {
        break missingId;
      }

      id = R.id.ivSuperMarket;
      ImageView ivSuperMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperMarket == null) {
        break missingId;
      }

      id = R.id.tvBarFestival;
      TextView tvBarFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvBarFestival == null) {
        break missingId;
      }

      id = R.id.tvDeals;
      TextView tvDeals = ViewBindings.findChildViewById(rootView, id);
      if (tvDeals == null) {
        break missingId;
      }

      id = R.id.tvFoodCourt;
      TextView tvFoodCourt = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodCourt == null) {
        break missingId;
      }

      id = R.id.tvHomeDelivery;
      TextView tvHomeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDelivery == null) {
        break missingId;
      }

      id = R.id.tvNearby;
      TextView tvNearby = ViewBindings.findChildViewById(rootView, id);
      if (tvNearby == null) {
        break missingId;
      }

      id = R.id.tvPreOrder;
      TextView tvPreOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPreOrder == null) {
        break missingId;
      }

      id = R.id.tvQrCode;
      TextView tvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCode == null) {
        break missingId;
      }

      id = R.id.tvReservation;
      TextView tvReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvReservation == null) {
        break missingId;
      }

      id = R.id.tvSuperMarket;
      TextView tvSuperMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperMarket == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewBarFestival;
      View viewBarFestival = ViewBindings.findChildViewById(rootView, id);
      if (viewBarFestival == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewBottom1;
      View viewBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom1 == null) {
        break missingId;
      }

      id = R.id.viewDeals;
      View viewDeals = ViewBindings.findChildViewById(rootView, id);
      if (viewDeals == null) {
        break missingId;
      }

      id = R.id.viewFoodCourt;
      View viewFoodCourt = ViewBindings.findChildViewById(rootView, id);
      if (viewFoodCourt == null) {
        break missingId;
      }

      id = R.id.viewHomeDelivery;
      View viewHomeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeDelivery == null) {
        break missingId;
      }

      id = R.id.viewNearBy;
      View viewNearBy = ViewBindings.findChildViewById(rootView, id);
      if (viewNearBy == null) {
        break missingId;
      }

      id = R.id.viewPreOrder;
      View viewPreOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewPreOrder == null) {
        break missingId;
      }

      id = R.id.viewReservations;
      View viewReservations = ViewBindings.findChildViewById(rootView, id);
      if (viewReservations == null) {
        break missingId;
      }

      id = R.id.viewScan;
      View viewScan = ViewBindings.findChildViewById(rootView, id);
      if (viewScan == null) {
        break missingId;
      }

      id = R.id.viewStore;
      View viewStore = ViewBindings.findChildViewById(rootView, id);
      if (viewStore == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeeded; the cast of rootView comes last, so a wrong
      // root type shows up as a ClassCastException even when every child exists.
      return new FragmentHomeOldBinding((ScrollView) rootView, clMainMenu, cvBottomMenu,
          groupHomeDelivery, groupQrCode, groupReservation, ivBarFestival, ivDeals, ivFoodCourt,
          ivHomeDelivery, ivNearby, ivPreOrder, ivQrCode, ivReservation, ivSuperMarket,
          tvBarFestival, tvDeals, tvFoodCourt, tvHomeDelivery, tvNearby, tvPreOrder, tvQrCode,
          tvReservation, tvSuperMarket, view1, view2, view3, viewBarFestival, viewBottom,
          viewBottom1, viewDeals, viewFoodCourt, viewHomeDelivery, viewNearBy, viewPreOrder,
          viewReservations, viewScan, viewStore);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, so the
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever holds a binding with an absent
    // field; the message carries the name resolved on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
