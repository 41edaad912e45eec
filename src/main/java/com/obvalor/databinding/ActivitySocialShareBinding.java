/*
 * Binds the social-share screen's image card, image, main button and social list under a
 * RelativeLayout root. bind looks them up in the order cvImage, image, main_button, rvSocialList
 * and throws with the name of the first one missing. Both inflate overloads end in bind, so every
 * instance has passed those checks.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class ActivitySocialShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView image;

  /**
   * Found under the id main_button; the field name is the camel-case form of that id.
   */
  @NonNull
  public final Button mainButton;

  @NonNull
  public final RecyclerView rvSocialList;

  private ActivitySocialShareBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvImage,
      @NonNull ImageView image, @NonNull Button mainButton, @NonNull RecyclerView rvSocialList) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.image = image;
    this.mainButton = mainButton;
    this.rvSocialList = rvSocialList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root, which bind needs; parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_social_share, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first failed lookup breaks here with id still naming it, so later views are not checked.
    missingId: {
      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.image;
      // The search covers every view below rootView, not only its direct children, so it does not
      // matter whether image is nested inside cvImage or elsewhere.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.main_button;
      Button mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.rvSocialList;
      RecyclerView rvSocialList = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivitySocialShareBinding((RelativeLayout) rootView, cvImage, image, mainButton,
          rvSocialList);
    }
    // Example: with cvImage and image present but main_button absent, id is R.id.main_button and
    // the message names package:id/main_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
