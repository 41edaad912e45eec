/*
 * Gives typed access to the views of the detail menu layout: a search card and field, several
 * image views, nested layouts, three lists, a spinner, three switches, tabs, text views and an
 * embedded loader. Either inflate overload inflates R.layout.fragment_detail_menu_new unattached,
 * optionally adds it to the parent, and calls bind. bind checks twenty-five child ids in a fixed
 * order, takes layoutDetailMenu from the root itself rather than by lookup, and wraps the loader
 * include in its own DialogProgressBinding before calling the private constructor. The first
 * missing id aborts binding with a NullPointerException naming it, so a returned binding holds no
 * null fields.
 */
package com.obvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.obvalor.R;

public final class FragmentDetailMenuNewBinding implements ViewBinding {
  /**
   * The same object as layoutDetailMenu, since bind assigns both from the root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final EditText etItemName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchEnable;

  @NonNull
  public final ImageView ivTranslate;

  /**
   * Never looked up by id: bind takes it straight from rootView, so it always exists whenever bind
   * succeeds.
   */
  @NonNull
  public final RelativeLayout layoutDetailMenu;

  @NonNull
  public final CardView layoutShortMenu;

  @NonNull
  public final LinearLayout llMenuFilter;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llShortMenu;

  /**
   * Holds the nested binding of the loader include rather than a view, so the loader's own views
   * are reached through this object.
   */
  @NonNull
  public final DialogProgressBinding rlLoader;

  @NonNull
  public final RelativeLayout rlSpinnerMenu;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RecyclerView rvShortMenu;

  @NonNull
  public final Spinner spinnerMenu;

  @NonNull
  public final SwitchCompat switchNonVeg;

  @NonNull
  public final SwitchCompat switchVeg;

  @NonNull
  public final SwitchCompat switchVegan;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCloseSearch;

  @NonNull
  public final TextView tvSelectedLan;

  @NonNull
  public final TextView tvShortMenu;

  /**
   * Private so that only bind, after every check, can create a binding; the argument order must
   * match the call at the end of bind.
   */
  private FragmentDetailMenuNewBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvSearch,
      @NonNull EditText etItemName, @NonNull ImageView ivClear, @NonNull ImageView ivFilter,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSearchEnable,
      @NonNull ImageView ivTranslate, @NonNull RelativeLayout layoutDetailMenu,
      @NonNull CardView layoutShortMenu, @NonNull LinearLayout llMenuFilter,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llShortMenu,
      @NonNull DialogProgressBinding rlLoader, @NonNull RelativeLayout rlSpinnerMenu,
      @NonNull RelativeLayout rlTopBar, @NonNull RecyclerView rvMenu,
      @NonNull RecyclerView rvSearch, @NonNull RecyclerView rvShortMenu,
      @NonNull Spinner spinnerMenu, @NonNull SwitchCompat switchNonVeg,
      @NonNull SwitchCompat switchVeg, @NonNull SwitchCompat switchVegan,
      @NonNull TabLayout tabLayout, @NonNull TextView tvCloseSearch,
      @NonNull TextView tvSelectedLan, @NonNull TextView tvShortMenu) {
    this.rootView = rootView;
    this.cvSearch = cvSearch;
    this.etItemName = etItemName;
    this.ivClear = ivClear;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.ivSearchEnable = ivSearchEnable;
    this.ivTranslate = ivTranslate;
    this.layoutDetailMenu = layoutDetailMenu;
    this.layoutShortMenu = layoutShortMenu;
    this.llMenuFilter = llMenuFilter;
    this.llSearch = llSearch;
    this.llShortMenu = llShortMenu;
    this.rlLoader = rlLoader;
    this.rlSpinnerMenu = rlSpinnerMenu;
    this.rlTopBar = rlTopBar;
    this.rvMenu = rvMenu;
    this.rvSearch = rvSearch;
    this.rvShortMenu = rvShortMenu;
    this.spinnerMenu = spinnerMenu;
    this.switchNonVeg = switchNonVeg;
    this.switchVeg = switchVeg;
    this.switchVegan = switchVegan;
    this.tabLayout = tabLayout;
    this.tvCloseSearch = tvCloseSearch;
    this.tvSelectedLan = tvSelectedLan;
    this.tvShortMenu = tvShortMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailMenuNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and layout params are not fitted to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailMenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's top view that bind casts; the parent is
    // only used to build layout params here.
    View root = inflater.inflate(R.layout.fragment_detail_menu_new, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailMenuNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null: if ivFilter and rvMenu are both
      // missing, the error names only ivFilter.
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

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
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

      id = R.id.ivTranslate;
      ImageView ivTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslate == null) {
        break missingId;
      }

      // No lookup or check: the root itself is used, so this cast and the one at the return both
      // throw ClassCastException if the top view is not a RelativeLayout.
      RelativeLayout layoutDetailMenu = (RelativeLayout) rootView;

      id = R.id.layoutShortMenu;
      CardView layoutShortMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutShortMenu == null) {
        break missingId;
      }

      id = R.id.llMenuFilter;
      LinearLayout llMenuFilter = ViewBindings.findChildViewById(rootView, id);
      if (llMenuFilter == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llShortMenu;
      LinearLayout llShortMenu = ViewBindings.findChildViewById(rootView, id);
      if (llShortMenu == null) {
        break missingId;
      }

      id = R.id.rlLoader;
      // Fetched as a plain View because it is handed to DialogProgressBinding.bind below rather
      // than stored directly.
      View rlLoader = ViewBindings.findChildViewById(rootView, id);
      if (rlLoader == null) {
        break missingId;
      }
      // Runs only once the include is found; anything the nested bind throws leaves this method
      // directly instead of reaching the missing-id message below.
      DialogProgressBinding binding_rlLoader = DialogProgressBinding.bind(rlLoader);

      id = R.id.rlSpinnerMenu;
      RelativeLayout rlSpinnerMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinnerMenu == null) {
        break missingId;
      }

      id = R.id.rlTopBar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.rvShortMenu;
      RecyclerView rvShortMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvShortMenu == null) {
        break missingId;
      }

      id = R.id.spinnerMenu;
      Spinner spinnerMenu = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMenu == null) {
        break missingId;
      }

      id = R.id.switchNonVeg;
      // Typed as SwitchCompat here, while the delivery menu binding types views with the same id
      // names as the platform Switch.
      SwitchCompat switchNonVeg = ViewBindings.findChildViewById(rootView, id);
      if (switchNonVeg == null) {
        break missingId;
      }

      id = R.id.switchVeg;
      SwitchCompat switchVeg = ViewBindings.findChildViewById(rootView, id);
      if (switchVeg == null) {
        break missingId;
      }

      id = R.id.switchVegan;
      SwitchCompat switchVegan = ViewBindings.findChildViewById(rootView, id);
      if (switchVegan == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // findChildViewById is generic, so a view with this id but a class other than TabLayout
      // throws ClassCastException at this assignment instead of breaking out.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCloseSearch;
      TextView tvCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseSearch == null) {
        break missingId;
      }

      id = R.id.tvSelectedLan;
      TextView tvSelectedLan = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLan == null) {
        break missingId;
      }

      id = R.id.tvShortMenu;
      TextView tvShortMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvShortMenu == null) {
        break missingId;
      }

      // Passes binding_rlLoader rather than the raw rlLoader view, and the root twice: once as
      // rootView and once as layoutDetailMenu.
      return new FragmentDetailMenuNewBinding((RelativeLayout) rootView, cvSearch, etItemName,
          ivClear, ivFilter, ivSearch, ivSearchEnable, ivTranslate, layoutDetailMenu,
          layoutShortMenu, llMenuFilter, llSearch, llShortMenu, binding_rlLoader, rlSpinnerMenu,
          rlTopBar, rvMenu, rvSearch, rvShortMenu, spinnerMenu, switchNonVeg, switchVeg,
          switchVegan, tabLayout, tvCloseSearch, tvSelectedLan, tvShortMenu);
    }
    // getResourceName gives the id's package:type/entry name, so the message shows which lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
