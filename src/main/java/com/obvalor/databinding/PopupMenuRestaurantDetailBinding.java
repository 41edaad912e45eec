/*
 * Holds typed references to the views of the popup_menu_restaurant_detail layout, whose root is a
 * LinearLayout that is also exposed as layoutMain. Both inflate overloads build the tree and hand
 * it to bind. bind uses the root as layoutMain, finds each further child by id in a fixed order,
 * and only then calls the private constructor. A missing child ends bind with a
 * NullPointerException naming the first absent id, so no instance ever holds a null view.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class PopupMenuRestaurantDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root, with no lookup.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llHappyHour;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llOffer;

  @NonNull
  public final LinearLayout llReviews;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTranslate;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTranslateLanguage;

  /**
   * Private, so instances come only from bind. Parameters follow the same order as the lookups
   * there, and they are stored without checks because bind has already rejected nulls.
   */
  private PopupMenuRestaurantDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout llGallery,
      @NonNull LinearLayout llHappyHour, @NonNull LinearLayout llInfo, @NonNull LinearLayout llMap,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout llOffer, @NonNull LinearLayout llReviews,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llTranslate, @NonNull TextView tvShare,
      @NonNull TextView tvTranslateLanguage) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.llGallery = llGallery;
    this.llHappyHour = llHappyHour;
    this.llInfo = llInfo;
    this.llMap = llMap;
    this.llMenu = llMenu;
    this.llOffer = llOffer;
    this.llReviews = llReviews;
    this.llShare = llShare;
    this.llTranslate = llTranslate;
    this.tvShare = tvShare;
    this.tvTranslateLanguage = tvTranslateLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; the view is added only on a true flag.
    View root = inflater.inflate(R.layout.popup_menu_restaurant_detail, parent, false);
    // A true flag with a null parent calls addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuRestaurantDetailBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id still in "id".
    int id;
    // Each break leaves the block with id still naming the failed lookup. For example, if the
    // first five lookups succeed and llOffer is absent, id equals R.id.llOffer when the block
    // ends.
    missingId: {
      // Taken from the root itself, so it sets no id and cannot break out; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.llGallery;
      LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.llHappyHour;
      LinearLayout llHappyHour = ViewBindings.findChildViewById(rootView, id);
      if (llHappyHour == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llMap;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.llOffer;
      LinearLayout llOffer = ViewBindings.findChildViewById(rootView, id);
      if (llOffer == null) {
        break missingId;
      }

      id = R.id.llReviews;
      LinearLayout llReviews = ViewBindings.findChildViewById(rootView, id);
      if (llReviews == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llTranslate;
      LinearLayout llTranslate = ViewBindings.findChildViewById(rootView, id);
      if (llTranslate == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTranslateLanguage;
      TextView tvTranslateLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateLanguage == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; rootView fills both the root slot and
      // layoutMain.
      return new PopupMenuRestaurantDetailBinding((LinearLayout) rootView, layoutMain, llGallery,
          llHappyHour, llInfo, llMap, llMenu, llOffer, llReviews, llShare, llTranslate, tvShare,
          tvTranslateLanguage);
    }
    // Resolves the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
