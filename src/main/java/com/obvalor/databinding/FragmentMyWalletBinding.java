/*
 * Inflates fragment_my_wallet under a NestedScrollView root and resolves twenty-two child views
 * (images, layouts, two lists, texts and one plain View) into public final fields. Both inflate
 * overloads end in bind, which looks the views up one by one in a fixed order and calls the
 * private constructor only after all are found. If any is absent, bind throws with that view's
 * resource name and no binding exists. The root stays private behind getRoot.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class FragmentMyWalletBinding implements ViewBinding {
  /**
   * Private; callers reach the scroll container only through getRoot, which returns it as a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivAddMoney;

  @NonNull
  public final ImageView ivArrowIcon;

  @NonNull
  public final ImageView ivMobIcon;

  @NonNull
  public final ImageView ivPassbook;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Typed as RelativeLayout, not LinearLayout; bind casts the lookup result to this type, so the
   * layout element under this ID must stay a RelativeLayout or binding throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llRecentActivity;

  @NonNull
  public final LinearLayout llWalletMenu;

  @NonNull
  public final RelativeLayout rlAddMoney;

  @NonNull
  public final RelativeLayout rlPassbook;

  @NonNull
  public final RelativeLayout rlPhoneVerify;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RelativeLayout rlScan;

  /**
   * Both lists arrive without adapter or layout manager; this class sets neither.
   */
  @NonNull
  public final RecyclerView rvRecentActivity;

  @NonNull
  public final RecyclerView rvWalletBalance;

  @NonNull
  public final TextView tvAddMoney;

  @NonNull
  public final TextView tvPassbook;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvQrCode;

  @NonNull
  public final TextView tvRecentText;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Declared as plain View, so bind applies no narrowing cast and any widget under this ID
   * satisfies it; only the ID itself must exist.
   */
  @NonNull
  public final View view;

  /**
   * Private; reached only from bind, after every argument has been checked for null there.
   */
  private FragmentMyWalletBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivAddMoney, @NonNull ImageView ivArrowIcon,
      @NonNull ImageView ivMobIcon, @NonNull ImageView ivPassbook,
      @NonNull ImageView ivProfile, @NonNull ImageView ivQrCode,
      @NonNull RelativeLayout llRecentActivity, @NonNull LinearLayout llWalletMenu,
      @NonNull RelativeLayout rlAddMoney, @NonNull RelativeLayout rlPassbook,
      @NonNull RelativeLayout rlPhoneVerify, @NonNull RelativeLayout rlProfile,
      @NonNull RelativeLayout rlScan, @NonNull RecyclerView rvRecentActivity,
      @NonNull RecyclerView rvWalletBalance, @NonNull TextView tvAddMoney,
      @NonNull TextView tvPassbook, @NonNull TextView tvProfile, @NonNull TextView tvQrCode,
      @NonNull TextView tvRecentText, @NonNull TextView tvViewAll, @NonNull View view) {
    this.rootView = rootView;
    this.ivAddMoney = ivAddMoney;
    this.ivArrowIcon = ivArrowIcon;
    this.ivMobIcon = ivMobIcon;
    this.ivPassbook = ivPassbook;
    this.ivProfile = ivProfile;
    this.ivQrCode = ivQrCode;
    this.llRecentActivity = llRecentActivity;
    this.llWalletMenu = llWalletMenu;
    this.rlAddMoney = rlAddMoney;
    this.rlPassbook = rlPassbook;
    this.rlPhoneVerify = rlPhoneVerify;
    this.rlProfile = rlProfile;
    this.rlScan = rlScan;
    this.rvRecentActivity = rvRecentActivity;
    this.rvWalletBalance = rvWalletBalance;
    this.tvAddMoney = tvAddMoney;
    this.tvPassbook = tvPassbook;
    this.tvProfile = tvProfile;
    this.tvQrCode = tvQrCode;
    this.tvRecentText = tvRecentText;
    this.tvViewAll = tvViewAll;
    this.view = view;
  }

  /**
   * Returns the NestedScrollView type, so callers can use scrolling methods on the root without a
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root has no parent LayoutParams until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachToRoot false makes inflate return the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_my_wallet, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so when a break leaves this block it still holds the
    // ID that failed. Order matters: if both rlScan and tvViewAll are missing, only rlScan is
    // reported, because the scan stops at the first failure.
    missingId: {
      id = R.id.ivAddMoney;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches; assigning its generic result to an ImageView casts it, so a matching ID on a
      // different widget type throws ClassCastException rather than breaking.
      ImageView ivAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMoney == null) {
        break missingId;
      }

      id = R.id.ivArrowIcon;
      ImageView ivArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowIcon == null) {
        break missingId;
      }

      id = R.id.ivMobIcon;
      ImageView ivMobIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMobIcon == null) {
        break missingId;
      }

      id = R.id.ivPassbook;
      ImageView ivPassbook = ViewBindings.findChildViewById(rootView, id);
      if (ivPassbook == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.llRecentActivity;
      RelativeLayout llRecentActivity = ViewBindings.findChildViewById(rootView, id);
      if (llRecentActivity == null) {
        break missingId;
      }

      id = R.id.llWalletMenu;
      LinearLayout llWalletMenu = ViewBindings.findChildViewById(rootView, id);
      if (llWalletMenu == null) {
        break missingId;
      }

      id = R.id.rlAddMoney;
      RelativeLayout rlAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlAddMoney == null) {
        break missingId;
      }

      id = R.id.rlPassbook;
      RelativeLayout rlPassbook = ViewBindings.findChildViewById(rootView, id);
      if (rlPassbook == null) {
        break missingId;
      }

      id = R.id.rlPhoneVerify;
      RelativeLayout rlPhoneVerify = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneVerify == null) {
        break missingId;
      }

      id = R.id.rlProfile;
      RelativeLayout rlProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.rlScan;
      RelativeLayout rlScan = ViewBindings.findChildViewById(rootView, id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.rvRecentActivity;
      RecyclerView rvRecentActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentActivity == null) {
        break missingId;
      }

      id = R.id.rvWalletBalance;
      RecyclerView rvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (rvWalletBalance == null) {
        break missingId;
      }

      id = R.id.tvAddMoney;
      TextView tvAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoney == null) {
        break missingId;
      }

      id = R.id.tvPassbook;
      TextView tvPassbook = ViewBindings.findChildViewById(rootView, id);
      if (tvPassbook == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvQrCode;
      TextView tvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCode == null) {
        break missingId;
      }

      id = R.id.tvRecentText;
      TextView tvRecentText = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentText == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // Checked like the others even though any View type is accepted, so a missing ID still ends
      // binding.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast requires the root handed to
      // bind to be a NestedScrollView.
      return new FragmentMyWalletBinding((NestedScrollView) rootView, ivAddMoney, ivArrowIcon,
          ivMobIcon, ivPassbook, ivProfile, ivQrCode, llRecentActivity, llWalletMenu, rlAddMoney,
          rlPassbook, rlPhoneVerify, rlProfile, rlScan, rvRecentActivity, rvWalletBalance,
          tvAddMoney, tvPassbook, tvProfile, tvQrCode, tvRecentText, tvViewAll, view);
    }
    // getResourceName gives the full package:type/entry name of the ID that failed, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
