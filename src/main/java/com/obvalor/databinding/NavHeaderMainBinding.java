/*
 * Holds typed references to the views of the nav_header_main layout, whose root is a LinearLayout.
 * inflate builds the tree and passes it to bind, which finds each required child by id in turn and
 * only then calls the private constructor. The first absent child ends bind with a
 * NullPointerException naming that id.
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

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView navEmail;

  @NonNull
  public final TextView navName;

  @NonNull
  public final TextView navProfile;

  @NonNull
  public final ImageView navUserImage;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llUser,
      @NonNull TextView navEmail, @NonNull TextView navName, @NonNull TextView navProfile,
      @NonNull ImageView navUserImage) {
    this.rootView = rootView;
    this.llUser = llUser;
    this.navEmail = navEmail;
    this.navName = navName;
    this.navProfile = navProfile;
    this.navUserImage = navUserImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is added only when the flag
    // asks for it. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id still in "id".
    int id;
    // Each failed lookup breaks here with id still naming that view. For example, a layout lacking
    // nav_name leaves id equal to R.id.nav_name, and the llUser and navEmail found earlier are
    // discarded.
    missingId: {
      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.nav_email;
      TextView navEmail = ViewBindings.findChildViewById(rootView, id);
      if (navEmail == null) {
        break missingId;
      }

      id = R.id.nav_name;
      TextView navName = ViewBindings.findChildViewById(rootView, id);
      if (navName == null) {
        break missingId;
      }

      id = R.id.nav_profile;
      TextView navProfile = ViewBindings.findChildViewById(rootView, id);
      if (navProfile == null) {
        break missingId;
      }

      id = R.id.nav_user_image;
      ImageView navUserImage = ViewBindings.findChildViewById(rootView, id);
      if (navUserImage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new NavHeaderMainBinding((LinearLayout) rootView, llUser, navEmail, navName,
          navProfile, navUserImage);
    }
    // Resolves the numeric id to its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
