/*
 * Connects the main screen layout to MainActivity by filling thirteen view fields, among them the
 * drawer, the navigation view and the toolbar parts, and by wiring five clickable views to three
 * handler methods. The notification icon and its count label both call goToNotifications, and the
 * chat icon and its unread label both call openRecentChat, so a tap on the icon or on its badge
 * has the same effect. llUpdate calls UpdateNewVersion. unbind clears every field and listener and
 * may be called only once.
 */
package com.obvalor.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.obvalor.R;
import com.obvalor.Utilites.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Nulled by unbind; a null value marks the bindings as cleared.
   */
  private MainActivity target;

  /**
   * Saved only so unbind can remove this view's click listener; the next four fields serve the
   * other clickable views.
   */
  private View view7f0a03a5;

  private View view7f0a0362;

  private View view7f0a07f0;

  private View view7f0a0761;

  private View view7f0a0483;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The activity must already have its content view set, since every lookup searches its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the view under drawer_layout is missing or is not a DrawerLayout.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.ivNotifications, "field 'ivNotifications' and method 'goToNotifications'");
    target.ivNotifications = Utils.castView(view, R.id.ivNotifications, "field 'ivNotifications'", ImageView.class);
    view7f0a03a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToNotifications();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivChat, "field 'ivChat' and method 'openRecentChat'");
    target.ivChat = Utils.castView(view, R.id.ivChat, "field 'ivChat'", ImageView.class);
    view7f0a0362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRecentChat();
      }
    });
    // The field llAppBar is filled from the rlToolbar id and typed as RelativeLayout, so the view
    // under that id must be a RelativeLayout or binding throws.
    target.llAppBar = Utils.findRequiredViewAsType(source, R.id.rlToolbar, "field 'llAppBar'", RelativeLayout.class);
    // A second route to goToNotifications: the count label is clickable too, with its own listener
    // and its own saved reference.
    view = Utils.findRequiredView(source, R.id.tvNotification, "field 'tvNotification' and method 'goToNotifications'");
    target.tvNotification = Utils.castView(view, R.id.tvNotification, "field 'tvNotification'", TextView.class);
    view7f0a07f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToNotifications();
      }
    });
    // Same pattern as the notification label: the unread badge also opens the recent chat, through
    // a separate listener.
    view = Utils.findRequiredView(source, R.id.tvChatUnread, "field 'tvChatUnread' and method 'openRecentChat'");
    target.tvChatUnread = Utils.castView(view, R.id.tvChatUnread, "field 'tvChatUnread'", TextView.class);
    view7f0a0761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRecentChat();
      }
    });
    // These six views get no listener here and are bound by id and type only.
    target.menuNav = Utils.findRequiredViewAsType(source, R.id.menu_nav, "field 'menuNav'", ImageView.class);
    target.textHeading = Utils.findRequiredViewAsType(source, R.id.text_heading, "field 'textHeading'", TextView.class);
    target.ivHeaderImg = Utils.findRequiredViewAsType(source, R.id.ivHeaderImg, "field 'ivHeaderImg'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tvAppVersion, "field 'tvAppVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llUpdate, "field 'llUpdate' and method 'UpdateNewVersion'");
    target.llUpdate = Utils.castView(view, R.id.llUpdate, "field 'llUpdate'", LinearLayout.class);
    view7f0a0483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.UpdateNewVersion();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawer = null;
    target.ivNotifications = null;
    target.ivChat = null;
    target.llAppBar = null;
    target.tvNotification = null;
    target.tvChatUnread = null;
    target.menuNav = null;
    target.textHeading = null;
    target.ivHeaderImg = null;
    target.ivClose = null;
    target.navView = null;
    target.tvAppVersion = null;
    target.llUpdate = null;

    // Each listener is removed before its saved view is dropped, so the views no longer call into
    // the activity after unbind.
    view7f0a03a5.setOnClickListener(null);
    view7f0a03a5 = null;
    view7f0a0362.setOnClickListener(null);
    view7f0a0362 = null;
    view7f0a07f0.setOnClickListener(null);
    view7f0a07f0 = null;
    view7f0a0761.setOnClickListener(null);
    view7f0a0761 = null;
    view7f0a0483.setOnClickListener(null);
    view7f0a0483 = null;

    // Base-class bindings are cleared last, the reverse of the constructor, where they are bound
    // first.
    super.unbind();
  }
}
