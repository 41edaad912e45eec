/*
 * Holds typed references to the views of the dialog_order_checkout layout, so callers need no id
 * lookups of their own. The inflate methods build the view tree from that layout and pass it to
 * bind, which can also be called on a tree that is already inflated. bind finds every required
 * child by id, wraps the rlLoader include in its own DialogProgressBinding, and passes them all to
 * the private constructor. Only bind calls that constructor, so every instance holds non-null
 * references in all fields. A layout missing any one of them yields an exception, never an
 * instance.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

/**
 * Once built it cannot change: every field is final and set only in the constructor, so a binding
 * stays tied to the one view tree it was bound to, and a new tree needs a new instance.
 */
public final class DialogOrderCheckoutBinding implements ViewBinding {
  /**
   * Unlike the child fields, this one is private; callers reach it through getRoot, which returns
   * it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbContactLess;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so setting
   * one of those views directly can be overridden when the group updates.
   */
  @NonNull
  public final Group groupDelivery;

  @NonNull
  public final ImageView ivDeliveryType;

  @NonNull
  public final ConstraintLayout layoutContactLess;

  @NonNull
  public final ConstraintLayout layoutDelivery;

  @NonNull
  public final LinearLayout layoutOrderType;

  @NonNull
  public final ProgressBar progressDelivery;

  @NonNull
  public final RadioButton rbDineIn;

  /**
   * Typed as AppCompatCheckedTextView even though it shares the rb prefix with the RadioButton
   * fields, so code must treat it as a checked text view and not cast it to RadioButton.
   */
  @NonNull
  public final AppCompatCheckedTextView rbOrderLater;

  @NonNull
  public final AppCompatCheckedTextView rbOrderNow;

  @NonNull
  public final RadioButton rbTakeaway;

  /**
   * A nested binding for an included layout rather than a single view; the loader's own children
   * are reached through this object.
   */
  @NonNull
  public final DialogProgressBinding rlLoader;

  @NonNull
  public final RelativeLayout rlNoOfPersons;

  @NonNull
  public final AppCompatSpinner spNoOfPersons;

  @NonNull
  public final TextView tvAddNote;

  @NonNull
  public final TextView tvAddNoteTxt;

  @NonNull
  public final TextView tvAddressTag;

  @NonNull
  public final TextView tvChangeAddress;

  @NonNull
  public final TextView tvContactLessDesc;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryIn;

  @NonNull
  public final TextView tvDeliveryInTxt;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDeliveryTxt;

  @NonNull
  public final TextView tvEstimateDistance;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNoteDesc;

  @NonNull
  public final TextView tvOrderLater;

  @NonNull
  public final TextView tvOrderLaterTime;

  @NonNull
  public final TextView tvOrderNow;

  @NonNull
  public final TextView tvOrderNowTime;

  @NonNull
  public final View viewDeliveryTime;

  /**
   * Shows one child at a time; which child is visible depends on the displayed-child index that
   * callers set.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final View viewNote;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument as given and
   * does no checks of its own, relying on bind to have found each one.
   */
  private DialogOrderCheckoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbContactLess, @NonNull Group groupDelivery,
      @NonNull ImageView ivDeliveryType, @NonNull ConstraintLayout layoutContactLess,
      @NonNull ConstraintLayout layoutDelivery, @NonNull LinearLayout layoutOrderType,
      @NonNull ProgressBar progressDelivery, @NonNull RadioButton rbDineIn,
      @NonNull AppCompatCheckedTextView rbOrderLater, @NonNull AppCompatCheckedTextView rbOrderNow,
      @NonNull RadioButton rbTakeaway, @NonNull DialogProgressBinding rlLoader,
      @NonNull RelativeLayout rlNoOfPersons, @NonNull AppCompatSpinner spNoOfPersons,
      @NonNull TextView tvAddNote, @NonNull TextView tvAddNoteTxt, @NonNull TextView tvAddressTag,
      @NonNull TextView tvChangeAddress, @NonNull TextView tvContactLessDesc,
      @NonNull TextView tvDeliveryAddress, @NonNull TextView tvDeliveryIn,
      @NonNull TextView tvDeliveryInTxt, @NonNull TextView tvDeliveryTime,
      @NonNull TextView tvDeliveryTxt, @NonNull TextView tvEstimateDistance,
      @NonNull TextView tvNext, @NonNull TextView tvNoteDesc, @NonNull TextView tvOrderLater,
      @NonNull TextView tvOrderLaterTime, @NonNull TextView tvOrderNow,
      @NonNull TextView tvOrderNowTime, @NonNull View viewDeliveryTime,
      @NonNull ViewFlipper viewFlipper, @NonNull View viewNote) {
    this.rootView = rootView;
    this.cbContactLess = cbContactLess;
    this.groupDelivery = groupDelivery;
    this.ivDeliveryType = ivDeliveryType;
    this.layoutContactLess = layoutContactLess;
    this.layoutDelivery = layoutDelivery;
    this.layoutOrderType = layoutOrderType;
    this.progressDelivery = progressDelivery;
    this.rbDineIn = rbDineIn;
    this.rbOrderLater = rbOrderLater;
    this.rbOrderNow = rbOrderNow;
    this.rbTakeaway = rbTakeaway;
    this.rlLoader = rlLoader;
    this.rlNoOfPersons = rlNoOfPersons;
    this.spNoOfPersons = spNoOfPersons;
    this.tvAddNote = tvAddNote;
    this.tvAddNoteTxt = tvAddNoteTxt;
    this.tvAddressTag = tvAddressTag;
    this.tvChangeAddress = tvChangeAddress;
    this.tvContactLessDesc = tvContactLessDesc;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryIn = tvDeliveryIn;
    this.tvDeliveryInTxt = tvDeliveryInTxt;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDeliveryTxt = tvDeliveryTxt;
    this.tvEstimateDistance = tvEstimateDistance;
    this.tvNext = tvNext;
    this.tvNoteDesc = tvNoteDesc;
    this.tvOrderLater = tvOrderLater;
    this.tvOrderLaterTime = tvOrderLaterTime;
    this.tvOrderNow = tvOrderNow;
    this.tvOrderNowTime = tvOrderNowTime;
    this.viewDeliveryTime = viewDeliveryTime;
    this.viewFlipper = viewFlipper;
    this.viewNote = viewNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * LayoutParams; callers who need them must use the three-argument form and pass a parent.
   */
  @NonNull
  public static DialogOrderCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards. The parent is still passed
    // so that the root gets LayoutParams suited to that parent's type. bind then receives the
    // layout root, not the parent that inflate would return if it attached the view itself.
    View root = inflater.inflate(R.layout.dialog_order_checkout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, not only one made by inflate. rootView must be the
   * layout's RelativeLayout root, because it is cast to that type once all children are found; a
   * root of any other type throws ClassCastException at that point.
   */
  @NonNull
  public static DialogOrderCheckoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.cbContactLess;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the root is not a ViewGroup; in that case this first lookup fails and cbContactLess
      // is the id reported. The result is cast to the declared type, so a view of another class
      // under this id throws ClassCastException instead of the missing-view error.
      CheckBox cbContactLess = ViewBindings.findChildViewById(rootView, id);
      if (cbContactLess == null) {
        // Leaving the labeled block skips the constructor call at its end and continues to the
        // code that builds the message.
        break missingId;
      }

      id = R.id.groupDelivery;
      Group groupDelivery = ViewBindings.findChildViewById(rootView, id);
      if (groupDelivery == null) {
        break missingId;
      }

      id = R.id.ivDeliveryType;
      ImageView ivDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryType == null) {
        break missingId;
      }

      id = R.id.layoutContactLess;
      ConstraintLayout layoutContactLess = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactLess == null) {
        break missingId;
      }

      id = R.id.layoutDelivery;
      ConstraintLayout layoutDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelivery == null) {
        break missingId;
      }

      id = R.id.layoutOrderType;
      LinearLayout layoutOrderType = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderType == null) {
        break missingId;
      }

      id = R.id.progressDelivery;
      ProgressBar progressDelivery = ViewBindings.findChildViewById(rootView, id);
      if (progressDelivery == null) {
        break missingId;
      }

      id = R.id.rbDineIn;
      RadioButton rbDineIn = ViewBindings.findChildViewById(rootView, id);
      if (rbDineIn == null) {
        break missingId;
      }

      id = R.id.rbOrderLater;
      AppCompatCheckedTextView rbOrderLater = ViewBindings.findChildViewById(rootView, id);
      if (rbOrderLater == null) {
        break missingId;
      }

      id = R.id.rbOrderNow;
      AppCompatCheckedTextView rbOrderNow = ViewBindings.findChildViewById(rootView, id);
      if (rbOrderNow == null) {
        break missingId;
      }

      id = R.id.rbTakeaway;
      RadioButton rbTakeaway = ViewBindings.findChildViewById(rootView, id);
      if (rbTakeaway == null) {
        break missingId;
      }

      id = R.id.rlLoader;
      // Found as a plain View because it is the root of an included layout, then handed to
      // DialogProgressBinding.bind, which checks that layout's own children; a failure there
      // surfaces as that binding's exception, not as a missing rlLoader.
      View rlLoader = ViewBindings.findChildViewById(rootView, id);
      if (rlLoader == null) {
        break missingId;
      }
      DialogProgressBinding binding_rlLoader = DialogProgressBinding.bind(rlLoader);

      id = R.id.rlNoOfPersons;
      RelativeLayout rlNoOfPersons = ViewBindings.findChildViewById(rootView, id);
      if (rlNoOfPersons == null) {
        break missingId;
      }

      id = R.id.spNoOfPersons;
      AppCompatSpinner spNoOfPersons = ViewBindings.findChildViewById(rootView, id);
      if (spNoOfPersons == null) {
        break missingId;
      }

      id = R.id.tvAddNote;
      TextView tvAddNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNote == null) {
        break missingId;
      }

      id = R.id.tvAddNoteTxt;
      TextView tvAddNoteTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNoteTxt == null) {
        break missingId;
      }

      id = R.id.tvAddressTag;
      TextView tvAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTag == null) {
        break missingId;
      }

      id = R.id.tvChangeAddress;
      TextView tvChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddress == null) {
        break missingId;
      }

      id = R.id.tvContactLessDesc;
      TextView tvContactLessDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContactLessDesc == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliveryIn;
      TextView tvDeliveryIn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryIn == null) {
        break missingId;
      }

      id = R.id.tvDeliveryInTxt;
      TextView tvDeliveryInTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryInTxt == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTxt;
      TextView tvDeliveryTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTxt == null) {
        break missingId;
      }

      id = R.id.tvEstimateDistance;
      TextView tvEstimateDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateDistance == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvNoteDesc;
      TextView tvNoteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDesc == null) {
        break missingId;
      }

      id = R.id.tvOrderLater;
      TextView tvOrderLater = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLater == null) {
        break missingId;
      }

      id = R.id.tvOrderLaterTime;
      TextView tvOrderLaterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLaterTime == null) {
        break missingId;
      }

      id = R.id.tvOrderNow;
      TextView tvOrderNow = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNow == null) {
        break missingId;
      }

      id = R.id.tvOrderNowTime;
      TextView tvOrderNowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNowTime == null) {
        break missingId;
      }

      id = R.id.viewDeliveryTime;
      View viewDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (viewDeliveryTime == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Checks follow field order, so when several ids are missing only the earliest is reported;
      // if tvNext and viewNote are both absent, the message names tvNext, and viewNote's absence
      // shows only after tvNext is restored.
      id = R.id.viewNote;
      View viewNote = ViewBindings.findChildViewById(rootView, id);
      if (viewNote == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast is the only check made on the root's
      // own type.
      return new DialogOrderCheckoutBinding((RelativeLayout) rootView, cbContactLess, groupDelivery,
          ivDeliveryType, layoutContactLess, layoutDelivery, layoutOrderType, progressDelivery,
          rbDineIn, rbOrderLater, rbOrderNow, rbTakeaway, binding_rlLoader, rlNoOfPersons,
          spNoOfPersons, tvAddNote, tvAddNoteTxt, tvAddressTag, tvChangeAddress, tvContactLessDesc,
          tvDeliveryAddress, tvDeliveryIn, tvDeliveryInTxt, tvDeliveryTime, tvDeliveryTxt,
          tvEstimateDistance, tvNext, tvNoteDesc, tvOrderLater, tvOrderLaterTime, tvOrderNow,
          tvOrderNowTime, viewDeliveryTime, viewFlipper, viewNote);
    }
    // The id is turned into its full resource name, such as "com.obvalor:id/tvNext", so the
    // message names the missing view. getResourceName throws Resources.NotFoundException if the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partial binding, and the
    // @NonNull return always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
