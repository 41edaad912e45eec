/*
 * Binds the views of the add-money screen layout to typed, final fields so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, which searches the root for each
 * required id in a fixed order and passes each view to the private constructor. The three included
 * layouts are kept as nested bindings made by their own bind methods. A binding exists only when
 * every lookup succeeded, and a missing view fails the whole bind with an exception instead of
 * giving a partial binding.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAddMoneyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that was passed to bind,
   * narrowed to RelativeLayout by the cast there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPayNow;

  @NonNull
  public final EditText etAddMoney;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final CircleImageView imageView;

  /**
   * These three fields hold nested bindings rather than views, so the included layouts' children
   * are reached through the nested binding's own fields.
   */
  @NonNull
  public final DialogProgressBinding include;

  @NonNull
  public final AppbarBinding includeAppbar;

  @NonNull
  public final LayoutWalletHeaderBinding includeWallet;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final ImageView ivWalletIcon;

  @NonNull
  public final LinearLayout llAddMoney;

  @NonNull
  public final RelativeLayout rlSelectPayment;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvAddMoneyFromWallet;

  @NonNull
  public final TextView tvAddMoneyTxt;

  @NonNull
  public final TextView tvMessageTxt;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMyWallet;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvSelectedPayment;

  private ActivityAddMoneyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPayNow,
      @NonNull EditText etAddMoney, @NonNull EditText etNote, @NonNull CircleImageView imageView,
      @NonNull DialogProgressBinding include, @NonNull AppbarBinding includeAppbar,
      @NonNull LayoutWalletHeaderBinding includeWallet, @NonNull ImageView ivArrow,
      @NonNull ImageView ivPayment, @NonNull ImageView ivWalletIcon,
      @NonNull LinearLayout llAddMoney, @NonNull RelativeLayout rlSelectPayment,
      @NonNull RelativeLayout rlUserInfo, @NonNull TextView tvAddMoneyFromWallet,
      @NonNull TextView tvAddMoneyTxt, @NonNull TextView tvMessageTxt, @NonNull TextView tvMobile,
      @NonNull TextView tvMyWallet, @NonNull TextView tvName, @NonNull TextView tvPayment,
      @NonNull TextView tvSelectedPayment) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.etAddMoney = etAddMoney;
    this.etNote = etNote;
    this.imageView = imageView;
    this.include = include;
    this.includeAppbar = includeAppbar;
    this.includeWallet = includeWallet;
    this.ivArrow = ivArrow;
    this.ivPayment = ivPayment;
    this.ivWalletIcon = ivWalletIcon;
    this.llAddMoney = llAddMoney;
    this.rlSelectPayment = rlSelectPayment;
    this.rlUserInfo = rlUserInfo;
    this.tvAddMoneyFromWallet = tvAddMoneyFromWallet;
    this.tvAddMoneyTxt = tvAddMoneyTxt;
    this.tvMessageTxt = tvMessageTxt;
    this.tvMobile = tvMobile;
    this.tvMyWallet = tvMyWallet;
    this.tvName = tvName;
    this.tvPayment = tvPayment;
    this.tvSelectedPayment = tvSelectedPayment;
  }

  /**
   * Returns the narrower RelativeLayout type, so callers can use layout-specific methods on the
   * root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned view is the layout's own root.
    // Inflating attached would return the parent instead, and bind would then search the parent
    // and cast it.
    View root = inflater.inflate(R.layout.activity_add_money, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMoneyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which names it in the error below.
    int id;
    // The block completes normally only through the return at its end. Every break leaves id
    // holding the lookup that failed, and that value is read after the block.
    missingId: {
      id = R.id.btnPayNow;
      // Lookups stop at the first missing view, so later ids are never checked. For example, if
      // both etNote and tvName are absent, the error names only etNote, because it is searched
      // first.
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.etAddMoney;
      EditText etAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (etAddMoney == null) {
        break missingId;
      }

      id = R.id.etNote;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.imageView;
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included view is handed to its binding's bind as soon as it is found, before the
      // search here moves on to the next id.
      DialogProgressBinding binding_include = DialogProgressBinding.bind(include);

      id = R.id.includeAppbar;
      View includeAppbar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppbar == null) {
        break missingId;
      }
      AppbarBinding binding_includeAppbar = AppbarBinding.bind(includeAppbar);

      id = R.id.includeWallet;
      View includeWallet = ViewBindings.findChildViewById(rootView, id);
      if (includeWallet == null) {
        break missingId;
      }
      LayoutWalletHeaderBinding binding_includeWallet = LayoutWalletHeaderBinding.bind(includeWallet);

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivPayment;
      ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.ivWalletIcon;
      ImageView ivWalletIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletIcon == null) {
        break missingId;
      }

      id = R.id.llAddMoney;
      LinearLayout llAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (llAddMoney == null) {
        break missingId;
      }

      id = R.id.rlSelectPayment;
      RelativeLayout rlSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectPayment == null) {
        break missingId;
      }

      id = R.id.rlUserInfo;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.tvAddMoneyFromWallet;
      TextView tvAddMoneyFromWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoneyFromWallet == null) {
        break missingId;
      }

      id = R.id.tvAddMoneyTxt;
      TextView tvAddMoneyTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoneyTxt == null) {
        break missingId;
      }

      id = R.id.tvMessageTxt;
      TextView tvMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTxt == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvMyWallet;
      TextView tvMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWallet == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvSelectedPayment;
      TextView tvSelectedPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPayment == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Binding any other view type fails here
      // with a ClassCastException, even after all child lookups have passed.
      return new ActivityAddMoneyBinding((RelativeLayout) rootView, btnPayNow, etAddMoney, etNote,
          imageView, binding_include, binding_includeAppbar, binding_includeWallet, ivArrow,
          ivPayment, ivWalletIcon, llAddMoney, rlSelectPayment, rlUserInfo, tvAddMoneyFromWallet,
          tvAddMoneyTxt, tvMessageTxt, tvMobile, tvMyWallet, tvName, tvPayment, tvSelectedPayment);
    }
    // The resource name is the full form, e.g. "com.obvalor:id/btnPayNow" for a missing pay
    // button, so the message reads "Missing required view with ID: com.obvalor:id/btnPayNow".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is always a real lookup that returned null. Callers get
    // this exception rather than a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
