/*
 * Binds the views of activity_fetch_contacts in one pass. inflate creates the tree and gives its
 * root to bind. bind finds each required child by id in a fixed order: app bar, invite button,
 * search field, empty view, reset icon, list and loader. The three includes are wrapped in their
 * own binding objects as soon as they are found. The private constructor runs only when every
 * lookup has succeeded. Otherwise bind throws a NullPointerException naming the first missing id,
 * so every public field of a built instance is set.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

/**
 * Typed references to the views of R.layout.activity_fetch_contacts. The app bar, the empty view
 * and the loader are included layouts, each bound as soon as its container is found.
 */
public final class ActivityFetchContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppbarBinding appBarLayout;

  @NonNull
  public final Button btnInviteAll;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LayoutNoRecordBinding includeEmpty;

  @NonNull
  public final ImageView ivResetSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LayoutLoaderBinding rlLoader;

  private ActivityFetchContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppbarBinding appBarLayout, @NonNull Button btnInviteAll, @NonNull EditText etSearch,
      @NonNull LayoutNoRecordBinding includeEmpty, @NonNull ImageView ivResetSearch,
      @NonNull RecyclerView recycler, @NonNull LayoutLoaderBinding rlLoader) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnInviteAll = btnInviteAll;
    this.etSearch = etSearch;
    this.includeEmpty = includeEmpty;
    this.ivResetSearch = ivResetSearch;
    this.recycler = recycler;
    this.rlLoader = rlLoader;
  }

  /**
   * Gives back the outermost view that bind received, which the activity passes to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root element's layout_ attributes produce no layout params. Prefer
   * the three-argument form inside a known container.
   */
  @NonNull
  public static ActivityFetchContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and calling addView manually keeps root as the layout's own view.
   * Inflating with attach true would return the parent instead, and bind would then search the
   * wrong tree. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityFetchContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fetch_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFetchContactsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The app bar binding is built before btnInviteAll is looked up, so anything the nested bind
      // throws stops this bind before the later views are checked.
      AppbarBinding binding_appBarLayout = AppbarBinding.bind(appBarLayout);

      id = R.id.btnInviteAll;
      Button btnInviteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteAll == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.includeEmpty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // Wraps the include container, so the empty view's own children are reached through
      // includeEmpty, not through this class.
      LayoutNoRecordBinding binding_includeEmpty = LayoutNoRecordBinding.bind(includeEmpty);

      id = R.id.ivResetSearch;
      ImageView ivResetSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivResetSearch == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rlLoader;
      // The loader container is found under the id rlLoader but exposed as a LayoutLoaderBinding,
      // not as a raw view.
      View rlLoader = ViewBindings.findChildViewById(rootView, id);
      if (rlLoader == null) {
        break missingId;
      }
      LayoutLoaderBinding binding_rlLoader = LayoutLoaderBinding.bind(rlLoader);

      // The cast needs the layout's RelativeLayout root. Passing any other view to bind gives a
      // ClassCastException here, after every lookup has passed.
      return new ActivityFetchContactsBinding((RelativeLayout) rootView, binding_appBarLayout,
          btnInviteAll, etSearch, binding_includeEmpty, ivResetSearch, recycler, binding_rlLoader);
    }
    // Only a break reaches this line, so id still holds the first failed lookup. For example, a
    // layout without the search field is reported as a package:type/entry name ending in
    // id/etSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
