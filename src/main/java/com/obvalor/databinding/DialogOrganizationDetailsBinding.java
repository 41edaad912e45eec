/*
 * Binds the views of R.layout.dialog_organization_details to typed final fields, so callers reach
 * them without doing their own id lookups. Both inflate overloads build the view tree and hand it
 * to bind. bind looks up thirty required views under the root, binds the included app bar through
 * CollapseToolbarBinding, and throws a NullPointerException naming the first id it cannot find.
 * bind can also be called directly on a tree inflated elsewhere, as long as its root is a
 * ScrollView. The finished object only holds references, and getRoot returns the ScrollView for
 * display.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.obvalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All fields are final and set once by the private constructor, so a binding always refers to the
 * views bind found in one tree. To bind a new tree, call bind or inflate again.
 */
public final class DialogOrganizationDetailsBinding implements ViewBinding {
  /**
   * This is the same object the caller gave to bind, cast to ScrollView, so it is the top of the
   * bound tree.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds a child binding rather than a View. The appBar view found under the root is passed to
   * CollapseToolbarBinding.bind, and the app bar's own views are reached through this object.
   */
  @NonNull
  public final CollapseToolbarBinding appBar;

  @NonNull
  public final Button btnDonate;

  @NonNull
  public final ConstraintLayout clOrg;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * emailGroup and groupEmail are two separate ids, and bind checks each on its own, so both must
   * exist in the layout.
   */
  @NonNull
  public final Group emailGroup;

  @NonNull
  public final Group groupEmail;

  @NonNull
  public final Group groupMyDonation;

  @NonNull
  public final WormDotsIndicator indicator;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final CircleImageView ivOrgLogo;

  @NonNull
  public final RecyclerView recyclerViewCauses;

  @NonNull
  public final RelativeLayout rlSlider;

  @NonNull
  public final TextView tvCauses;

  @NonNull
  public final TextView tvChangeOrg;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactVal;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescVal;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailVal;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvRestAddress;

  @NonNull
  public final TextView tvTotalDonate;

  @NonNull
  public final TextView tvTotalDonateVal;

  @NonNull
  public final TextView tvTotalMyDonation;

  @NonNull
  public final TextView tvTotalMyDonationVal;

  /**
   * viewPagerImages and indicator are bound independently, and this class does not connect the
   * indicator to the pager.
   */
  @NonNull
  public final ViewPager viewPagerImages;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before this runs.
   */
  private DialogOrganizationDetailsBinding(@NonNull ScrollView rootView,
      @NonNull CollapseToolbarBinding appBar, @NonNull Button btnDonate,
      @NonNull ConstraintLayout clOrg, @NonNull ConstraintLayout constraintLayout,
      @NonNull Group emailGroup, @NonNull Group groupEmail, @NonNull Group groupMyDonation,
      @NonNull WormDotsIndicator indicator, @NonNull ImageView ivContact,
      @NonNull ImageView ivEmail, @NonNull ImageView ivFav, @NonNull ImageView ivLoc,
      @NonNull CircleImageView ivOrgLogo, @NonNull RecyclerView recyclerViewCauses,
      @NonNull RelativeLayout rlSlider, @NonNull TextView tvCauses, @NonNull TextView tvChangeOrg,
      @NonNull TextView tvContact, @NonNull TextView tvContactVal, @NonNull TextView tvDesc,
      @NonNull TextView tvDescVal, @NonNull TextView tvEmail, @NonNull TextView tvEmailVal,
      @NonNull TextView tvOrgName, @NonNull TextView tvRestAddress, @NonNull TextView tvTotalDonate,
      @NonNull TextView tvTotalDonateVal, @NonNull TextView tvTotalMyDonation,
      @NonNull TextView tvTotalMyDonationVal, @NonNull ViewPager viewPagerImages) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnDonate = btnDonate;
    this.clOrg = clOrg;
    this.constraintLayout = constraintLayout;
    this.emailGroup = emailGroup;
    this.groupEmail = groupEmail;
    this.groupMyDonation = groupMyDonation;
    this.indicator = indicator;
    this.ivContact = ivContact;
    this.ivEmail = ivEmail;
    this.ivFav = ivFav;
    this.ivLoc = ivLoc;
    this.ivOrgLogo = ivOrgLogo;
    this.recyclerViewCauses = recyclerViewCauses;
    this.rlSlider = rlSlider;
    this.tvCauses = tvCauses;
    this.tvChangeOrg = tvChangeOrg;
    this.tvContact = tvContact;
    this.tvContactVal = tvContactVal;
    this.tvDesc = tvDesc;
    this.tvDescVal = tvDescVal;
    this.tvEmail = tvEmail;
    this.tvEmailVal = tvEmailVal;
    this.tvOrgName = tvOrgName;
    this.tvRestAddress = tvRestAddress;
    this.tvTotalDonate = tvTotalDonate;
    this.tvTotalDonateVal = tvTotalDonateVal;
    this.tvTotalMyDonation = tvTotalMyDonation;
    this.tvTotalMyDonationVal = tvTotalMyDonationVal;
    this.viewPagerImages = viewPagerImages;
  }

  /**
   * Returns the ScrollView stored at bind time, which is the view a caller displays or adds to a
   * container.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container from which to build layout params for the
   * root, so the root's XML layout attributes are not turned into params.
   */
  @NonNull
  public static DialogOrganizationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added to it directly
   * after inflation.
   */
  @NonNull
  public static DialogOrganizationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params from it. Attaching is
    // done separately below, so the value returned here stays the inflated layout root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_organization_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view id is missing, the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Runs a fixed sequence of lookups and returns a binding only if every one succeeds; the first
   * missing view ends the sequence and is reported by its resource name. The final cast also needs
   * rootView to be a ScrollView, or a ClassCastException follows.
   */
  @NonNull
  public static DialogOrganizationDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every successful path returns from inside the block, so the code after it runs only after a
    // break.
    missingId: {
      // Each step stores its id before the lookup so that, after a break, id names the view that
      // was not found. If the assignment came after the null check, the error would name the
      // previous view instead.
      id = R.id.appBar;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested bind runs at once and throws its own exception if the included layout lacks one
      // of its views, before any later id in this method is checked.
      CollapseToolbarBinding binding_appBar = CollapseToolbarBinding.bind(appBar);

      id = R.id.btnDonate;
      Button btnDonate = ViewBindings.findChildViewById(rootView, id);
      if (btnDonate == null) {
        break missingId;
      }

      id = R.id.clOrg;
      ConstraintLayout clOrg = ViewBindings.findChildViewById(rootView, id);
      if (clOrg == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.emailGroup;
      Group emailGroup = ViewBindings.findChildViewById(rootView, id);
      if (emailGroup == null) {
        break missingId;
      }

      id = R.id.groupEmail;
      Group groupEmail = ViewBindings.findChildViewById(rootView, id);
      if (groupEmail == null) {
        break missingId;
      }

      id = R.id.groupMyDonation;
      Group groupMyDonation = ViewBindings.findChildViewById(rootView, id);
      if (groupMyDonation == null) {
        break missingId;
      }

      id = R.id.indicator;
      WormDotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivContact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ivEmail;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivFav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivLoc;
      ImageView ivLoc = ViewBindings.findChildViewById(rootView, id);
      if (ivLoc == null) {
        break missingId;
      }

      id = R.id.ivOrgLogo;
      CircleImageView ivOrgLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgLogo == null) {
        break missingId;
      }

      id = R.id.recyclerViewCauses;
      RecyclerView recyclerViewCauses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCauses == null) {
        break missingId;
      }

      id = R.id.rlSlider;
      RelativeLayout rlSlider = ViewBindings.findChildViewById(rootView, id);
      if (rlSlider == null) {
        break missingId;
      }

      id = R.id.tvCauses;
      TextView tvCauses = ViewBindings.findChildViewById(rootView, id);
      if (tvCauses == null) {
        break missingId;
      }

      id = R.id.tvChangeOrg;
      TextView tvChangeOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeOrg == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvContactVal;
      TextView tvContactVal = ViewBindings.findChildViewById(rootView, id);
      if (tvContactVal == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDescVal;
      TextView tvDescVal = ViewBindings.findChildViewById(rootView, id);
      if (tvDescVal == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailVal;
      TextView tvEmailVal = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailVal == null) {
        break missingId;
      }

      id = R.id.tvOrgName;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tvRestAddress;
      TextView tvRestAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRestAddress == null) {
        break missingId;
      }

      id = R.id.tvTotalDonate;
      TextView tvTotalDonate = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDonate == null) {
        break missingId;
      }

      id = R.id.tvTotalDonateVal;
      TextView tvTotalDonateVal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDonateVal == null) {
        break missingId;
      }

      id = R.id.tvTotalMyDonation;
      TextView tvTotalMyDonation = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMyDonation == null) {
        break missingId;
      }

      id = R.id.tvTotalMyDonationVal;
      TextView tvTotalMyDonationVal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMyDonationVal == null) {
        break missingId;
      }

      id = R.id.viewPagerImages;
      // The generic lookup is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException here instead of returning null.
      ViewPager viewPagerImages = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImages == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null, so every constructor argument
      // meets its @NonNull contract.
      return new DialogOrganizationDetailsBinding((ScrollView) rootView, binding_appBar, btnDonate,
          clOrg, constraintLayout, emailGroup, groupEmail, groupMyDonation, indicator, ivContact,
          ivEmail, ivFav, ivLoc, ivOrgLogo, recyclerViewCauses, rlSlider, tvCauses, tvChangeOrg,
          tvContact, tvContactVal, tvDesc, tvDescVal, tvEmail, tvEmailVal, tvOrgName,
          tvRestAddress, tvTotalDonate, tvTotalDonateVal, tvTotalMyDonation, tvTotalMyDonationVal,
          viewPagerImages);
    }
    // Turns the numeric id into its full resource name. For example, a break at tvCauses yields a
    // name of the form package:id/tvCauses. getResourceName throws Resources.NotFoundException if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
