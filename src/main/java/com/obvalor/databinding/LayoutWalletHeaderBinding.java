/*
 * Binds the layout_wallet_header layout to typed fields for its header views, including a Spinner
 * and several TextViews. inflate creates the tree detached, adds it to the parent when asked, then
 * hands it to bind. bind looks up each required id in declaration order and builds the instance
 * through the private constructor. The first missing id ends the lookups with a
 * NullPointerException naming it. The root RelativeLayout is held both privately and as
 * rlWalletHeader.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class LayoutWalletHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWallet;

  /**
   * Same object as rootView, since bind casts the root instead of searching for a child with this
   * id.
   */
  @NonNull
  public final RelativeLayout rlWalletHeader;

  @NonNull
  public final Spinner spCurrency;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvInsufficient;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView txtCurrecy;

  private LayoutWalletHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWallet,
      @NonNull RelativeLayout rlWalletHeader, @NonNull Spinner spCurrency,
      @NonNull TextView tvAmount, @NonNull TextView tvInsufficient, @NonNull TextView tvText,
      @NonNull TextView txtCurrecy) {
    this.rootView = rootView;
    this.ivWallet = ivWallet;
    this.rlWalletHeader = rlWalletHeader;
    this.spCurrency = spCurrency;
    this.tvAmount = tvAmount;
    this.tvInsufficient = tvInsufficient;
    this.tvText = tvText;
    this.txtCurrecy = txtCurrecy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the RelativeLayout itself, while parent still
    // supplies matching layout params; attaching happens on the next lines when requested.
    View root = inflater.inflate(R.layout.layout_wallet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.ivWallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      // The root is cast after ivWallet was found, so a root of another type throws
      // ClassCastException only once that first lookup has succeeded.
      RelativeLayout rlWalletHeader = (RelativeLayout) rootView;

      id = R.id.spCurrency;
      // A view with this id that is not a Spinner throws ClassCastException on assignment rather
      // than reaching the missing-view error below.
      Spinner spCurrency = ViewBindings.findChildViewById(rootView, id);
      if (spCurrency == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvInsufficient;
      TextView tvInsufficient = ViewBindings.findChildViewById(rootView, id);
      if (tvInsufficient == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.txtCurrecy;
      TextView txtCurrecy = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrecy == null) {
        break missingId;
      }

      return new LayoutWalletHeaderBinding((RelativeLayout) rootView, ivWallet, rlWalletHeader,
          spCurrency, tvAmount, tvInsufficient, tvText, txtCurrecy);
    }
    // id holds the id of the failed lookup; for example, when only the txtCurrecy view is absent,
    // every earlier lookup passes and this line resolves the txtCurrecy id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
