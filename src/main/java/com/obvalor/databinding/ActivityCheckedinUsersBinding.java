/*
 * Turns an inflated activity_checkedin_users layout into one typed holder. Either inflate builds
 * the view tree and passes its root to bind. bind looks up each required child by id and wraps the
 * three included layouts in their own bindings. Only then does it call the private constructor, so
 * no part-filled instance can exist. A missing child ends bind with a NullPointerException that
 * names its id, and callers read getRoot and the public fields only after that.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

/**
 * Typed references to the views of R.layout.activity_checkedin_users: the app bar with the ghost-
 * mode box, the empty view, the loader and the user list.
 */
public final class ActivityCheckedinUsersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppbarCheckedinUserBinding includeAppbar;

  @NonNull
  public final LayoutNoRecordBinding includeEmpty;

  @NonNull
  public final LayoutLoaderBinding includeLoader;

  @NonNull
  public final RecyclerView recycler;

  private ActivityCheckedinUsersBinding(@NonNull RelativeLayout rootView,
      @NonNull AppbarCheckedinUserBinding includeAppbar,
      @NonNull LayoutNoRecordBinding includeEmpty, @NonNull LayoutLoaderBinding includeLoader,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.includeAppbar = includeAppbar;
    this.includeEmpty = includeEmpty;
    this.includeLoader = includeLoader;
    this.recycler = recycler;
  }

  /**
   * Returns the very view bind received, the outermost one of the layout, which is what an
   * activity hands to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater makes no layout params from the root element's layout_
   * attributes. Use the three-argument form when the container is known.
   */
  @NonNull
  public static ActivityCheckedinUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the view by hand, so root stays the layout's own top view
   * rather than the parent, which is what bind needs. If attachToParent is true, parent must not
   * be null.
   */
  @NonNull
  public static ActivityCheckedinUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_checkedin_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckedinUsersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.includeAppbar;
      View includeAppbar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppbar == null) {
        break missingId;
      }
      // The include is bound here, before includeEmpty is looked up, so anything its own bind
      // throws ends this one early.
      AppbarCheckedinUserBinding binding_includeAppbar = AppbarCheckedinUserBinding.bind(includeAppbar);

      id = R.id.includeEmpty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      LayoutNoRecordBinding binding_includeEmpty = LayoutNoRecordBinding.bind(includeEmpty);

      id = R.id.includeLoader;
      View includeLoader = ViewBindings.findChildViewById(rootView, id);
      if (includeLoader == null) {
        break missingId;
      }
      LayoutLoaderBinding binding_includeLoader = LayoutLoaderBinding.bind(includeLoader);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast expects the layout's RelativeLayout root. Any other root view fails here with a
      // ClassCastException, and only after every lookup has passed.
      return new ActivityCheckedinUsersBinding((RelativeLayout) rootView, binding_includeAppbar,
          binding_includeEmpty, binding_includeLoader, recycler);
    }
    // Reached only through a break, so id holds the first missing view in lookup order.
    // getResourceName gives the full package:type/entry form, so a missing list yields a name
    // ending in id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
