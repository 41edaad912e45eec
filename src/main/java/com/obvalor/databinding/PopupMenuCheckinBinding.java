/*
 * Holds typed references to the views of the popup_menu_checkin layout, whose root is a
 * LinearLayout that is also exposed as layoutMain. inflate builds the tree and passes it to bind.
 * bind takes the root as layoutMain, then finds each remaining child by id before calling the
 * private constructor. The first absent child ends bind with a NullPointerException naming that
 * id.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class PopupMenuCheckinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, because bind casts the root instead of looking it
   * up.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLeave;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvShare;

  private PopupMenuCheckinBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout llChat, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llLeave, @NonNull LinearLayout llShare, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.llChat = llChat;
    this.llInfo = llInfo;
    this.llLeave = llLeave;
    this.llShare = llShare;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; the view is attached only on a true flag,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_menu_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuCheckinBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id still in "id".
    int id;
    // Each failed lookup breaks out with id still set to that view. If llChat and llInfo exist but
    // llLeave does not, id is R.id.llLeave when the block ends, and the message names that entry.
    missingId: {
      // Cannot fail a lookup, so it sets no id; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.llChat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llLeave;
      LinearLayout llLeave = ViewBindings.findChildViewById(rootView, id);
      if (llLeave == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; rootView is passed twice, once as the root
      // and once as layoutMain.
      return new PopupMenuCheckinBinding((LinearLayout) rootView, layoutMain, llChat, llInfo,
          llLeave, llShare, tvShare);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
