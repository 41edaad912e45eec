/*
 * Binds the order-rating dialog layout. inflate builds the tree from R.layout.dialog_order_rating,
 * and bind resolves twenty-two child views plus an included app bar into public final fields. The
 * app bar is not kept as a raw view; it is wrapped in its own AppbarBinding, so callers reach its
 * children through appBar. Lookups run in a fixed order and stop at the first absent ID, which is
 * reported by name in a NullPointerException, so a returned binding has every field non-null.
 * getRoot returns the RelativeLayout that bind was given.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class DialogOrderRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding built from the view found under R.id.appBar, not that view itself; code that
   * needs the app bar's children goes through this object.
   */
  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final AppCompatRatingBar appCompatRatingBar;

  @NonNull
  public final CardView cvDeliveryBoyImg;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final CardView cvRating;

  @NonNull
  public final ImageView ivCallDeliveryBoy;

  @NonNull
  public final ImageView ivCallRest;

  @NonNull
  public final ImageView ivDeliveryBoyImg;

  @NonNull
  public final ImageView ivRest;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDeliveryBoy;

  @NonNull
  public final LinearLayout llRateUs;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final RecyclerView rvFoodList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeliveryBoyDesc;

  @NonNull
  public final TextView tvDeliveryBoyName;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvOrderMsg;

  @NonNull
  public final TextView tvRateHeading;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingUser;

  @NonNull
  public final TextView tvRestaurant;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument. The argument order must match the call in bind. Many parameters share a type, so
   * swapping two of them would still compile but would point the fields at the wrong views.
   */
  private DialogOrderRatingBinding(@NonNull RelativeLayout rootView, @NonNull AppbarBinding appBar,
      @NonNull AppCompatRatingBar appCompatRatingBar, @NonNull CardView cvDeliveryBoyImg,
      @NonNull CardView cvImage, @NonNull CardView cvRating, @NonNull ImageView ivCallDeliveryBoy,
      @NonNull ImageView ivCallRest, @NonNull ImageView ivDeliveryBoyImg,
      @NonNull ImageView ivRest, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llDeliveryBoy, @NonNull LinearLayout llRateUs,
      @NonNull LinearLayout llRating, @NonNull RecyclerView rvFoodList,
      @NonNull TextView tvAddress, @NonNull TextView tvDeliveryBoyDesc,
      @NonNull TextView tvDeliveryBoyName, @NonNull TextView tvDone, @NonNull TextView tvOrderMsg,
      @NonNull TextView tvRateHeading, @NonNull TextView tvRating, @NonNull TextView tvRatingUser,
      @NonNull TextView tvRestaurant) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appCompatRatingBar = appCompatRatingBar;
    this.cvDeliveryBoyImg = cvDeliveryBoyImg;
    this.cvImage = cvImage;
    this.cvRating = cvRating;
    this.ivCallDeliveryBoy = ivCallDeliveryBoy;
    this.ivCallRest = ivCallRest;
    this.ivDeliveryBoyImg = ivDeliveryBoyImg;
    this.ivRest = ivRest;
    this.llBottom = llBottom;
    this.llDeliveryBoy = llDeliveryBoy;
    this.llRateUs = llRateUs;
    this.llRating = llRating;
    this.rvFoodList = rvFoodList;
    this.tvAddress = tvAddress;
    this.tvDeliveryBoyDesc = tvDeliveryBoyDesc;
    this.tvDeliveryBoyName = tvDeliveryBoyName;
    this.tvDone = tvDone;
    this.tvOrderMsg = tvOrderMsg;
    this.tvRateHeading = tvRateHeading;
    this.tvRating = tvRating;
    this.tvRatingUser = tvRatingUser;
    this.tvRestaurant = tvRestaurant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent and no layout params from the root's layout_*
    // attributes; the caller attaches it, for example by setting it as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind requires. The parent only
    // contributes layout params, and attachToParent decides whether the view is added.
    View root = inflater.inflate(R.layout.dialog_order_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderRatingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // Only the first missing ID in this order is reported, even when several are absent. For
    // example, with both tvDone and tvRestaurant missing, the block breaks at tvDone and the
    // message names only that ID.
    missingId: {
      id = R.id.appBar;
      // The include is fetched as a plain View because only its wrapping binding is stored.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar is bound right after it is found and before the next lookup, so anything
      // AppbarBinding.bind throws surfaces before the rating bar is searched.
      AppbarBinding binding_appBar = AppbarBinding.bind(appBar);

      id = R.id.appCompatRatingBar;
      AppCompatRatingBar appCompatRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (appCompatRatingBar == null) {
        break missingId;
      }

      id = R.id.cvDeliveryBoyImg;
      CardView cvDeliveryBoyImg = ViewBindings.findChildViewById(rootView, id);
      if (cvDeliveryBoyImg == null) {
        break missingId;
      }

      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.cvRating;
      CardView cvRating = ViewBindings.findChildViewById(rootView, id);
      if (cvRating == null) {
        break missingId;
      }

      id = R.id.ivCallDeliveryBoy;
      ImageView ivCallDeliveryBoy = ViewBindings.findChildViewById(rootView, id);
      if (ivCallDeliveryBoy == null) {
        break missingId;
      }

      id = R.id.ivCallRest;
      ImageView ivCallRest = ViewBindings.findChildViewById(rootView, id);
      if (ivCallRest == null) {
        break missingId;
      }

      id = R.id.ivDeliveryBoyImg;
      ImageView ivDeliveryBoyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryBoyImg == null) {
        break missingId;
      }

      id = R.id.ivRest;
      ImageView ivRest = ViewBindings.findChildViewById(rootView, id);
      if (ivRest == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llDeliveryBoy;
      LinearLayout llDeliveryBoy = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryBoy == null) {
        break missingId;
      }

      id = R.id.llRateUs;
      LinearLayout llRateUs = ViewBindings.findChildViewById(rootView, id);
      if (llRateUs == null) {
        break missingId;
      }

      id = R.id.llRating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.rvFoodList;
      // bind only locates the list. The caller still has to give it a layout manager and an
      // adapter before it shows any food items.
      RecyclerView rvFoodList = ViewBindings.findChildViewById(rootView, id);
      if (rvFoodList == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliveryBoyDesc;
      TextView tvDeliveryBoyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryBoyDesc == null) {
        break missingId;
      }

      id = R.id.tvDeliveryBoyName;
      TextView tvDeliveryBoyName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryBoyName == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvOrderMsg;
      TextView tvOrderMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMsg == null) {
        break missingId;
      }

      id = R.id.tvRateHeading;
      TextView tvRateHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvRateHeading == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvRatingUser;
      TextView tvRatingUser = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingUser == null) {
        break missingId;
      }

      id = R.id.tvRestaurant;
      TextView tvRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurant == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException after all
      // lookups have already succeeded.
      return new DialogOrderRatingBinding((RelativeLayout) rootView, binding_appBar,
          appCompatRatingBar, cvDeliveryBoyImg, cvImage, cvRating, ivCallDeliveryBoy, ivCallRest,
          ivDeliveryBoyImg, ivRest, llBottom, llDeliveryBoy, llRateUs, llRating, rvFoodList,
          tvAddress, tvDeliveryBoyDesc, tvDeliveryBoyName, tvDone, tvOrderMsg, tvRateHeading,
          tvRating, tvRatingUser, tvRestaurant);
    }
    // This line is reached only by a break. id still holds the last ID tried, and getResourceName
    // turns it into a readable name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
