/*
 * Binds a layout with a LinearLayout root that holds two RecyclerViews, rvCuisines and rvNearby.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up both
 * children, and if one is absent it throws a NullPointerException naming the first one missing.
 * getRoot returns the inflated root view.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class FragmentNearByListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCuisines;

  @NonNull
  public final RecyclerView rvNearby;

  private FragmentNearByListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCuisines, @NonNull RecyclerView rvNearby) {
    this.rootView = rootView;
    this.rvCuisines = rvCuisines;
    this.rvNearby = rvNearby;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearByListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearByListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate still lets the parent supply layout params but returns the
    // inflated layout itself, which bind expects; any attaching is done by addView just below.
    View root = inflater.inflate(R.layout.fragment_near_by_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearByListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvCuisines;
      RecyclerView rvCuisines = ViewBindings.findChildViewById(rootView, id);
      if (rvCuisines == null) {
        break missingId;
      }

      id = R.id.rvNearby;
      RecyclerView rvNearby = ViewBindings.findChildViewById(rootView, id);
      if (rvNearby == null) {
        break missingId;
      }

      return new FragmentNearByListBinding((LinearLayout) rootView, rvCuisines, rvNearby);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
