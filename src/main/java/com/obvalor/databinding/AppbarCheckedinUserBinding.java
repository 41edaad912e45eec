/*
 * Binds an app bar layout whose root AppBarLayout holds a ghost-mode CheckBox, a back image, a
 * RelativeLayout and a title, following the same inflate and bind flow as the other bindings. bind
 * resolves the four children by id in order and throws, naming the first missing one, instead of
 * returning a partial binding. Unlike the other app bar bindings shown, it has no Toolbar field.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.obvalor.R;

public final class AppbarCheckedinUserBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as CheckBox, so callers can read its checked state directly. A view with this id but
   * another class fails the cast in bind.
   */
  @NonNull
  public final CheckBox cbGhostMode;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layoutAppBar;

  @NonNull
  public final TextView tvTitle;

  private AppbarCheckedinUserBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CheckBox cbGhostMode, @NonNull ImageView imgBack,
      @NonNull RelativeLayout layoutAppBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cbGhostMode = cbGhostMode;
    this.imgBack = imgBack;
    this.layoutAppBar = layoutAppBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarCheckedinUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarCheckedinUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.appbar_checkedin_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarCheckedinUserBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast precedes the lookups, so a root that is not an AppBarLayout throws
      // ClassCastException first.
      AppBarLayout appBar = (AppBarLayout) rootView;

      // The check box is looked up first. If it and tvTitle were both missing, only cbGhostMode
      // would appear in the message.
      id = R.id.cbGhostMode;
      CheckBox cbGhostMode = ViewBindings.findChildViewById(rootView, id);
      if (cbGhostMode == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      RelativeLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AppbarCheckedinUserBinding((AppBarLayout) rootView, appBar, cbGhostMode, imgBack,
          layoutAppBar, tvTitle);
    }
    // The id left by the break is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
