/*
 * Connects BuyGiftCardDialog to its inflated layout. The constructor looks up each view by id in
 * the source view, casts it into the dialog's fields, and attaches click listeners that call the
 * dialog's handler methods. The clickable views are also kept here so that unbind can detach their
 * listeners. unbind clears the fields and listeners before handing off to the base binding, and
 * the binding cannot be used again after that.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class BuyGiftCardDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BuyGiftCardDialog target;

  /**
   * These references exist only so unbind can remove the listeners it attached.
   */
  private View btnPayNowView;

  private View rlWalletView;

  private View tvWalletBalanceView;

  private View tvPayViaWalletView;

  private View rlSelectPaymentView;

  private View imgBackView;

  private View tvResendCodeView;

  @UiThread
  public BuyGiftCardDialog_ViewBinding(BuyGiftCardDialog target, View source) {
    super(target, source);

    this.target = target;

    // A view that is missing or has the wrong type makes ButterKnife throw, and the quoted
    // description is used in the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnPayNow, "field 'btnPayNow' and method 'buyNow'");
    target.btnPayNow = Utils.castView(view, R.id.btnPayNow, "field 'btnPayNow'", Button.class);
    btnPayNowView = view;
    // ButterKnife's debouncing listener drops a further click made before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyNow();
      }
    });
    target.tvGiftCard = Utils.findRequiredViewAsType(source, R.id.tvGiftCard, "field 'tvGiftCard'", TextView.class);
    target.tvGiftCardPrice = Utils.findRequiredViewAsType(source, R.id.tvGiftCardPrice, "field 'tvGiftCardPrice'", TextView.class);
    target.rlLoader = Utils.findRequiredViewAsType(source, R.id.rlLoader, "field 'rlLoader'", RelativeLayout.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.tvUserEmail = Utils.findRequiredViewAsType(source, R.id.tvUserEmail, "field 'tvUserEmail'", TextView.class);
    target.etOtp = Utils.findRequiredViewAsType(source, R.id.etOtp, "field 'etOtp'", EditText.class);
    target.llOtp = Utils.findRequiredViewAsType(source, R.id.llOtp, "field 'llOtp'", LinearLayout.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tvPayment, "field 'tvPayment'", TextView.class);
    target.tvSelectedPayment = Utils.findRequiredViewAsType(source, R.id.tvSelectedPayment, "field 'tvSelectedPayment'", TextView.class);
    target.ivPayment = Utils.findRequiredViewAsType(source, R.id.ivPayment, "field 'ivPayment'", ImageView.class);
    // rlWallet, tvWalletBalance and tvPayViaWallet all call setWalletData, so a tap anywhere in
    // the wallet row toggles the checkbox.
    view = Utils.findRequiredView(source, R.id.rlWallet, "field 'rlWallet' and method 'setWalletData'");
    target.rlWallet = Utils.castView(view, R.id.rlWallet, "field 'rlWallet'", RelativeLayout.class);
    rlWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setWalletData();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWalletBalance, "field 'tvWalletBalance' and method 'setWalletData'");
    target.tvWalletBalance = Utils.castView(view, R.id.tvWalletBalance, "field 'tvWalletBalance'", TextView.class);
    tvWalletBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setWalletData();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPayViaWallet, "field 'tvPayViaWallet' and method 'setWalletData'");
    target.tvPayViaWallet = Utils.castView(view, R.id.tvPayViaWallet, "field 'tvPayViaWallet'", TextView.class);
    tvPayViaWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setWalletData();
      }
    });
    // The checkbox gets no click listener here; the dialog's init sets its checked-change
    // listener.
    target.cbWallet = Utils.findRequiredViewAsType(source, R.id.cbWallet, "field 'cbWallet'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rlSelectPayment, "field 'rlSelectPayment' and method 'showPaymentMethods'");
    target.rlSelectPayment = Utils.castView(view, R.id.rlSelectPayment, "field 'rlSelectPayment'", RelativeLayout.class);
    rlSelectPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPaymentMethods();
      }
    });
    // imgBack and tvResendCode only get listeners; the dialog has no fields for them.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'close'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvResendCode, "method 'apiSendGiftCardOtp'");
    tvResendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.apiSendGiftCardOtp();
      }
    });
  }

  @Override
  public void unbind() {
    BuyGiftCardDialog target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnPayNow = null;
    target.tvGiftCard = null;
    target.tvGiftCardPrice = null;
    target.rlLoader = null;
    target.tvQuantity = null;
    target.tvUserEmail = null;
    target.etOtp = null;
    target.llOtp = null;
    target.tvPayment = null;
    target.tvSelectedPayment = null;
    target.ivPayment = null;
    target.rlWallet = null;
    target.tvWalletBalance = null;
    target.tvPayViaWallet = null;
    target.cbWallet = null;
    target.rlSelectPayment = null;

    // Each stored view has its listener removed before the reference is cleared, so the views no
    // longer call back into the dialog.
    btnPayNowView.setOnClickListener(null);
    btnPayNowView = null;
    rlWalletView.setOnClickListener(null);
    rlWalletView = null;
    tvWalletBalanceView.setOnClickListener(null);
    tvWalletBalanceView = null;
    tvPayViaWalletView.setOnClickListener(null);
    tvPayViaWalletView = null;
    rlSelectPaymentView.setOnClickListener(null);
    rlSelectPaymentView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvResendCodeView.setOnClickListener(null);
    tvResendCodeView = null;

    // The base class unbinds its own views last, after this subclass has finished.
    super.unbind();
  }
}
