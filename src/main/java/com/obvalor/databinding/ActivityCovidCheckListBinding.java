/*
 * Holds typed references to the views of the activity_covid_check_list layout, whose root is a
 * ConstraintLayout. The inflate overloads build the layout and pass its root to bind. bind finds
 * eight child views by ID in order, wraps the appBar view in its own Appbar2Binding, and passes
 * everything to the private constructor. The first missing ID ends binding with a
 * NullPointerException carrying that view's resource name.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class ActivityCovidCheckListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view; its root is the view found under R.id.appBar.
   */
  @NonNull
  public final Appbar2Binding appBar;

  @NonNull
  public final RecyclerView rvCheckList;

  @NonNull
  public final TextView tvInfoTxt;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTxtAgree;

  @NonNull
  public final TextView tvTxtWelcome;

  /**
   * vwBottomView and vwDivider are typed only as View, so the binding exposes no more specific
   * widget methods for them.
   */
  @NonNull
  public final View vwBottomView;

  @NonNull
  public final View vwDivider;

  private ActivityCovidCheckListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Appbar2Binding appBar, @NonNull RecyclerView rvCheckList,
      @NonNull TextView tvInfoTxt, @NonNull TextView tvSubmit, @NonNull TextView tvTxtAgree,
      @NonNull TextView tvTxtWelcome, @NonNull View vwBottomView, @NonNull View vwDivider) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.rvCheckList = rvCheckList;
    this.tvInfoTxt = tvInfoTxt;
    this.tvSubmit = tvSubmit;
    this.tvTxtAgree = tvTxtAgree;
    this.tvTxtWelcome = tvTxtWelcome;
    this.vwBottomView = vwBottomView;
    this.vwDivider = vwDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCovidCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCovidCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_covid_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCovidCheckListBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Checks run in field order and the first gap wins: with appBar and rvCheckList found but
    // tvInfoTxt absent, id is R.id.tvInfoTxt at the break, and the message ends in id/tvInfoTxt.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root passes the null check, before any later ID
      // is looked up.
      Appbar2Binding binding_appBar = Appbar2Binding.bind(appBar);

      id = R.id.rvCheckList;
      RecyclerView rvCheckList = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckList == null) {
        break missingId;
      }

      id = R.id.tvInfoTxt;
      TextView tvInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTxt == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTxtAgree;
      TextView tvTxtAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtAgree == null) {
        break missingId;
      }

      id = R.id.tvTxtWelcome;
      TextView tvTxtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtWelcome == null) {
        break missingId;
      }

      id = R.id.vwBottomView;
      View vwBottomView = ViewBindings.findChildViewById(rootView, id);
      if (vwBottomView == null) {
        break missingId;
      }

      id = R.id.vwDivider;
      View vwDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other type throws ClassCastException after
      // all lookups succeed.
      return new ActivityCovidCheckListBinding((ConstraintLayout) rootView, binding_appBar,
          rvCheckList, tvInfoTxt, tvSubmit, tvTxtAgree, tvTxtWelcome, vwBottomView, vwDivider);
    }
    // Reached only through a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
