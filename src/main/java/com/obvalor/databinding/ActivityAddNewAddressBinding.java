/*
 * Holds typed references to the views of the activity_add_new_address layout, so callers can reach
 * them without looking each one up again. The inflate overloads build the view tree from that
 * layout and pass its root to bind. bind fetches every required child by id in a fixed order and
 * hands them all to the private constructor. No partial object is ever built: if any child is
 * absent, bind throws instead. All fields are final and set once, and callers reach the tree
 * itself through getRoot.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.obvalor.R;

public final class ActivityAddNewAddressBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it was given to NestedScrollView, so this field
   * always has that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as the com.hbb20 CountryCodePicker, so the view carrying this id must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final CountryCodePicker ccpCountryCode;

  @NonNull
  public final EditText etCompleteLoc;

  @NonNull
  public final EditText etHouseNo;

  @NonNull
  public final EditText etLandMarkLoc;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final EditText etPhoneNo;

  @NonNull
  public final Group groupOther;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompleteLoc;

  @NonNull
  public final ImageView ivCurrentLoc;

  @NonNull
  public final ImageView ivHomeTag;

  @NonNull
  public final ImageView ivHotelTag;

  @NonNull
  public final ImageView ivHouseNo;

  @NonNull
  public final ImageView ivLandMarkLoc;

  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final ImageView ivOtherTag;

  @NonNull
  public final ImageView ivPhoneNo;

  @NonNull
  public final ImageView ivWorkTag;

  @NonNull
  public final TextView tvCurrentLoc;

  @NonNull
  public final TextView tvHeadingTxt;

  @NonNull
  public final TextView tvHeadingTxt2;

  @NonNull
  public final TextView tvHeadingTxt3;

  @NonNull
  public final TextView tvHomeTag;

  @NonNull
  public final TextView tvHotelTag;

  @NonNull
  public final TextView tvOtherTag;

  @NonNull
  public final TextView tvSaveAddress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkTag;

  /**
   * The view* fields are typed as plain View, so bind only checks that these ids exist, not which
   * widget class they are.
   */
  @NonNull
  public final View viewCompleteLoc;

  @NonNull
  public final View viewCurrentLoc;

  @NonNull
  public final View viewHomeTag;

  @NonNull
  public final View viewHotelTag;

  @NonNull
  public final View viewHouseNo;

  @NonNull
  public final View viewLandMarkLoc;

  @NonNull
  public final View viewOther;

  @NonNull
  public final View viewOtherTag;

  @NonNull
  public final View viewPhoneNo;

  @NonNull
  public final View viewWorkTag;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument was
   * found; the constructor stores the references and does no checks of its own.
   */
  private ActivityAddNewAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull CountryCodePicker ccpCountryCode, @NonNull EditText etCompleteLoc,
      @NonNull EditText etHouseNo, @NonNull EditText etLandMarkLoc, @NonNull EditText etOther,
      @NonNull EditText etPhoneNo, @NonNull Group groupOther, @NonNull ImageView ivBack,
      @NonNull ImageView ivCompleteLoc, @NonNull ImageView ivCurrentLoc,
      @NonNull ImageView ivHomeTag, @NonNull ImageView ivHotelTag, @NonNull ImageView ivHouseNo,
      @NonNull ImageView ivLandMarkLoc, @NonNull ImageView ivLoc, @NonNull ImageView ivOtherTag,
      @NonNull ImageView ivPhoneNo, @NonNull ImageView ivWorkTag, @NonNull TextView tvCurrentLoc,
      @NonNull TextView tvHeadingTxt, @NonNull TextView tvHeadingTxt2,
      @NonNull TextView tvHeadingTxt3, @NonNull TextView tvHomeTag, @NonNull TextView tvHotelTag,
      @NonNull TextView tvOtherTag, @NonNull TextView tvSaveAddress, @NonNull TextView tvTitle,
      @NonNull TextView tvWorkTag, @NonNull View viewCompleteLoc, @NonNull View viewCurrentLoc,
      @NonNull View viewHomeTag, @NonNull View viewHotelTag, @NonNull View viewHouseNo,
      @NonNull View viewLandMarkLoc, @NonNull View viewOther, @NonNull View viewOtherTag,
      @NonNull View viewPhoneNo, @NonNull View viewWorkTag) {
    // Many parameters share a type, so a swapped argument in bind's call would still compile; the
    // order of bind's argument list must match this parameter list position for position.
    this.rootView = rootView;
    this.ccpCountryCode = ccpCountryCode;
    this.etCompleteLoc = etCompleteLoc;
    this.etHouseNo = etHouseNo;
    this.etLandMarkLoc = etLandMarkLoc;
    this.etOther = etOther;
    this.etPhoneNo = etPhoneNo;
    this.groupOther = groupOther;
    this.ivBack = ivBack;
    this.ivCompleteLoc = ivCompleteLoc;
    this.ivCurrentLoc = ivCurrentLoc;
    this.ivHomeTag = ivHomeTag;
    this.ivHotelTag = ivHotelTag;
    this.ivHouseNo = ivHouseNo;
    this.ivLandMarkLoc = ivLandMarkLoc;
    this.ivLoc = ivLoc;
    this.ivOtherTag = ivOtherTag;
    this.ivPhoneNo = ivPhoneNo;
    this.ivWorkTag = ivWorkTag;
    this.tvCurrentLoc = tvCurrentLoc;
    this.tvHeadingTxt = tvHeadingTxt;
    this.tvHeadingTxt2 = tvHeadingTxt2;
    this.tvHeadingTxt3 = tvHeadingTxt3;
    this.tvHomeTag = tvHomeTag;
    this.tvHotelTag = tvHotelTag;
    this.tvOtherTag = tvOtherTag;
    this.tvSaveAddress = tvSaveAddress;
    this.tvTitle = tvTitle;
    this.tvWorkTag = tvWorkTag;
    this.viewCompleteLoc = viewCompleteLoc;
    this.viewCurrentLoc = viewCurrentLoc;
    this.viewHomeTag = viewHomeTag;
    this.viewHotelTag = viewHotelTag;
    this.viewHouseNo = viewHouseNo;
    this.viewLandMarkLoc = viewLandMarkLoc;
    this.viewOther = viewOther;
    this.viewOtherTag = viewOtherTag;
    this.viewPhoneNo = viewPhoneNo;
    this.viewWorkTag = viewWorkTag;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root, the same instance on every call.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the tree is inflated detached and nothing attaches it, so the caller must
   * add getRoot to a container itself.
   */
  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it directly
   * when the flag is true.
   */
  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets it supply layout
    // parameters for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_add_new_address, parent, false);
    // The tree is attached before bind runs, so if bind then throws, the incomplete tree is
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, not only one from inflate; rootView must contain
   * every required id and must itself be a NestedScrollView.
   */
  @NonNull
  public static ActivityAddNewAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block is the single exit for failures: any null lookup breaks out and skips the
    // rest, falling through to the throw, while success returns from inside the block. For
    // example, if both etHouseNo and ivBack are absent, only etHouseNo is reported, because its
    // lookup runs first.
    missingId: {
      id = R.id.ccpCountryCode;
      // The found view is cast to the variable's declared type on assignment. An id that exists
      // but belongs to a different widget class therefore fails with ClassCastException, not with
      // the missing-view error.
      CountryCodePicker ccpCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (ccpCountryCode == null) {
        break missingId;
      }

      id = R.id.etCompleteLoc;
      EditText etCompleteLoc = ViewBindings.findChildViewById(rootView, id);
      if (etCompleteLoc == null) {
        break missingId;
      }

      id = R.id.etHouseNo;
      EditText etHouseNo = ViewBindings.findChildViewById(rootView, id);
      if (etHouseNo == null) {
        break missingId;
      }

      id = R.id.etLandMarkLoc;
      EditText etLandMarkLoc = ViewBindings.findChildViewById(rootView, id);
      if (etLandMarkLoc == null) {
        break missingId;
      }

      id = R.id.etOther;
      EditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.etPhoneNo;
      EditText etPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNo == null) {
        break missingId;
      }

      // A ConstraintLayout Group is required like any widget; if it is absent, bind fails the same
      // way.
      id = R.id.groupOther;
      Group groupOther = ViewBindings.findChildViewById(rootView, id);
      if (groupOther == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCompleteLoc;
      ImageView ivCompleteLoc = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleteLoc == null) {
        break missingId;
      }

      id = R.id.ivCurrentLoc;
      ImageView ivCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLoc == null) {
        break missingId;
      }

      id = R.id.ivHomeTag;
      ImageView ivHomeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTag == null) {
        break missingId;
      }

      id = R.id.ivHotelTag;
      ImageView ivHotelTag = ViewBindings.findChildViewById(rootView, id);
      if (ivHotelTag == null) {
        break missingId;
      }

      id = R.id.ivHouseNo;
      ImageView ivHouseNo = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseNo == null) {
        break missingId;
      }

      id = R.id.ivLandMarkLoc;
      ImageView ivLandMarkLoc = ViewBindings.findChildViewById(rootView, id);
      if (ivLandMarkLoc == null) {
        break missingId;
      }

      id = R.id.ivLoc;
      ImageView ivLoc = ViewBindings.findChildViewById(rootView, id);
      if (ivLoc == null) {
        break missingId;
      }

      id = R.id.ivOtherTag;
      ImageView ivOtherTag = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherTag == null) {
        break missingId;
      }

      id = R.id.ivPhoneNo;
      ImageView ivPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneNo == null) {
        break missingId;
      }

      id = R.id.ivWorkTag;
      ImageView ivWorkTag = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkTag == null) {
        break missingId;
      }

      id = R.id.tvCurrentLoc;
      TextView tvCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLoc == null) {
        break missingId;
      }

      id = R.id.tvHeadingTxt;
      TextView tvHeadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingTxt == null) {
        break missingId;
      }

      id = R.id.tvHeadingTxt2;
      TextView tvHeadingTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingTxt2 == null) {
        break missingId;
      }

      id = R.id.tvHeadingTxt3;
      TextView tvHeadingTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingTxt3 == null) {
        break missingId;
      }

      id = R.id.tvHomeTag;
      TextView tvHomeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTag == null) {
        break missingId;
      }

      id = R.id.tvHotelTag;
      TextView tvHotelTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelTag == null) {
        break missingId;
      }

      id = R.id.tvOtherTag;
      TextView tvOtherTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTag == null) {
        break missingId;
      }

      id = R.id.tvSaveAddress;
      TextView tvSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAddress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWorkTag;
      TextView tvWorkTag = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTag == null) {
        break missingId;
      }

      id = R.id.viewCompleteLoc;
      View viewCompleteLoc = ViewBindings.findChildViewById(rootView, id);
      if (viewCompleteLoc == null) {
        break missingId;
      }

      id = R.id.viewCurrentLoc;
      View viewCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (viewCurrentLoc == null) {
        break missingId;
      }

      id = R.id.viewHomeTag;
      View viewHomeTag = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeTag == null) {
        break missingId;
      }

      id = R.id.viewHotelTag;
      View viewHotelTag = ViewBindings.findChildViewById(rootView, id);
      if (viewHotelTag == null) {
        break missingId;
      }

      id = R.id.viewHouseNo;
      View viewHouseNo = ViewBindings.findChildViewById(rootView, id);
      if (viewHouseNo == null) {
        break missingId;
      }

      id = R.id.viewLandMarkLoc;
      View viewLandMarkLoc = ViewBindings.findChildViewById(rootView, id);
      if (viewLandMarkLoc == null) {
        break missingId;
      }

      id = R.id.viewOther;
      View viewOther = ViewBindings.findChildViewById(rootView, id);
      if (viewOther == null) {
        break missingId;
      }

      id = R.id.viewOtherTag;
      View viewOtherTag = ViewBindings.findChildViewById(rootView, id);
      if (viewOtherTag == null) {
        break missingId;
      }

      id = R.id.viewPhoneNo;
      View viewPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneNo == null) {
        break missingId;
      }

      // Final lookup; getting past it means all 38 children were found.
      id = R.id.viewWorkTag;
      View viewWorkTag = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkTag == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a root of the wrong type shows up
      // here as ClassCastException, not as a missing-view error.
      return new ActivityAddNewAddressBinding((NestedScrollView) rootView, ccpCountryCode,
          etCompleteLoc, etHouseNo, etLandMarkLoc, etOther, etPhoneNo, groupOther, ivBack,
          ivCompleteLoc, ivCurrentLoc, ivHomeTag, ivHotelTag, ivHouseNo, ivLandMarkLoc, ivLoc,
          ivOtherTag, ivPhoneNo, ivWorkTag, tvCurrentLoc, tvHeadingTxt, tvHeadingTxt2, tvHeadingTxt3,
          tvHomeTag, tvHotelTag, tvOtherTag, tvSaveAddress, tvTitle, tvWorkTag, viewCompleteLoc,
          viewCurrentLoc, viewHomeTag, viewHotelTag, viewHouseNo, viewLandMarkLoc, viewOther,
          viewOtherTag, viewPhoneNo, viewWorkTag);
    }
    // id still holds the identifier of the lookup that returned null, and getResourceName turns it
    // into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as NullPointerException, so code that catches that type also
    // catches a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
