/*
 * Connects OrderOnline's view fields and click handlers to views under a root view using
 * ButterKnife helpers, and reverses this in unbind. After the base binding it finds and casts the
 * distance, order type, radius, location, headline and bar views, and attaches debounced click
 * listeners that call setHomeDelivery, setTakeAway, getManualLocation, getCurrentLoc and goToList.
 * Each clicked view is held in a field so unbind can detach its listener after nulling the
 * activity's fields.
 */
package com.obvalor.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;
import com.obvalor.Utilites.BaseActivity_ViewBinding;

public class OrderOnline_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, which then refuses a second call.
     */
    private OrderOnline target;

    /**
     * Held only so unbind can remove the click listeners set on these views.
     */
    private View tvHomeDeliveryView;
    private View tvTakeAwayView;
    private View tvLocationView;
    private View ivLocView;
    private View tvFindLocationView;

    @UiThread
    public OrderOnline_ViewBinding(OrderOnline target) {
        // Defaults the root to the window's decor view, so ids are looked up in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderOnline_ViewBinding(final OrderOnline target, View source) {
        // The base binding runs before this class's own lookups.
        super(target, source);

        this.target = target;

        // Throws if tvDistance is missing or not a TextView; the quoted text names the field in
        // that error.
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
        // Found once, then cast for the field and reused for the listener.
        View view = Utils.findRequiredView(source, R.id.tvHomeDelivery, "field 'tvHomeDelivery' and method 'setHomeDelivery'");
        target.tvHomeDelivery = Utils.castView(view, R.id.tvHomeDelivery, "field 'tvHomeDelivery'", TextView.class);
        tvHomeDeliveryView = view;
        // Debounced so a quick double tap does not call setHomeDelivery twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setHomeDelivery();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTakeAway, "field 'tvTakeAway' and method 'setTakeAway'");
        target.tvTakeAway = Utils.castView(view, R.id.tvTakeAway, "field 'tvTakeAway'", TextView.class);
        tvTakeAwayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setTakeAway();
            }
        });
        // The layout id seekBar is bound to the field sbRadius; a rename on either side must keep
        // this pairing.
        target.sbRadius = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'sbRadius'", SeekBar.class);
        view = Utils.findRequiredView(source, R.id.tvLocation, "field 'tvLocation' and method 'getManualLocation'");
        target.tvLocation = Utils.castView(view, R.id.tvLocation, "field 'tvLocation'", TextView.class);
        tvLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getManualLocation();
            }
        });
        target.tvHeadline = Utils.findRequiredViewAsType(source, R.id.tvHeadline, "field 'tvHeadline'", TextView.class);
        target.llBarView = Utils.findRequiredViewAsType(source, R.id.llBarView, "field 'llBarView'", LinearLayout.class);
        // ivLoc and tvFindLocation have no fields in the activity; only their clicks are bound.
        view = Utils.findRequiredView(source, R.id.ivLoc, "method 'getCurrentLoc'");
        ivLocView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getCurrentLoc();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvFindLocation, "method 'goToList'");
        tvFindLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToList();
            }
        });
    }

    @Override
    public void unbind() {
        OrderOnline target = this.target;
        // Calling unbind a second time throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDistance = null;
        target.tvHomeDelivery = null;
        target.tvTakeAway = null;
        target.sbRadius = null;
        target.tvLocation = null;
        target.tvHeadline = null;
        target.llBarView = null;

        // Listeners are removed so the views stop calling into the released activity.
        tvHomeDeliveryView.setOnClickListener(null);
        tvHomeDeliveryView = null;
        tvTakeAwayView.setOnClickListener(null);
        tvTakeAwayView = null;
        tvLocationView.setOnClickListener(null);
        tvLocationView = null;
        ivLocView.setOnClickListener(null);
        ivLocView = null;
        tvFindLocationView.setOnClickListener(null);
        tvFindLocationView = null;

        // Base bindings are released last, the reverse of the constructor.
        super.unbind();
    }
}
