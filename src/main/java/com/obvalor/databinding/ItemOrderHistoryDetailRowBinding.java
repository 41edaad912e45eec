/*
 * Binds the item_order_history_detail_row layout to its RelativeLayout root and four children: an
 * ImageView, a RecyclerView and two TextViews. The two inflate overloads create the view tree and
 * pass it on to bind. bind resolves each child by id and throws on the first one missing, so a
 * returned binding holds all four.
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

public final class ItemOrderHistoryDetailRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVeg;

  /**
   * Only the reference is stored; bind sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView rvAttrib;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvTotalPrice;

  private ItemOrderHistoryDetailRowBinding(@NonNull RelativeLayout rootView,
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
  public static ItemOrderHistoryDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHistoryDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here whatever the caller asked, so the returned root is the row. The addView
    // below does the attaching and fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_order_history_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHistoryDetailRowBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one breaks out to the error below.
    int id;
    // Each lookup assigns id first, so a break out of this block leaves id set to the child that
    // could not be found.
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

      // Runs only after all four lookups succeed, and requires the root passed to bind to be a
      // RelativeLayout.
      return new ItemOrderHistoryDetailRowBinding((RelativeLayout) rootView, ivVeg, rvAttrib, tvItem,
          tvTotalPrice);
    }
    // For instance, with only tvTotalPrice absent, the first three lookups pass and id stays
    // R.id.tvTotalPrice. The message ends with id/tvTotalPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
