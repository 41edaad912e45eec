/*
 * Binds dialog_attributes, whose root is a NestedScrollView, to a button, two image views, a
 * LinearLayout, a RecyclerView and a text view. inflate produces the tree, and bind looks up the
 * six IDs in order. If one is missing, bind throws NullPointerException with the resource name of
 * the first missing ID. All fields are final and set once by the private constructor, which only
 * bind calls.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class DialogAttributesBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to that class; any other root class
   * throws ClassCastException in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnTotalPrice;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout layoutAttribute;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvQty;

  private DialogAttributesBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnTotalPrice, @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
      @NonNull LinearLayout layoutAttribute, @NonNull RecyclerView recycler,
      @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.btnTotalPrice = btnTotalPrice;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.layoutAttribute = layoutAttribute;
    this.recycler = recycler;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true, addView does it,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_attributes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttributesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the six checks a single failure exit. A break skips the return and
    // falls through to the throw, with id set to the failing ID.
    missingId: {
      id = R.id.btnTotalPrice;
      Button btnTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnTotalPrice == null) {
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

      id = R.id.layoutAttribute;
      LinearLayout layoutAttribute = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttribute == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a missing ID is reported before a
      // wrong root class can throw.
      return new DialogAttributesBinding((NestedScrollView) rootView, btnTotalPrice, ivMinus, ivPlus,
          layoutAttribute, recycler, tvQty);
    }
    // getResourceName turns the int ID back into its name. For example, a missing tvQty yields a
    // message ending in the name of R.id.tvQty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
