/*
 * Holds typed references to the views of the activity_picker layout so callers reach them without
 * repeated lookups. Either inflate method builds the tree from R.layout.activity_picker and hands
 * its root to bind. bind looks up each required child by id in a fixed order and passes them all
 * to the private constructor. The first lookup that comes back null stops the search and makes
 * bind throw a NullPointerException naming that id, so an instance exists only when every
 * looked-up view was found. Every field is final and set once, so a binding stays tied to the
 * single tree it was built from.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

/**
 * Instances are created only through bind, directly or via inflate, because the constructor is
 * private.
 */
public final class ActivityPickerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding interface method can return it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ConstraintLayout constraintBottomSheetTop;

  @NonNull
  public final ConstraintLayout constraintCheck;

  @NonNull
  public final ConstraintLayout constraintTimer;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView imageViewArrowUp;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewChangeCamera;

  @NonNull
  public final ImageView imageViewCheck;

  /**
   * This is an ImageButton, unlike the ImageView fields around it, so the view carrying
   * image_view_click in the layout must be an ImageButton or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageButton imageViewClick;

  @NonNull
  public final ImageView imageViewFlash;

  @NonNull
  public final ImageView imageViewRed;

  @NonNull
  public final ImageView imageViewTick;

  @NonNull
  public final ImageView imageViewVideoRedBg;

  @NonNull
  public final ProgressBar progressbarVideoCounter;

  @NonNull
  public final RecyclerView recyclerViewBottomSheetMedia;

  @NonNull
  public final RecyclerView recyclerViewInstantMedia;

  @NonNull
  public final TextView textViewImageCount;

  @NonNull
  public final TextView textViewMessageBottom;

  @NonNull
  public final TextView textViewOk;

  @NonNull
  public final TextView textViewTopSelect;

  @NonNull
  public final TextView textViewVideoTimer;

  @NonNull
  public final View viewAnchor;

  @NonNull
  public final PreviewView viewFinder;

  private ActivityPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull ConstraintLayout constraintBottomSheetTop,
      @NonNull ConstraintLayout constraintCheck, @NonNull ConstraintLayout constraintTimer,
      @NonNull ConstraintLayout container, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull AppCompatImageView imageViewArrowUp, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewChangeCamera, @NonNull ImageView imageViewCheck,
      @NonNull ImageButton imageViewClick, @NonNull ImageView imageViewFlash,
      @NonNull ImageView imageViewRed, @NonNull ImageView imageViewTick,
      @NonNull ImageView imageViewVideoRedBg, @NonNull ProgressBar progressbarVideoCounter,
      @NonNull RecyclerView recyclerViewBottomSheetMedia,
      @NonNull RecyclerView recyclerViewInstantMedia, @NonNull TextView textViewImageCount,
      @NonNull TextView textViewMessageBottom, @NonNull TextView textViewOk,
      @NonNull TextView textViewTopSelect, @NonNull TextView textViewVideoTimer,
      @NonNull View viewAnchor, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.constraintBottomSheetTop = constraintBottomSheetTop;
    this.constraintCheck = constraintCheck;
    this.constraintTimer = constraintTimer;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.imageViewArrowUp = imageViewArrowUp;
    this.imageViewBack = imageViewBack;
    this.imageViewChangeCamera = imageViewChangeCamera;
    this.imageViewCheck = imageViewCheck;
    this.imageViewClick = imageViewClick;
    this.imageViewFlash = imageViewFlash;
    this.imageViewRed = imageViewRed;
    this.imageViewTick = imageViewTick;
    this.imageViewVideoRedBg = imageViewVideoRedBg;
    this.progressbarVideoCounter = progressbarVideoCounter;
    this.recyclerViewBottomSheetMedia = recyclerViewBottomSheetMedia;
    this.recyclerViewInstantMedia = recyclerViewInstantMedia;
    this.textViewImageCount = textViewImageCount;
    this.textViewMessageBottom = textViewMessageBottom;
    this.textViewOk = textViewOk;
    this.textViewTopSelect = textViewTopSelect;
    this.textViewVideoTimer = textViewVideoTimer;
    this.viewAnchor = viewAnchor;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from and are dropped; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build LayoutParams
    // and returns the layout root rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_picker, parent, false);
    // A non-null parent is required when attachToParent is true, otherwise addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_picker tree and a ConstraintLayout, since it is cast
   * twice below and any other type throws ClassCastException.
   */
  @NonNull
  public static ActivityPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      // findChildViewById searches beneath rootView and returns null when nothing has the id; its
      // result is cast to the declared type at the assignment, so a view of another class throws
      // ClassCastException rather than giving null.
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.constraint_bottom_sheet_top;
      ConstraintLayout constraintBottomSheetTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottomSheetTop == null) {
        break missingId;
      }

      id = R.id.constraint_check;
      ConstraintLayout constraintCheck = ViewBindings.findChildViewById(rootView, id);
      if (constraintCheck == null) {
        break missingId;
      }

      id = R.id.constraint_timer;
      ConstraintLayout constraintTimer = ViewBindings.findChildViewById(rootView, id);
      if (constraintTimer == null) {
        break missingId;
      }

      // Taken from rootView without a lookup, so id is not updated here and a failed cast throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.image_view_arrow_up;
      AppCompatImageView imageViewArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowUp == null) {
        break missingId;
      }

      id = R.id.image_view_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.image_view_change_camera;
      ImageView imageViewChangeCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChangeCamera == null) {
        break missingId;
      }

      id = R.id.image_view_check;
      ImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.image_view_click;
      ImageButton imageViewClick = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClick == null) {
        break missingId;
      }

      id = R.id.image_view_flash;
      ImageView imageViewFlash = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFlash == null) {
        break missingId;
      }

      id = R.id.image_view_red;
      ImageView imageViewRed = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRed == null) {
        break missingId;
      }

      id = R.id.image_view_tick;
      ImageView imageViewTick = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTick == null) {
        break missingId;
      }

      id = R.id.image_view_video_red_bg;
      ImageView imageViewVideoRedBg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVideoRedBg == null) {
        break missingId;
      }

      id = R.id.progressbar_video_counter;
      ProgressBar progressbarVideoCounter = ViewBindings.findChildViewById(rootView, id);
      if (progressbarVideoCounter == null) {
        break missingId;
      }

      id = R.id.recycler_view_bottom_sheet_media;
      RecyclerView recyclerViewBottomSheetMedia = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBottomSheetMedia == null) {
        break missingId;
      }

      id = R.id.recycler_view_instant_media;
      RecyclerView recyclerViewInstantMedia = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInstantMedia == null) {
        break missingId;
      }

      id = R.id.text_view_image_count;
      TextView textViewImageCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewImageCount == null) {
        break missingId;
      }

      id = R.id.text_view_message_bottom;
      TextView textViewMessageBottom = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessageBottom == null) {
        break missingId;
      }

      id = R.id.text_view_ok;
      TextView textViewOk = ViewBindings.findChildViewById(rootView, id);
      if (textViewOk == null) {
        break missingId;
      }

      id = R.id.text_view_top_select;
      TextView textViewTopSelect = ViewBindings.findChildViewById(rootView, id);
      if (textViewTopSelect == null) {
        break missingId;
      }

      id = R.id.text_view_video_timer;
      TextView textViewVideoTimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideoTimer == null) {
        break missingId;
      }

      id = R.id.view_anchor;
      View viewAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewAnchor == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed; the root is cast again for the private rootView
      // field.
      return new ActivityPickerBinding((ConstraintLayout) rootView, bottomSheet,
          constraintBottomSheetTop, constraintCheck, constraintTimer, container, coordinatorLayout,
          imageViewArrowUp, imageViewBack, imageViewChangeCamera, imageViewCheck, imageViewClick,
          imageViewFlash, imageViewRed, imageViewTick, imageViewVideoRedBg, progressbarVideoCounter,
          recyclerViewBottomSheetMedia, recyclerViewInstantMedia, textViewImageCount,
          textViewMessageBottom, textViewOk, textViewTopSelect, textViewVideoTimer, viewAnchor,
          viewFinder);
    }
    // Reached only through a break, so id holds the first id not found; for example, if
    // bottom_sheet and image_view_red are both absent, the message names bottom_sheet because it
    // is checked first. getResourceName gives the full package:type/entry name. The label and this
    // local share the name missingId without clashing, since Java keeps labels and variables
    // apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
