/*
 * Binds the dialog_reserved_checkin_order layout: a RelativeLayout root holding an image, a
 * RecyclerView, a text view and an included app bar. bind looks up the children in order and
 * throws a NullPointerException naming the first missing id. The included view is wrapped by
 * AppbarBinding.bind during this bind. swipeRefresh is not looked up at all; it is the root
 * itself.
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

public final class DialogReservedCheckinOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppbarBinding includeAppbar;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final RelativeLayout swipeRefresh;

  @NonNull
  public final TextView tvStartNewOrder;

  private DialogReservedCheckinOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull AppbarBinding includeAppbar,
      @NonNull RecyclerView rvOrder, @NonNull RelativeLayout swipeRefresh,
      @NonNull TextView tvStartNewOrder) {
    this.rootView = rootView;
    this.image = image;
    this.includeAppbar = includeAppbar;
    this.rvOrder = rvOrder;
    this.swipeRefresh = swipeRefresh;
    this.tvStartNewOrder = tvStartNewOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReservedCheckinOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReservedCheckinOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reserved_checkin_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReservedCheckinOrderBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.includeAppbar;
      View includeAppbar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppbar == null) {
        break missingId;
      }
      // An exception thrown by AppbarBinding.bind leaves this method at once, so rvOrder and
      // tvStartNewOrder are never looked up.
      AppbarBinding binding_includeAppbar = AppbarBinding.bind(includeAppbar);

      id = R.id.rvOrder;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      // Same object as getRoot(). The cast throws ClassCastException if the root is not a
      // RelativeLayout, before tvStartNewOrder is looked up.
      RelativeLayout swipeRefresh = (RelativeLayout) rootView;

      id = R.id.tvStartNewOrder;
      TextView tvStartNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvStartNewOrder == null) {
        break missingId;
      }

      return new DialogReservedCheckinOrderBinding((RelativeLayout) rootView, image,
          binding_includeAppbar, rvOrder, swipeRefresh, tvStartNewOrder);
    }
    // Example message: "Missing required view with ID: com.obvalor:id/rvOrder".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
