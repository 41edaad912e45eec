/*
 * Finds the views of the wallet profile layout once and holds them in final fields, so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up each required child by id in a fixed order and either returns a
 * complete binding or throws naming the first id it could not find. The app bar is an included
 * layout, so bind wraps it in its own AppbarBinding before the other lookups.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

/**
 * Typed references to the views of R.layout.activity_wallet_profile: the app bar, the wallet
 * owner's photo, name and email, and the row that changes the wallet PIN.
 */
public final class ActivityWalletProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included app bar; its inner views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final AppbarBinding includeAppbar;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout layoutChangePin;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  private ActivityWalletProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppbarBinding includeAppbar, @NonNull ImageView ivProfile,
      @NonNull LinearLayout layoutChangePin, @NonNull TextView tvEmail, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.includeAppbar = includeAppbar;
    this.ivProfile = ivProfile;
    this.layoutChangePin = layoutChangePin;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attaching is
    // left to the next step, so a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_wallet_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.includeAppbar;
      View includeAppbar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppbar == null) {
        break missingId;
      }
      // The included layout is bound as a whole, so its inner views are resolved by
      // AppbarBinding.bind rather than in this method.
      AppbarBinding binding_includeAppbar = AppbarBinding.bind(includeAppbar);

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.layoutChangePin;
      LinearLayout layoutChangePin = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangePin == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityWalletProfileBinding((LinearLayout) rootView, binding_includeAppbar,
          ivProfile, layoutChangePin, tvEmail, tvName);
    }
    // Example: if tvEmail and tvName are both absent, the break leaves id at R.id.tvEmail, so the
    // message names tvEmail, the one checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
