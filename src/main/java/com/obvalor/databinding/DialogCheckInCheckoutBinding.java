/*
 * Holds typed references to the views of the dialog_check_in_checkout layout and builds them in
 * one pass. The inflate overloads inflate that layout, may add it to a parent, and then hand its
 * root to bind. bind looks up each required child by id, in a fixed order, inside a labeled block.
 * The first lookup that returns null breaks out of the block, and the id it recorded becomes the
 * resource name in a NullPointerException. bind calls the private constructor only when every
 * lookup succeeds, so each public field of a returned binding holds a non-null view, and the two
 * included layouts are wrapped in their own binding objects.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

/**
 * Instances come only from bind, since the constructor is private. Callers reach views through the
 * public final fields and reach the layout's outer view through getRoot. The fields are set once
 * and never reassigned, so a binding keeps pointing at the same views for its whole life.
 */
public final class DialogCheckInCheckoutBinding implements ViewBinding {
  /**
   * The outer view of the layout. It is the same object that was passed to bind, or that inflate
   * produced, after bind cast it to RelativeLayout. It is private and read only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnApplyGiftCard;

  @NonNull
  public final TextView btnPartial;

  @NonNull
  public final TextView btnSubmit;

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
   * Only the reference is kept. Text the user enters lives in the EditText and is read from it
   * when needed, not stored in this binding.
   */
  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etPinNo;

  @NonNull
  public final EditText etTip;

  /**
   * A ConstraintLayout Group draws nothing and has no children of its own. Setting its visibility
   * applies to every view it references in the layout, so one call here can show or hide several
   * views together.
   */
  @NonNull
  public final Group groupChangeOrg;

  /**
   * Like groupChangeOrg, this is a Group. Changing the visibility of one of its member views
   * directly can be overridden when the Group applies its own visibility again.
   */
  @NonNull
  public final Group groupGiftCard;

  /**
   * Holds the binding of an included layout rather than a View. bind found the include's root by
   * id and passed it to AppbarBinding.bind, so the views inside that include are reached through
   * this object's own fields.
   */
  @NonNull
  public final AppbarBinding includeAppbar;

  /**
   * Also a nested binding, built by DialogProgressBinding.bind from the view found under the
   * includeLoader id. Its views belong to that binding, not to this class.
   */
  @NonNull
  public final DialogProgressBinding includeLoader;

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
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayout llCustomTip;

  @NonNull
  public final LinearLayout llPercentage;

  @NonNull
  public final LinearLayout llTip;

  /**
   * No RadioGroup is bound here. Any mutual exclusion among these radio buttons comes from the
   * layout or from the code that uses them, not from this class.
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
  public final RelativeLayout rlDiscount;

  @NonNull
  public final RelativeLayout rlPaidBalance;

  @NonNull
  public final LinearLayoutCompat rlPartialAmount;

  @NonNull
  public final RelativeLayout rlSelectPayment;

  @NonNull
  public final RelativeLayout rlTotalAmount;

  @NonNull
  public final RelativeLayout rlTransactionFee;

  @NonNull
  public final RelativeLayout rlWallet;

  /**
   * Only the RecyclerView reference is bound. No adapter or item data is attached here, so the
   * list shows nothing until other code supplies them.
   */
  @NonNull
  public final RecyclerView rvAppliedGiftCard;

  /**
   * The scroll container is exposed so callers can scroll it in code. The views inside it are
   * still bound as separate fields, found by searching the whole tree under the root.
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
  public final TextView tvPartialAmount;

  @NonNull
  public final TextView tvPayViaWallet;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPinNoTxt;

  @NonNull
  public final TextView tvRemovePartial;

  @NonNull
  public final TextView tvSelectedPayment;

  @NonNull
  public final TextView tvTermConditions;

  @NonNull
  public final TextView tvTipAmount;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalTxt;

  @NonNull
  public final TextView tvTransactionFee;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView txtPartial;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast. The same holds for view1 and for the remaining View fields below.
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
  public final View viewTotal;

  @NonNull
  public final View viewTotalAmnt;

  /**
   * Private, so only bind can build an instance, and every argument has already passed a null
   * check there. The parameter order must match the argument list at the end of bind exactly. Many
   * parameters share a type, so swapping two of them would still compile but would wire a field to
   * the wrong view.
   */
  private DialogCheckInCheckoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnApplyGiftCard, @NonNull TextView btnPartial,
      @NonNull TextView btnSubmit, @NonNull CheckBox cbDonation, @NonNull CheckBox cbWallet,
      @NonNull ConstraintLayout clDonation, @NonNull ConstraintLayout clGiftCardForm,
      @NonNull ConstraintLayout clTip, @NonNull EditText etCardNo, @NonNull EditText etPinNo,
      @NonNull EditText etTip, @NonNull Group groupChangeOrg, @NonNull Group groupGiftCard,
      @NonNull AppbarBinding includeAppbar, @NonNull DialogProgressBinding includeLoader,
      @NonNull ImageView ivApplyGiftCard, @NonNull ImageView ivArrow,
      @NonNull ImageView ivChangeOrg, @NonNull ImageView ivCoupon, @NonNull ImageView ivGiftCard,
      @NonNull ImageView ivInfo, @NonNull ImageView ivPayment,
      @NonNull ConstraintLayout layoutGiftCard, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayout llCustomTip, @NonNull LinearLayout llPercentage,
      @NonNull LinearLayout llTip, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb4, @NonNull RadioButton rb5, @NonNull RadioButton rbCustom,
      @NonNull RadioButton rbNone, @NonNull RelativeLayout rlCouponDiscount,
      @NonNull RelativeLayout rlDiscount, @NonNull RelativeLayout rlPaidBalance,
      @NonNull LinearLayoutCompat rlPartialAmount, @NonNull RelativeLayout rlSelectPayment,
      @NonNull RelativeLayout rlTotalAmount, @NonNull RelativeLayout rlTransactionFee,
      @NonNull RelativeLayout rlWallet, @NonNull RecyclerView rvAppliedGiftCard,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAddTipTxt,
      @NonNull TextView tvApplyCoupon, @NonNull TextView tvCardNoTxt,
      @NonNull TextView tvCartAmount, @NonNull TextView tvChangeOrganization,
      @NonNull TextView tvCouponAmount, @NonNull TextView tvCouponCode,
      @NonNull TextView tvCouponDiscount, @NonNull TextView tvCurrency,
      @NonNull TextView tvDeliveryTip, @NonNull TextView tvDiscount,
      @NonNull TextView tvDonationAmount, @NonNull TextView tvDonationDesc,
      @NonNull TextView tvDonationTo, @NonNull TextView tvDonationTxt,
      @NonNull TextView tvDonationVal, @NonNull TextView tvGiftCardTxt,
      @NonNull TextView tvGrandTotal, @NonNull TextView tvMyGiftCards,
      @NonNull TextView tvPaidAmount, @NonNull TextView tvPaidTxt,
      @NonNull TextView tvPartialAmount, @NonNull TextView tvPayViaWallet,
      @NonNull TextView tvPayment, @NonNull TextView tvPinNoTxt,
      @NonNull TextView tvRemovePartial, @NonNull TextView tvSelectedPayment,
      @NonNull TextView tvTermConditions, @NonNull TextView tvTipAmount,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalTxt,
      @NonNull TextView tvTransactionFee, @NonNull TextView tvWalletBalance,
      @NonNull TextView txtPartial, @NonNull View view, @NonNull View view1,
      @NonNull View viewCardNo, @NonNull View viewPinNo, @NonNull View viewTotal,
      @NonNull View viewTotalAmnt) {
    // These are plain field stores with no checks. The binding refers to the live views in the
    // hierarchy, so anything changed through a field shows on the displayed layout.
    this.rootView = rootView;
    this.btnApplyGiftCard = btnApplyGiftCard;
    this.btnPartial = btnPartial;
    this.btnSubmit = btnSubmit;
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
    // The nested binding objects are stored here, not their root views. A caller who needs the
    // include's root view gets it from that binding.
    this.includeAppbar = includeAppbar;
    this.includeLoader = includeLoader;
    this.ivApplyGiftCard = ivApplyGiftCard;
    this.ivArrow = ivArrow;
    this.ivChangeOrg = ivChangeOrg;
    this.ivCoupon = ivCoupon;
    this.ivGiftCard = ivGiftCard;
    this.ivInfo = ivInfo;
    this.ivPayment = ivPayment;
    this.layoutGiftCard = layoutGiftCard;
    this.llBottom = llBottom;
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
    this.rlDiscount = rlDiscount;
    this.rlPaidBalance = rlPaidBalance;
    this.rlPartialAmount = rlPartialAmount;
    this.rlSelectPayment = rlSelectPayment;
    this.rlTotalAmount = rlTotalAmount;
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
    this.tvPartialAmount = tvPartialAmount;
    this.tvPayViaWallet = tvPayViaWallet;
    this.tvPayment = tvPayment;
    this.tvPinNoTxt = tvPinNoTxt;
    this.tvRemovePartial = tvRemovePartial;
    this.tvSelectedPayment = tvSelectedPayment;
    this.tvTermConditions = tvTermConditions;
    this.tvTipAmount = tvTipAmount;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalTxt = tvTotalTxt;
    this.tvTransactionFee = tvTransactionFee;
    this.tvWalletBalance = tvWalletBalance;
    this.txtPartial = txtPartial;
    this.view = view;
    this.view1 = view1;
    this.viewCardNo = viewCardNo;
    this.viewPinNo = viewPinNo;
    this.viewTotal = viewTotal;
    this.viewTotalAmnt = viewTotalAmnt;
  }

  /**
   * The return type narrows the View declared by ViewBinding to RelativeLayout, so callers get
   * RelativeLayout methods without a cast. Every call returns the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut for inflating with no parent. The inflated root then gets no LayoutParams from a
   * parent, so whoever later places it in a container has to provide them.
   */
  @NonNull
  public static DialogCheckInCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false keeps the three-argument path valid, because addView is reached only
    // when attachToParent is true.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException. When it is false, parent may be null and serves only as a layout hint.
   */
  @NonNull
  public static DialogCheckInCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root instead
    // of parent. A non-null parent still lets the inflater create LayoutParams of the parent's
    // type for that root. If the inflater attached the view itself, it would return parent, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_check_in_checkout, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws because a view is missing, the
      // half-usable layout is already a child of parent, and no binding is returned to remove it
      // with.
      parent.addView(root);
    }
    // bind is the single place where lookups and checks happen, so a binding from inflate and one
    // from a direct bind call behave the same.
    return bind(root);
  }

  /**
   * Accepts a view inflated anywhere, for example by a fragment or adapter. Precondition: rootView
   * must be a RelativeLayout, and the views under it must include each id below. Otherwise this
   * throws a NullPointerException naming the first missing id, or a ClassCastException when the
   * root has the wrong type. The lookups only read the tree and do not change it.
   */
  @NonNull
  public static DialogCheckInCheckoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Each failed lookup leaves through break missingId and skips the return. Falling out of the
    // block is the only way to reach the throw below. The label has the same name as the String
    // local declared later, and Java keeps labels and variables in separate namespaces, so the two
    // do not clash.
    missingId: {
      // Lookups run in the order of this block, which is alphabetical by field name, not the order
      // of the layout. Example: if btnSubmit and etTip are both absent, the break happens at
      // btnSubmit with id = R.id.btnSubmit, so the error names only btnSubmit. etTip is reported
      // only once btnSubmit is present again.
      id = R.id.btnApplyGiftCard;
      // findChildViewById searches the children of rootView and their subtrees, and returns null
      // when no view has this id. Its generic return is assigned straight into a TextView. A view
      // of an unrelated class with this id would therefore fail here with a ClassCastException,
      // not with the missing-view error.
      TextView btnApplyGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyGiftCard == null) {
        break missingId;
      }

      id = R.id.btnPartial;
      TextView btnPartial = ViewBindings.findChildViewById(rootView, id);
      if (btnPartial == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      // A Group must be present like any other view, even though it draws nothing. Removing it
      // from the layout makes bind fail at this point.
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

      // For an include, the id searched is the one set on the include tag, which replaces the id
      // of the included layout's root. The view found is that included root, and it is typed only
      // as View because its class is checked by the nested bind.
      id = R.id.includeAppbar;
      View includeAppbar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppbar == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups. Whatever it throws for its own
      // missing views propagates out of this method, and the later lookups here never run.
      AppbarBinding binding_includeAppbar = AppbarBinding.bind(includeAppbar);

      id = R.id.includeLoader;
      View includeLoader = ViewBindings.findChildViewById(rootView, id);
      if (includeLoader == null) {
        break missingId;
      }
      // Handled the same way as includeAppbar. Only the nested binding is kept, and the raw
      // includeLoader view is not stored in any field.
      DialogProgressBinding binding_includeLoader = DialogProgressBinding.bind(includeLoader);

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

      // layoutGiftCard is a ConstraintLayout, and the fields clGiftCardForm and groupGiftCard
      // above are separate lookups. Nesting among them is not checked: each is only required to
      // exist somewhere under the root.
      id = R.id.layoutGiftCard;
      ConstraintLayout layoutGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftCard == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      // Each radio button is a separate required lookup. Removing any one of them from the layout
      // makes every bind call fail, even if the caller never uses that button.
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

      // This variable's type must match the class of the view in the layout, not the prefix of its
      // name. This lookup expects a LinearLayoutCompat, and a RelativeLayout with this id would
      // throw a ClassCastException here.
      id = R.id.rlPartialAmount;
      LinearLayoutCompat rlPartialAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlPartialAmount == null) {
        break missingId;
      }

      id = R.id.rlSelectPayment;
      RelativeLayout rlSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectPayment == null) {
        break missingId;
      }

      id = R.id.rlTotalAmount;
      RelativeLayout rlTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalAmount == null) {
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

      // Finding the RecyclerView does nothing else. No adapter or layout manager is set here, so
      // the caller stays in charge of both.
      id = R.id.rvAppliedGiftCard;
      RecyclerView rvAppliedGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (rvAppliedGiftCard == null) {
        break missingId;
      }

      // The search is by id over the whole tree under the root, so views inside this scroll
      // container were found the same way as views outside it.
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

      id = R.id.tvPartialAmount;
      TextView tvPartialAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPartialAmount == null) {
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

      id = R.id.tvRemovePartial;
      TextView tvRemovePartial = ViewBindings.findChildViewById(rootView, id);
      if (tvRemovePartial == null) {
        break missingId;
      }

      id = R.id.tvSelectedPayment;
      TextView tvSelectedPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPayment == null) {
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

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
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

      // txtPartial and tvPartialAmount are separate ids and separate fields. A change to one does
      // not reach the other.
      id = R.id.txtPartial;
      TextView txtPartial = ViewBindings.findChildViewById(rootView, id);
      if (txtPartial == null) {
        break missingId;
      }

      // Typed as View, so any view class carrying this id passes the lookup. Only its presence is
      // checked.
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

      id = R.id.viewTotal;
      View viewTotal = ViewBindings.findChildViewById(rootView, id);
      if (viewTotal == null) {
        break missingId;
      }

      // This is the last lookup. Passing this check means every one of the earlier local variables
      // holds a non-null view or nested binding.
      id = R.id.viewTotalAmnt;
      View viewTotalAmnt = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalAmnt == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens here, after every lookup. A root of the
      // wrong type therefore throws a ClassCastException only when all the children were found.
      // Arguments are positional, and the binding_ variables go into the include slots in place of
      // the raw included views.
      return new DialogCheckInCheckoutBinding((RelativeLayout) rootView, btnApplyGiftCard,
          btnPartial, btnSubmit, cbDonation, cbWallet, clDonation, clGiftCardForm, clTip, etCardNo,
          etPinNo, etTip, groupChangeOrg, groupGiftCard, binding_includeAppbar,
          binding_includeLoader, ivApplyGiftCard, ivArrow, ivChangeOrg, ivCoupon, ivGiftCard,
          ivInfo, ivPayment, layoutGiftCard, llBottom, llCustomTip, llPercentage, llTip, rb1, rb2,
          rb4, rb5, rbCustom, rbNone, rlCouponDiscount, rlDiscount, rlPaidBalance,
          rlPartialAmount, rlSelectPayment, rlTotalAmount, rlTransactionFee, rlWallet,
          rvAppliedGiftCard, scrollView, tvAddTipTxt, tvApplyCoupon, tvCardNoTxt, tvCartAmount,
          tvChangeOrganization, tvCouponAmount, tvCouponCode, tvCouponDiscount, tvCurrency,
          tvDeliveryTip, tvDiscount, tvDonationAmount, tvDonationDesc, tvDonationTo, tvDonationTxt,
          tvDonationVal, tvGiftCardTxt, tvGrandTotal, tvMyGiftCards, tvPaidAmount, tvPaidTxt,
          tvPartialAmount, tvPayViaWallet, tvPayment, tvPinNoTxt, tvRemovePartial,
          tvSelectedPayment, tvTermConditions, tvTipAmount, tvTotalAmount, tvTotalTxt,
          tvTransactionFee, tvWalletBalance, txtPartial, view, view1, viewCardNo, viewPinNo,
          viewTotal, viewTotalAmnt);
    }
    // This is reached only when a lookup broke out of the block, so id holds the first missing
    // view. getResourceName gives the full name, e.g. "com.obvalor:id/btnSubmit". It throws
    // Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and leaves both bind and the inflate methods that call it. No
    // partial binding is returned, so a caller either gets every field set or gets no object at
    // all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
