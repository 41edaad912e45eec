/*
 * Binds the item_offers_row layout, whose root is a CardView, to two ImageViews and seven
 * TextViews. The inflate overloads build the hierarchy and pass it to bind. bind looks up each
 * child by id and stops at the first one that is absent; otherwise it creates the binding through
 * the private constructor, so all nine public fields of a returned binding are non-null.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class ItemOffersRowBinding implements ViewBinding {
  /**
   * The root here is the card itself, not a layout inside it, and bind casts the given view to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDiscountType;

  @NonNull
  public final ImageView ivValidTill;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTxt;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvOfferCode;

  @NonNull
  public final TextView tvOfferName;

  @NonNull
  public final TextView tvValidTillTxt;

  /**
   * Private so that only bind, after its null checks, can create instances.
   */
  private ItemOffersRowBinding(@NonNull CardView rootView, @NonNull ImageView ivDiscountType,
      @NonNull ImageView ivValidTill, @NonNull TextView tvDate, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountTxt, @NonNull TextView tvOffer, @NonNull TextView tvOfferCode,
      @NonNull TextView tvOfferName, @NonNull TextView tvValidTillTxt) {
    this.rootView = rootView;
    this.ivDiscountType = ivDiscountType;
    this.ivValidTill = ivValidTill;
    this.tvDate = tvDate;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTxt = tvDiscountTxt;
    this.tvOffer = tvOffer;
    this.tvOfferCode = tvOfferCode;
    this.tvOfferName = tvOfferName;
    this.tvValidTillTxt = tvValidTillTxt;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to CardView, so callers get card methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffersRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the card is neither attached nor
    // given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffersRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, so the returned binding's root is
    // always the card. When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_offers_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffersRowBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one breaks out to the error below.
    int id;
    // id is updated just before each lookup, so a break leaves it pointing at the child that was
    // not found.
    missingId: {
      id = R.id.ivDiscountType;
      ImageView ivDiscountType = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountType == null) {
        break missingId;
      }

      id = R.id.ivValidTill;
      ImageView ivValidTill = ViewBindings.findChildViewById(rootView, id);
      if (ivValidTill == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountTxt;
      TextView tvDiscountTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTxt == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tvOfferCode;
      TextView tvOfferCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferCode == null) {
        break missingId;
      }

      id = R.id.tvOfferName;
      TextView tvOfferName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferName == null) {
        break missingId;
      }

      id = R.id.tvValidTillTxt;
      TextView tvValidTillTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTillTxt == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; a root that is not a CardView fails
      // at this cast.
      return new ItemOffersRowBinding((CardView) rootView, ivDiscountType, ivValidTill, tvDate,
          tvDiscount, tvDiscountTxt, tvOffer, tvOfferCode, tvOfferName, tvValidTillTxt);
    }
    // For example, if the first five children are present and tvOffer is missing, id equals
    // R.id.tvOffer and the tvOfferCode and later lookups are skipped. The message ends with
    // id/tvOffer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
