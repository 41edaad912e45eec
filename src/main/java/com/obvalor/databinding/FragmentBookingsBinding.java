/*
 * Binds the fragment_bookings layout: a LinearLayout root with a TabLayout, a plain View and a
 * ViewPager. bind resolves tlBookings, viewSelect and vpBookings in that order, stopping at the
 * first absent id and throwing with its resource name. The inflate overloads inflate the layout
 * and delegate to bind.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obvalor.R;

public final class FragmentBookingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlBookings;

  /**
   * Declared as plain View, so any view class carrying the viewSelect id satisfies bind.
   */
  @NonNull
  public final View viewSelect;

  @NonNull
  public final ViewPager vpBookings;

  private FragmentBookingsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tlBookings,
      @NonNull View viewSelect, @NonNull ViewPager vpBookings) {
    this.rootView = rootView;
    this.tlBookings = tlBookings;
    this.viewSelect = viewSelect;
    this.vpBookings = vpBookings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a given parent only supplies layout params. The
    // addView below is the single point of attachment.
    View root = inflater.inflate(R.layout.fragment_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tlBookings;
      TabLayout tlBookings = ViewBindings.findChildViewById(rootView, id);
      if (tlBookings == null) {
        break missingId;
      }

      id = R.id.viewSelect;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      id = R.id.vpBookings;
      // A view with this id that is not a ViewPager fails with ClassCastException on this
      // assignment, not with the missing-id message.
      ViewPager vpBookings = ViewBindings.findChildViewById(rootView, id);
      if (vpBookings == null) {
        break missingId;
      }

      return new FragmentBookingsBinding((LinearLayout) rootView, tlBookings, viewSelect, vpBookings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
