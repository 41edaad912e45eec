/*
 * Binds the views of the fragment_profile_old layout, whose root is a LinearLayout, to typed final
 * fields. Both inflate overloads inflate that layout without letting the inflater attach it, add
 * the root to a parent themselves when asked, and then hand the root to bind. bind looks up every
 * required child by id in a fixed order, and only when all are found does it pass them to the
 * private constructor, which stores each one once. Any failed lookup ends in a
 * NullPointerException naming the first missing id, so an instance either has every field set or
 * is never created.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.obvalor.R;

public final class FragmentProfileOldBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind; it stays private and is reached only through
   * getRoot, which fulfils the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here down holds the child view that bind found under the R.id of the
   * same name; all are final and set once by the constructor, and none is null on a built instance
   * because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final CheckBox cbAnonymous;

  @NonNull
  public final CountryCodePicker ccpCountryCode;

  @NonNull
  public final EditText etEmail1;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhoneNo;

  @NonNull
  public final EditText etUniqueCode;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final FrameLayout flProfile;

  @NonNull
  public final Group groupUniqueCode;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivDob;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEditImage;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivFirstName;

  @NonNull
  public final ImageView ivLastName;

  @NonNull
  public final ImageView ivPhoneNo;

  @NonNull
  public final ImageView ivProfileImg;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivRemoveImage;

  @NonNull
  public final ImageView ivUniqueCode;

  @NonNull
  public final ImageView ivUserName;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAnonymous;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvInCompleteInfo;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvSaveProfile;

  @NonNull
  public final TextView tvSavedDeliveryAddress;

  @NonNull
  public final View viewAddress;

  @NonNull
  public final View viewDob;

  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewFirstName;

  @NonNull
  public final View viewLastName;

  @NonNull
  public final View viewPhoneNo;

  @NonNull
  public final View viewUniqueCode;

  @NonNull
  public final View viewUserName;

  /**
   * Private, so instances come only from bind, and it stores each reference without checks. Many
   * parameters share a type (several EditText, ImageView, TextView and View arguments), so the
   * argument order in bind's call must match this list exactly: swapping two same-typed arguments
   * still compiles but wires each field to the wrong view.
   */
  private FragmentProfileOldBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAnonymous, @NonNull CountryCodePicker ccpCountryCode,
      @NonNull EditText etEmail1, @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull EditText etPhoneNo, @NonNull EditText etUniqueCode, @NonNull EditText etUserName,
      @NonNull FrameLayout flProfile, @NonNull Group groupUniqueCode, @NonNull ImageView ivAddress,
      @NonNull ImageView ivDob, @NonNull ImageView ivEdit, @NonNull ImageView ivEditImage,
      @NonNull ImageView ivEmail, @NonNull ImageView ivFirstName, @NonNull ImageView ivLastName,
      @NonNull ImageView ivPhoneNo, @NonNull ImageView ivProfileImg, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivRemoveImage, @NonNull ImageView ivUniqueCode,
      @NonNull ImageView ivUserName, @NonNull LinearLayout llEdit,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvAddress,
      @NonNull TextView tvAnonymous, @NonNull TextView tvDob, @NonNull TextView tvEditProfile,
      @NonNull TextView tvInCompleteInfo, @NonNull TextView tvLogout,
      @NonNull TextView tvSaveProfile, @NonNull TextView tvSavedDeliveryAddress,
      @NonNull View viewAddress, @NonNull View viewDob, @NonNull View viewEmail,
      @NonNull View viewFirstName, @NonNull View viewLastName, @NonNull View viewPhoneNo,
      @NonNull View viewUniqueCode, @NonNull View viewUserName) {
    this.rootView = rootView;
    this.cbAnonymous = cbAnonymous;
    this.ccpCountryCode = ccpCountryCode;
    this.etEmail1 = etEmail1;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNo = etPhoneNo;
    this.etUniqueCode = etUniqueCode;
    this.etUserName = etUserName;
    this.flProfile = flProfile;
    this.groupUniqueCode = groupUniqueCode;
    this.ivAddress = ivAddress;
    this.ivDob = ivDob;
    this.ivEdit = ivEdit;
    this.ivEditImage = ivEditImage;
    this.ivEmail = ivEmail;
    this.ivFirstName = ivFirstName;
    this.ivLastName = ivLastName;
    this.ivPhoneNo = ivPhoneNo;
    this.ivProfileImg = ivProfileImg;
    this.ivQrCode = ivQrCode;
    this.ivRemoveImage = ivRemoveImage;
    this.ivUniqueCode = ivUniqueCode;
    this.ivUserName = ivUserName;
    this.llEdit = llEdit;
    this.swipeRefresh = swipeRefresh;
    this.tvAddress = tvAddress;
    this.tvAnonymous = tvAnonymous;
    this.tvDob = tvDob;
    this.tvEditProfile = tvEditProfile;
    this.tvInCompleteInfo = tvInCompleteInfo;
    this.tvLogout = tvLogout;
    this.tvSaveProfile = tvSaveProfile;
    this.tvSavedDeliveryAddress = tvSavedDeliveryAddress;
    this.viewAddress = viewAddress;
    this.viewDob = viewDob;
    this.viewEmail = viewEmail;
    this.viewFirstName = viewFirstName;
    this.viewLastName = viewLastName;
    this.viewPhoneNo = viewPhoneNo;
    this.viewUniqueCode = viewUniqueCode;
    this.viewUserName = viewUserName;
  }

  /**
   * Returns the same object bind received as rootView, already cast, so callers get the
   * LinearLayout type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root is neither attached nor given layout params built for
   * a parent; the caller decides where the returned root goes.
   */
  @NonNull
  public static FragmentProfileOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating with a null parent and false means the attachToParent branch never runs, so the
    // null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added by calling
   * parent.addView; with a null parent that call throws NullPointerException.
   */
  @NonNull
  public static FragmentProfileOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching: the inflater still uses parent to build layout
    // params for the root, but returns the layout's own root view instead of parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.fragment_profile_old, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required view is missing, the root is already
      // inside parent when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view, not only one inflated from fragment_profile_old: it needs every id below to
   * resolve to a child of the declared type, and the root itself to be a LinearLayout.
   */
  @NonNull
  public static FragmentProfileOldBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Breaking out of this block skips the constructor and falls through to the error path; the
    // block cannot finish normally, because its last statement returns.
    missingId: {
      // Lookups run in this fixed order, and the order decides which id is reported: if both
      // cbAnonymous and etEmail1 are missing, id holds R.id.cbAnonymous when the first break
      // fires, and etEmail1 is never searched. findChildViewById searches the children of
      // rootView, not rootView itself.
      id = R.id.cbAnonymous;
      CheckBox cbAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (cbAnonymous == null) {
        break missingId;
      }

      id = R.id.ccpCountryCode;
      CountryCodePicker ccpCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (ccpCountryCode == null) {
        break missingId;
      }

      id = R.id.etEmail1;
      EditText etEmail1 = ViewBindings.findChildViewById(rootView, id);
      if (etEmail1 == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etPhoneNo;
      EditText etPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNo == null) {
        break missingId;
      }

      id = R.id.etUniqueCode;
      EditText etUniqueCode = ViewBindings.findChildViewById(rootView, id);
      if (etUniqueCode == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.flProfile;
      FrameLayout flProfile = ViewBindings.findChildViewById(rootView, id);
      if (flProfile == null) {
        break missingId;
      }

      // A ConstraintLayout Group is itself a view in the hierarchy, so it is looked up and
      // null-checked like the others.
      id = R.id.groupUniqueCode;
      Group groupUniqueCode = ViewBindings.findChildViewById(rootView, id);
      if (groupUniqueCode == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivDob;
      ImageView ivDob = ViewBindings.findChildViewById(rootView, id);
      if (ivDob == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivEditImage;
      ImageView ivEditImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEditImage == null) {
        break missingId;
      }

      id = R.id.ivEmail;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivFirstName;
      ImageView ivFirstName = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstName == null) {
        break missingId;
      }

      id = R.id.ivLastName;
      ImageView ivLastName = ViewBindings.findChildViewById(rootView, id);
      if (ivLastName == null) {
        break missingId;
      }

      id = R.id.ivPhoneNo;
      ImageView ivPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneNo == null) {
        break missingId;
      }

      id = R.id.ivProfileImg;
      ImageView ivProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImg == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivRemoveImage;
      ImageView ivRemoveImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveImage == null) {
        break missingId;
      }

      id = R.id.ivUniqueCode;
      ImageView ivUniqueCode = ViewBindings.findChildViewById(rootView, id);
      if (ivUniqueCode == null) {
        break missingId;
      }

      id = R.id.ivUserName;
      ImageView ivUserName = ViewBindings.findChildViewById(rootView, id);
      if (ivUserName == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAnonymous;
      TextView tvAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymous == null) {
        break missingId;
      }

      id = R.id.tvDob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvEditProfile;
      TextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tvInCompleteInfo;
      TextView tvInCompleteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInCompleteInfo == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvSaveProfile;
      TextView tvSaveProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveProfile == null) {
        break missingId;
      }

      id = R.id.tvSavedDeliveryAddress;
      TextView tvSavedDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.viewAddress;
      View viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }

      id = R.id.viewDob;
      View viewDob = ViewBindings.findChildViewById(rootView, id);
      if (viewDob == null) {
        break missingId;
      }

      id = R.id.viewEmail;
      View viewEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewEmail == null) {
        break missingId;
      }

      id = R.id.viewFirstName;
      View viewFirstName = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstName == null) {
        break missingId;
      }

      id = R.id.viewLastName;
      View viewLastName = ViewBindings.findChildViewById(rootView, id);
      if (viewLastName == null) {
        break missingId;
      }

      id = R.id.viewPhoneNo;
      View viewPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneNo == null) {
        break missingId;
      }

      id = R.id.viewUniqueCode;
      View viewUniqueCode = ViewBindings.findChildViewById(rootView, id);
      if (viewUniqueCode == null) {
        break missingId;
      }

      // This is the last required lookup; once it passes, every local the constructor needs is
      // non-null.
      id = R.id.viewUserName;
      View viewUserName = ViewBindings.findChildViewById(rootView, id);
      if (viewUserName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout, even though all the child lookups have already passed.
      return new FragmentProfileOldBinding((LinearLayout) rootView, cbAnonymous, ccpCountryCode,
          etEmail1, etFirstName, etLastName, etPhoneNo, etUniqueCode, etUserName, flProfile,
          groupUniqueCode, ivAddress, ivDob, ivEdit, ivEditImage, ivEmail, ivFirstName, ivLastName,
          ivPhoneNo, ivProfileImg, ivQrCode, ivRemoveImage, ivUniqueCode, ivUserName, llEdit,
          swipeRefresh, tvAddress, tvAnonymous, tvDob, tvEditProfile, tvInCompleteInfo, tvLogout,
          tvSaveProfile, tvSavedDeliveryAddress, viewAddress, viewDob, viewEmail, viewFirstName,
          viewLastName, viewPhoneNo, viewUniqueCode, viewUserName);
    }
    // getResourceName returns the full package:type/entry name, so a missing cbAnonymous is
    // reported with a name ending in id/cbAnonymous rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the NonNull return holds and callers never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
