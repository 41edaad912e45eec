/*
 * Gives typed access to the delivery menu layout's search card and field, image views, filter row,
 * three switches, tabs and pager. Either inflate overload inflates R.layout.fragment_delivery_menu
 * unattached, optionally adds it to the parent itself, and passes the root to bind. bind looks up
 * thirteen required views beneath the root in a fixed order and builds the binding through the
 * private constructor, or throws a NullPointerException naming the first missing id. A returned
 * binding therefore never holds a null field, and its root must be a LinearLayout.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obvalor.R;

public final class FragmentDeliveryMenuBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; it is not one of the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final EditText etItemName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchEnable;

  @NonNull
  public final LinearLayout llMenuFilter;

  /**
   * Typed as the platform Switch, while the detail menu binding types views with the same id names
   * as SwitchCompat.
   */
  @NonNull
  public final Switch switchNonVeg;

  @NonNull
  public final Switch switchVeg;

  @NonNull
  public final Switch switchVegan;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCloseSearch;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that only bind, after checking each lookup, can create a binding.
   */
  private FragmentDeliveryMenuBinding(@NonNull LinearLayout rootView, @NonNull CardView cvSearch,
      @NonNull EditText etItemName, @NonNull ImageView ivClear, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearchEnable, @NonNull LinearLayout llMenuFilter,
      @NonNull Switch switchNonVeg, @NonNull Switch switchVeg, @NonNull Switch switchVegan,
      @NonNull TabLayout tabLayout, @NonNull TextView tvCloseSearch, @NonNull TextView tvTranslate,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cvSearch = cvSearch;
    this.etItemName = etItemName;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.ivSearchEnable = ivSearchEnable;
    this.llMenuFilter = llMenuFilter;
    this.switchNonVeg = switchNonVeg;
    this.switchVeg = switchVeg;
    this.switchVegan = switchVegan;
    this.tabLayout = tabLayout;
    this.tvCloseSearch = tvCloseSearch;
    this.tvTranslate = tvTranslate;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and layout params are not fitted to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view, which bind
    // requires; attaching happens by hand just below.
    View root = inflater.inflate(R.layout.fragment_delivery_menu, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null: with cvSearch present but etItemName
      // and viewPager missing, only etItemName is reported.
      id = R.id.cvSearch;
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.etItemName;
      EditText etItemName = ViewBindings.findChildViewById(rootView, id);
      if (etItemName == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchEnable;
      ImageView ivSearchEnable = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchEnable == null) {
        break missingId;
      }

      id = R.id.llMenuFilter;
      LinearLayout llMenuFilter = ViewBindings.findChildViewById(rootView, id);
      if (llMenuFilter == null) {
        break missingId;
      }

      id = R.id.switchNonVeg;
      Switch switchNonVeg = ViewBindings.findChildViewById(rootView, id);
      if (switchNonVeg == null) {
        break missingId;
      }

      id = R.id.switchVeg;
      Switch switchVeg = ViewBindings.findChildViewById(rootView, id);
      if (switchVeg == null) {
        break missingId;
      }

      id = R.id.switchVegan;
      Switch switchVegan = ViewBindings.findChildViewById(rootView, id);
      if (switchVegan == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // findChildViewById is generic, so the cast to TabLayout happens at this assignment; a view
      // with this id but another class throws ClassCastException instead of taking the break.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCloseSearch;
      TextView tvCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseSearch == null) {
        break missingId;
      }

      id = R.id.tvTranslate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's top view has another
      // type.
      return new FragmentDeliveryMenuBinding((LinearLayout) rootView, cvSearch, etItemName, ivClear,
          ivSearch, ivSearchEnable, llMenuFilter, switchNonVeg, switchVeg, switchVegan, tabLayout,
          tvCloseSearch, tvTranslate, viewPager);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
