/*
 * Binds the card_menu_new layout to typed references for twenty-two child views found by id, plus
 * its CardView root, which is exposed both through getRoot and the public cardView field. Callers
 * either inflate the layout with one of the two inflate methods, which both end in bind, or pass
 * an already inflated view straight to bind. bind looks up each required child in a fixed order
 * and builds an instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing id. The built object holds nothing but these final
 * view references.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

/**
 * Implements ViewBinding so generic code can reach the inflated layout through getRoot; instances
 * come only from bind, because the constructor is private.
 */
public final class CardMenuNewBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind stores the same CardView object here
   * and in cardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnTotalPrice;

  /**
   * Not a separate child: bind fills it by casting rootView itself, so cardView == getRoot() for
   * every instance bind builds.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgFoodType;

  @NonNull
  public final ImageView ivAttrSign;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivSpicy;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutAttribute;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutQty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlLayoutLabel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvTotalQty;

  /**
   * Called only from bind, after every lookup has returned non-null, so each field of a built
   * binding refers to a view found in the bound hierarchy.
   */
  private CardMenuNewBinding(@NonNull CardView rootView, @NonNull Button btnTotalPrice,
      @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull ImageView imgFoodType,
      @NonNull ImageView ivAttrSign, @NonNull ImageView ivLabel, @NonNull ImageView ivMinus,
      @NonNull ImageView ivPlus, @NonNull ImageView ivSpicy, @NonNull LinearLayout layout,
      @NonNull LinearLayout layoutAttribute, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout layoutQty, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlItem, @NonNull RelativeLayout rlLayoutLabel, @NonNull TextView tvDesc,
      @NonNull TextView tvLabel, @NonNull TextView tvName, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvQty, @NonNull TextView tvTotalQty) {
    this.rootView = rootView;
    this.btnTotalPrice = btnTotalPrice;
    this.cardView = cardView;
    this.imageView = imageView;
    this.imgFoodType = imgFoodType;
    this.ivAttrSign = ivAttrSign;
    this.ivLabel = ivLabel;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivSpicy = ivSpicy;
    this.layout = layout;
    this.layoutAttribute = layoutAttribute;
    this.layoutPrice = layoutPrice;
    this.layoutQty = layoutQty;
    this.recycler = recycler;
    this.rlItem = rlItem;
    this.rlLayoutLabel = rlLayoutLabel;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvTotalQty = tvTotalQty;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same object bind received, already typed as CardView, so callers need no further
    // cast.
    return rootView;
  }

  @NonNull
  public static CardMenuNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent to build its LayoutParams from;
    // the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView directly.
   */
  @NonNull
  public static CardMenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the returned View is this
    // layout's own root rather than parent; a non-null parent still lets the inflater build
    // matching LayoutParams.
    View root = inflater.inflate(R.layout.card_menu_new, parent, false);
    // Attaching by hand after inflation keeps root, not parent, as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMenuNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the id that failed; if tvName
      // and tvPrice were both missing, tvName is reported because it is checked first.
      id = R.id.btnTotalPrice;
      Button btnTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnTotalPrice == null) {
        break missingId;
      }

      // The root cast runs after the first lookup, so a non-CardView root that also lacks
      // btnTotalPrice gives the missing-view NullPointerException rather than a
      // ClassCastException.
      CardView cardView = (CardView) rootView;

      id = R.id.imageView;
      // findChildViewById is generic, so a child with this id but of another class fails the
      // implicit cast on assignment with a ClassCastException instead of breaking out.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgFoodType;
      ImageView imgFoodType = ViewBindings.findChildViewById(rootView, id);
      if (imgFoodType == null) {
        break missingId;
      }

      id = R.id.ivAttrSign;
      ImageView ivAttrSign = ViewBindings.findChildViewById(rootView, id);
      if (ivAttrSign == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ivSpicy;
      ImageView ivSpicy = ViewBindings.findChildViewById(rootView, id);
      if (ivSpicy == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutAttribute;
      LinearLayout layoutAttribute = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttribute == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layoutQty;
      LinearLayout layoutQty = ViewBindings.findChildViewById(rootView, id);
      if (layoutQty == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Only the RecyclerView reference is bound; this binding sets neither an adapter nor a
      // layout manager on it.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rlItem;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.rlLayoutLabel;
      RelativeLayout rlLayoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutLabel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tvTotalQty;
      TextView tvTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQty == null) {
        break missingId;
      }

      // rootView is passed twice, once cast for the private root field and once as the already
      // cast cardView, so both fields alias one object.
      return new CardMenuNewBinding((CardView) rootView, btnTotalPrice, cardView, imageView,
          imgFoodType, ivAttrSign, ivLabel, ivMinus, ivPlus, ivSpicy, layout, layoutAttribute,
          layoutPrice, layoutQty, recycler, rlItem, rlLayoutLabel, tvDesc, tvLabel, tvName,
          tvOriginalPrice, tvPrice, tvQty, tvTotalQty);
    }
    // Reached only through a break; getResourceName turns the int id into a name of the form
    // package:id/tvQty, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that lacks any of the twenty-two ids fail
    // at bind time, not later at field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
