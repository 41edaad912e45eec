/*
 * Binds an app bar layout that adds five action icons (basket, clear, download, menu options and
 * share) to a back image, RelativeLayout, Toolbar and title. The root is an AppBarLayout that also
 * serves as the appBar field. bind resolves the nine children in a fixed order and throws on the
 * first one missing, so a binding exists only when the layout carries every icon.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.obvalor.R;

public final class AppbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Identical to rootView; bind passes the same cast root for both parameters.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgBack;

  /**
   * Each icon field is non-null by construction. A layout that drops any icon id cannot be bound,
   * even if a screen never uses that icon.
   */
  @NonNull
  public final ImageView ivBasket;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivMenuOptions;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout layoutAppBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; the parameters follow the order of the lookups in bind.
   */
  private AppbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView imgBack, @NonNull ImageView ivBasket, @NonNull ImageView ivClear,
      @NonNull ImageView ivDownload, @NonNull ImageView ivMenuOptions, @NonNull ImageView ivShare,
      @NonNull RelativeLayout layoutAppBar, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgBack = imgBack;
    this.ivBasket = ivBasket;
    this.ivClear = ivClear;
    this.ivDownload = ivDownload;
    this.ivMenuOptions = ivMenuOptions;
    this.ivShare = ivShare;
    this.layoutAppBar = layoutAppBar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.appbar, parent, false);
    // A true attachToParent requires a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type fails with ClassCastException before any
      // id is checked.
      AppBarLayout appBar = (AppBarLayout) rootView;

      // If ivDownload were absent, the lookups of imgBack, ivBasket and ivClear would succeed, and
      // the break at ivDownload would skip the remaining five.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivBasket;
      ImageView ivBasket = ViewBindings.findChildViewById(rootView, id);
      if (ivBasket == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivMenuOptions;
      ImageView ivMenuOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuOptions == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      RelativeLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as appBar.
      return new AppbarBinding((AppBarLayout) rootView, appBar, imgBack, ivBasket, ivClear,
          ivDownload, ivMenuOptions, ivShare, layoutAppBar, toolbar, tvTitle);
    }
    // The reported name comes from the last id assigned before the break, which is the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
