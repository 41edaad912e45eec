/*
 * Binds a list screen whose RelativeLayout root holds a RecyclerView and two included sub-layouts,
 * a loader and a no-data block. bind finds each child under the root. For the two included
 * children, it hands the found view to that layout's own binding class, so the result nests
 * DialogProgressBinding and LayoutNoRecordBinding objects rather than raw views.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class LayoutRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds the binding of the included loader layout, not the loader view itself.
   */
  @NonNull
  public final DialogProgressBinding rlLoader;

  @NonNull
  public final LayoutNoRecordBinding rlNoDataFound;

  private LayoutRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycler, @NonNull DialogProgressBinding rlLoader,
      @NonNull LayoutNoRecordBinding rlNoDataFound) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.rlLoader = rlLoader;
    this.rlNoDataFound = rlNoDataFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rlLoader;
      // The view is fetched as a plain View because only its presence is checked here. Everything
      // inside it is left to DialogProgressBinding.bind on the next line.
      View rlLoader = ViewBindings.findChildViewById(rootView, id);
      if (rlLoader == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves from here, before rlNoDataFound is looked
      // up, and skips the missing-id branch below.
      DialogProgressBinding binding_rlLoader = DialogProgressBinding.bind(rlLoader);

      id = R.id.rlNoDataFound;
      View rlNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (rlNoDataFound == null) {
        break missingId;
      }
      // The same nesting applies here: a missing rlNoDataFound is reported by the branch below,
      // while a failure inside the included layout comes from LayoutNoRecordBinding.bind.
      LayoutNoRecordBinding binding_rlNoDataFound = LayoutNoRecordBinding.bind(rlNoDataFound);

      // Only recycler is handed over as a raw view; the other two arguments are the nested
      // bindings built above.
      return new LayoutRecyclerviewBinding((RelativeLayout) rootView, recycler, binding_rlLoader,
          binding_rlNoDataFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
