/*
 * Binds the dialog_wallet_thanks layout, a LinearLayout root with one ImageView and three TextView
 * views. bind looks up imageView, tvHome, tvReceiver and tvUserName in that order and builds the
 * binding once all are present. The inflate overloads create the view tree first and delegate to
 * bind. The fields are final and public, so callers reach the views directly through them.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class DialogWalletThanksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvUserName;

  private DialogWalletThanksBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvHome, @NonNull TextView tvReceiver, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvHome = tvHome;
    this.tvReceiver = tvReceiver;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletThanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not left to the inflater. A non-null parent only provides the root's layout
    // params, and the single addView below runs when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wallet_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletThanksBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The first missing child ends the search. If tvReceiver is absent, tvUserName is never looked
    // up and getResourceName below receives tvReceiver's id.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvReceiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new DialogWalletThanksBinding((LinearLayout) rootView, imageView, tvHome, tvReceiver,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
