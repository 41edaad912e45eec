/*
 * Binds the checklist thank-you dialog layout, which holds an included app bar and a back image.
 * inflate builds the tree from R.layout.dialog_check_list_thanks and passes it to bind. bind wraps
 * the include in Appbar2Binding, checks ivBack, and returns a holder or throws naming the missing
 * ID.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class DialogCheckListThanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Appbar2Binding, not AppbarBinding, so the included layout must match what
   * Appbar2Binding.bind expects.
   */
  @NonNull
  public final Appbar2Binding appBar;

  @NonNull
  public final ImageView ivBack;

  private DialogCheckListThanksBinding(@NonNull ConstraintLayout rootView,
      @NonNull Appbar2Binding appBar, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckListThanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckListThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation. The view is added to parent only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_check_list_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckListThanksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Called before ivBack is checked. An exception thrown by Appbar2Binding.bind propagates out
      // directly instead of through the missingId path.
      Appbar2Binding binding_appBar = Appbar2Binding.bind(appBar);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException once both
      // lookups have passed.
      return new DialogCheckListThanksBinding((ConstraintLayout) rootView, binding_appBar,
          ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
