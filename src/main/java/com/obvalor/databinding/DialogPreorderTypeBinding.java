/*
 * Holds direct references to the required children of the dialog_preorder_type layout, whose root
 * is a CardView, so callers need no repeated id lookups. Either inflate overload builds the view
 * tree and passes it to bind. bind can also be used alone on a view that is already inflated. It
 * resolves twelve children in a fixed order and either returns a complete binding or throws a
 * NullPointerException naming the first id it cannot find. After construction the object exposes
 * only final fields and getRoot, so its references never change.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class DialogPreorderTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clOrderType;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDineinSelected;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTakeawaySelected;

  @NonNull
  public final TextView tvDine;

  @NonNull
  public final TextView tvTakeaway;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View vwDinein;

  @NonNull
  public final View vwTakeaway;

  @NonNull
  public final View vwTopVw;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogPreorderTypeBinding(@NonNull CardView rootView, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clOrderType, @NonNull ImageView ivClose,
      @NonNull ImageView ivDineinSelected, @NonNull ImageView ivLogo,
      @NonNull ImageView ivTakeawaySelected, @NonNull TextView tvDine, @NonNull TextView tvTakeaway,
      @NonNull TextView tvText, @NonNull View vwDinein, @NonNull View vwTakeaway,
      @NonNull View vwTopVw) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clOrderType = clOrderType;
    this.ivClose = ivClose;
    this.ivDineinSelected = ivDineinSelected;
    this.ivLogo = ivLogo;
    this.ivTakeawaySelected = ivTakeawaySelected;
    this.tvDine = tvDine;
    this.tvTakeaway = tvTakeaway;
    this.tvText = tvText;
    this.vwDinein = vwDinein;
    this.vwTakeaway = vwTakeaway;
    this.vwTopVw = vwTopVw;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreorderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreorderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but attaching is always false here, so the parent can supply layout
    // params while the attach step stays in this method. Because attaching happens afterwards,
    // bind runs on the same root in both cases.
    View root = inflater.inflate(R.layout.dialog_preorder_type, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the twelve children in rootView's subtree. It throws rather than return a partial
   * binding, so every public field of a returned instance is non-null.
   */
  @NonNull
  public static DialogPreorderTypeBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // id is set before each lookup, not after, because the break leaves the block with whatever
      // id holds. For example, if tvDine is absent, id still equals R.id.tvDine when control
      // reaches the message code.
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clOrderType;
      ConstraintLayout clOrderType = ViewBindings.findChildViewById(rootView, id);
      if (clOrderType == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDineinSelected;
      ImageView ivDineinSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivDineinSelected == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivTakeawaySelected;
      ImageView ivTakeawaySelected = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeawaySelected == null) {
        break missingId;
      }

      id = R.id.tvDine;
      TextView tvDine = ViewBindings.findChildViewById(rootView, id);
      if (tvDine == null) {
        break missingId;
      }

      id = R.id.tvTakeaway;
      TextView tvTakeaway = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeaway == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.vwDinein;
      View vwDinein = ViewBindings.findChildViewById(rootView, id);
      if (vwDinein == null) {
        break missingId;
      }

      id = R.id.vwTakeaway;
      View vwTakeaway = ViewBindings.findChildViewById(rootView, id);
      if (vwTakeaway == null) {
        break missingId;
      }

      id = R.id.vwTopVw;
      View vwTopVw = ViewBindings.findChildViewById(rootView, id);
      if (vwTopVw == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView. Any other root type fails here with a
      // ClassCastException, and only after all twelve children were found.
      return new DialogPreorderTypeBinding((CardView) rootView, btnSubmit, clOrderType, ivClose,
          ivDineinSelected, ivLogo, ivTakeawaySelected, tvDine, tvTakeaway, tvText, vwDinein,
          vwTakeaway, vwTopVw);
    }
    // Turns the numeric id into its full resource name for the message, e.g. "Missing required
    // view with ID: com.obvalor:id/tvDine".
    String missingId = rootView.getResources().getResourceName(id);
    // A lookup failure surfaces as an exception, never as a null return, which keeps the @NonNull
    // promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
