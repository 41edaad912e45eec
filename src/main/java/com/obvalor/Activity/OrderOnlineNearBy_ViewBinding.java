/*
 * Connects OrderOnlineNearBy's @BindView fields and click handlers to views under a root view
 * using ButterKnife helpers, and undoes this in unbind. The constructor runs the base binding
 * first, then finds each view and casts it to its field type; tvLocation, ivLoc and tvSearch also
 * get debounced click listeners that call getManualLocation, getCurrentLoc and goToNext. Views
 * carrying listeners are kept in fields so unbind can detach them after nulling the activity's
 * fields.
 */
package com.obvalor.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;
import com.obvalor.Utilites.BaseActivity_ViewBinding;

public class OrderOnlineNearBy_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Cleared by unbind; a null value means the bindings were already released.
     */
    private OrderOnlineNearBy target;

    /**
     * These three are held only so unbind can remove their click listeners.
     */
    private View tvLocationView;
    private View ivLocView;
    private View tvSearchView;

    @UiThread
    public OrderOnlineNearBy_ViewBinding(OrderOnlineNearBy target) {
        // Uses the window's decor view as the root, so each id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderOnlineNearBy_ViewBinding(final OrderOnlineNearBy target, View source) {
        // Base bindings are made first; unbind releases them last, in reverse order.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
        target.ivBasket = Utils.findRequiredViewAsType(source, R.id.ivBasket, "field 'ivBasket'", ImageView.class);
        target.ivClear = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
        target.layoutAppBar = Utils.findRequiredViewAsType(source, R.id.layoutAppBar, "field 'layoutAppBar'", RelativeLayout.class);
        target.rbDelivery = Utils.findRequiredViewAsType(source, R.id.rbDelivery, "field 'rbDelivery'", RadioButton.class);
        // A view bound to both a field and a click method is found once, cast for the field, then
        // reused for the listener.
        View view = Utils.findRequiredView(source, R.id.tvLocation, "field 'tvLocation' and method 'getManualLocation'");
        target.tvLocation = Utils.castView(view, R.id.tvLocation, "field 'tvLocation'", TextView.class);
        tvLocationView = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, so one quick
        // double tap does not open two search dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getManualLocation();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivLoc, "field 'ivLoc' and method 'getCurrentLoc'");
        target.ivLoc = Utils.castView(view, R.id.ivLoc, "field 'ivLoc'", ImageView.class);
        ivLocView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getCurrentLoc();
            }
        });
        target.llDelivery = Utils.findRequiredViewAsType(source, R.id.llDelivery, "field 'llDelivery'", LinearLayout.class);
        target.rbTakeaway = Utils.findRequiredViewAsType(source, R.id.rbTakeaway, "field 'rbTakeaway'", RadioButton.class);
        target.cvCard = Utils.findRequiredViewAsType(source, R.id.cvCard, "field 'cvCard'", CardView.class);
        target.rlLoader = Utils.findRequiredViewAsType(source, R.id.rlLoader, "field 'rlLoader'", RelativeLayout.class);
        target.ivProgress = Utils.findRequiredViewAsType(source, R.id.ivProgress, "field 'ivProgress'", ImageView.class);
        // tvSearch has no field in the activity; only its click is bound.
        view = Utils.findRequiredView(source, R.id.tvSearch, "method 'goToNext'");
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToNext();
            }
        });
    }

    @Override
    public void unbind() {
        OrderOnlineNearBy target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.ivBasket = null;
        target.ivClear = null;
        target.ivShare = null;
        target.layoutAppBar = null;
        target.rbDelivery = null;
        target.tvLocation = null;
        target.ivLoc = null;
        target.llDelivery = null;
        target.rbTakeaway = null;
        target.cvCard = null;
        target.rlLoader = null;
        target.ivProgress = null;

        // Listeners are removed so these views no longer call into the released activity.
        tvLocationView.setOnClickListener(null);
        tvLocationView = null;
        ivLocView.setOnClickListener(null);
        ivLocView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;

        // Base bindings go last, mirroring the constructor.
        super.unbind();
    }
}
