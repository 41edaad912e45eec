/*
 * Binds the booking date-picker dialog layout to typed view references. The inflate overloads
 * build the view tree from R.layout.dialog_booking_date_picker and pass its root to bind. bind
 * looks up each required child by ID and returns a holder whose fields never change afterwards.
 * Callers put getRoot() into the dialog and use the public fields to drive the number picker and
 * the close and done text views.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class DialogBookingDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * This is the same object as rootView. bind assigns the root itself here rather than a looked-up
   * child, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final ConstraintLayout llParentBasket;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView view;

  private DialogBookingDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout llParentBasket,
      @NonNull NumberPicker numberPicker, @NonNull TextView tvClose, @NonNull TextView tvDone,
      @NonNull TextView view) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.llParentBasket = llParentBasket;
    this.numberPicker = numberPicker;
    this.tvClose = tvClose;
    this.tvDone = tvDone;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookingDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookingDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards. Passing a parent still lets
    // the inflater build matching layout params. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_booking_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookingDatePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup. When a lookup returns null and breaks out of this block,
    // id still holds the ID of the view that was missing.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Taken from the root by cast, with no ID lookup. It throws ClassCastException if the
      // layout's root is not a ConstraintLayout, before the remaining children are checked.
      ConstraintLayout llParentBasket = (ConstraintLayout) rootView;

      id = R.id.numberPicker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogBookingDatePickerBinding((ConstraintLayout) rootView, linearLayout,
          llParentBasket, numberPicker, tvClose, tvDone, view);
    }
    // Converts the numeric ID to its resource name for the message. For example, a layout without
    // tvDone produces a message ending in "id/tvDone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
