/*
 * Binds a city search screen with a LinearLayout root. The root holds an included app bar, a
 * search field with clear and close controls, a results RecyclerView, a ProgressBar and an
 * included no-data block. bind resolves each child in order, wraps the two included layouts in
 * their own binding classes, and treats the root itself as llParent. The first lookup that returns
 * null ends the walk with an exception naming that id.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class LayoutSearchCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included app bar layout, not the bar's view.
   */
  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgClear;

  /**
   * This is the same LinearLayout that getRoot() returns, not a separate child.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LayoutNoRecordBinding rlNoDataFound;

  @NonNull
  public final TextView tvCloseSearch;

  private LayoutSearchCityBinding(@NonNull LinearLayout rootView, @NonNull AppbarBinding appBar,
      @NonNull RecyclerView cardRecyclerView, @NonNull ConstraintLayout clSearch,
      @NonNull EditText etSearch, @NonNull ImageView imgClear, @NonNull LinearLayout llParent,
      @NonNull ProgressBar progress, @NonNull LayoutNoRecordBinding rlNoDataFound,
      @NonNull TextView tvCloseSearch) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardRecyclerView = cardRecyclerView;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.imgClear = imgClear;
    this.llParent = llParent;
    this.progress = progress;
    this.rlNoDataFound = rlNoDataFound;
    this.tvCloseSearch = tvCloseSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Any exception from the nested AppbarBinding.bind leaves here, before card_recycler_view or
      // any later id is looked up.
      AppbarBinding binding_appBar = AppbarBinding.bind(appBar);

      id = R.id.card_recycler_view;
      RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      // llParent is taken by casting the root rather than through findChildViewById, which
      // searches the root's children. It cannot be missing, so id is not reassigned before this
      // step.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlNoDataFound;
      View rlNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (rlNoDataFound == null) {
        break missingId;
      }
      // As with appBar, the found view is wrapped in its own binding, so failures inside the
      // included layout come from that bind and not from the branch below.
      LayoutNoRecordBinding binding_rlNoDataFound = LayoutNoRecordBinding.bind(rlNoDataFound);

      id = R.id.tvCloseSearch;
      TextView tvCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseSearch == null) {
        break missingId;
      }

      // rootView is cast twice, once here and once for llParent above, and both casts yield the
      // same object. A root that is not a LinearLayout fails at the llParent cast first.
      return new LayoutSearchCityBinding((LinearLayout) rootView, binding_appBar, cardRecyclerView,
          clSearch, etSearch, imgClear, llParent, progress, binding_rlNoDataFound, tvCloseSearch);
    }
    // Example: if etSearch is absent, appBar, card_recycler_view and clSearch resolve first, then
    // the break leaves with id equal to R.id.etSearch. The message names that entry, and progress,
    // rlNoDataFound and tvCloseSearch are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
