/*
 * Holds typed references to the views of the layout_order_checkout_summary layout, so callers
 * reach every child without their own id lookups. inflate builds the view tree from that layout,
 * attaches it to a parent only if asked, and passes the root to bind. bind can also be called
 * directly on a root that is already inflated. It finds the 74 required children by id, throws at
 * the first one that is absent, and otherwise hands them all to the private constructor, which
 * only stores them. getRoot returns the root RelativeLayout so the caller can place or show it.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

/**
 * Every field is final and set once in the constructor, so a binding points to the same view
 * objects for its whole life. Inflating the layout again needs a new binding instance; it cannot
 * be rebound.
 */
public final class LayoutOrderCheckoutSummaryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root it receives to RelativeLayout,
   * so a root of another view type fails with ClassCastException before this field is ever set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so callers get setText and click listeners without casting. bind rejects
   * the layout if no view carries this id.
   */
  @NonNull
  public final TextView btnApplyGiftCard;

  /**
   * A CheckBox reference, so callers can read isChecked or attach a checked-change listener; this
   * class attaches none and sets no initial state.
   */
  @NonNull
  public final CheckBox cbDonation;

  @NonNull
  public final CheckBox cbWallet;

  @NonNull
  public final ConstraintLayout clDonation;

  @NonNull
  public final ConstraintLayout clGiftCardForm;

  @NonNull
  public final ConstraintLayout clTip;

  /**
   * Input text is never read or checked here; whoever reads etCardNo, etPinNo or etTip through
   * getText must handle empty or malformed input itself.
   */
  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etPinNo;

  @NonNull
  public final EditText etTip;

  /**
   * A ConstraintLayout Group. Changing its visibility also applies to the views it references,
   * which lets a caller show or hide several views with one call.
   */
  @NonNull
  public final Group groupChangeOrg;

  @NonNull
  public final Group groupGiftCard;

  @NonNull
  public final ImageView ivApplyGiftCard;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivChangeOrg;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivGiftCard;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final ConstraintLayout layoutGiftCard;

  @NonNull
  public final LinearLayout llCustomTip;

  @NonNull
  public final LinearLayout llPercentage;

  @NonNull
  public final LinearLayout llTip;

  /**
   * These six RadioButton fields are independent references. This class adds no listener or
   * grouping among them, so any mutual exclusion comes from the layout or the caller.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbNone;

  @NonNull
  public final RelativeLayout rlCouponDiscount;

  @NonNull
  public final RelativeLayout rlDeliveryCharges;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final RelativeLayout rlPaidBalance;

  @NonNull
  public final RelativeLayout rlSelectPayment;

  @NonNull
  public final RelativeLayout rlTransactionFee;

  @NonNull
  public final RelativeLayout rlWallet;

  /**
   * The RecyclerView is stored without an adapter or layout manager; the caller must attach both
   * before any items appear.
   */
  @NonNull
  public final RecyclerView rvAppliedGiftCard;

  /**
   * The scroll container's own children are reached through the other fields; only one direct
   * child is allowed inside a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddTipTxt;

  @NonNull
  public final TextView tvApplyCoupon;

  @NonNull
  public final TextView tvCardNoTxt;

  @NonNull
  public final TextView tvCartAmount;

  @NonNull
  public final TextView tvChangeOrganization;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvCouponDiscount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDeliveryCharges;

  @NonNull
  public final TextView tvDeliveryTip;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDonationAmount;

  @NonNull
  public final TextView tvDonationDesc;

  @NonNull
  public final TextView tvDonationTo;

  @NonNull
  public final TextView tvDonationTxt;

  @NonNull
  public final TextView tvDonationVal;

  @NonNull
  public final TextView tvGiftCardTxt;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvMyGiftCards;

  @NonNull
  public final TextView tvPaidAmount;

  @NonNull
  public final TextView tvPaidTxt;

  @NonNull
  public final TextView tvPayViaWallet;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPinNoTxt;

  @NonNull
  public final TextView tvSelectedPayment;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTermConditions;

  @NonNull
  public final TextView tvTipAmount;

  @NonNull
  public final TextView tvTotalTxt;

  @NonNull
  public final TextView tvTransactionFee;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * The five fields typed as plain View give access only to the View API. bind checks only that a
   * view exists with the id, so any widget type passes here.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewCardNo;

  @NonNull
  public final View viewPinNo;

  @NonNull
  public final View viewTotalAmnt;

  /**
   * Private, so the only way to get an instance is bind, which passes this constructor only
   * non-null references. Many parameters share a type, for example the TextView run from
   * tvAddTipTxt to tvWalletBalance. Swapping two of them in bind's call would still compile but
   * would wire a field to the wrong view, so the argument order there must match this parameter
   * list exactly.
   */
  private LayoutOrderCheckoutSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnApplyGiftCard, @NonNull CheckBox cbDonation, @NonNull CheckBox cbWallet,
      @NonNull ConstraintLayout clDonation, @NonNull ConstraintLayout clGiftCardForm,
      @NonNull ConstraintLayout clTip, @NonNull EditText etCardNo, @NonNull EditText etPinNo,
      @NonNull EditText etTip, @NonNull Group groupChangeOrg, @NonNull Group groupGiftCard,
      @NonNull ImageView ivApplyGiftCard, @NonNull ImageView ivArrow, @NonNull ImageView ivChangeOrg,
      @NonNull ImageView ivCoupon, @NonNull ImageView ivGiftCard, @NonNull ImageView ivInfo,
      @NonNull ImageView ivPayment, @NonNull ConstraintLayout layoutGiftCard,
      @NonNull LinearLayout llCustomTip, @NonNull LinearLayout llPercentage,
      @NonNull LinearLayout llTip, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb4, @NonNull RadioButton rb5, @NonNull RadioButton rbCustom,
      @NonNull RadioButton rbNone, @NonNull RelativeLayout rlCouponDiscount,
      @NonNull RelativeLayout rlDeliveryCharges, @NonNull RelativeLayout rlDiscount,
      @NonNull RelativeLayout rlPaidBalance, @NonNull RelativeLayout rlSelectPayment,
      @NonNull RelativeLayout rlTransactionFee, @NonNull RelativeLayout rlWallet,
      @NonNull RecyclerView rvAppliedGiftCard, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAddTipTxt, @NonNull TextView tvApplyCoupon, @NonNull TextView tvCardNoTxt,
      @NonNull TextView tvCartAmount, @NonNull TextView tvChangeOrganization,
      @NonNull TextView tvCouponAmount, @NonNull TextView tvCouponCode,
      @NonNull TextView tvCouponDiscount, @NonNull TextView tvCurrency,
      @NonNull TextView tvDeliveryCharges, @NonNull TextView tvDeliveryTip,
      @NonNull TextView tvDiscount, @NonNull TextView tvDonationAmount,
      @NonNull TextView tvDonationDesc, @NonNull TextView tvDonationTo,
      @NonNull TextView tvDonationTxt, @NonNull TextView tvDonationVal,
      @NonNull TextView tvGiftCardTxt, @NonNull TextView tvGrandTotal,
      @NonNull TextView tvMyGiftCards, @NonNull TextView tvPaidAmount, @NonNull TextView tvPaidTxt,
      @NonNull TextView tvPayViaWallet, @NonNull TextView tvPayment, @NonNull TextView tvPinNoTxt,
      @NonNull TextView tvSelectedPayment, @NonNull TextView tvSubmit,
      @NonNull TextView tvTermConditions, @NonNull TextView tvTipAmount,
      @NonNull TextView tvTotalTxt, @NonNull TextView tvTransactionFee,
      @NonNull TextView tvWalletBalance, @NonNull View view, @NonNull View view1,
      @NonNull View viewCardNo, @NonNull View viewPinNo, @NonNull View viewTotalAmnt) {
    // Only references are stored; the views remain owned by the view tree under rootView, and
    // changes made through a field show on screen directly.
    this.rootView = rootView;
    this.btnApplyGiftCard = btnApplyGiftCard;
    this.cbDonation = cbDonation;
    this.cbWallet = cbWallet;
    this.clDonation = clDonation;
    this.clGiftCardForm = clGiftCardForm;
    this.clTip = clTip;
    this.etCardNo = etCardNo;
    this.etPinNo = etPinNo;
    this.etTip = etTip;
    this.groupChangeOrg = groupChangeOrg;
    this.groupGiftCard = groupGiftCard;
    this.ivApplyGiftCard = ivApplyGiftCard;
    this.ivArrow = ivArrow;
    this.ivChangeOrg = ivChangeOrg;
    this.ivCoupon = ivCoupon;
    this.ivGiftCard = ivGiftCard;
    this.ivInfo = ivInfo;
    this.ivPayment = ivPayment;
    this.layoutGiftCard = layoutGiftCard;
    this.llCustomTip = llCustomTip;
    this.llPercentage = llPercentage;
    this.llTip = llTip;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rbCustom = rbCustom;
    this.rbNone = rbNone;
    this.rlCouponDiscount = rlCouponDiscount;
    this.rlDeliveryCharges = rlDeliveryCharges;
    this.rlDiscount = rlDiscount;
    this.rlPaidBalance = rlPaidBalance;
    this.rlSelectPayment = rlSelectPayment;
    this.rlTransactionFee = rlTransactionFee;
    this.rlWallet = rlWallet;
    this.rvAppliedGiftCard = rvAppliedGiftCard;
    this.scrollView = scrollView;
    this.tvAddTipTxt = tvAddTipTxt;
    this.tvApplyCoupon = tvApplyCoupon;
    this.tvCardNoTxt = tvCardNoTxt;
    this.tvCartAmount = tvCartAmount;
    this.tvChangeOrganization = tvChangeOrganization;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvCurrency = tvCurrency;
    this.tvDeliveryCharges = tvDeliveryCharges;
    this.tvDeliveryTip = tvDeliveryTip;
    this.tvDiscount = tvDiscount;
    this.tvDonationAmount = tvDonationAmount;
    this.tvDonationDesc = tvDonationDesc;
    this.tvDonationTo = tvDonationTo;
    this.tvDonationTxt = tvDonationTxt;
    this.tvDonationVal = tvDonationVal;
    this.tvGiftCardTxt = tvGiftCardTxt;
    this.tvGrandTotal = tvGrandTotal;
    this.tvMyGiftCards = tvMyGiftCards;
    this.tvPaidAmount = tvPaidAmount;
    this.tvPaidTxt = tvPaidTxt;
    this.tvPayViaWallet = tvPayViaWallet;
    this.tvPayment = tvPayment;
    this.tvPinNoTxt = tvPinNoTxt;
    this.tvSelectedPayment = tvSelectedPayment;
    this.tvSubmit = tvSubmit;
    this.tvTermConditions = tvTermConditions;
    this.tvTipAmount = tvTipAmount;
    this.tvTotalTxt = tvTotalTxt;
    this.tvTransactionFee = tvTransactionFee;
    this.tvWalletBalance = tvWalletBalance;
    this.view = view;
    this.view1 = view1;
    this.viewCardNo = viewCardNo;
    this.viewPinNo = viewPinNo;
    this.viewTotalAmnt = viewTotalAmnt;
  }

  /**
   * Satisfies ViewBinding but narrows the return type to RelativeLayout, so callers get
   * RelativeLayout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object that was passed to bind, which is the object inflate got back
    // from the inflater.
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. With a null parent the inflater ignores the
   * layout_ attributes of the root element, so the caller should give the root layout params when
   * adding it somewhere later.
   */
  @NonNull
  public static LayoutOrderCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the null parent is never used for
    // addView.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException after the tree has already been inflated.
   */
  @NonNull
  public static LayoutOrderCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is wanted. The inflater then returns the
    // inflated root itself rather than the parent, which bind needs. A non-null parent still
    // supplies layout params built from the root element's layout_ attributes.
    View root = inflater.inflate(R.layout.layout_order_checkout_summary, parent, false);
    // Attaching is done manually after inflation, so the root becomes the parent's last child, as
    // addView without an index does.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a layout lacking a required id throws only after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose subtree holds a view for every required id below. An
   * absent id ends in NullPointerException naming that id. A view of the wrong class ends in
   * ClassCastException at its assignment, because the generic lookup result is cast to the
   * declared local type.
   */
  @NonNull
  public static LayoutOrderCheckoutSummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Labelled block: any break jumps past the constructor call straight to the throw at the end.
    // The block itself ends in a return, so the throw runs only after a break.
    missingId: {
      // id is updated before every lookup, so after a break it still holds the id that failed. For
      // example, if cbWallet and tvSubmit are both absent, the break happens at cbWallet, and
      // tvSubmit is never looked up.
      id = R.id.btnApplyGiftCard;
      // findChildViewById searches the views under rootView. The local type here decides the cast,
      // so the view with this id must be a TextView or a subclass of it.
      TextView btnApplyGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyGiftCard == null) {
        break missingId;
      }

      id = R.id.cbDonation;
      CheckBox cbDonation = ViewBindings.findChildViewById(rootView, id);
      if (cbDonation == null) {
        break missingId;
      }

      id = R.id.cbWallet;
      CheckBox cbWallet = ViewBindings.findChildViewById(rootView, id);
      if (cbWallet == null) {
        break missingId;
      }

      id = R.id.clDonation;
      ConstraintLayout clDonation = ViewBindings.findChildViewById(rootView, id);
      if (clDonation == null) {
        break missingId;
      }

      id = R.id.clGiftCardForm;
      ConstraintLayout clGiftCardForm = ViewBindings.findChildViewById(rootView, id);
      if (clGiftCardForm == null) {
        break missingId;
      }

      id = R.id.clTip;
      ConstraintLayout clTip = ViewBindings.findChildViewById(rootView, id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.etCardNo;
      EditText etCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.etPinNo;
      EditText etPinNo = ViewBindings.findChildViewById(rootView, id);
      if (etPinNo == null) {
        break missingId;
      }

      id = R.id.etTip;
      EditText etTip = ViewBindings.findChildViewById(rootView, id);
      if (etTip == null) {
        break missingId;
      }

      // Group is a View subclass, so it is found by id like any widget, even though its visible
      // effect is on the views it references.
      id = R.id.groupChangeOrg;
      Group groupChangeOrg = ViewBindings.findChildViewById(rootView, id);
      if (groupChangeOrg == null) {
        break missingId;
      }

      id = R.id.groupGiftCard;
      Group groupGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (groupGiftCard == null) {
        break missingId;
      }

      id = R.id.ivApplyGiftCard;
      ImageView ivApplyGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyGiftCard == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivChangeOrg;
      ImageView ivChangeOrg = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeOrg == null) {
        break missingId;
      }

      id = R.id.ivCoupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.ivGiftCard;
      ImageView ivGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCard == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivPayment;
      ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.layoutGiftCard;
      ConstraintLayout layoutGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftCard == null) {
        break missingId;
      }

      id = R.id.llCustomTip;
      LinearLayout llCustomTip = ViewBindings.findChildViewById(rootView, id);
      if (llCustomTip == null) {
        break missingId;
      }

      id = R.id.llPercentage;
      LinearLayout llPercentage = ViewBindings.findChildViewById(rootView, id);
      if (llPercentage == null) {
        break missingId;
      }

      id = R.id.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      // Lookup order only decides which missing id is reported first; it does not change the
      // result when every view is present.
      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb5;
      RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rbCustom;
      RadioButton rbCustom = ViewBindings.findChildViewById(rootView, id);
      if (rbCustom == null) {
        break missingId;
      }

      id = R.id.rbNone;
      RadioButton rbNone = ViewBindings.findChildViewById(rootView, id);
      if (rbNone == null) {
        break missingId;
      }

      id = R.id.rlCouponDiscount;
      RelativeLayout rlCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlCouponDiscount == null) {
        break missingId;
      }

      id = R.id.rlDeliveryCharges;
      RelativeLayout rlDeliveryCharges = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryCharges == null) {
        break missingId;
      }

      id = R.id.rlDiscount;
      RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscount == null) {
        break missingId;
      }

      id = R.id.rlPaidBalance;
      RelativeLayout rlPaidBalance = ViewBindings.findChildViewById(rootView, id);
      if (rlPaidBalance == null) {
        break missingId;
      }

      id = R.id.rlSelectPayment;
      RelativeLayout rlSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectPayment == null) {
        break missingId;
      }

      id = R.id.rlTransactionFee;
      RelativeLayout rlTransactionFee = ViewBindings.findChildViewById(rootView, id);
      if (rlTransactionFee == null) {
        break missingId;
      }

      id = R.id.rlWallet;
      RelativeLayout rlWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlWallet == null) {
        break missingId;
      }

      // Only presence and class are checked; an empty or unconfigured RecyclerView passes.
      id = R.id.rvAppliedGiftCard;
      RecyclerView rvAppliedGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (rvAppliedGiftCard == null) {
        break missingId;
      }

      // The scroll container is found like any descendant. Views inside it are still matched by
      // their own ids, since the search covers the whole subtree of rootView.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAddTipTxt;
      TextView tvAddTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTipTxt == null) {
        break missingId;
      }

      id = R.id.tvApplyCoupon;
      TextView tvApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCoupon == null) {
        break missingId;
      }

      id = R.id.tvCardNoTxt;
      TextView tvCardNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNoTxt == null) {
        break missingId;
      }

      id = R.id.tvCartAmount;
      TextView tvCartAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartAmount == null) {
        break missingId;
      }

      id = R.id.tvChangeOrganization;
      TextView tvChangeOrganization = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeOrganization == null) {
        break missingId;
      }

      id = R.id.tvCouponAmount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tvCouponCode;
      TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tvCouponDiscount;
      TextView tvCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCharges;
      TextView tvDeliveryCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCharges == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTip;
      TextView tvDeliveryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTip == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDonationAmount;
      TextView tvDonationAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDonationAmount == null) {
        break missingId;
      }

      id = R.id.tvDonationDesc;
      TextView tvDonationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDonationDesc == null) {
        break missingId;
      }

      id = R.id.tvDonationTo;
      TextView tvDonationTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDonationTo == null) {
        break missingId;
      }

      id = R.id.tvDonationTxt;
      TextView tvDonationTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDonationTxt == null) {
        break missingId;
      }

      id = R.id.tvDonationVal;
      TextView tvDonationVal = ViewBindings.findChildViewById(rootView, id);
      if (tvDonationVal == null) {
        break missingId;
      }

      id = R.id.tvGiftCardTxt;
      TextView tvGiftCardTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardTxt == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvMyGiftCards;
      TextView tvMyGiftCards = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGiftCards == null) {
        break missingId;
      }

      id = R.id.tvPaidAmount;
      TextView tvPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidAmount == null) {
        break missingId;
      }

      id = R.id.tvPaidTxt;
      TextView tvPaidTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidTxt == null) {
        break missingId;
      }

      id = R.id.tvPayViaWallet;
      TextView tvPayViaWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvPayViaWallet == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPinNoTxt;
      TextView tvPinNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPinNoTxt == null) {
        break missingId;
      }

      id = R.id.tvSelectedPayment;
      TextView tvSelectedPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPayment == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTermConditions;
      TextView tvTermConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermConditions == null) {
        break missingId;
      }

      id = R.id.tvTipAmount;
      TextView tvTipAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTipAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalTxt;
      TextView tvTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTxt == null) {
        break missingId;
      }

      id = R.id.tvTransactionFee;
      TextView tvTransactionFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionFee == null) {
        break missingId;
      }

      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // Typed as plain View, so this lookup fails only when the id is absent, never on type.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewCardNo;
      View viewCardNo = ViewBindings.findChildViewById(rootView, id);
      if (viewCardNo == null) {
        break missingId;
      }

      id = R.id.viewPinNo;
      View viewPinNo = ViewBindings.findChildViewById(rootView, id);
      if (viewPinNo == null) {
        break missingId;
      }

      // Last required lookup; getting past it means all 74 children were found and the constructor
      // receives no null.
      id = R.id.viewTotalAmnt;
      View viewTotalAmnt = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalAmnt == null) {
        break missingId;
      }

      // The cast here is where a root that is not a RelativeLayout fails, after all the lookups
      // have succeeded.
      return new LayoutOrderCheckoutSummaryBinding((RelativeLayout) rootView, btnApplyGiftCard,
          cbDonation, cbWallet, clDonation, clGiftCardForm, clTip, etCardNo, etPinNo, etTip,
          groupChangeOrg, groupGiftCard, ivApplyGiftCard, ivArrow, ivChangeOrg, ivCoupon,
          ivGiftCard, ivInfo, ivPayment, layoutGiftCard, llCustomTip, llPercentage, llTip, rb1, rb2,
          rb4, rb5, rbCustom, rbNone, rlCouponDiscount, rlDeliveryCharges, rlDiscount,
          rlPaidBalance, rlSelectPayment, rlTransactionFee, rlWallet, rvAppliedGiftCard, scrollView,
          tvAddTipTxt, tvApplyCoupon, tvCardNoTxt, tvCartAmount, tvChangeOrganization,
          tvCouponAmount, tvCouponCode, tvCouponDiscount, tvCurrency, tvDeliveryCharges,
          tvDeliveryTip, tvDiscount, tvDonationAmount, tvDonationDesc, tvDonationTo, tvDonationTxt,
          tvDonationVal, tvGiftCardTxt, tvGrandTotal, tvMyGiftCards, tvPaidAmount, tvPaidTxt,
          tvPayViaWallet, tvPayment, tvPinNoTxt, tvSelectedPayment, tvSubmit, tvTermConditions,
          tvTipAmount, tvTotalTxt, tvTransactionFee, tvWalletBalance, view, view1, viewCardNo,
          viewPinNo, viewTotalAmnt);
    }
    // Reached only through a break. getResourceName turns the numeric id held in id into its
    // resource name, in the form package:type/entry, so the message shows a readable name instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it; a layout missing
    // any required view makes both fail at runtime instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
