/*
 * Binds the item_order_details_items_row layout, rooted in a RelativeLayout, to an ImageView, a
 * RecyclerView and two TextViews. Inflating through either overload ends in bind, which returns a
 * binding only when all four children are found and throws otherwise.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class ItemOrderDetailsItemsRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVeg;

  /**
   * bind only locates this RecyclerView; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvAttrib;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvTotalPrice;

  private ItemOrderDetailsItemsRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVeg, @NonNull RecyclerView rvAttrib, @NonNull TextView tvItem,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.ivVeg = ivVeg;
    this.rvAttrib = rvAttrib;
    this.tvItem = tvItem;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsItemsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsItemsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the row comes back rather than the parent. The
    // addView below attaches it, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_details_items_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsItemsRowBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one breaks out to the error below.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the child that was missing.
    missingId: {
      id = R.id.ivVeg;
      ImageView ivVeg = ViewBindings.findChildViewById(rootView, id);
      if (ivVeg == null) {
        break missingId;
      }

      id = R.id.rvAttrib;
      RecyclerView rvAttrib = ViewBindings.findChildViewById(rootView, id);
      if (rvAttrib == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemOrderDetailsItemsRowBinding((RelativeLayout) rootView, ivVeg, rvAttrib, tvItem,
          tvTotalPrice);
    }
    // If ivVeg and rvAttrib are found but tvItem is not, id is R.id.tvItem and tvTotalPrice is not
    // searched. The message ends with id/tvItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
