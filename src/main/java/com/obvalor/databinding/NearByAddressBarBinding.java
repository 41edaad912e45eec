/*
 * Holds typed references to the views of the near_by_address_bar layout, whose root is a CardView.
 * inflate builds the tree and passes it to bind. bind checks the required children by id before
 * calling the private constructor and throws a NullPointerException naming the first one that is
 * missing.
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

public final class NearByAddressBarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind takes it from the root itself rather than by lookup.
   */
  @NonNull
  public final CardView cvLocation;

  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final TextView tvLocation;

  private NearByAddressBarBinding(@NonNull CardView rootView, @NonNull CardView cvLocation,
      @NonNull ImageView ivLoc, @NonNull ImageView ivMap, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.cvLocation = cvLocation;
    this.ivLoc = ivLoc;
    this.ivMap = ivMap;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NearByAddressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearByAddressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here; the view is attached according to the flag, and a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.near_by_address_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearByAddressBarBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id still in "id".
    int id;
    missingId: {
      // The root itself serves as cvLocation, so this step cannot fail and sets no id. A root that
      // is not a CardView throws ClassCastException here.
      CardView cvLocation = (CardView) rootView;

      id = R.id.ivLoc;
      ImageView ivLoc = ViewBindings.findChildViewById(rootView, id);
      if (ivLoc == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      return new NearByAddressBarBinding((CardView) rootView, cvLocation, ivLoc, ivMap,
          tvLocation);
    }
    // Here id always names one of the three looked-up children, because the cvLocation step never
    // breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
