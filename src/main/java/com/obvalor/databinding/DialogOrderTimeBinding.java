/*
 * Binds the order-time dialog layout. inflate builds R.layout.dialog_order_time, and bind finds an
 * app bar container, a progress bar, two recycler views and a done label under the root.
 * layoutMain is not looked up: it is the root itself, so getRoot and layoutMain return the same
 * RelativeLayout object. As in the other bindings, the first absent ID stops bind with a
 * NullPointerException naming that ID, and a returned binding has every field non-null.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class DialogOrderTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutAppBar;

  /**
   * This is the same object as rootView, not a separate child. Changes made through either
   * reference affect the one root view.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvDone;

  private DialogOrderTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutAppBar, @NonNull RelativeLayout layoutMain,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvDate, @NonNull RecyclerView rvTime,
      @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.layoutAppBar = layoutAppBar;
    this.layoutMain = layoutMain;
    this.progress = progress;
    this.rvDate = rvDate;
    this.rvTime = rvTime;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root, which bind casts and reuses as
    // layoutMain. attachToParent alone decides whether the view is added.
    View root = inflater.inflate(R.layout.dialog_order_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderTimeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup sets id first, so a break reports the view that was not found. For example, if
    // only rvTime is missing, the check after its lookup breaks with id equal to R.id.rvTime.
    missingId: {
      id = R.id.layoutAppBar;
      RelativeLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      // There is no lookup and no null check here, so this step can never break out. The cast
      // throws ClassCastException before any later lookup if the root is not a RelativeLayout. id
      // still holds R.id.layoutAppBar, but it is reassigned before the next check, so error
      // reporting is unaffected.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvDate;
      // rvDate and rvTime are separate lists, and each needs its own layout manager and adapter
      // from the caller before it shows any entries.
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rvTime;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      return new DialogOrderTimeBinding((RelativeLayout) rootView, layoutAppBar, layoutMain,
          progress, rvDate, rvTime, tvDone);
    }
    // This line is reached only through a break. getResourceName turns the stored id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
