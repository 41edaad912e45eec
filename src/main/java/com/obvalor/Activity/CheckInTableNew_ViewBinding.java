/*
 * Looks up the views of CheckInTableNew's layout by resource id, stores them in the activity's
 * fields, and attaches click handlers that forward to the activity's methods. The constructor does
 * all lookups and wiring in one pass on the UI thread, so the layout must already be inflated. A
 * missing id or a view of the wrong class stops binding with an exception. Each view that gets a
 * listener is also kept in a private field so unbind can detach it later. unbind reverses
 * everything once, clearing the activity's view fields and listeners before handing off to the
 * base binding.
 */
package com.obvalor.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obvalor.R;
import com.obvalor.Utilites.BaseActivity_ViewBinding;
import com.obvalor.Utilites.MovableFloatingActionButton;

public class CheckInTableNew_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private CheckInTableNew target;

  /**
   * Each of the fourteen ...Click fields holds a view that received a click listener, whether or
   * not the activity has a field for it, so unbind can remove the listener without another lookup.
   */
  private View fabClick;

  private View llShortMenuClick;

  private View tvSelectedLanClick;

  private View ivClearClick;

  private View ivSearchEnableClick;

  private View layoutShortMenuClick;

  private View ivMenuOptionsClick;

  private View layoutChatClick;

  private View tvChatClick;

  private View ivFilterClick;

  private View layoutBasketClick;

  private View ivCartClick;

  private View tvCloseSearchClick;

  private View ivTranslateClick;

  @UiThread
  public CheckInTableNew_ViewBinding(CheckInTableNew target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInTableNew_ViewBinding(final CheckInTableNew target, View source) {
    // The base binding is constructed first with the same root view; unbind undoes it last,
    // reversing that order.
    super(target, source);

    this.target = target;

    // Reused for every view that needs a listener, whether or not it also fills a field.
    View view;
    // Both a missing id and a view of the wrong class end binding with an IllegalStateException
    // that quotes the description string, so the layout must contain every id listed here.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rvMenu, "field 'rvMenu'", RecyclerView.class);
    target.dimView = Utils.findRequiredView(source, R.id.dimView, "field 'dimView'");
    target.switchNonVeg = Utils.findRequiredViewAsType(source, R.id.switchNonVeg, "field 'switchNonVeg'", SwitchCompat.class);
    target.switchVeg = Utils.findRequiredViewAsType(source, R.id.switchVeg, "field 'switchVeg'", SwitchCompat.class);
    target.switchVegan = Utils.findRequiredViewAsType(source, R.id.switchVegan, "field 'switchVegan'", SwitchCompat.class);
    target.rvShortMenu = Utils.findRequiredViewAsType(source, R.id.rvShortMenu, "field 'rvShortMenu'", RecyclerView.class);
    target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tvCartCount, "field 'tvCartCount'", TextView.class);
    // For views with a handler, the view is looked up once, cast into the field, remembered for
    // unbind and then given a listener. The description names both field and method so a failure
    // message points at either.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'showServicesDialog'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", MovableFloatingActionButton.class);
    fabClick = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before its reset runs on the main
    // thread, so a fast double tap calls showServicesDialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showServicesDialog();
      }
    });
    // llShortMenu and layoutShortMenu further down both call showShortMenu, so the short menu
    // opens from either view.
    view = Utils.findRequiredView(source, R.id.llShortMenu, "field 'llShortMenu' and method 'showShortMenu'");
    target.llShortMenu = Utils.castView(view, R.id.llShortMenu, "field 'llShortMenu'", RelativeLayout.class);
    llShortMenuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showShortMenu();
      }
    });
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layoutParent, "field 'layoutParent'", RelativeLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.tvBasket = Utils.findRequiredViewAsType(source, R.id.tvBasket, "field 'tvBasket'", TextView.class);
    target.tvShortMenu = Utils.findRequiredViewAsType(source, R.id.tvShortMenu, "field 'tvShortMenu'", TextView.class);
    target.rlNoDataFound = Utils.findRequiredViewAsType(source, R.id.rlNoDataFound, "field 'rlNoDataFound'", RelativeLayout.class);
    // tvSelectedLan and ivTranslate further down share translateMenu.
    view = Utils.findRequiredView(source, R.id.tvSelectedLan, "field 'tvSelectedLan' and method 'translateMenu'");
    target.tvSelectedLan = Utils.castView(view, R.id.tvSelectedLan, "field 'tvSelectedLan'", TextView.class);
    tvSelectedLanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.translateMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'clearText'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearText();
      }
    });
    target.layoutFilter = Utils.findRequiredViewAsType(source, R.id.layoutFilter, "field 'layoutFilter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivSearchEnable, "field 'ivSearchEnable' and method 'showSearch'");
    target.ivSearchEnable = Utils.castView(view, R.id.ivSearchEnable, "field 'ivSearchEnable'", ImageView.class);
    ivSearchEnableClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSearch();
      }
    });
    target.spinnerMenu = Utils.findRequiredViewAsType(source, R.id.spinnerMenu, "field 'spinnerMenu'", Spinner.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rvSearch, "field 'rvSearch'", RecyclerView.class);
    // The etSearch field is filled from the view whose id is etItemName, not etSearch; renaming
    // either side breaks this lookup.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etItemName, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layoutShortMenu, "field 'layoutShortMenu' and method 'showShortMenu'");
    target.layoutShortMenu = Utils.castView(view, R.id.layoutShortMenu, "field 'layoutShortMenu'", CardView.class);
    layoutShortMenuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showShortMenu();
      }
    });
    target.rlSpinnerMenu = Utils.findRequiredViewAsType(source, R.id.rlSpinnerMenu, "field 'rlSpinnerMenu'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivMenuOptions, "field 'ivMenuOptions' and method 'menuOptions'");
    target.ivMenuOptions = Utils.castView(view, R.id.ivMenuOptions, "field 'ivMenuOptions'", ImageView.class);
    ivMenuOptionsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuOptions();
      }
    });
    // From here on the views only carry listeners; the activity has no field for them, so they
    // stay reachable only through the ...Click fields. layoutChat and tvChat both open the chat
    // room.
    view = Utils.findRequiredView(source, R.id.layoutChat, "method 'showChatRoom'");
    layoutChatClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showChatRoom();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChat, "method 'showChatRoom'");
    tvChatClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showChatRoom();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFilter, "method 'showFilters'");
    ivFilterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFilters();
      }
    });
    // layoutBasket and ivCart call different methods, goToBasket and openCart.
    view = Utils.findRequiredView(source, R.id.layoutBasket, "method 'goToBasket'");
    layoutBasketClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToBasket();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCart, "method 'openCart'");
    ivCartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCloseSearch, "method 'closeSearch'");
    tvCloseSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTranslate, "method 'translateMenu'");
    ivTranslateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.translateMenu();
      }
    });
  }

  @Override
  public void unbind() {
    CheckInTableNew target = this.target;
    // A second call finds target already null and throws here, before it can reach the already
    // cleared click fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree; any later use of them
    // in the activity will hit null.
    target.tabLayout = null;
    target.rvMenu = null;
    target.dimView = null;
    target.switchNonVeg = null;
    target.switchVeg = null;
    target.switchVegan = null;
    target.rvShortMenu = null;
    target.tvCartCount = null;
    target.fab = null;
    target.llShortMenu = null;
    target.layoutParent = null;
    target.llSearch = null;
    target.tvBasket = null;
    target.tvShortMenu = null;
    target.rlNoDataFound = null;
    target.tvSelectedLan = null;
    target.ivClear = null;
    target.layoutFilter = null;
    target.ivSearchEnable = null;
    target.spinnerMenu = null;
    target.rvSearch = null;
    target.etSearch = null;
    target.layoutShortMenu = null;
    target.rlSpinnerMenu = null;
    target.ivMenuOptions = null;

    // Each listener is removed before its field is cleared, because the anonymous listener holds
    // the activity as target and would otherwise keep it reachable from the view.
    fabClick.setOnClickListener(null);
    fabClick = null;
    llShortMenuClick.setOnClickListener(null);
    llShortMenuClick = null;
    tvSelectedLanClick.setOnClickListener(null);
    tvSelectedLanClick = null;
    ivClearClick.setOnClickListener(null);
    ivClearClick = null;
    ivSearchEnableClick.setOnClickListener(null);
    ivSearchEnableClick = null;
    layoutShortMenuClick.setOnClickListener(null);
    layoutShortMenuClick = null;
    ivMenuOptionsClick.setOnClickListener(null);
    ivMenuOptionsClick = null;
    layoutChatClick.setOnClickListener(null);
    layoutChatClick = null;
    tvChatClick.setOnClickListener(null);
    tvChatClick = null;
    ivFilterClick.setOnClickListener(null);
    ivFilterClick = null;
    layoutBasketClick.setOnClickListener(null);
    layoutBasketClick = null;
    ivCartClick.setOnClickListener(null);
    ivCartClick = null;
    tvCloseSearchClick.setOnClickListener(null);
    tvCloseSearchClick = null;
    ivTranslateClick.setOnClickListener(null);
    ivTranslateClick = null;

    // The base binding is undone last, mirroring the constructor, which built it first.
    super.unbind();
  }
}
