/*
 * Connects MenuRestaurant's annotated fields and click methods to views in the inflated hierarchy,
 * and undoes that in unbind. The constructor looks up each view, either requiring it (and throwing
 * if it is missing) or accepting its absence. It wraps each click in a DebouncingOnClickListener
 * that calls menuOptions, makeFavRest, showBusinessClaim, share or backPress. unbind nulls the
 * target's fields, detaches the listeners and can run only once per binding.
 */
package com.obvalor.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;
import com.obvalor.Utilites.BaseActivity_ViewBinding;

public class MenuRestaurant_ViewBinding extends BaseActivity_ViewBinding {
    private MenuRestaurant target;

    /**
     * The clickable views are kept here so that unbind can detach their listeners after the
     * target's fields are cleared.
     */
    private View menuOptionsView;

    private View favView;

    private View businessClaimView;

    private View shareView;

    private View backView;

    @UiThread
    public MenuRestaurant_ViewBinding(MenuRestaurant target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MenuRestaurant_ViewBinding(final MenuRestaurant target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // rlContainer is optional and may end up null. Some MenuRestaurant methods use it without
        // a null check.
        target.rlContainer = Utils.findOptionalViewAsType(source, R.id.rlContainer, "field 'rlContainer'", RelativeLayout.class);
        target.layoutUnverified = Utils.findRequiredViewAsType(source, R.id.layoutUnverified, "field 'layoutUnverified'", LinearLayout.class);
        // dimView is looked up directly with no type check and may be null.
        target.dimView = source.findViewById(R.id.dimView);
        target.llBasket = Utils.findOptionalViewAsType(source, R.id.llBasket, "field 'llBasket'", LinearLayout.class);
        // ivMenuOptions is optional, and the click listener is attached only when the view exists.
        view = source.findViewById(R.id.ivMenuOptions);
        target.ivMenuOptions = Utils.castView(view, R.id.ivMenuOptions, "field 'ivMenuOptions'", ImageView.class);
        if (view != null) {
            menuOptionsView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.menuOptions();
                }
            });
        }
        // ivFav and ivBusinessClaim are required, so a layout without them fails here. The message
        // names the field and method for the error.
        view = Utils.findRequiredView(source, R.id.ivFav, "method 'makeFavRest'");
        target.ivFav = Utils.castView(view, R.id.ivFav, "field 'ivFav'", ImageView.class);
        favView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.makeFavRest();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBusinessClaim, "field 'ivBusinessClaim' and method 'showBusinessClaim'");
        target.ivBusinessClaim = Utils.castView(view, R.id.ivBusinessClaim, "field 'ivBusinessClaim'", ImageView.class);
        businessClaimView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showBusinessClaim();
            }
        });
        view = source.findViewById(R.id.ivShare);
        if (view != null) {
            shareView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.share();
                }
            });
        }
        view = source.findViewById(R.id.imgBack);
        if (view != null) {
            backView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.backPress();
                }
            });
        }
    }

    @Override
    public void unbind() {
        MenuRestaurant target = this.target;
        // A second unbind throws, because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlContainer = null;
        target.layoutUnverified = null;
        target.dimView = null;
        target.llBasket = null;
        target.ivMenuOptions = null;
        target.ivFav = null;
        target.ivBusinessClaim = null;
        // Optional views are null-checked. favView and businessClaimView always exist once
        // construction succeeded.
        if (menuOptionsView != null) {
            menuOptionsView.setOnClickListener(null);
            menuOptionsView = null;
        }
        favView.setOnClickListener(null);
        favView = null;
        businessClaimView.setOnClickListener(null);
        businessClaimView = null;
        if (shareView != null) {
            shareView.setOnClickListener(null);
            shareView = null;
        }
        if (backView != null) {
            backView.setOnClickListener(null);
            backView = null;
        }

        // The base class's bindings are released after this class's own bindings.
        super.unbind();
    }
}
