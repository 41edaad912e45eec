/*
 * Gives typed access to the views of the contact layout so callers need not look each one up by
 * id. Either inflate overload inflates R.layout.fragment_contact without attaching it, optionally
 * adds it to the parent itself, and passes the root to bind. bind looks up ten required views
 * beneath the root in a fixed order and hands them to the private constructor, or throws naming
 * the first id it could not find. Because only bind builds instances and it checks every lookup,
 * no public field of a returned binding is null.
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

public final class FragmentContactBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, cast to LinearLayout in bind and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llWebsite;

  @NonNull
  public final RecyclerView rvSocialLink;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFollowUs;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWebsite;

  /**
   * Private so that bind, after its null checks, is the only way to build an instance; it just
   * stores the references given.
   */
  private FragmentContactBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llContact, @NonNull LinearLayout llEmail, @NonNull LinearLayout llWebsite,
      @NonNull RecyclerView rvSocialLink, @NonNull TextView tvAddress, @NonNull TextView tvEmail,
      @NonNull TextView tvFollowUs, @NonNull TextView tvPhone, @NonNull TextView tvWebsite) {
    this.rootView = rootView;
    this.llAddress = llAddress;
    this.llContact = llContact;
    this.llEmail = llEmail;
    this.llWebsite = llWebsite;
    this.rvSocialLink = rvSocialLink;
    this.tvAddress = tvAddress;
    this.tvEmail = tvEmail;
    this.tvFollowUs = tvFollowUs;
    this.tvPhone = tvPhone;
    this.tvWebsite = tvWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not fitted to any container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that root is the layout's own top view rather than the
    // parent, which bind needs; passing parent still lets the inflater build layout params suited
    // to that container.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first null, so if both llEmail and tvPhone are absent the error names
      // only llEmail.
      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llContact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llWebsite;
      LinearLayout llWebsite = ViewBindings.findChildViewById(rootView, id);
      if (llWebsite == null) {
        break missingId;
      }

      id = R.id.rvSocialLink;
      RecyclerView rvSocialLink = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialLink == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFollowUs;
      TextView tvFollowUs = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUs == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvWebsite;
      TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      // Every found view has passed its check by now; the cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new FragmentContactBinding((LinearLayout) rootView, llAddress, llContact, llEmail,
          llWebsite, rvSocialLink, tvAddress, tvEmail, tvFollowUs, tvPhone, tvWebsite);
    }
    // getResourceName turns the int id into its package:type/entry name so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
