/*
 * Binds the two buttons of the location permission dialog to typed fields. Both inflate overloads
 * produce a view tree and pass its root to bind. bind looks up tvDoItLater and then tvUnderstand
 * and throws with the resource name of the first absent id, so any binding it returns holds both
 * views.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

/**
 * Holds the views of R.layout.dialog_location_permission_info: the two buttons of
 * LocationPermissionInfoDialog.
 */
public final class DialogLocationPermissionInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDoItLater;

  @NonNull
  public final TextView tvUnderstand;

  private DialogLocationPermissionInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDoItLater, @NonNull TextView tvUnderstand) {
    this.rootView = rootView;
    this.tvDoItLater = tvDoItLater;
    this.tvUnderstand = tvUnderstand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationPermissionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationPermissionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root, while false leaves attaching to
    // the check below; a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_location_permission_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationPermissionInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which the error message then names.
    int id;
    missingId: {
      id = R.id.tvDoItLater;
      TextView tvDoItLater = ViewBindings.findChildViewById(rootView, id);
      if (tvDoItLater == null) {
        break missingId;
      }

      id = R.id.tvUnderstand;
      TextView tvUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderstand == null) {
        break missingId;
      }

      // The root must be the RelativeLayout that the field declares, or the cast throws
      // ClassCastException.
      return new DialogLocationPermissionInfoBinding((RelativeLayout) rootView, tvDoItLater,
          tvUnderstand);
    }
    // Example: if only tvUnderstand is absent, id was reassigned just before its lookup, so the
    // message names tvUnderstand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
