/*
 * Binds the dialog_restaurant_details layout, a CardView root with two image views and three text
 * views. inflate builds the tree and calls bind. bind looks up each child in a fixed order and
 * throws a NullPointerException naming the first id it cannot find, so a returned instance always
 * has all five fields set.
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

public final class DialogRestaurantDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUniqueCode;

  private DialogRestaurantDetailsBinding(@NonNull CardView rootView,
      @NonNull ImageView imageView, @NonNull ImageView ivQrCode, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvUniqueCode) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivQrCode = ivQrCode;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvUniqueCode = tvUniqueCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRestaurantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestaurantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_restaurant_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRestaurantDetailsBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are missing. For example,
      // with both ivQrCode and tvName absent, only ivQrCode is named.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUniqueCode;
      TextView tvUniqueCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUniqueCode == null) {
        break missingId;
      }

      // The cast requires a CardView root and throws ClassCastException otherwise, after all five
      // children were found.
      return new DialogRestaurantDetailsBinding((CardView) rootView, imageView, ivQrCode, tvAddress,
          tvName, tvUniqueCode);
    }
    // Example message: "Missing required view with ID: com.obvalor:id/ivQrCode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
