/*
 * Binds a layout whose RelativeLayout root holds a CardView, a SeekBar and two TextViews, so
 * callers get typed fields instead of repeated lookups. inflate builds the view tree and defers to
 * bind. bind checks the children in the order cvFilter, seekBar, tvDistance, tvRestCount and stops
 * at the first one absent.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalor.R;

public final class FragmentNearByMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvFilter;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvRestCount;

  private FragmentNearByMapBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvFilter,
      @NonNull SeekBar seekBar, @NonNull TextView tvDistance, @NonNull TextView tvRestCount) {
    this.rootView = rootView;
    this.cvFilter = cvFilter;
    this.seekBar = seekBar;
    this.tvDistance = tvDistance;
    this.tvRestCount = tvRestCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearByMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearByMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_near_by_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearByMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor and leaves id set to the lookup that
    // failed; for example, if cvFilter exists but seekBar does not, id is R.id.seekBar and the
    // message names that resource.
    missingId: {
      id = R.id.cvFilter;
      CardView cvFilter = ViewBindings.findChildViewById(rootView, id);
      if (cvFilter == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvRestCount;
      TextView tvRestCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRestCount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of another type throws
      // ClassCastException here, after every child was found.
      return new FragmentNearByMapBinding((RelativeLayout) rootView, cvFilter, seekBar, tvDistance,
          tvRestCount);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
