/*
 * Turns the profile screen layout into an object with one typed field per named view. inflate
 * builds R.layout.fragment_profile from XML, optionally adds it to a parent, and hands the root to
 * bind. bind looks up each child ID in a fixed order and passes the views to the private
 * constructor. If any lookup comes back null, it throws instead. The finished binding only holds
 * references: every field is final and set once, and getRoot gives back the LinearLayout that was
 * bound.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.obvalor.R;

/**
 * Once constructed, a binding always refers to the same view tree. Binding a newly inflated layout
 * needs a new instance from inflate or bind.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The root of the bound layout. bind casts it to LinearLayout, and getRoot returns it without
   * copying.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAnonymous;

  @NonNull
  public final CheckBox cbImageEdit;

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

  /**
   * A ConstraintLayout Group is itself a View in the hierarchy, so bind finds it by ID like the
   * others. Hiding it changes the visibility of the views it references, not its own layout.
   */
  @NonNull
  public final Group groupUniqueCode;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivDob;

  @NonNull
  public final ImageView ivEdit;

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
  public final ImageView ivUniqueCode;

  @NonNull
  public final ImageView ivUserName;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RelativeLayout rlImageEdit;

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

  /**
   * Declared as a plain View, so whatever view class the layout uses for this ID is accepted
   * without a narrowing cast. The same holds for the other view* fields.
   */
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

  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAnonymous,
      @NonNull CheckBox cbImageEdit, @NonNull CountryCodePicker ccpCountryCode,
      @NonNull EditText etEmail1, @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull EditText etPhoneNo, @NonNull EditText etUniqueCode, @NonNull EditText etUserName,
      @NonNull FrameLayout flProfile, @NonNull Group groupUniqueCode, @NonNull ImageView ivAddress,
      @NonNull ImageView ivDob, @NonNull ImageView ivEdit, @NonNull ImageView ivEmail,
      @NonNull ImageView ivFirstName, @NonNull ImageView ivLastName, @NonNull ImageView ivPhoneNo,
      @NonNull ImageView ivProfileImg, @NonNull ImageView ivQrCode, @NonNull ImageView ivUniqueCode,
      @NonNull ImageView ivUserName, @NonNull LinearLayout llEdit,
      @NonNull RelativeLayout rlImageEdit, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvAddress, @NonNull TextView tvAnonymous, @NonNull TextView tvDob,
      @NonNull TextView tvEditProfile, @NonNull TextView tvInCompleteInfo, @NonNull TextView tvLogout,
      @NonNull TextView tvSaveProfile, @NonNull TextView tvSavedDeliveryAddress,
      @NonNull View viewAddress, @NonNull View viewDob, @NonNull View viewEmail,
      @NonNull View viewFirstName, @NonNull View viewLastName, @NonNull View viewPhoneNo,
      @NonNull View viewUniqueCode, @NonNull View viewUserName) {
    this.rootView = rootView;
    this.cbAnonymous = cbAnonymous;
    this.cbImageEdit = cbImageEdit;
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
    this.ivEmail = ivEmail;
    this.ivFirstName = ivFirstName;
    this.ivLastName = ivLastName;
    this.ivPhoneNo = ivPhoneNo;
    this.ivProfileImg = ivProfileImg;
    this.ivQrCode = ivQrCode;
    this.ivUniqueCode = ivUniqueCode;
    this.ivUserName = ivUserName;
    this.llEdit = llEdit;
    this.rlImageEdit = rlImageEdit;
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
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. With no parent,
   * LayoutInflater does not build layout parameters for the XML root, so the caller must add the
   * view to a container with its own parameters.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. Otherwise the addView call below
   * throws a NullPointerException before any binding happens.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is requested. With true,
    // LayoutInflater would return the parent rather than the layout's own root, and bind would
    // then search and cast the wrong view. The parent is still passed so the root gets layout
    // parameters suited to that container.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attaching is done by hand here, after inflation, so root is still the layout's own top view
    // when it is handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView. If a required view is missing, bind throws while root stays
    // attached to parent, and no binding is returned.
    return bind(root);
  }

  /**
   * Expects the top view of a fragment_profile layout, or of any layout that has all of these IDs
   * beneath a LinearLayout root. The same view can be bound more than once; each call does the
   * full set of lookups again and returns a new object.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // The return at the end of this block is the only way out on success. Every failed check jumps
    // past it to the throw, so the constructor never sees a null. The lookup order decides which
    // ID gets reported. For example, if both tvLogout and viewDob are absent, only tvLogout is
    // named, because it is checked first and viewDob is never looked up.
    missingId: {
      id = R.id.cbAnonymous;
      // The generic return type lets each result be assigned to its declared class without a
      // visible cast. A view of an incompatible class under this ID would fail with a
      // ClassCastException at this assignment rather than being reported as missing.
      CheckBox cbAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (cbAnonymous == null) {
        break missingId;
      }

      id = R.id.cbImageEdit;
      CheckBox cbImageEdit = ViewBindings.findChildViewById(rootView, id);
      if (cbImageEdit == null) {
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

      id = R.id.groupUniqueCode;
      // A Group exists in the layout only as a ConstraintLayout helper. If it were moved out of
      // the layout or renamed, binding would fail here even though nothing on screen appears to be
      // missing.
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

      id = R.id.rlImageEdit;
      RelativeLayout rlImageEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlImageEdit == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      // The SwipeRefreshLayout lives inside the root, not at its top, so it is found by search
      // like the rest.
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
      // Assigned as View, so the generic lookup imposes no narrowing cast on this and the
      // following view* lookups. Only presence matters for them.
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

      id = R.id.viewUserName;
      View viewUserName = ViewBindings.findChildViewById(rootView, id);
      if (viewUserName == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed. A layout whose root is not a
      // LinearLayout fails here with a ClassCastException, not with the missing-view message
      // below. The argument order must match the constructor's parameter order exactly. Several
      // parameters share a type, so swapping two of them would still compile but would put the
      // wrong views in the fields.
      return new FragmentProfileBinding((LinearLayout) rootView, cbAnonymous, cbImageEdit,
          ccpCountryCode, etEmail1, etFirstName, etLastName, etPhoneNo, etUniqueCode, etUserName,
          flProfile, groupUniqueCode, ivAddress, ivDob, ivEdit, ivEmail, ivFirstName, ivLastName,
          ivPhoneNo, ivProfileImg, ivQrCode, ivUniqueCode, ivUserName, llEdit, rlImageEdit,
          swipeRefresh, tvAddress, tvAnonymous, tvDob, tvEditProfile, tvInCompleteInfo, tvLogout,
          tvSaveProfile, tvSavedDeliveryAddress, viewAddress, viewDob, viewEmail, viewFirstName,
          viewLastName, viewPhoneNo, viewUniqueCode, viewUserName);
    }
    // This is reached only when a lookup breaks out of the labeled block. At that point id still
    // holds the ID of the first view that came back null, in the order listed above, and no later
    // IDs have been checked. IDs come from R, so the resource name resolves, giving a message like
    // "com.obvalor:id/tvLogout".
    String missingId = rootView.getResources().getResourceName(id);
    // The local String missingId reuses the label's name without conflict, because Java keeps
    // statement labels and variables in separate namespaces. The exception is unchecked, so
    // neither bind nor inflate declares it, and it reaches whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
