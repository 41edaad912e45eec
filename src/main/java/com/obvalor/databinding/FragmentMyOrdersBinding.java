/*
 * Inflates fragment_my_orders, whose root is a SwipeRefreshLayout, and binds a RelativeLayout and
 * a RecyclerView beneath it. inflate leads to bind, which resolves the two children in order and
 * throws with the name of the first absent one. The swipeRefresh field and getRoot return the same
 * object.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class FragmentMyOrdersBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout rlOrders;

  @NonNull
  public final RecyclerView rvOrder;

  /**
   * Always the same instance as rootView, so a listener or refreshing state set through either
   * reference applies to the one view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentMyOrdersBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RelativeLayout rlOrders, @NonNull RecyclerView rvOrder,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rlOrders = rlOrders;
    this.rvOrder = rvOrder;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rlOrders;
      RelativeLayout rlOrders = ViewBindings.findChildViewById(rootView, id);
      if (rlOrders == null) {
        break missingId;
      }

      // The ID is R.id.rv_order, spelled differently from the field, so searching the layout for
      // rvOrder will not find this view.
      id = R.id.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, because findChildViewById only searches
      // below the root and would return null for the root's own ID.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentMyOrdersBinding((SwipeRefreshLayout) rootView, rlOrders, rvOrder,
          swipeRefresh);
    }
    // id holds whichever of the two lookups failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
