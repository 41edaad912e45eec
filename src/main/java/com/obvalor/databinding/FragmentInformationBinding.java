/*
 * Binds the fragment_information layout, whose root is a LinearLayout, to typed fields: seven
 * LinearLayout sections, four RecyclerView lists and two TextViews. inflate builds the tree and
 * hands it to bind, which looks up all thirteen ids in field order and either returns a fully
 * populated instance or throws a NullPointerException naming the first missing id. Nothing here
 * configures the views beyond finding them.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

/**
 * Immutable once built; bind, directly or through inflate, is the only way to get an instance.
 */
public final class FragmentInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClosed;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llDineIn;

  @NonNull
  public final LinearLayout llFacilities;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llPickup;

  /**
   * The four RecyclerView fields are plain references; each shows no items until a caller sets an
   * adapter on it.
   */
  @NonNull
  public final RecyclerView rvDelivery;

  @NonNull
  public final RecyclerView rvDineIn;

  @NonNull
  public final RecyclerView rvFacilities;

  @NonNull
  public final RecyclerView rvPickup;

  @NonNull
  public final TextView tvDisc;

  @NonNull
  public final TextView tvFac;

  /**
   * Called only from bind after every lookup is non-null; several parameters share a type, so the
   * argument order must follow the field list exactly.
   */
  private FragmentInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClosed, @NonNull LinearLayout llDelivery,
      @NonNull LinearLayout llDesc, @NonNull LinearLayout llDineIn,
      @NonNull LinearLayout llFacilities, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llPickup, @NonNull RecyclerView rvDelivery,
      @NonNull RecyclerView rvDineIn, @NonNull RecyclerView rvFacilities,
      @NonNull RecyclerView rvPickup, @NonNull TextView tvDisc, @NonNull TextView tvFac) {
    this.rootView = rootView;
    this.llClosed = llClosed;
    this.llDelivery = llDelivery;
    this.llDesc = llDesc;
    this.llDineIn = llDineIn;
    this.llFacilities = llFacilities;
    this.llInfo = llInfo;
    this.llPickup = llPickup;
    this.rvDelivery = rvDelivery;
    this.rvDineIn = rvDineIn;
    this.rvFacilities = rvFacilities;
    this.rvPickup = rvPickup;
    this.tvDisc = tvDisc;
    this.tvFac = tvFac;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the layout's root, which bind
    // expects, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    // Requires a non-null parent when true, since the root is then added with parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the failing id; with llDesc
    // and tvFac both absent, llDesc is reported because it is checked third and tvFac last.
    missingId: {
      id = R.id.llClosed;
      LinearLayout llClosed = ViewBindings.findChildViewById(rootView, id);
      if (llClosed == null) {
        break missingId;
      }

      id = R.id.llDelivery;
      LinearLayout llDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.llDesc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.llDineIn;
      LinearLayout llDineIn = ViewBindings.findChildViewById(rootView, id);
      if (llDineIn == null) {
        break missingId;
      }

      id = R.id.llFacilities;
      LinearLayout llFacilities = ViewBindings.findChildViewById(rootView, id);
      if (llFacilities == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llPickup;
      LinearLayout llPickup = ViewBindings.findChildViewById(rootView, id);
      if (llPickup == null) {
        break missingId;
      }

      id = R.id.rvDelivery;
      RecyclerView rvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rvDelivery == null) {
        break missingId;
      }

      id = R.id.rvDineIn;
      RecyclerView rvDineIn = ViewBindings.findChildViewById(rootView, id);
      if (rvDineIn == null) {
        break missingId;
      }

      id = R.id.rvFacilities;
      RecyclerView rvFacilities = ViewBindings.findChildViewById(rootView, id);
      if (rvFacilities == null) {
        break missingId;
      }

      id = R.id.rvPickup;
      RecyclerView rvPickup = ViewBindings.findChildViewById(rootView, id);
      if (rvPickup == null) {
        break missingId;
      }

      id = R.id.tvDisc;
      TextView tvDisc = ViewBindings.findChildViewById(rootView, id);
      if (tvDisc == null) {
        break missingId;
      }

      id = R.id.tvFac;
      TextView tvFac = ViewBindings.findChildViewById(rootView, id);
      if (tvFac == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentInformationBinding((LinearLayout) rootView, llClosed, llDelivery, llDesc,
          llDineIn, llFacilities, llInfo, llPickup, rvDelivery, rvDineIn, rvFacilities, rvPickup,
          tvDisc, tvFac);
    }
    // Resolves the numeric id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
