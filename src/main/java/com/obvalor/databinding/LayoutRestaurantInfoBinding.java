/*
 * Binds a restaurant details layout with a LinearLayout root and twenty required children: a
 * contact block, four icons, four grouping layouts, three RecyclerViews and eight text views.
 * Callers inflate the layout or pass an inflated view to bind. Every path goes through bind, which
 * resolves each child in a fixed order, builds the object only when all twenty are found, and
 * otherwise throws an exception naming the first absent id.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class LayoutRestaurantInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and points into the view tree under rootView, so one instance
   * serves exactly one inflated tree. A freshly inflated tree needs a new bind.
   */
  @NonNull
  public final ConstraintLayout clContactInfo;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWebsite;

  @NonNull
  public final LinearLayout llClosed;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llFacilities;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView rvDelivery;

  @NonNull
  public final RecyclerView rvFacilities;

  @NonNull
  public final RecyclerView rvSocialLink;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDisc;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFac;

  @NonNull
  public final TextView tvFollowUs;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRestUnVerified;

  @NonNull
  public final TextView tvWebsite;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null. The constructor itself checks nothing.
   */
  private LayoutRestaurantInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContactInfo, @NonNull ImageView ivAddress,
      @NonNull ImageView ivEmail, @NonNull ImageView ivPhone, @NonNull ImageView ivWebsite,
      @NonNull LinearLayout llClosed, @NonNull LinearLayout llDesc,
      @NonNull LinearLayout llFacilities, @NonNull LinearLayout llInfo,
      @NonNull RecyclerView rvDelivery, @NonNull RecyclerView rvFacilities,
      @NonNull RecyclerView rvSocialLink, @NonNull TextView tvAddress, @NonNull TextView tvDisc,
      @NonNull TextView tvEmail, @NonNull TextView tvFac, @NonNull TextView tvFollowUs,
      @NonNull TextView tvPhone, @NonNull TextView tvRestUnVerified, @NonNull TextView tvWebsite) {
    this.rootView = rootView;
    this.clContactInfo = clContactInfo;
    this.ivAddress = ivAddress;
    this.ivEmail = ivEmail;
    this.ivPhone = ivPhone;
    this.ivWebsite = ivWebsite;
    this.llClosed = llClosed;
    this.llDesc = llDesc;
    this.llFacilities = llFacilities;
    this.llInfo = llInfo;
    this.rvDelivery = rvDelivery;
    this.rvFacilities = rvFacilities;
    this.rvSocialLink = rvSocialLink;
    this.tvAddress = tvAddress;
    this.tvDisc = tvDisc;
    this.tvEmail = tvEmail;
    this.tvFac = tvFac;
    this.tvFollowUs = tvFollowUs;
    this.tvPhone = tvPhone;
    this.tvRestUnVerified = tvRestUnVerified;
    this.tvWebsite = tvWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater size the root for that parent.
    // Attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.layout_restaurant_info, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null, this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRestaurantInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block serves as a single exit for every failed lookup. Each break skips straight
    // to the exception after the block, and id keeps whatever value was last assigned.
    missingId: {
      // Lookups run in the same order as the fields, one per required view. With twenty children,
      // removing or renaming any one of them in the layout makes every bind fail at that id.
      id = R.id.clContactInfo;
      ConstraintLayout clContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (clContactInfo == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivEmail;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivWebsite;
      ImageView ivWebsite = ViewBindings.findChildViewById(rootView, id);
      if (ivWebsite == null) {
        break missingId;
      }

      id = R.id.llClosed;
      LinearLayout llClosed = ViewBindings.findChildViewById(rootView, id);
      if (llClosed == null) {
        break missingId;
      }

      id = R.id.llDesc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.llFacilities;
      LinearLayout llFacilities = ViewBindings.findChildViewById(rootView, id);
      if (llFacilities == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rvDelivery;
      // The three RecyclerViews are only located here; no adapter or layout manager is set on
      // them, so callers must configure each one before it can show items.
      RecyclerView rvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rvDelivery == null) {
        break missingId;
      }

      id = R.id.rvFacilities;
      RecyclerView rvFacilities = ViewBindings.findChildViewById(rootView, id);
      if (rvFacilities == null) {
        break missingId;
      }

      id = R.id.rvSocialLink;
      RecyclerView rvSocialLink = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialLink == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDisc;
      TextView tvDisc = ViewBindings.findChildViewById(rootView, id);
      if (tvDisc == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFac;
      TextView tvFac = ViewBindings.findChildViewById(rootView, id);
      if (tvFac == null) {
        break missingId;
      }

      id = R.id.tvFollowUs;
      TextView tvFollowUs = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUs == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRestUnVerified;
      // This is the second-to-last check, so a missing tvRestUnVerified is reported only after the
      // eighteen lookups before it have all succeeded.
      TextView tvRestUnVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvRestUnVerified == null) {
        break missingId;
      }

      id = R.id.tvWebsite;
      TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which must match the outermost element of
      // layout_restaurant_info. A different root type throws ClassCastException here, even when
      // all twenty children were found.
      return new LayoutRestaurantInfoBinding((LinearLayout) rootView, clContactInfo, ivAddress,
          ivEmail, ivPhone, ivWebsite, llClosed, llDesc, llFacilities, llInfo, rvDelivery,
          rvFacilities, rvSocialLink, tvAddress, tvDisc, tvEmail, tvFac, tvFollowUs, tvPhone,
          tvRestUnVerified, tvWebsite);
    }
    // Example: if llDesc is absent, the lookups from clContactInfo through llClosed succeed, then
    // id equals R.id.llDesc at the break. The message ends with that entry's resource name, and no
    // later ids are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
