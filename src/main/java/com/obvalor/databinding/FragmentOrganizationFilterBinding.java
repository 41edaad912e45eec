/*
 * Binds the organization filter layout, whose ConstraintLayout root holds an included app bar, an
 * update button, two Groups, three ImageViews, a RecyclerView of causes and five TextViews.
 * inflate inflates the layout and passes its root to bind. bind resolves the children in field
 * order and either builds the binding or throws a NullPointerException naming the first missing
 * id. The app bar is wrapped in its own AppbarBinding. constraintLayout4 is not looked up but is
 * the root itself, so it and getRoot return the same view.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class FragmentOrganizationFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final Group groupCity;

  @NonNull
  public final Group groupState;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RecyclerView rvCauses;

  @NonNull
  public final TextView tvSelectCause;

  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final TextView tvSelectCountry;

  @NonNull
  public final TextView tvSelectLocation;

  @NonNull
  public final TextView tvSelectState;

  private FragmentOrganizationFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppbarBinding appBar, @NonNull Button btnUpdate,
      @NonNull ConstraintLayout constraintLayout4, @NonNull Group groupCity,
      @NonNull Group groupState, @NonNull ImageView ivCity, @NonNull ImageView ivCountry,
      @NonNull ImageView ivState, @NonNull RecyclerView rvCauses, @NonNull TextView tvSelectCause,
      @NonNull TextView tvSelectCity, @NonNull TextView tvSelectCountry,
      @NonNull TextView tvSelectLocation, @NonNull TextView tvSelectState) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnUpdate = btnUpdate;
    this.constraintLayout4 = constraintLayout4;
    this.groupCity = groupCity;
    this.groupState = groupState;
    this.ivCity = ivCity;
    this.ivCountry = ivCountry;
    this.ivState = ivState;
    this.rvCauses = rvCauses;
    this.tvSelectCause = tvSelectCause;
    this.tvSelectCity = tvSelectCity;
    this.tvSelectCountry = tvSelectCountry;
    this.tvSelectLocation = tvSelectLocation;
    this.tvSelectState = tvSelectState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganizationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganizationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root, which bind expects; the
    // parent, when given, only supplies layout params until addView attaches it.
    View root = inflater.inflate(R.layout.fragment_organization_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizationFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBar;
      // The include's root is fetched as a View and bound through AppbarBinding.bind; the labeled
      // block handles only a null lookup here, so failures inside that call are not caught.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppbarBinding binding_appBar = AppbarBinding.bind(appBar);

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // constraintLayout4 names the root view itself, so no lookup or id update happens; if the
      // root is not a ConstraintLayout, the cast throws ClassCastException before the remaining
      // children are checked.
      ConstraintLayout constraintLayout4 = (ConstraintLayout) rootView;

      id = R.id.groupCity;
      // Group is a ConstraintLayout helper found like any other child; a missing one stops binding
      // just as a missing widget would.
      Group groupCity = ViewBindings.findChildViewById(rootView, id);
      if (groupCity == null) {
        break missingId;
      }

      id = R.id.groupState;
      Group groupState = ViewBindings.findChildViewById(rootView, id);
      if (groupState == null) {
        break missingId;
      }

      id = R.id.ivCity;
      ImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.ivCountry;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.rvCauses;
      RecyclerView rvCauses = ViewBindings.findChildViewById(rootView, id);
      if (rvCauses == null) {
        break missingId;
      }

      id = R.id.tvSelectCause;
      TextView tvSelectCause = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCause == null) {
        break missingId;
      }

      id = R.id.tvSelectCity;
      TextView tvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCity == null) {
        break missingId;
      }

      id = R.id.tvSelectCountry;
      TextView tvSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountry == null) {
        break missingId;
      }

      id = R.id.tvSelectLocation;
      TextView tvSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLocation == null) {
        break missingId;
      }

      // If every earlier lookup succeeds and this one returns null, id stays R.id.tvSelectState
      // and the exception message names that resource.
      id = R.id.tvSelectState;
      TextView tvSelectState = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectState == null) {
        break missingId;
      }

      // rootView and constraintLayout4 receive the same object, so the binding holds the root
      // under two fields.
      return new FragmentOrganizationFilterBinding((ConstraintLayout) rootView, binding_appBar,
          btnUpdate, constraintLayout4, groupCity, groupState, ivCity, ivCountry, ivState,
          rvCauses, tvSelectCause, tvSelectCity, tvSelectCountry, tvSelectLocation, tvSelectState);
    }
    // getResourceName converts the last id set before the break into a package:type/name string;
    // it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
