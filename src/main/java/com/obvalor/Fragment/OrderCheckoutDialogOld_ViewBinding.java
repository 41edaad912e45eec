/*
 * Connects an order-checkout dialog object to the views of its inflated layout and later
 * disconnects it. The constructor walks the layout in a fixed order: it looks up each view by
 * resource id, casts it to the expected widget type, and stores it in a field of the dialog. For
 * clickable views it also attaches a debounced click listener that forwards to one of the dialog's
 * handler methods. Every clickable view is also kept in a field of this binding, so unbind() can
 * detach its listener. unbind() may run only once per binding; after it, both the dialog's view
 * fields and this binding's view fields are null.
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

public class OrderCheckoutDialogOld_ViewBinding extends BaseDialogFragment_ViewBinding {
  /**
   * The dialog whose fields are filled and whose handlers the listeners call. It is set in the
   * constructor and set to null by unbind(), and that null is how a second unbind() call is
   * detected.
   */
  private OrderCheckoutDialogOld target;

  /**
   * Each field ending in "View" holds one view that got a click listener here. It is kept so
   * unbind() can remove that listener, because the anonymous listener captures the dialog.
   */
  private View cbDonationView;

  private View tvAddNoteView;

  private View tvNoteDescView;

  private View rbCustomView;

  private View rb1View;

  private View rb2View;

  private View rb4View;

  private View rb5View;

  private View rbNoneView;

  private View tvChangeAddressView;

  private View tvApplyCouponView;

  private View tvCouponCodeView;

  private View tvSubmitView;

  private View tvOrderLaterTimeView;

  private View tvOrderNowView;

  private View tvOrderNowTimeView;

  private View rbOrderNowView;

  private View rbOrderLaterView;

  private View rlSelectPaymentView;

  private View rlWalletView;

  private View cbWalletView;

  private View tvWalletBalanceView;

  private View tvPayViaWalletView;

  private View tvAddNoteTxtView;

  /**
   * tvOrderLater has a click binding but no matching field on the dialog, so this field is the
   * only reference to that view. The same holds for the other views from tvTermConditions through
   * btnApplyGiftCard.
   */
  private View tvOrderLaterView;

  private View tvTermConditionsView;

  private View ivInfoView;

  private View imgBackView;

  private View tvNextView;

  private View tvChangeOrganizationView;

  private View ivChangeOrgView;

  private View tvGiftCardTxtView;

  private View ivApplyGiftCardView;

  private View ivGiftCardView;

  private View tvMyGiftCardsView;

  private View btnApplyGiftCardView;

  /**
   * Must run on the main thread, after the layout has been inflated into source. Each required
   * lookup throws when its id is absent from source, and each cast throws when the view has
   * another type. The description strings are only used to build those error messages. A failure
   * part way through leaves the fields assigned so far in place on the dialog.
   */
  @UiThread
  public OrderCheckoutDialogOld_ViewBinding(final OrderCheckoutDialogOld target, View source) {
    // The base binding runs its own setup first, so its fields are ready before this class adds
    // the checkout-specific ones.
    super(target, source);

    this.target = target;

    View view;
    // The description names both the field and the click method because this view is needed for
    // both. The lookup and the cast are split into two steps, so the same uncast view can also be
    // kept in cbDonationView and given a listener.
    view = Utils.findRequiredView(source, R.id.cbDonation, "field 'cbDonation' and method 'setGrandTotal'");
    target.cbDonation = Utils.castView(view, R.id.cbDonation, "field 'cbDonation'", CheckBox.class);
    cbDonationView = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives while an earlier
    // debounced click is still being handled in the same main-thread frame. That stops a fast
    // double tap from running a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // setGrandTotal is reached from five views: the donation checkbox, and the wallet row,
        // wallet checkbox, wallet balance text and pay-via-wallet text further down. Any of these
        // recomputes the total through the same method.
        target.setGrandTotal();
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call. No listener is attached, so these views need no field of their own on this
    // binding.
    target.tvCartAmount = Utils.findRequiredViewAsType(source, R.id.tvCartAmount, "field 'tvCartAmount'", TextView.class);
    target.tvGrandTotal = Utils.findRequiredViewAsType(source, R.id.tvGrandTotal, "field 'tvGrandTotal'", TextView.class);
    target.tvDonationTo = Utils.findRequiredViewAsType(source, R.id.tvDonationTo, "field 'tvDonationTo'", TextView.class);
    target.tvDonationAmount = Utils.findRequiredViewAsType(source, R.id.tvDonationAmount, "field 'tvDonationAmount'", TextView.class);
    target.tvDonationDesc = Utils.findRequiredViewAsType(source, R.id.tvDonationDesc, "field 'tvDonationDesc'", TextView.class);
    // tvAddNote calls addNote, while tvNoteDesc and tvAddNoteTxt both call editNote. A tap on the
    // existing note text and a tap on its label therefore reach the same handler.
    view = Utils.findRequiredView(source, R.id.tvAddNote, "field 'tvAddNote' and method 'addNote'");
    target.tvAddNote = Utils.castView(view, R.id.tvAddNote, "field 'tvAddNote'", TextView.class);
    tvAddNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNote();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tvNoteDesc, "field 'tvNoteDesc' and method 'editNote'");
    target.tvNoteDesc = Utils.castView(view, R.id.tvNoteDesc, "field 'tvNoteDesc'", TextView.class);
    tvNoteDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editNote();
      }
    });
    target.etTip = Utils.findRequiredViewAsType(source, R.id.etTip, "field 'etTip'", EditText.class);
    // The six tip radio buttons rbCustom, rb1, rb2, rb4, rb5 and rbNone all forward to the single
    // handler setTipValues. Each passes itself as the argument, so the handler tells the choices
    // apart by which button it receives.
    view = Utils.findRequiredView(source, R.id.rbCustom, "field 'rbCustom' and method 'setTipValues'");
    target.rbCustom = Utils.castView(view, R.id.rbCustom, "field 'rbCustom'", RadioButton.class);
    rbCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam casts the clicked view to RadioButton before the call. Its extra arguments
        // name doClick's parameter 0 and setTipValues' parameter 0 only for the error message
        // thrown when the cast fails.
        target.setTipValues(Utils.castParam(v, "doClick", 0, "setTipValues", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb1, "field 'rb1' and method 'setTipValues'");
    target.rb1 = Utils.castView(view, R.id.rb1, "field 'rb1'", RadioButton.class);
    rb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTipValues(Utils.castParam(v, "doClick", 0, "setTipValues", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb2, "field 'rb2' and method 'setTipValues'");
    target.rb2 = Utils.castView(view, R.id.rb2, "field 'rb2'", RadioButton.class);
    rb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTipValues(Utils.castParam(v, "doClick", 0, "setTipValues", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb4, "field 'rb4' and method 'setTipValues'");
    target.rb4 = Utils.castView(view, R.id.rb4, "field 'rb4'", RadioButton.class);
    rb4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTipValues(Utils.castParam(v, "doClick", 0, "setTipValues", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb5, "field 'rb5' and method 'setTipValues'");
    target.rb5 = Utils.castView(view, R.id.rb5, "field 'rb5'", RadioButton.class);
    rb5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTipValues(Utils.castParam(v, "doClick", 0, "setTipValues", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rbNone, "field 'rbNone' and method 'setTipValues'");
    target.rbNone = Utils.castView(view, R.id.rbNone, "field 'rbNone'", RadioButton.class);
    rbNoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTipValues(Utils.castParam(v, "doClick", 0, "setTipValues", 0, RadioButton.class));
      }
    });
    target.ivDeliveryType = Utils.findRequiredViewAsType(source, R.id.ivDeliveryType, "field 'ivDeliveryType'", ImageView.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tvDeliveryTime, "field 'tvDeliveryTime'", TextView.class);
    target.tvEstimateDistance = Utils.findRequiredViewAsType(source, R.id.tvEstimateDistance, "field 'tvEstimateDistance'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvAddressTag = Utils.findRequiredViewAsType(source, R.id.tvAddressTag, "field 'tvAddressTag'", TextView.class);
    // The field name and the resource id differ here: the field tvAddress is filled from
    // R.id.tvDeliveryAddress. Renaming either side means changing this line too.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvDeliveryAddress, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvChangeAddress, "field 'tvChangeAddress' and method 'changeAddress'");
    target.tvChangeAddress = Utils.castView(view, R.id.tvChangeAddress, "field 'tvChangeAddress'", TextView.class);
    tvChangeAddressView = view;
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
    // Coupon handling has two entry points, the apply text and the coupon code text. Both call
    // applyCode, so it runs the same way whichever one the user taps.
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
    target.rlDiscount = Utils.findRequiredViewAsType(source, R.id.rlDiscount, "field 'rlDiscount'", RelativeLayout.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
    target.layoutOrderType = Utils.findRequiredViewAsType(source, R.id.layoutOrderType, "field 'layoutOrderType'", LinearLayout.class);
    // The submit view does not place the order directly; it calls paymentOptions.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'paymentOptions'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.paymentOptions();
      }
    });
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    target.tvDeliveryCharges = Utils.findRequiredViewAsType(source, R.id.tvDeliveryCharges, "field 'tvDeliveryCharges'", TextView.class);
    target.tvDonationVal = Utils.findRequiredViewAsType(source, R.id.tvDonationVal, "field 'tvDonationVal'", TextView.class);
    // orderLaterAction is wired to tvOrderLaterTime, rbOrderLater and tvOrderLater. orderNowAction
    // is wired to tvOrderNow, tvOrderNowTime and rbOrderNow. Each choice has three tap targets
    // that lead to one handler.
    view = Utils.findRequiredView(source, R.id.tvOrderLaterTime, "field 'tvOrderLaterTime' and method 'orderLaterAction'");
    target.tvOrderLaterTime = Utils.castView(view, R.id.tvOrderLaterTime, "field 'tvOrderLaterTime'", TextView.class);
    tvOrderLaterTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderLaterAction();
      }
    });
    // This is the second place where field and id names differ: tvServiceCharges is filled from
    // R.id.tvTransactionFee.
    target.tvServiceCharges = Utils.findRequiredViewAsType(source, R.id.tvTransactionFee, "field 'tvServiceCharges'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvOrderNow, "field 'tvOrderNow' and method 'orderNowAction'");
    target.tvOrderNow = Utils.castView(view, R.id.tvOrderNow, "field 'tvOrderNow'", TextView.class);
    tvOrderNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderNowAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrderNowTime, "field 'tvOrderNowTime' and method 'orderNowAction'");
    target.tvOrderNowTime = Utils.castView(view, R.id.tvOrderNowTime, "field 'tvOrderNowTime'", TextView.class);
    tvOrderNowTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderNowAction();
      }
    });
    target.tvTipAmount = Utils.findRequiredViewAsType(source, R.id.tvTipAmount, "field 'tvTipAmount'", TextView.class);
    target.cbContactLess = Utils.findRequiredViewAsType(source, R.id.cbContactLess, "field 'cbContactLess'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rbOrderNow, "field 'rbOrderNow' and method 'orderNowAction'");
    // Despite the "rb" prefix, this view is cast to AppCompatCheckedTextView, not RadioButton. The
    // layout must declare a compatible widget, or castView throws.
    target.rbOrderNow = Utils.castView(view, R.id.rbOrderNow, "field 'rbOrderNow'", AppCompatCheckedTextView.class);
    rbOrderNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderNowAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.rbOrderLater, "field 'rbOrderLater' and method 'orderLaterAction'");
    target.rbOrderLater = Utils.castView(view, R.id.rbOrderLater, "field 'rbOrderLater'", AppCompatCheckedTextView.class);
    rbOrderLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderLaterAction();
      }
    });
    target.clDonation = Utils.findRequiredViewAsType(source, R.id.clDonation, "field 'clDonation'", ConstraintLayout.class);
    target.rlLoader = Utils.findRequiredViewAsType(source, R.id.rlLoader, "field 'rlLoader'", RelativeLayout.class);
    target.rvAppliedGiftCard = Utils.findRequiredViewAsType(source, R.id.rvAppliedGiftCard, "field 'rvAppliedGiftCard'", RecyclerView.class);
    target.rlDeliveryCharges = Utils.findRequiredViewAsType(source, R.id.rlDeliveryCharges, "field 'rlDeliveryCharges'", RelativeLayout.class);
    target.rlTransactionFee = Utils.findRequiredViewAsType(source, R.id.rlTransactionFee, "field 'rlTransactionFee'", RelativeLayout.class);
    target.clGiftCardForm = Utils.findRequiredViewAsType(source, R.id.clGiftCardForm, "field 'clGiftCardForm'", ConstraintLayout.class);
    target.groupGiftCard = Utils.findRequiredViewAsType(source, R.id.groupGiftCard, "field 'groupGiftCard'", Group.class);
    target.etPinNo = Utils.findRequiredViewAsType(source, R.id.etPinNo, "field 'etPinNo'", EditText.class);
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.etCardNo, "field 'etCardNo'", EditText.class);
    // Tapping the payment row calls showPaymentMethods. The selected method's text and icon are
    // bound further down as plain fields, tvSelectedPayment and ivPayment.
    view = Utils.findRequiredView(source, R.id.rlSelectPayment, "field 'rlSelectPayment' and method 'showPaymentMethods'");
    target.rlSelectPayment = Utils.castView(view, R.id.rlSelectPayment, "field 'rlSelectPayment'", RelativeLayout.class);
    rlSelectPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPaymentMethods();
      }
    });
    // The wallet row, its checkbox, the balance text and the pay-via-wallet text all call
    // setGrandTotal. Toggling the wallet from any of them leads to a total recalculation.
    view = Utils.findRequiredView(source, R.id.rlWallet, "field 'rlWallet' and method 'setGrandTotal'");
    target.rlWallet = Utils.castView(view, R.id.rlWallet, "field 'rlWallet'", RelativeLayout.class);
    rlWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setGrandTotal();
      }
    });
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
    target.groupChangeOrg = Utils.findRequiredViewAsType(source, R.id.groupChangeOrg, "field 'groupChangeOrg'", Group.class);
    target.rlCouponDiscount = Utils.findRequiredViewAsType(source, R.id.rlCouponDiscount, "field 'rlCouponDiscount'", RelativeLayout.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tvPayment, "field 'tvPayment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvPayViaWallet, "field 'tvPayViaWallet' and method 'setGrandTotal'");
    target.tvPayViaWallet = Utils.castView(view, R.id.tvPayViaWallet, "field 'tvPayViaWallet'", TextView.class);
    tvPayViaWalletView = view;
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
    // The person-count spinner is bound as a plain field with no listener here. Any selection
    // handling has to be set up by the dialog itself.
    target.spNoOfPersons = Utils.findRequiredViewAsType(source, R.id.spNoOfPersons, "field 'spNoOfPersons'", AppCompatSpinner.class);
    target.rlNoOfPersons = Utils.findRequiredViewAsType(source, R.id.rlNoOfPersons, "field 'rlNoOfPersons'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAddNoteTxt, "field 'tvAddNoteTxt' and method 'editNote'");
    target.tvAddNoteTxt = Utils.castView(view, R.id.tvAddNoteTxt, "field 'tvAddNoteTxt'", TextView.class);
    tvAddNoteTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editNote();
      }
    });
    // From here on, views are bound for clicks only, so the description names only a method. These
    // views are stored solely in this binding's fields.
    view = Utils.findRequiredView(source, R.id.tvOrderLater, "method 'orderLaterAction'");
    tvOrderLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderLaterAction();
      }
    });
    // The terms text and the info icon both open the terms through termsCondition.
    view = Utils.findRequiredView(source, R.id.tvTermConditions, "method 'termsCondition'");
    tvTermConditionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.termsCondition();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivInfo, "method 'termsCondition'");
    ivInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.termsCondition();
      }
    });
    // Tapping the back image runs the dialog's own backPress method; nothing here calls the system
    // back handling.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'backPress'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backPress();
      }
    });
    // tvNext forwards to proceedNext, which is separate from the submit view's paymentOptions
    // handler.
    view = Utils.findRequiredView(source, R.id.tvNext, "method 'proceedNext'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.proceedNext();
      }
    });
    // Both the organization text and its icon call changeOrganization. The related group,
    // groupChangeOrg, is bound above as a plain field.
    view = Utils.findRequiredView(source, R.id.tvChangeOrganization, "method 'changeOrganization'");
    tvChangeOrganizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeOrganization();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivChangeOrg, "method 'changeOrganization'");
    ivChangeOrgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeOrganization();
      }
    });
    // The gift card text, the apply-gift-card icon and the gift card icon all call
    // showGiftCardForm. The form's container and inputs are bound above as clGiftCardForm, etPinNo
    // and etCardNo.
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
    // showMyGiftCards is reached only from tvMyGiftCards.
    view = Utils.findRequiredView(source, R.id.tvMyGiftCards, "method 'showMyGiftCards'");
    tvMyGiftCardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showMyGiftCards();
      }
    });
    // The apply button is the only view wired to applyGiftCard.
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
   * Tears down in three steps: clear the dialog's view fields, detach every listener attached by
   * the constructor, then let the base binding clean up. Calling it a second time throws instead
   * of doing nothing.
   */
  @Override
  public void unbind() {
    // The dialog reference is copied to a local first, because this.target is cleared right after
    // the check but is still needed for nulling the fields below.
    OrderCheckoutDialogOld target = this.target;
    // this.target is null only after an earlier unbind(), so reaching this throw means a repeated
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets to null every dialog field assigned in the constructor, so the dialog no longer refers
    // to views of a layout that is being discarded. The views bound only for clicks have no dialog
    // field and are absent from this list.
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

    // Each listener is an anonymous class that captures the dialog. Setting the listener to null
    // breaks that link before this binding drops its own reference to the view. If the fields were
    // nulled first, the listener removal would hit a NullPointerException, so within each pair the
    // order matters.
    cbDonationView.setOnClickListener(null);
    cbDonationView = null;
    tvAddNoteView.setOnClickListener(null);
    tvAddNoteView = null;
    tvNoteDescView.setOnClickListener(null);
    tvNoteDescView = null;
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
    tvChangeAddressView.setOnClickListener(null);
    tvChangeAddressView = null;
    tvApplyCouponView.setOnClickListener(null);
    tvApplyCouponView = null;
    tvCouponCodeView.setOnClickListener(null);
    tvCouponCodeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvOrderLaterTimeView.setOnClickListener(null);
    tvOrderLaterTimeView = null;
    tvOrderNowView.setOnClickListener(null);
    tvOrderNowView = null;
    tvOrderNowTimeView.setOnClickListener(null);
    tvOrderNowTimeView = null;
    rbOrderNowView.setOnClickListener(null);
    rbOrderNowView = null;
    rbOrderLaterView.setOnClickListener(null);
    rbOrderLaterView = null;
    rlSelectPaymentView.setOnClickListener(null);
    rlSelectPaymentView = null;
    rlWalletView.setOnClickListener(null);
    rlWalletView = null;
    cbWalletView.setOnClickListener(null);
    cbWalletView = null;
    tvWalletBalanceView.setOnClickListener(null);
    tvWalletBalanceView = null;
    tvPayViaWalletView.setOnClickListener(null);
    tvPayViaWalletView = null;
    tvAddNoteTxtView.setOnClickListener(null);
    tvAddNoteTxtView = null;
    tvOrderLaterView.setOnClickListener(null);
    tvOrderLaterView = null;
    tvTermConditionsView.setOnClickListener(null);
    tvTermConditionsView = null;
    ivInfoView.setOnClickListener(null);
    ivInfoView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvChangeOrganizationView.setOnClickListener(null);
    tvChangeOrganizationView = null;
    ivChangeOrgView.setOnClickListener(null);
    ivChangeOrgView = null;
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

    // The base binding's cleanup runs last, after all fields of this class have been released.
    super.unbind();
  }
}
