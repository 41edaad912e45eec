/*
 * Binds OrderPlacedDialog's table-number TextView and connects its three tap targets to the
 * matching dialog methods. Clicks go through DebouncingOnClickListener, so a rapid second tap is
 * ignored. The clicked views are kept so that unbind can detach their listeners. unbind clears
 * everything and then hands off to the base binding. It may be called only once per binding.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class OrderPlacedDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
    private OrderPlacedDialog target;

    private View viewIvCross;
    private View viewTvMenu;
    private View viewLayoutShare;

    @UiThread
    public OrderPlacedDialog_ViewBinding(final OrderPlacedDialog target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Fails at bind time if the inflated layout has no tvTableNo of type TextView.
        target.tvTableNo = Utils.findRequiredViewAsType(source, R.id.tvTableNo, "field 'tvTableNo'", TextView.class);
        // This view is only a click target, so no field is assigned to it.
        view = Utils.findRequiredView(source, R.id.ivCross, "method 'close'");
        viewIvCross = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMenu, "method 'gotoMenu'");
        viewTvMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoMenu();
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutShare, "method 'share'");
        viewLayoutShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share();
            }
        });
    }

    @Override
    public void unbind() {
        OrderPlacedDialog target = this.target;
        // Guards against a second unbind, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTableNo = null;

        // Listeners are removed so the views stop holding references to the dialog.
        viewIvCross.setOnClickListener(null);
        viewIvCross = null;
        viewTvMenu.setOnClickListener(null);
        viewTvMenu = null;
        viewLayoutShare.setOnClickListener(null);
        viewLayoutShare = null;

        // Base bindings are released last, after this class's own fields and listeners.
        super.unbind();
    }
}
