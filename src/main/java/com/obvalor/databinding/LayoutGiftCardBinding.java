/*
 * Binds the gift-card layout, a CardView that holds a logo, a LinearLayout and two text views for
 * the card name and price, to typed fields. inflate builds the tree and hands it to bind, which
 * looks up the four children in a fixed order. bind throws on the first child it cannot find, and
 * the root must be a CardView or the final cast fails.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class LayoutGiftCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llGiftCard;

  @NonNull
  public final TextView tvGiftCard;

  @NonNull
  public final TextView tvGiftCardPrice;

  private LayoutGiftCardBinding(@NonNull CardView rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llGiftCard, @NonNull TextView tvGiftCard,
      @NonNull TextView tvGiftCardPrice) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llGiftCard = llGiftCard;
    this.tvGiftCard = tvGiftCard;
    this.tvGiftCardPrice = tvGiftCardPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run ivLogo, llGiftCard, tvGiftCard, tvGiftCardPrice. If both the logo and the
      // price are absent, only the logo id appears in the message because the first break ends the
      // search.
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llGiftCard;
      LinearLayout llGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (llGiftCard == null) {
        break missingId;
      }

      id = R.id.tvGiftCard;
      TextView tvGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCard == null) {
        break missingId;
      }

      id = R.id.tvGiftCardPrice;
      TextView tvGiftCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardPrice == null) {
        break missingId;
      }

      return new LayoutGiftCardBinding((CardView) rootView, ivLogo, llGiftCard, tvGiftCard,
          tvGiftCardPrice);
    }
    // getResourceName turns the numeric id left over from the failed lookup into its readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
