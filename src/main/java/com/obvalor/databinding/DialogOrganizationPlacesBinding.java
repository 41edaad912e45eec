/*
 * Binds the views of R.layout.dialog_organization_places to typed final fields. inflate builds the
 * tree and calls bind. bind looks up seven required views under the root in a fixed order and
 * throws a NullPointerException naming the first missing id; otherwise it wraps the LinearLayout
 * root and the found views in a new binding, which getRoot exposes.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class DialogOrganizationPlacesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView noRecordFound;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView tvCloseSearch;

  /**
   * Private, and bind is its only caller, after every lookup has succeeded.
   */
  private DialogOrganizationPlacesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cardRecyclerView, @NonNull ImageView imgClear,
      @NonNull ImageView ivClose, @NonNull TextView noRecordFound, @NonNull ProgressBar progress,
      @NonNull EditText search, @NonNull TextView tvCloseSearch) {
    this.rootView = rootView;
    this.cardRecyclerView = cardRecyclerView;
    this.imgClear = imgClear;
    this.ivClose = ivClose;
    this.noRecordFound = noRecordFound;
    this.progress = progress;
    this.search = search;
    this.tvCloseSearch = tvCloseSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrganizationPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it directly
   * after inflation.
   */
  @NonNull
  public static DialogOrganizationPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs as a
    // LinearLayout. Passing true would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_organization_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrganizationPlacesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the listed order, so if several ids are absent, only the first one reached,
    // starting from card_recycler_view, is reported.
    missingId: {
      id = R.id.card_recycler_view;
      RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.noRecordFound;
      TextView noRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (noRecordFound == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.search;
      // The lookup result is cast to EditText on assignment, so a view with this id of another
      // class throws ClassCastException here.
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tvCloseSearch;
      TextView tvCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseSearch == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all seven
      // lookups have passed.
      return new DialogOrganizationPlacesBinding((LinearLayout) rootView, cardRecyclerView, imgClear,
          ivClose, noRecordFound, progress, search, tvCloseSearch);
    }
    // id still holds the value assigned just before the break, which is the id of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
