/*
 * Looks up the menu screen's views in an inflated layout, stores them in fields of a
 * DetailMenuFragmentLocal, and wires click listeners on eight views to its handler methods. The
 * constructor runs after the base binding's constructor has bound its own shared fields. The
 * unbind method reverses both steps: it nulls every field on the fragment, removes each listener,
 * then hands off to the base unbind. Each click view is kept in its own field so unbind can detach
 * its listener later, and a second unbind call fails instead of quietly doing nothing.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obvalor.R;

public class DetailMenuFragmentLocal_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * This is the fragment being bound; unbind sets it to null, which is what marks this binding as
   * already cleared.
   */
  private DetailMenuFragmentLocal target;

  /**
   * Held so unbind can remove the click listener; the same view is also stored on the fragment as
   * ivClear.
   */
  private View clearClickView;

  private View closeSearchClickView;

  private View translateLanClickView;

  private View translateClickView;

  private View showSearchClickView;

  private View filterClickView;

  private View shortMenuClickView;

  private View layoutShortMenuClickView;

  /**
   * Must run on the UI thread after source has been inflated. A required id that is missing or has
   * the wrong view type throws at once, so a layout change that drops one of these ids fails here,
   * not later with a null field.
   */
  @UiThread
  public DetailMenuFragmentLocal_ViewBinding(final DetailMenuFragmentLocal target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rvMenu, "field 'rvMenu'", RecyclerView.class);
    target.spinnerMenu = Utils.findRequiredViewAsType(source, R.id.spinnerMenu, "field 'spinnerMenu'", Spinner.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    // The field etSearch is filled from the view with id etItemName, so renaming either side means
    // keeping the two matched.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etItemName, "field 'etSearch'", EditText.class);
    // Fetched once as a plain View so the same instance can be both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'clearText'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    clearClickView = view;
    // The debouncing listener ignores a repeat click that arrives in quick succession, so a fast
    // double tap calls clearText once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearText();
      }
    });
    target.rlNoDataFound = Utils.findRequiredViewAsType(source, R.id.rlNoDataFound, "field 'rlNoDataFound'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvCloseSearch, "field 'tvCloseSearch' and method 'closeSearch'");
    target.tvCloseSearch = Utils.castView(view, R.id.tvCloseSearch, "field 'tvCloseSearch'", TextView.class);
    closeSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeSearch();
      }
    });
    // The selected-language label and the translate icon below both call translateMenu, so either
    // tap starts the same action and both listeners must be removed in unbind.
    view = Utils.findRequiredView(source, R.id.tvSelectedLan, "field 'tvSelectedLan' and method 'translateMenu'");
    target.tvSelectedLan = Utils.castView(view, R.id.tvSelectedLan, "field 'tvSelectedLan'", TextView.class);
    translateLanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.translateMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTranslate, "field 'ivTranslate' and method 'translateMenu'");
    target.ivTranslate = Utils.castView(view, R.id.ivTranslate, "field 'ivTranslate'", ImageView.class);
    translateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.translateMenu();
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.switchVeg = Utils.findRequiredViewAsType(source, R.id.switchVeg, "field 'switchVeg'", SwitchCompat.class);
    target.switchNonVeg = Utils.findRequiredViewAsType(source, R.id.switchNonVeg, "field 'switchNonVeg'", SwitchCompat.class);
    target.switchVegan = Utils.findRequiredViewAsType(source, R.id.switchVegan, "field 'switchVegan'", SwitchCompat.class);
    target.layoutFilter = Utils.findRequiredViewAsType(source, R.id.llMenuFilter, "field 'layoutFilter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivSearchEnable, "field 'ivSearchEnable' and method 'showSearch'");
    target.ivSearchEnable = Utils.castView(view, R.id.ivSearchEnable, "field 'ivSearchEnable'", ImageView.class);
    showSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFilter, "field 'ivFilter' and method 'showFilters'");
    target.ivFilter = Utils.castView(view, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    filterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showFilters();
      }
    });
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", RelativeLayout.class);
    target.rlSpinnerMenu = Utils.findRequiredViewAsType(source, R.id.rlSpinnerMenu, "field 'rlSpinnerMenu'", RelativeLayout.class);
    target.rlLoader = Utils.findRequiredViewAsType(source, R.id.rlLoader, "field 'rlLoader'", RelativeLayout.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rvSearch, "field 'rvSearch'", RecyclerView.class);
    target.rvShortMenu = Utils.findRequiredViewAsType(source, R.id.rvShortMenu, "field 'rvShortMenu'", RecyclerView.class);
    target.tvShortMenu = Utils.findRequiredViewAsType(source, R.id.tvShortMenu, "field 'tvShortMenu'", TextView.class);
    // Both llShortMenu and the layoutShortMenu view bound further down route their clicks to
    // showShortMenu.
    view = Utils.findRequiredView(source, R.id.llShortMenu, "field 'llShortMenu' and method 'showShortMenu'");
    target.llShortMenu = Utils.castView(view, R.id.llShortMenu, "field 'llShortMenu'", LinearLayout.class);
    shortMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showShortMenu();
      }
    });
    target.layoutDetailMenu = Utils.findRequiredViewAsType(source, R.id.layoutDetailMenu, "field 'layoutDetailMenu'", RelativeLayout.class);
    // This view is only a click target; no fragment field receives it, so layoutShortMenuClickView
    // is the one reference used to detach it.
    view = Utils.findRequiredView(source, R.id.layoutShortMenu, "method 'showShortMenu'");
    layoutShortMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showShortMenu();
      }
    });
  }

  @Override
  public void unbind() {
    DetailMenuFragmentLocal target = this.target;
    // Reads the target into a local first so the fields can still be cleared after this.target is
    // nulled; a second call throws instead of touching a fragment the binding no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree, so code that reads
    // these fields after unbind sees null.
    target.rvMenu = null;
    target.spinnerMenu = null;
    target.tabLayout = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.ivClear = null;
    target.rlNoDataFound = null;
    target.tvCloseSearch = null;
    target.tvSelectedLan = null;
    target.ivTranslate = null;
    target.llSearch = null;
    target.switchVeg = null;
    target.switchNonVeg = null;
    target.switchVegan = null;
    target.layoutFilter = null;
    target.ivSearchEnable = null;
    target.ivFilter = null;
    target.rlTopBar = null;
    target.rlSpinnerMenu = null;
    target.rlLoader = null;
    target.rvSearch = null;
    target.rvShortMenu = null;
    target.tvShortMenu = null;
    target.llShortMenu = null;
    target.layoutDetailMenu = null;

    // Listeners are removed before the click-view fields are nulled. Each anonymous listener holds
    // the fragment, so a listener left attached would keep the fragment reachable from the view.
    clearClickView.setOnClickListener(null);
    clearClickView = null;
    closeSearchClickView.setOnClickListener(null);
    closeSearchClickView = null;
    translateLanClickView.setOnClickListener(null);
    translateLanClickView = null;
    translateClickView.setOnClickListener(null);
    translateClickView = null;
    showSearchClickView.setOnClickListener(null);
    showSearchClickView = null;
    filterClickView.setOnClickListener(null);
    filterClickView = null;
    shortMenuClickView.setOnClickListener(null);
    shortMenuClickView = null;
    layoutShortMenuClickView.setOnClickListener(null);
    layoutShortMenuClickView = null;

    // The base unbind runs last and clears the fields it bound in the constructor.
    super.unbind();
  }
}
