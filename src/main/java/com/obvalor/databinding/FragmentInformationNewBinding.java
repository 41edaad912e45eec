/*
 * Inflates the fragment_information_new layout and resolves seventeen child views by ID into
 * public final fields, so callers reach them without their own findViewById calls. Both inflate
 * overloads lead into bind, which is the only caller of the private constructor. bind either
 * returns a binding whose every field is non-null or throws before any object is built. The
 * LinearLayout root is kept private and handed out through getRoot.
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

public final class FragmentInformationNewBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same object that was passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and every other public view field is set once by the constructor and is never null,
   * because bind throws as soon as any lookup fails.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llFacilities;

  @NonNull
  public final LinearLayout llSocial;

  @NonNull
  public final LinearLayout llWebsite;

  /**
   * These three RecyclerViews come out of the layout as they are: this class sets no adapter or
   * layout manager on them, which leaves that work to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvFacilities;

  @NonNull
  public final RecyclerView rvSocialLink;

  @NonNull
  public final RecyclerView rvTiming;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDisc;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFac;

  @NonNull
  public final TextView tvFollowUs;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWebsite;

  private FragmentInformationNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llDesc, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llFacilities, @NonNull LinearLayout llSocial,
      @NonNull LinearLayout llWebsite, @NonNull RecyclerView rvFacilities,
      @NonNull RecyclerView rvSocialLink, @NonNull RecyclerView rvTiming,
      @NonNull TextView tvAddress, @NonNull TextView tvDisc, @NonNull TextView tvEmail,
      @NonNull TextView tvFac, @NonNull TextView tvFollowUs, @NonNull TextView tvPhone,
      @NonNull TextView tvWebsite) {
    this.rootView = rootView;
    this.llAddress = llAddress;
    this.llContact = llContact;
    this.llDesc = llDesc;
    this.llEmail = llEmail;
    this.llFacilities = llFacilities;
    this.llSocial = llSocial;
    this.llWebsite = llWebsite;
    this.rvFacilities = rvFacilities;
    this.rvSocialLink = rvSocialLink;
    this.rvTiming = rvTiming;
    this.tvAddress = tvAddress;
    this.tvDisc = tvDisc;
    this.tvEmail = tvEmail;
    this.tvFac = tvFac;
    this.tvFollowUs = tvFollowUs;
    this.tvPhone = tvPhone;
    this.tvWebsite = tvWebsite;
  }

  /**
   * Returns the LinearLayout type rather than plain View, so callers get layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the inflated root gets no LayoutParams from a
    // parent and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes yield matching LayoutParams, but
    // attachToRoot is always false so inflate returns the layout root itself rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_information_new, parent, false);
    // attachToParent set to true with a null parent reaches addView on null and throws
    // NullPointerException, so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so on a break id still names the view that
    // was missing and the throw below reports it. The first missing view in this order wins: if
    // both tvEmail and tvPhone are absent, only tvEmail is reported.
    missingId: {
      id = R.id.llAddress;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches; the generic result is cast to LinearLayout on assignment, so an ID
      // that belongs to another widget type throws ClassCastException instead.
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llContact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.llDesc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llFacilities;
      LinearLayout llFacilities = ViewBindings.findChildViewById(rootView, id);
      if (llFacilities == null) {
        break missingId;
      }

      id = R.id.llSocial;
      LinearLayout llSocial = ViewBindings.findChildViewById(rootView, id);
      if (llSocial == null) {
        break missingId;
      }

      id = R.id.llWebsite;
      LinearLayout llWebsite = ViewBindings.findChildViewById(rootView, id);
      if (llWebsite == null) {
        break missingId;
      }

      id = R.id.rvFacilities;
      RecyclerView rvFacilities = ViewBindings.findChildViewById(rootView, id);
      if (rvFacilities == null) {
        break missingId;
      }

      id = R.id.rvSocialLink;
      RecyclerView rvSocialLink = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialLink == null) {
        break missingId;
      }

      id = R.id.rvTiming;
      RecyclerView rvTiming = ViewBindings.findChildViewById(rootView, id);
      if (rvTiming == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDisc;
      TextView tvDisc = ViewBindings.findChildViewById(rootView, id);
      if (tvDisc == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFac;
      TextView tvFac = ViewBindings.findChildViewById(rootView, id);
      if (tvFac == null) {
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

      // Reached only when all seventeen lookups succeeded; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException if bind is handed some other root view.
      return new FragmentInformationNewBinding((LinearLayout) rootView, llAddress, llContact,
          llDesc, llEmail, llFacilities, llSocial, llWebsite, rvFacilities, rvSocialLink,
          rvTiming, tvAddress, tvDisc, tvEmail, tvFac, tvFollowUs, tvPhone, tvWebsite);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing layout ID rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
