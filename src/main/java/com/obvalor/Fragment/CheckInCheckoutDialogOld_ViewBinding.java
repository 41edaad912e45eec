/*
 * Binds the views of a checkout dialog layout to fields of CheckInCheckoutDialogOld and routes
 * their clicks to its handler methods, using ButterKnife's Utils lookups and
 * DebouncingOnClickListener. The constructor first lets the base binding attach its own views,
 * then finds each required view under the given root, casts it to the field's declared type and,
 * for clickable ones, installs a listener that calls the dialog method. A View reference to every
 * view with a listener is kept here so that unbind can later detach it. unbind reverses the work:
 * it clears the target's fields, removes the listeners and then delegates to the base binding, and
 * it may run only once per binding.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

/**
 * Extends the base dialog binding so the base's views are bound before this class's views in the
 * constructor and released after them in unbind.
 */
public class CheckInCheckoutDialogOld_ViewBinding extends BaseDialogFragment_ViewBinding {
  /**
   * Holds the dialog while the binding is live; unbind sets it to null and uses that null as its
   * "already cleared" marker.
   */
  private CheckInCheckoutDialogOld target;

  /**
   * This field and the other View fields below keep each view that received a click listener,
   * because unbind nulls the target's own fields before it detaches the listeners and views with
   * no field on the target can be reached only through these.
   */
  private View cbDonationView;

  private View ivInfoView;

  private View tvTermConditionsView;

  private View rbCustomView;

  private View rb1View;

  private View rb2View;

  private View rb4View;

  private View rb5View;

  private View rbNoneView;

  private View imgBackView;

  private View tvChangeOrganizationView;

  private View ivChangeOrgView;

  private View tvApplyCouponView;

  private View tvCouponCodeView;

  private View rlWalletView;

  private View tvPayViaWalletView;

  private View cbWalletView;

  private View tvWalletBalanceView;

  private View rlSelectPaymentView;

  private View tvSubmitView;

  private View tvGiftCardTxtView;

  private View ivApplyGiftCardView;

  private View ivGiftCardView;

  private View tvMyGiftCardsView;

  private View btnApplyGiftCardView;

  /**
   * Must run on the main thread, as Android views require. Any id missing from source makes
   * findRequiredView throw, and any view of the wrong class makes castView throw, so the binding
   * either completes fully or fails during construction.
   */
  @UiThread
  public CheckInCheckoutDialogOld_ViewBinding(final CheckInCheckoutDialogOld target, View source) {
    // Runs first so the base binding's views are bound before any of this dialog's views.
    super(target, source);

    this.target = target;

    View view;
    // The quoted description is used only in the exception message when the id is absent, naming
    // both the field and the method that depend on this view.
    view = Utils.findRequiredView(source, R.id.cbDonation, "field 'cbDonation' and method 'cbDonation'");
    target.cbDonation = Utils.castView(view, R.id.cbDonation, "field 'cbDonation'", CheckBox.class);
    cbDonationView = view;
    // The anonymous listener captures the final target parameter, not this.target, so it keeps
    // calling the dialog until unbind removes it from the view. The debouncing listener drops a
    // repeated click that arrives before the main thread has re-enabled clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cbDonation();
      }
    });
    // ivInfo here and tvTermConditions below both open the same termsCondition handler, so tapping
    // either the icon or the text has the same effect.
    view = Utils.findRequiredView(source, R.id.ivInfo, "field 'ivInfo' and method 'termsCondition'");
    target.ivInfo = Utils.castView(view, R.id.ivInfo, "field 'ivInfo'", ImageView.class);
    ivInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.termsCondition();
      }
    });
    // Display-only views get a field and no listener, so no View reference is kept for them and
    // unbind only nulls the target field.
    target.tvDonationTo = Utils.findRequiredViewAsType(source, R.id.tvDonationTo, "field 'tvDonationTo'", TextView.class);
    target.tvDonationAmount = Utils.findRequiredViewAsType(source, R.id.tvDonationAmount, "field 'tvDonationAmount'", TextView.class);
    target.tvDonationVal = Utils.findRequiredViewAsType(source, R.id.tvDonationVal, "field 'tvDonationVal'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
    target.tvDonationDesc = Utils.findRequiredViewAsType(source, R.id.tvDonationDesc, "field 'tvDonationDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTermConditions, "field 'tvTermConditions' and method 'termsCondition'");
    target.tvTermConditions = Utils.castView(view, R.id.tvTermConditions, "field 'tvTermConditions'", TextView.class);
    tvTermConditionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.termsCondition();
      }
    });
    target.etTip = Utils.findRequiredViewAsType(source, R.id.etTip, "field 'etTip'", EditText.class);
    target.rlDeliveryCharges = Utils.findRequiredViewAsType(source, R.id.rlDeliveryCharges, "field 'rlDeliveryCharges'", RelativeLayout.class);
    // rbCustom, rb1, rb2, rb4, rb5 and rbNone all share setTotalAmount and pass the tapped view
    // itself. For example, tapping rb2 calls setTotalAmount(rb2), so the handler tells the options
    // apart by the RadioButton it receives.
    view = Utils.findRequiredView(source, R.id.rbCustom, "field 'rbCustom' and method 'setTotalAmount'");
    target.rbCustom = Utils.castView(view, R.id.rbCustom, "field 'rbCustom'", RadioButton.class);
    rbCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam casts the clicked view to RadioButton and, if the cast fails, throws an error
        // naming doClick's parameter 0 and setTotalAmount's parameter 0.
        target.setTotalAmount(Utils.<RadioButton>castParam(v, "doClick", 0, "setTotalAmount", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb1, "field 'rb1' and method 'setTotalAmount'");
    target.rb1 = Utils.castView(view, R.id.rb1, "field 'rb1'", RadioButton.class);
    rb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTotalAmount(Utils.<RadioButton>castParam(v, "doClick", 0, "setTotalAmount", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb2, "field 'rb2' and method 'setTotalAmount'");
    target.rb2 = Utils.castView(view, R.id.rb2, "field 'rb2'", RadioButton.class);
    rb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTotalAmount(Utils.<RadioButton>castParam(v, "doClick", 0, "setTotalAmount", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb4, "field 'rb4' and method 'setTotalAmount'");
    target.rb4 = Utils.castView(view, R.id.rb4, "field 'rb4'", RadioButton.class);
    rb4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTotalAmount(Utils.<RadioButton>castParam(v, "doClick", 0, "setTotalAmount", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb5, "field 'rb5' and method 'setTotalAmount'");
    target.rb5 = Utils.castView(view, R.id.rb5, "field 'rb5'", RadioButton.class);
    rb5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTotalAmount(Utils.<RadioButton>castParam(v, "doClick", 0, "setTotalAmount", 0, RadioButton.class));
      }
    });
    target.rlTransactionFee = Utils.findRequiredViewAsType(source, R.id.rlTransactionFee, "field 'rlTransactionFee'", RelativeLayout.class);
    // The field name tvServiceCharges differs from the layout id tvTransactionFee, so a search of
    // the layout by the field name will not find this view.
    target.tvServiceCharges = Utils.findRequiredViewAsType(source, R.id.tvTransactionFee, "field 'tvServiceCharges'", TextView.class);
    // rbNone goes through the same setTotalAmount path as the other amount buttons even though it
    // is bound after the fee views.
    view = Utils.findRequiredView(source, R.id.rbNone, "field 'rbNone' and method 'setTotalAmount'");
    target.rbNone = Utils.castView(view, R.id.rbNone, "field 'rbNone'", RadioButton.class);
    rbNoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTotalAmount(Utils.<RadioButton>castParam(v, "doClick", 0, "setTotalAmount", 0, RadioButton.class));
      }
    });
    target.tvCartAmount = Utils.findRequiredViewAsType(source, R.id.tvCartAmount, "field 'tvCartAmount'", TextView.class);
    target.clTip = Utils.findRequiredViewAsType(source, R.id.clTip, "field 'clTip'", ConstraintLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The back arrow calls backPress through the debouncer, so a fast double tap does not call it
    // twice.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'backPress'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backPress();
      }
    });
    target.ivBasket = Utils.findRequiredViewAsType(source, R.id.ivBasket, "field 'ivBasket'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // tvChangeOrganization and ivChangeOrg below both call changeOrganization, making the text and
    // its icon one tap target.
    view = Utils.findRequiredView(source, R.id.tvChangeOrganization, "field 'tvChangeOrganization' and method 'changeOrganization'");
    target.tvChangeOrganization = Utils.castView(view, R.id.tvChangeOrganization, "field 'tvChangeOrganization'", TextView.class);
    tvChangeOrganizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeOrganization();
      }
    });
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivChangeOrg, "field 'ivChangeOrg' and method 'changeOrganization'");
    target.ivChangeOrg = Utils.castView(view, R.id.ivChangeOrg, "field 'ivChangeOrg'", ImageView.class);
    ivChangeOrgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeOrganization();
      }
    });
    target.layoutAppBar = Utils.findRequiredViewAsType(source, R.id.layoutAppBar, "field 'layoutAppBar'", RelativeLayout.class);
    target.rlLoader = Utils.findRequiredViewAsType(source, R.id.rlLoader, "field 'rlLoader'", RelativeLayout.class);
    target.rlDiscount = Utils.findRequiredViewAsType(source, R.id.rlDiscount, "field 'rlDiscount'", RelativeLayout.class);
    target.rlCouponDiscount = Utils.findRequiredViewAsType(source, R.id.rlCouponDiscount, "field 'rlCouponDiscount'", RelativeLayout.class);
    target.clDonation = Utils.findRequiredViewAsType(source, R.id.clDonation, "field 'clDonation'", ConstraintLayout.class);
    // tvApplyCoupon and tvCouponCode both call applyCode, so tapping the shown code starts the
    // same coupon flow as the apply link.
    view = Utils.findRequiredView(source, R.id.tvApplyCoupon, "field 'tvApplyCoupon' and method 'applyCode'");
    target.tvApplyCoupon = Utils.castView(view, R.id.tvApplyCoupon, "field 'tvApplyCoupon'", TextView.class);
    tvApplyCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applyCode();
      }
    });
    target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tvCouponAmount, "field 'tvCouponAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCouponCode, "field 'tvCouponCode' and method 'applyCode'");
    target.tvCouponCode = Utils.castView(view, R.id.tvCouponCode, "field 'tvCouponCode'", TextView.class);
    tvCouponCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applyCode();
      }
    });
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvCouponDiscount = Utils.findRequiredViewAsType(source, R.id.tvCouponDiscount, "field 'tvCouponDiscount'", TextView.class);
    target.layoutGiftCard = Utils.findRequiredViewAsType(source, R.id.layoutGiftCard, "field 'layoutGiftCard'", ConstraintLayout.class);
    target.tvGrandTotal = Utils.findRequiredViewAsType(source, R.id.tvGrandTotal, "field 'tvGrandTotal'", TextView.class);
    target.tvTipAmount = Utils.findRequiredViewAsType(source, R.id.tvTipAmount, "field 'tvTipAmount'", TextView.class);
    target.tvPaidAmount = Utils.findRequiredViewAsType(source, R.id.tvPaidAmount, "field 'tvPaidAmount'", TextView.class);
    target.rlPaidBalance = Utils.findRequiredViewAsType(source, R.id.rlPaidBalance, "field 'rlPaidBalance'", RelativeLayout.class);
    // rlWallet, tvPayViaWallet, cbWallet and tvWalletBalance all call setGrandTotal, so a tap
    // anywhere in the wallet row recomputes the total.
    view = Utils.findRequiredView(source, R.id.rlWallet, "field 'rlWallet' and method 'setGrandTotal'");
    target.rlWallet = Utils.castView(view, R.id.rlWallet, "field 'rlWallet'", RelativeLayout.class);
    rlWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setGrandTotal();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPayViaWallet, "field 'tvPayViaWallet' and method 'setGrandTotal'");
    target.tvPayViaWallet = Utils.castView(view, R.id.tvPayViaWallet, "field 'tvPayViaWallet'", TextView.class);
    tvPayViaWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setGrandTotal();
      }
    });
    // A CheckBox flips its checked state before its click listener runs, so setGrandTotal reads
    // the new state of cbWallet when the box itself is tapped. Taps on the other three wallet
    // views do not change the box.
    view = Utils.findRequiredView(source, R.id.cbWallet, "field 'cbWallet' and method 'setGrandTotal'");
    target.cbWallet = Utils.castView(view, R.id.cbWallet, "field 'cbWallet'", CheckBox.class);
    cbWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setGrandTotal();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWalletBalance, "field 'tvWalletBalance' and method 'setGrandTotal'");
    target.tvWalletBalance = Utils.castView(view, R.id.tvWalletBalance, "field 'tvWalletBalance'", TextView.class);
    tvWalletBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setGrandTotal();
      }
    });
    // The payment row calls showPaymentMethods. tvPayment, tvSelectedPayment and ivPayment below
    // are bound without listeners, so taps on them reach this handler only if they are children of
    // the row.
    view = Utils.findRequiredView(source, R.id.rlSelectPayment, "field 'rlSelectPayment' and method 'showPaymentMethods'");
    target.rlSelectPayment = Utils.castView(view, R.id.rlSelectPayment, "field 'rlSelectPayment'", RelativeLayout.class);
    rlSelectPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPaymentMethods();
      }
    });
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tvPayment, "field 'tvPayment'", TextView.class);
    target.tvSelectedPayment = Utils.findRequiredViewAsType(source, R.id.tvSelectedPayment, "field 'tvSelectedPayment'", TextView.class);
    target.ivPayment = Utils.findRequiredViewAsType(source, R.id.ivPayment, "field 'ivPayment'", ImageView.class);
    // groupGiftCard is a ConstraintLayout Group, which lets the dialog set the visibility of
    // several gift card views at once.
    target.groupGiftCard = Utils.findRequiredViewAsType(source, R.id.groupGiftCard, "field 'groupGiftCard'", Group.class);
    target.etPinNo = Utils.findRequiredViewAsType(source, R.id.etPinNo, "field 'etPinNo'", EditText.class);
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.etCardNo, "field 'etCardNo'", EditText.class);
    target.rvAppliedGiftCard = Utils.findRequiredViewAsType(source, R.id.rvAppliedGiftCard, "field 'rvAppliedGiftCard'", RecyclerView.class);
    // tvSubmit and the gift card views after it are bound only for their click handlers. The
    // target has no field for them, so tvSubmitView and the other View fields are the only
    // references this class holds to these views.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'payOrder'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.payOrder();
      }
    });
    // tvGiftCardTxt, ivApplyGiftCard and ivGiftCard all call showGiftCardForm, so the label and
    // both icons open the same form.
    view = Utils.findRequiredView(source, R.id.tvGiftCardTxt, "method 'showGiftCardForm'");
    tvGiftCardTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showGiftCardForm();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivApplyGiftCard, "method 'showGiftCardForm'");
    ivApplyGiftCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showGiftCardForm();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGiftCard, "method 'showGiftCardForm'");
    ivGiftCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showGiftCardForm();
      }
    });
    // Opens the saved gift cards list. It is kept apart from showGiftCardForm, which opens the
    // entry form.
    view = Utils.findRequiredView(source, R.id.tvMyGiftCards, "method 'showMyGiftCards'");
    tvMyGiftCardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showMyGiftCards();
      }
    });
    // btnApplyGiftCard calls applyGiftCard. That handler has etCardNo and etPinNo to read, since
    // both were bound earlier in this constructor.
    view = Utils.findRequiredView(source, R.id.btnApplyGiftCard, "method 'applyGiftCard'");
    btnApplyGiftCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applyGiftCard();
      }
    });
  }

  /**
   * Releases everything the constructor bound, in this order: guard, clear the target reference,
   * null the target's fields, detach the listeners, then run the base unbind.
   */
  @Override
  public void unbind() {
    CheckInCheckoutDialogOld target = this.target;
    // A second call, or a call after the base class has cleared the binding, fails here instead of
    // dereferencing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call hits the guard above even if a later step
    // throws.
    this.target = null;

    // Only views that have a field on the target are nulled here. Listener-only views such as
    // tvSubmit have nothing to clear on the target.
    target.cbDonation = null;
    target.ivInfo = null;
    target.tvDonationTo = null;
    target.tvDonationAmount = null;
    target.tvDonationVal = null;
    target.tvCurrency = null;
    target.tvDonationDesc = null;
    target.tvTermConditions = null;
    target.etTip = null;
    target.rlDeliveryCharges = null;
    target.rbCustom = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb4 = null;
    target.rb5 = null;
    target.rlTransactionFee = null;
    target.tvServiceCharges = null;
    target.rbNone = null;
    target.tvCartAmount = null;
    target.clTip = null;
    target.scrollView = null;
    target.imgBack = null;
    target.ivBasket = null;
    target.tvTitle = null;
    target.tvChangeOrganization = null;
    target.ivClear = null;
    target.ivChangeOrg = null;
    target.layoutAppBar = null;
    target.rlLoader = null;
    target.rlDiscount = null;
    target.rlCouponDiscount = null;
    target.clDonation = null;
    target.tvApplyCoupon = null;
    target.tvCouponAmount = null;
    target.tvCouponCode = null;
    target.tvDiscount = null;
    target.tvCouponDiscount = null;
    target.layoutGiftCard = null;
    target.tvGrandTotal = null;
    target.tvTipAmount = null;
    target.tvPaidAmount = null;
    target.rlPaidBalance = null;
    target.rlWallet = null;
    target.tvPayViaWallet = null;
    target.cbWallet = null;
    target.tvWalletBalance = null;
    target.rlSelectPayment = null;
    target.tvPayment = null;
    target.tvSelectedPayment = null;
    target.ivPayment = null;
    target.groupGiftCard = null;
    target.etPinNo = null;
    target.etCardNo = null;
    target.rvAppliedGiftCard = null;

    // Removing each listener breaks the link from a view to the dialog held by the anonymous
    // class, so a view that outlives the dialog no longer keeps it reachable or calls into it.
    // Setting the View field to null then drops this binding's own reference.
    cbDonationView.setOnClickListener(null);
    cbDonationView = null;
    ivInfoView.setOnClickListener(null);
    ivInfoView = null;
    tvTermConditionsView.setOnClickListener(null);
    tvTermConditionsView = null;
    rbCustomView.setOnClickListener(null);
    rbCustomView = null;
    rb1View.setOnClickListener(null);
    rb1View = null;
    rb2View.setOnClickListener(null);
    rb2View = null;
    rb4View.setOnClickListener(null);
    rb4View = null;
    rb5View.setOnClickListener(null);
    rb5View = null;
    rbNoneView.setOnClickListener(null);
    rbNoneView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvChangeOrganizationView.setOnClickListener(null);
    tvChangeOrganizationView = null;
    ivChangeOrgView.setOnClickListener(null);
    ivChangeOrgView = null;
    tvApplyCouponView.setOnClickListener(null);
    tvApplyCouponView = null;
    tvCouponCodeView.setOnClickListener(null);
    tvCouponCodeView = null;
    rlWalletView.setOnClickListener(null);
    rlWalletView = null;
    tvPayViaWalletView.setOnClickListener(null);
    tvPayViaWalletView = null;
    cbWalletView.setOnClickListener(null);
    cbWalletView = null;
    tvWalletBalanceView.setOnClickListener(null);
    tvWalletBalanceView = null;
    rlSelectPaymentView.setOnClickListener(null);
    rlSelectPaymentView = null;
    // The listener-only views are released the same way, through their View fields, because the
    // target never had fields for them.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvGiftCardTxtView.setOnClickListener(null);
    tvGiftCardTxtView = null;
    ivApplyGiftCardView.setOnClickListener(null);
    ivApplyGiftCardView = null;
    ivGiftCardView.setOnClickListener(null);
    ivGiftCardView = null;
    tvMyGiftCardsView.setOnClickListener(null);
    tvMyGiftCardsView = null;
    btnApplyGiftCardView.setOnClickListener(null);
    btnApplyGiftCardView = null;

    // Runs last so the base binding clears its own views only after this class has finished with
    // the target it shares.
    super.unbind();
  }
}
