/*
 * Binds the fragment_camera layout: a ConstraintLayout root holding a PreviewView from
 * androidx.camera, four ImageView controls and a Guideline. The inflate overloads create the tree
 * and pass it to bind. bind maps each snake_case id, such as c_view_finder, to its camel-case
 * field and returns a binding only when all six children are found. The first absent id ends the
 * search and is reported by name.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cCapture;

  @NonNull
  public final ImageView cChange;

  @NonNull
  public final ImageView cFlash;

  @NonNull
  public final ImageView cFocus;

  /**
   * A Guideline is a view in the ConstraintLayout tree, so it is found and kept like the other
   * children.
   */
  @NonNull
  public final Guideline cGuide;

  @NonNull
  public final PreviewView cViewFinder;

  private FragmentCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cCapture,
      @NonNull ImageView cChange, @NonNull ImageView cFlash, @NonNull ImageView cFocus,
      @NonNull Guideline cGuide, @NonNull PreviewView cViewFinder) {
    this.rootView = rootView;
    this.cCapture = cCapture;
    this.cChange = cChange;
    this.cFlash = cFlash;
    this.cFocus = cFocus;
    this.cGuide = cGuide;
    this.cViewFinder = cViewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. A given parent only sets the root's layout
    // params, and addView attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Order matters for the error. If c_capture and c_change exist but c_flash does not, c_focus,
    // c_guide and c_view_finder are skipped and the message names c_flash.
    missingId: {
      id = R.id.c_capture;
      ImageView cCapture = ViewBindings.findChildViewById(rootView, id);
      if (cCapture == null) {
        break missingId;
      }

      id = R.id.c_change;
      ImageView cChange = ViewBindings.findChildViewById(rootView, id);
      if (cChange == null) {
        break missingId;
      }

      id = R.id.c_flash;
      ImageView cFlash = ViewBindings.findChildViewById(rootView, id);
      if (cFlash == null) {
        break missingId;
      }

      id = R.id.c_focus;
      ImageView cFocus = ViewBindings.findChildViewById(rootView, id);
      if (cFocus == null) {
        break missingId;
      }

      id = R.id.c_guide;
      Guideline cGuide = ViewBindings.findChildViewById(rootView, id);
      if (cGuide == null) {
        break missingId;
      }

      id = R.id.c_view_finder;
      PreviewView cViewFinder = ViewBindings.findChildViewById(rootView, id);
      if (cViewFinder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // every child was found.
      return new FragmentCameraBinding((ConstraintLayout) rootView, cCapture, cChange, cFlash,
          cFocus, cGuide, cViewFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
