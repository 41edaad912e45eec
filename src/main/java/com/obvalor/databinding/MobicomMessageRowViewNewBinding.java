/*
 * Holds typed references to the views of the mobicom_message_row_view_new layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree from that layout and hand it to bind.
 * bind looks up each required child by id and passes them to the private constructor, so an
 * instance exists only once every child has been found. A missing child stops bind with a
 * NullPointerException naming the first absent id. All fields are final and set once, so callers
 * read them directly instead of calling findViewById again.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class MobicomMessageRowViewNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alphabeticImage;

  @NonNull
  public final ImageView attachmentIcon;

  @NonNull
  public final CircleImageView contactImage;

  @NonNull
  public final TextView createdAtTime;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout messageUnread;

  @NonNull
  public final LinearLayout nameTime;

  @NonNull
  public final TextView onlineTextView;

  @NonNull
  public final RelativeLayout profileImageRelativeLayout;

  @NonNull
  public final TextView selfDestruct;

  @NonNull
  public final ImageView sentOrReceivedIcon;

  @NonNull
  public final TextView smReceivers;

  @NonNull
  public final TextView smTime;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView unreadSmsCount;

  /**
   * Private, so instances come only from bind. Arguments arrive in the same order as the lookups
   * in bind, and they are stored without checks because bind has already rejected nulls.
   */
  private MobicomMessageRowViewNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alphabeticImage, @NonNull ImageView attachmentIcon,
      @NonNull CircleImageView contactImage, @NonNull TextView createdAtTime,
      @NonNull TextView message, @NonNull LinearLayout messageUnread,
      @NonNull LinearLayout nameTime, @NonNull TextView onlineTextView,
      @NonNull RelativeLayout profileImageRelativeLayout, @NonNull TextView selfDestruct,
      @NonNull ImageView sentOrReceivedIcon, @NonNull TextView smReceivers, @NonNull TextView smTime,
      @NonNull TextView status, @NonNull TextView unreadSmsCount) {
    this.rootView = rootView;
    this.alphabeticImage = alphabeticImage;
    this.attachmentIcon = attachmentIcon;
    this.contactImage = contactImage;
    this.createdAtTime = createdAtTime;
    this.message = message;
    this.messageUnread = messageUnread;
    this.nameTime = nameTime;
    this.onlineTextView = onlineTextView;
    this.profileImageRelativeLayout = profileImageRelativeLayout;
    this.selfDestruct = selfDestruct;
    this.sentOrReceivedIcon = sentOrReceivedIcon;
    this.smReceivers = smReceivers;
    this.smTime = smTime;
    this.status = status;
    this.unreadSmsCount = unreadSmsCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobicomMessageRowViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobicomMessageRowViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attach to false lets the inflater take layout params from parent
    // without adding the view, so attaching depends only on the flag below.
    View root = inflater.inflate(R.layout.mobicom_message_row_view_new, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached, so a missing child throws while the view is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static MobicomMessageRowViewNewBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id still in "id".
    int id;
    // Labeled block: each break skips the return and falls to the error path below, with id still
    // naming the lookup that failed. For example, if alphabeticImage and attachmentIcon are found
    // but contactImage is not, id holds R.id.contactImage when the block ends, and the views found
    // so far are dropped.
    missingId: {
      id = R.id.alphabeticImage;
      TextView alphabeticImage = ViewBindings.findChildViewById(rootView, id);
      if (alphabeticImage == null) {
        break missingId;
      }

      id = R.id.attachmentIcon;
      ImageView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = R.id.contactImage;
      CircleImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.createdAtTime;
      TextView createdAtTime = ViewBindings.findChildViewById(rootView, id);
      if (createdAtTime == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageUnread;
      LinearLayout messageUnread = ViewBindings.findChildViewById(rootView, id);
      if (messageUnread == null) {
        break missingId;
      }

      id = R.id.name_time;
      LinearLayout nameTime = ViewBindings.findChildViewById(rootView, id);
      if (nameTime == null) {
        break missingId;
      }

      id = R.id.onlineTextView;
      TextView onlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (onlineTextView == null) {
        break missingId;
      }

      id = R.id.profile_image_relative_layout;
      RelativeLayout profileImageRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileImageRelativeLayout == null) {
        break missingId;
      }

      id = R.id.selfDestruct;
      TextView selfDestruct = ViewBindings.findChildViewById(rootView, id);
      if (selfDestruct == null) {
        break missingId;
      }

      id = R.id.sentOrReceivedIcon;
      ImageView sentOrReceivedIcon = ViewBindings.findChildViewById(rootView, id);
      if (sentOrReceivedIcon == null) {
        break missingId;
      }

      id = R.id.smReceivers;
      TextView smReceivers = ViewBindings.findChildViewById(rootView, id);
      if (smReceivers == null) {
        break missingId;
      }

      id = R.id.smTime;
      TextView smTime = ViewBindings.findChildViewById(rootView, id);
      if (smTime == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.unreadSmsCount;
      TextView unreadSmsCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadSmsCount == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded; the cast throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new MobicomMessageRowViewNewBinding((RelativeLayout) rootView, alphabeticImage,
          attachmentIcon, contactImage, createdAtTime, message, messageUnread, nameTime,
          onlineTextView, profileImageRelativeLayout, selfDestruct, sentOrReceivedIcon, smReceivers,
          smTime, status, unreadSmsCount);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view
    // instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind's return type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
