/*
 * Binds the empty-state layout: a RelativeLayout root with two text views. The root doubles as the
 * rlNoDataFound field. bind then finds tvNoDataFound and tvOpps and throws with the resource name
 * of the first one that is absent.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class LayoutNoRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as getRoot, taken from the root in bind.
   */
  @NonNull
  public final RelativeLayout rlNoDataFound;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvOpps;

  private LayoutNoRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlNoDataFound, @NonNull TextView tvNoDataFound,
      @NonNull TextView tvOpps) {
    this.rootView = rootView;
    this.rlNoDataFound = rlNoDataFound;
    this.tvNoDataFound = tvNoDataFound;
    this.tvOpps = tvOpps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first here, so a root of the wrong type fails with ClassCastException
      // before either text view is searched for.
      RelativeLayout rlNoDataFound = (RelativeLayout) rootView;

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // If tvNoDataFound is found and tvOpps is not, the message ends in id/tvOpps.
      id = R.id.tvOpps;
      TextView tvOpps = ViewBindings.findChildViewById(rootView, id);
      if (tvOpps == null) {
        break missingId;
      }

      return new LayoutNoRecordBinding((RelativeLayout) rootView, rlNoDataFound, tvNoDataFound,
          tvOpps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
