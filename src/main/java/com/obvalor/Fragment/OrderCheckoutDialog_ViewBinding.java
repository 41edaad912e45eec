/*
 * Connects the checkout dialog's layout to an OrderCheckoutDialog instance. The constructor finds
 * each required view by id inside the given root and casts it to its declared type. It stores the
 * view in the dialog's fields and attaches click listeners that pass taps on to dialog methods.
 * Many views share one handler, so a label, its icon and its radio button can all lead to the same
 * action. Every view that gets a listener is also kept in this object's own fields, and unbind
 * later uses them to detach listeners once; a second unbind throws.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

/**
 * Chains to the base binding in both directions: the base constructor runs before this class binds
 * anything, and the base unbind runs after this class has cleared its own bindings.
 */
public class OrderCheckoutDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  /**
   * The dialog whose fields this binding fills. It is non-null from construction until unbind.
   * Once it is null, the binding counts as cleared and a further unbind throws.
   */
  private OrderCheckoutDialog target;

  /**
   * Each field from here to btnApplyGiftCardClick holds a view that received a click listener, so
   * unbind can remove that listener. Twelve of them, from tvOrderLaterClick onward, belong to
   * views with no field on the dialog, so these are the only references kept to those views.
   */
  private View cbDonationClick;
  private View tvAddNoteClick;
  private View tvNoteDescClick;
  private View rbCustomClick;
  private View rb1Click;
  private View rb2Click;
  private View rb4Click;
  private View rb5Click;
  private View rbNoneClick;
  private View tvChangeAddressClick;
  private View tvApplyCouponClick;
  private View tvCouponCodeClick;
  private View tvSubmitClick;
  private View tvOrderLaterTimeClick;
  private View tvOrderNowClick;
  private View tvOrderNowTimeClick;
  private View rbOrderNowClick;
  private View rbOrderLaterClick;
  private View rlSelectPaymentClick;
  private View rlWalletClick;
  private View cbWalletClick;
  private View tvWalletBalanceClick;
  private View tvPayViaWalletClick;
  private View tvAddNoteTxtClick;
  private View tvOrderLaterClick;
  private View tvTermConditionsClick;
  private View ivInfoClick;
  private View imgBackClick;
  private View tvNextClick;
  private View tvChangeOrganizationClick;
  private View ivChangeOrgClick;
  private View tvGiftCardTxtClick;
  private View ivApplyGiftCardClick;
  private View ivGiftCardClick;
  private View tvMyGiftCardsClick;
  private View btnApplyGiftCardClick;

  /**
   * Must run on the main thread because it reads views and sets listeners. Every lookup is
   * required: if the layout lacks one of these ids, or the id holds a view of another type, an
   * exception is thrown here. Its message uses the quoted description, so the failure surfaces at
   * bind time rather than later as a null. The target parameter is final because every anonymous
   * listener below captures it directly.
   */
  @UiThread
  public OrderCheckoutDialog_ViewBinding(final OrderCheckoutDialog target, View source) {
    // The base binding works on the same root before any field of this class is touched.
    super(target, source);

    this.target = target;

    // Scratch variable reused for each view that needs both a typed field and a listener. The
    // typed copy goes to the dialog, and the raw View is stored in a Click field for unbind.
    View view;
    // Lookup and cast are two separate steps because the untyped view is also needed for the
    // listener and for cbDonationClick. Display-only views such as tvCartAmount use
    // findRequiredViewAsType, which does both steps in one call.
    view = Utils.findRequiredView(source, R.id.cbDonation, "field 'cbDonation' and method 'setGrandTotal'");
    target.cbDonation = Utils.castView(view, R.id.cbDonation, "field 'cbDonation'", CheckBox.class);
    cbDonationClick = view;
    // The debouncing listener drops a click that arrives before it re-enables itself on a later
    // main-thread pass. Its enabled flag is shared by all such listeners, so two quick taps on
    // different checkout views run only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The donation checkbox shares setGrandTotal with the wallet row, the wallet checkbox, the
        // wallet balance and the pay-via-wallet label. All five views lead to one method.
        target.setGrandTotal();
      }
    });
    // Display-only views get no listener and no Click field, so unbind only nulls them on the
    // dialog.
    target.tvCartAmount = Utils.findRequiredViewAsType(source, R.id.tvCartAmount, "field 'tvCartAmount'", TextView.class);
    target.tvGrandTotal = Utils.findRequiredViewAsType(source, R.id.tvGrandTotal, "field 'tvGrandTotal'", TextView.class);
    target.tvDonationTo = Utils.findRequiredViewAsType(source, R.id.tvDonationTo, "field 'tvDonationTo'", TextView.class);
    target.tvDonationAmount = Utils.findRequiredViewAsType(source, R.id.tvDonationAmount, "field 'tvDonationAmount'", TextView.class);
    target.tvDonationDesc = Utils.findRequiredViewAsType(source, R.id.tvDonationDesc, "field 'tvDonationDesc'", TextView.class);
    // tvAddNote calls addNote. The note description below and tvAddNoteTxt further down call
    // editNote instead, so two entry points share the edit path.
    view = Utils.findRequiredView(source, R.id.tvAddNote, "field 'tvAddNote' and method 'addNote'");
    target.tvAddNote = Utils.castView(view, R.id.tvAddNote, "field 'tvAddNote'", TextView.class);
    tvAddNoteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNote();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The same view serves as the dialog's tvNoteDesc field and as a click target. If the field is
    // renamed, the id string here must still match the layout.
    view = Utils.findRequiredView(source, R.id.tvNoteDesc, "field 'tvNoteDesc' and method 'editNote'");
    target.tvNoteDesc = Utils.castView(view, R.id.tvNoteDesc, "field 'tvNoteDesc'", TextView.class);
    tvNoteDescClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editNote();
      }
    });
    target.etTip = Utils.findRequiredViewAsType(source, R.id.etTip, "field 'etTip'", EditText.class);
    // Six tip choices (rbCustom, rb1, rb2, rb4, rb5, rbNone) share setTipValues. The clicked view
    // is passed in so the handler can tell which one was tapped.
    view = Utils.findRequiredView(source, R.id.rbCustom, "field 'rbCustom' and method 'setTipValues'");
    target.rbCustom = Utils.castView(view, R.id.rbCustom, "field 'rbCustom'", RadioButton.class);
    rbCustomClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam turns the clicked View into the RadioButton that setTipValues takes. For
        // example, a tap on rb2 arrives as v equal to the rb2 view and is passed as
        // setTipValues(rb2). The strings and zero indexes name the calling and called method and
        // parameter, and are used only in the error message if the cast fails.
        target.setTipValues(Utils.castParam(v, "doClick", 0, "setTipValues", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb1, "field 'rb1' and method 'setTipValues'");
    target.rb1 = Utils.castView(view, R.id.rb1, "field 'rb1'", RadioButton.class);
    rb1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTipValues(Utils.castParam(v, "doClick", 0, "setTipValues", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb2, "field 'rb2' and method 'setTipValues'");
    target.rb2 = Utils.castView(view, R.id.rb2, "field 'rb2'", RadioButton.class);
    rb2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTipValues(Utils.castParam(v, "doClick", 0, "setTipValues", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb4, "field 'rb4' and method 'setTipValues'");
    target.rb4 = Utils.castView(view, R.id.rb4, "field 'rb4'", RadioButton.class);
    rb4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTipValues(Utils.castParam(v, "doClick", 0, "setTipValues", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb5, "field 'rb5' and method 'setTipValues'");
    target.rb5 = Utils.castView(view, R.id.rb5, "field 'rb5'", RadioButton.class);
    rb5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTipValues(Utils.castParam(v, "doClick", 0, "setTipValues", 0, RadioButton.class));
      }
    });
    // rbNone goes through the same handler as the amount buttons, so choosing no tip is handled by
    // setTipValues and not by a separate method.
    view = Utils.findRequiredView(source, R.id.rbNone, "field 'rbNone' and method 'setTipValues'");
    target.rbNone = Utils.castView(view, R.id.rbNone, "field 'rbNone'", RadioButton.class);
    rbNoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTipValues(Utils.castParam(v, "doClick", 0, "setTipValues", 0, RadioButton.class));
      }
    });
    // Delivery-section views are bound for display only. The handlers and other dialog code update
    // them through these fields.
    target.ivDeliveryType = Utils.findRequiredViewAsType(source, R.id.ivDeliveryType, "field 'ivDeliveryType'", ImageView.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tvDeliveryTime, "field 'tvDeliveryTime'", TextView.class);
    target.tvEstimateDistance = Utils.findRequiredViewAsType(source, R.id.tvEstimateDistance, "field 'tvEstimateDistance'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvAddressTag = Utils.findRequiredViewAsType(source, R.id.tvAddressTag, "field 'tvAddressTag'", TextView.class);
    // The field name and the layout id differ here: the tvAddress field is read from
    // R.id.tvDeliveryAddress. Renaming either side must keep this pairing.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvDeliveryAddress, "field 'tvAddress'", TextView.class);
    // Tapping the change-address label calls changeAddress. It is the only view in the delivery
    // section with a listener.
    view = Utils.findRequiredView(source, R.id.tvChangeAddress, "field 'tvChangeAddress' and method 'changeAddress'");
    target.tvChangeAddress = Utils.castView(view, R.id.tvChangeAddress, "field 'tvChangeAddress'", TextView.class);
    tvChangeAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeAddress();
      }
    });
    target.progressDelivery = Utils.findRequiredViewAsType(source, R.id.progressDelivery, "field 'progressDelivery'", ProgressBar.class);
    target.groupDelivery = Utils.findRequiredViewAsType(source, R.id.groupDelivery, "field 'groupDelivery'", Group.class);
    target.layoutContactLess = Utils.findRequiredViewAsType(source, R.id.layoutContactLess, "field 'layoutContactLess'", ConstraintLayout.class);
    target.layoutDelivery = Utils.findRequiredViewAsType(source, R.id.layoutDelivery, "field 'layoutDelivery'", ConstraintLayout.class);
    // The apply label and the coupon code text both call applyCode, so tapping either one starts
    // the same coupon flow.
    view = Utils.findRequiredView(source, R.id.tvApplyCoupon, "field 'tvApplyCoupon' and method 'applyCode'");
    target.tvApplyCoupon = Utils.castView(view, R.id.tvApplyCoupon, "field 'tvApplyCoupon'", TextView.class);
    tvApplyCouponClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applyCode();
      }
    });
    target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tvCouponAmount, "field 'tvCouponAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCouponCode, "field 'tvCouponCode' and method 'applyCode'");
    target.tvCouponCode = Utils.castView(view, R.id.tvCouponCode, "field 'tvCouponCode'", TextView.class);
    tvCouponCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applyCode();
      }
    });
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.rlDiscount = Utils.findRequiredViewAsType(source, R.id.rlDiscount, "field 'rlDiscount'", RelativeLayout.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
    target.layoutOrderType = Utils.findRequiredViewAsType(source, R.id.layoutOrderType, "field 'layoutOrderType'", LinearLayout.class);
    // The submit view calls paymentOptions, not a method named after submitting.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'paymentOptions'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.paymentOptions();
      }
    });
    // The flipper is only stored here. Which child it shows is left to the dialog.
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    target.tvDeliveryCharges = Utils.findRequiredViewAsType(source, R.id.tvDeliveryCharges, "field 'tvDeliveryCharges'", TextView.class);
    target.tvDonationVal = Utils.findRequiredViewAsType(source, R.id.tvDonationVal, "field 'tvDonationVal'", TextView.class);
    // orderLaterAction has three triggers: this time label, rbOrderLater and the tvOrderLater view
    // further down. orderNowAction likewise has three: tvOrderNow, tvOrderNowTime and rbOrderNow.
    view = Utils.findRequiredView(source, R.id.tvOrderLaterTime, "field 'tvOrderLaterTime' and method 'orderLaterAction'");
    target.tvOrderLaterTime = Utils.castView(view, R.id.tvOrderLaterTime, "field 'tvOrderLaterTime'", TextView.class);
    tvOrderLaterTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderLaterAction();
      }
    });
    // The field name and the layout id differ: tvServiceCharges is read from
    // R.id.tvTransactionFee.
    target.tvServiceCharges = Utils.findRequiredViewAsType(source, R.id.tvTransactionFee, "field 'tvServiceCharges'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvOrderNow, "field 'tvOrderNow' and method 'orderNowAction'");
    target.tvOrderNow = Utils.castView(view, R.id.tvOrderNow, "field 'tvOrderNow'", TextView.class);
    tvOrderNowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderNowAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrderNowTime, "field 'tvOrderNowTime' and method 'orderNowAction'");
    target.tvOrderNowTime = Utils.castView(view, R.id.tvOrderNowTime, "field 'tvOrderNowTime'", TextView.class);
    tvOrderNowTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderNowAction();
      }
    });
    target.tvTipAmount = Utils.findRequiredViewAsType(source, R.id.tvTipAmount, "field 'tvTipAmount'", TextView.class);
    // The contactless checkbox has no listener here. Its checked state is read or set through the
    // field only.
    target.cbContactLess = Utils.findRequiredViewAsType(source, R.id.cbContactLess, "field 'cbContactLess'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rbOrderNow, "field 'rbOrderNow' and method 'orderNowAction'");
    // The order-now and order-later choices are AppCompatCheckedTextView, not RadioButton. The
    // cast class must match the layout's widget, or castView throws when the dialog is bound.
    target.rbOrderNow = Utils.castView(view, R.id.rbOrderNow, "field 'rbOrderNow'", AppCompatCheckedTextView.class);
    rbOrderNowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderNowAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.rbOrderLater, "field 'rbOrderLater' and method 'orderLaterAction'");
    target.rbOrderLater = Utils.castView(view, R.id.rbOrderLater, "field 'rbOrderLater'", AppCompatCheckedTextView.class);
    rbOrderLaterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderLaterAction();
      }
    });
    target.clDonation = Utils.findRequiredViewAsType(source, R.id.clDonation, "field 'clDonation'", ConstraintLayout.class);
    target.rlLoader = Utils.findRequiredViewAsType(source, R.id.rlLoader, "field 'rlLoader'", RelativeLayout.class);
    // The applied gift card list is only stored here. Its adapter and layout manager are not set
    // by this binding.
    target.rvAppliedGiftCard = Utils.findRequiredViewAsType(source, R.id.rvAppliedGiftCard, "field 'rvAppliedGiftCard'", RecyclerView.class);
    target.rlDeliveryCharges = Utils.findRequiredViewAsType(source, R.id.rlDeliveryCharges, "field 'rlDeliveryCharges'", RelativeLayout.class);
    target.rlTransactionFee = Utils.findRequiredViewAsType(source, R.id.rlTransactionFee, "field 'rlTransactionFee'", RelativeLayout.class);
    target.clGiftCardForm = Utils.findRequiredViewAsType(source, R.id.clGiftCardForm, "field 'clGiftCardForm'", ConstraintLayout.class);
    target.groupGiftCard = Utils.findRequiredViewAsType(source, R.id.groupGiftCard, "field 'groupGiftCard'", Group.class);
    // The gift card number and PIN inputs are bound without listeners. Their text is read by
    // whatever handles btnApplyGiftCard.
    target.etPinNo = Utils.findRequiredViewAsType(source, R.id.etPinNo, "field 'etPinNo'", EditText.class);
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.etCardNo, "field 'etCardNo'", EditText.class);
    // Tapping the payment row calls showPaymentMethods. tvSelectedPayment and ivPayment further
    // down are display-only fields beside it.
    view = Utils.findRequiredView(source, R.id.rlSelectPayment, "field 'rlSelectPayment' and method 'showPaymentMethods'");
    target.rlSelectPayment = Utils.castView(view, R.id.rlSelectPayment, "field 'rlSelectPayment'", RelativeLayout.class);
    rlSelectPaymentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPaymentMethods();
      }
    });
    // The wallet row, its checkbox and its balance text each call setGrandTotal. A tap on any of
    // them lands on the same handler as the donation checkbox.
    view = Utils.findRequiredView(source, R.id.rlWallet, "field 'rlWallet' and method 'setGrandTotal'");
    target.rlWallet = Utils.castView(view, R.id.rlWallet, "field 'rlWallet'", RelativeLayout.class);
    rlWalletClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setGrandTotal();
      }
    });
    view = Utils.findRequiredView(source, R.id.cbWallet, "field 'cbWallet' and method 'setGrandTotal'");
    target.cbWallet = Utils.castView(view, R.id.cbWallet, "field 'cbWallet'", CheckBox.class);
    cbWalletClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setGrandTotal();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWalletBalance, "field 'tvWalletBalance' and method 'setGrandTotal'");
    target.tvWalletBalance = Utils.castView(view, R.id.tvWalletBalance, "field 'tvWalletBalance'", TextView.class);
    tvWalletBalanceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setGrandTotal();
      }
    });
    target.groupChangeOrg = Utils.findRequiredViewAsType(source, R.id.groupChangeOrg, "field 'groupChangeOrg'", Group.class);
    target.rlCouponDiscount = Utils.findRequiredViewAsType(source, R.id.rlCouponDiscount, "field 'rlCouponDiscount'", RelativeLayout.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tvPayment, "field 'tvPayment'", TextView.class);
    // The pay-via-wallet label is a fifth entry point into setGrandTotal.
    view = Utils.findRequiredView(source, R.id.tvPayViaWallet, "field 'tvPayViaWallet' and method 'setGrandTotal'");
    target.tvPayViaWallet = Utils.castView(view, R.id.tvPayViaWallet, "field 'tvPayViaWallet'", TextView.class);
    tvPayViaWalletClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setGrandTotal();
      }
    });
    target.tvSelectedPayment = Utils.findRequiredViewAsType(source, R.id.tvSelectedPayment, "field 'tvSelectedPayment'", TextView.class);
    target.tvAddTipTxt = Utils.findRequiredViewAsType(source, R.id.tvAddTipTxt, "field 'tvAddTipTxt'", TextView.class);
    target.tvDeliveryTip = Utils.findRequiredViewAsType(source, R.id.tvDeliveryTip, "field 'tvDeliveryTip'", TextView.class);
    target.ivPayment = Utils.findRequiredViewAsType(source, R.id.ivPayment, "field 'ivPayment'", ImageView.class);
    target.rlPaidBalance = Utils.findRequiredViewAsType(source, R.id.rlPaidBalance, "field 'rlPaidBalance'", RelativeLayout.class);
    // The spinner is stored without any selection listener. Handling a change in the number of
    // persons is not set up by this binding.
    target.spNoOfPersons = Utils.findRequiredViewAsType(source, R.id.spNoOfPersons, "field 'spNoOfPersons'", AppCompatSpinner.class);
    target.rlNoOfPersons = Utils.findRequiredViewAsType(source, R.id.rlNoOfPersons, "field 'rlNoOfPersons'", RelativeLayout.class);
    // tvAddNoteTxt calls editNote, like tvNoteDesc, not addNote like tvAddNote.
    view = Utils.findRequiredView(source, R.id.tvAddNoteTxt, "field 'tvAddNoteTxt' and method 'editNote'");
    target.tvAddNoteTxt = Utils.castView(view, R.id.tvAddNoteTxt, "field 'tvAddNoteTxt'", TextView.class);
    tvAddNoteTxtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editNote();
      }
    });
    // From here to the end, the descriptions name only a method. These views have no field on the
    // dialog, so they skip castView, and the Click field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.tvOrderLater, "method 'orderLaterAction'");
    tvOrderLaterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderLaterAction();
      }
    });
    // The terms text and the info icon both call termsCondition.
    view = Utils.findRequiredView(source, R.id.tvTermConditions, "method 'termsCondition'");
    tvTermConditionsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.termsCondition();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivInfo, "method 'termsCondition'");
    ivInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.termsCondition();
      }
    });
    // Back and next get their own handlers, backPress and proceedNext. No other view shares them.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'backPress'");
    imgBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backPress();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "method 'proceedNext'");
    tvNextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.proceedNext();
      }
    });
    // The change-organization text and its icon both call changeOrganization. groupChangeOrg,
    // bound above, is only stored for display.
    view = Utils.findRequiredView(source, R.id.tvChangeOrganization, "method 'changeOrganization'");
    tvChangeOrganizationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeOrganization();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivChangeOrg, "method 'changeOrganization'");
    ivChangeOrgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeOrganization();
      }
    });
    // showGiftCardForm has three triggers: this text, ivApplyGiftCard and ivGiftCard.
    view = Utils.findRequiredView(source, R.id.tvGiftCardTxt, "method 'showGiftCardForm'");
    tvGiftCardTxtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showGiftCardForm();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivApplyGiftCard, "method 'showGiftCardForm'");
    ivApplyGiftCardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showGiftCardForm();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGiftCard, "method 'showGiftCardForm'");
    ivGiftCardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showGiftCardForm();
      }
    });
    // tvMyGiftCards calls showMyGiftCards and is its only trigger.
    view = Utils.findRequiredView(source, R.id.tvMyGiftCards, "method 'showMyGiftCards'");
    tvMyGiftCardsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showMyGiftCards();
      }
    });
    // The apply button calls applyGiftCard, separate from showGiftCardForm, which the three views
    // above use.
    view = Utils.findRequiredView(source, R.id.btnApplyGiftCard, "method 'applyGiftCard'");
    btnApplyGiftCardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applyGiftCard();
      }
    });
  }

  /**
   * Undoes the constructor in reverse layers. It nulls the dialog's view fields, then detaches and
   * drops every listener this class set, and only then lets the base binding release its part.
   */
  @Override
  public void unbind() {
    // The field is copied to a local and then cleared, so a second unbind sees null and throws
    // IllegalStateException. The local keeps the dialog at hand for the nulling below.
    OrderCheckoutDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is nulled so the dialog stops holding views from this root after unbind.
    // Any dialog code that reads these fields afterwards gets null.
    target.cbDonation = null;
    target.tvCartAmount = null;
    target.tvGrandTotal = null;
    target.tvDonationTo = null;
    target.tvDonationAmount = null;
    target.tvDonationDesc = null;
    target.tvAddNote = null;
    target.scrollView = null;
    target.tvNoteDesc = null;
    target.etTip = null;
    target.rbCustom = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb4 = null;
    target.rb5 = null;
    target.rbNone = null;
    target.ivDeliveryType = null;
    target.tvDeliveryTime = null;
    target.tvEstimateDistance = null;
    target.tvTitle = null;
    target.tvAddressTag = null;
    target.tvAddress = null;
    target.tvChangeAddress = null;
    target.progressDelivery = null;
    target.groupDelivery = null;
    target.layoutContactLess = null;
    target.layoutDelivery = null;
    target.tvApplyCoupon = null;
    target.tvCouponAmount = null;
    target.tvCouponCode = null;
    target.tvDiscount = null;
    target.rlDiscount = null;
    target.tvCurrency = null;
    target.layoutOrderType = null;
    target.tvSubmit = null;
    target.viewFlipper = null;
    target.tvDeliveryCharges = null;
    target.tvDonationVal = null;
    target.tvOrderLaterTime = null;
    target.tvServiceCharges = null;
    target.tvOrderNow = null;
    target.tvOrderNowTime = null;
    target.tvTipAmount = null;
    target.cbContactLess = null;
    target.rbOrderNow = null;
    target.rbOrderLater = null;
    target.clDonation = null;
    target.rlLoader = null;
    target.rvAppliedGiftCard = null;
    target.rlDeliveryCharges = null;
    target.rlTransactionFee = null;
    target.clGiftCardForm = null;
    target.groupGiftCard = null;
    target.etPinNo = null;
    target.etCardNo = null;
    target.rlSelectPayment = null;
    target.rlWallet = null;
    target.cbWallet = null;
    target.tvWalletBalance = null;
    target.groupChangeOrg = null;
    target.rlCouponDiscount = null;
    target.tvPayment = null;
    target.tvPayViaWallet = null;
    target.tvSelectedPayment = null;
    target.tvAddTipTxt = null;
    target.tvDeliveryTip = null;
    target.ivPayment = null;
    target.rlPaidBalance = null;
    target.spNoOfPersons = null;
    target.rlNoOfPersons = null;
    target.tvAddNoteTxt = null;

    // Each listener is removed before its reference is dropped, because the listeners capture the
    // dialog. Once detached, the views no longer send clicks to it. These calls assume the
    // constructor finished, since every Click field is set only there.
    cbDonationClick.setOnClickListener(null);
    cbDonationClick = null;
    tvAddNoteClick.setOnClickListener(null);
    tvAddNoteClick = null;
    tvNoteDescClick.setOnClickListener(null);
    tvNoteDescClick = null;
    rbCustomClick.setOnClickListener(null);
    rbCustomClick = null;
    rb1Click.setOnClickListener(null);
    rb1Click = null;
    rb2Click.setOnClickListener(null);
    rb2Click = null;
    rb4Click.setOnClickListener(null);
    rb4Click = null;
    rb5Click.setOnClickListener(null);
    rb5Click = null;
    rbNoneClick.setOnClickListener(null);
    rbNoneClick = null;
    tvChangeAddressClick.setOnClickListener(null);
    tvChangeAddressClick = null;
    tvApplyCouponClick.setOnClickListener(null);
    tvApplyCouponClick = null;
    tvCouponCodeClick.setOnClickListener(null);
    tvCouponCodeClick = null;
    tvSubmitClick.setOnClickListener(null);
    tvSubmitClick = null;
    tvOrderLaterTimeClick.setOnClickListener(null);
    tvOrderLaterTimeClick = null;
    tvOrderNowClick.setOnClickListener(null);
    tvOrderNowClick = null;
    tvOrderNowTimeClick.setOnClickListener(null);
    tvOrderNowTimeClick = null;
    rbOrderNowClick.setOnClickListener(null);
    rbOrderNowClick = null;
    rbOrderLaterClick.setOnClickListener(null);
    rbOrderLaterClick = null;
    rlSelectPaymentClick.setOnClickListener(null);
    rlSelectPaymentClick = null;
    rlWalletClick.setOnClickListener(null);
    rlWalletClick = null;
    cbWalletClick.setOnClickListener(null);
    cbWalletClick = null;
    tvWalletBalanceClick.setOnClickListener(null);
    tvWalletBalanceClick = null;
    tvPayViaWalletClick.setOnClickListener(null);
    tvPayViaWalletClick = null;
    tvAddNoteTxtClick.setOnClickListener(null);
    tvAddNoteTxtClick = null;
    // The twelve field-less views are detached here through their stored Click references, the
    // only way left to reach them.
    tvOrderLaterClick.setOnClickListener(null);
    tvOrderLaterClick = null;
    tvTermConditionsClick.setOnClickListener(null);
    tvTermConditionsClick = null;
    ivInfoClick.setOnClickListener(null);
    ivInfoClick = null;
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    tvNextClick.setOnClickListener(null);
    tvNextClick = null;
    tvChangeOrganizationClick.setOnClickListener(null);
    tvChangeOrganizationClick = null;
    ivChangeOrgClick.setOnClickListener(null);
    ivChangeOrgClick = null;
    tvGiftCardTxtClick.setOnClickListener(null);
    tvGiftCardTxtClick = null;
    ivApplyGiftCardClick.setOnClickListener(null);
    ivApplyGiftCardClick = null;
    ivGiftCardClick.setOnClickListener(null);
    ivGiftCardClick = null;
    tvMyGiftCardsClick.setOnClickListener(null);
    tvMyGiftCardsClick = null;
    btnApplyGiftCardClick.setOnClickListener(null);
    btnApplyGiftCardClick = null;

    // The base binding is released last, the reverse of the order in which the constructor set
    // things up.
    super.unbind();
  }
}
