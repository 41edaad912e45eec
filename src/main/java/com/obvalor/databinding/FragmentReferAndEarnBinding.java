/*
 * Binds the views of the fragment_refer_and_earn layout, whose root is a RelativeLayout, to typed
 * final fields. The inflate overloads inflate the layout, attach it to a parent only through an
 * explicit addView, and pass the root to bind. bind looks up each required child in a fixed order
 * and either builds the binding from all of them or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class FragmentReferAndEarnBinding implements ViewBinding {
  /**
   * Private and typed RelativeLayout to match the cast in bind; reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReferImg;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final LinearLayout llRefer;

  @NonNull
  public final TextView tvReferTermsCond;

  @NonNull
  public final TextView tvTxtStep1;

  @NonNull
  public final TextView tvTxtStep2;

  @NonNull
  public final TextView tvTxtStep3;

  @NonNull
  public final View viewStep1;

  @NonNull
  public final View viewStep2;

  @NonNull
  public final View viewTxt;

  /**
   * Called only from bind. The four ImageView, four TextView and three View parameters each share
   * a type, so reordering same-typed arguments in bind's call would still compile but wire fields
   * to the wrong views.
   */
  private FragmentReferAndEarnBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivReferImg, @NonNull ImageView ivStep1, @NonNull ImageView ivStep2,
      @NonNull ImageView ivStep3, @NonNull LinearLayout llRefer,
      @NonNull TextView tvReferTermsCond, @NonNull TextView tvTxtStep1,
      @NonNull TextView tvTxtStep2, @NonNull TextView tvTxtStep3, @NonNull View viewStep1,
      @NonNull View viewStep2, @NonNull View viewTxt) {
    this.rootView = rootView;
    this.ivReferImg = ivReferImg;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.llRefer = llRefer;
    this.tvReferTermsCond = tvReferTermsCond;
    this.tvTxtStep1 = tvTxtStep1;
    this.tvTxtStep2 = tvTxtStep2;
    this.tvTxtStep3 = tvTxtStep3;
    this.viewStep1 = viewStep1;
    this.viewStep2 = viewStep2;
    this.viewTxt = viewTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferAndEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, so the root comes back unattached and without layout params
    // built for a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferAndEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attaching is left to addView below, so
    // a true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_refer_and_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferAndEarnBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view in this
    // order. For example, with ivStep1 and tvTxtStep2 both absent, the loop stops at ivStep1, and
    // the error names ivStep1 only.
    missingId: {
      id = R.id.ivReferImg;
      ImageView ivReferImg = ViewBindings.findChildViewById(rootView, id);
      if (ivReferImg == null) {
        break missingId;
      }

      id = R.id.ivStep1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.ivStep2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.ivStep3;
      ImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.llRefer;
      LinearLayout llRefer = ViewBindings.findChildViewById(rootView, id);
      if (llRefer == null) {
        break missingId;
      }

      id = R.id.tvReferTermsCond;
      TextView tvReferTermsCond = ViewBindings.findChildViewById(rootView, id);
      if (tvReferTermsCond == null) {
        break missingId;
      }

      id = R.id.tvTxtStep1;
      TextView tvTxtStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtStep1 == null) {
        break missingId;
      }

      id = R.id.tvTxtStep2;
      TextView tvTxtStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtStep2 == null) {
        break missingId;
      }

      id = R.id.tvTxtStep3;
      TextView tvTxtStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtStep3 == null) {
        break missingId;
      }

      id = R.id.viewStep1;
      View viewStep1 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep1 == null) {
        break missingId;
      }

      id = R.id.viewStep2;
      View viewStep2 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep2 == null) {
        break missingId;
      }

      id = R.id.viewTxt;
      View viewTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewTxt == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentReferAndEarnBinding((RelativeLayout) rootView, ivReferImg, ivStep1,
          ivStep2, ivStep3, llRefer, tvReferTermsCond, tvTxtStep1, tvTxtStep2, tvTxtStep3,
          viewStep1, viewStep2, viewTxt);
    }
    // Turns the numeric id into its package:type/entry name, so the message identifies the missing
    // view; the exception takes the place of any null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
