/*
 * Connects the DeliveryCartDialog fields to the views in its inflated layout by resource id, and
 * routes taps on the proceed and back views to proceed() and backPress(). The constructor does all
 * the lookups, and unbind reverses them by clearing the fields and listeners before handing off to
 * the parent binding.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class DeliveryCartDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
    private DeliveryCartDialog target;

    /**
     * Kept so unbind can detach the proceed listener.
     */
    private View view7f0a0828;

    private View view7f0a0325;

    @UiThread
    public DeliveryCartDialog_ViewBinding(DeliveryCartDialog target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or has a different
        // view type, so a layout change that drops a view fails at bind time.
        target.rvCartList = Utils.findRequiredViewAsType(source, R.id.rvCartList, "field 'rvCartList'", RecyclerView.class);
        target.rlLoader = Utils.findRequiredViewAsType(source, R.id.rlLoader, "field 'rlLoader'", RelativeLayout.class);
        target.ivProgress = Utils.findRequiredViewAsType(source, R.id.ivProgress, "field 'ivProgress'", ImageView.class);
        target.tvItemTotal = Utils.findRequiredViewAsType(source, R.id.tvItemTotal, "field 'tvItemTotal'", TextView.class);
        target.tvTax = Utils.findRequiredViewAsType(source, R.id.tvTax, "field 'tvTax'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        target.ivBasket = Utils.findRequiredViewAsType(source, R.id.ivBasket, "field 'ivBasket'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tvProceed, "method 'proceed'");
        view7f0a0828 = view;
        // DebouncingOnClickListener ignores further taps that arrive right after one is handled,
        // which keeps proceed from firing submitCart twice for a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.proceed();
            }
        });

        view = Utils.findRequiredView(source, R.id.imgBack, "method 'backPress'");
        view7f0a0325 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backPress();
            }
        });
    }

    @Override
    public void unbind() {
        DeliveryCartDialog target = this.target;
        // A second unbind call throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCartList = null;
        target.rlLoader = null;
        target.ivProgress = null;
        target.tvItemTotal = null;
        target.tvTax = null;
        target.tvTotal = null;
        target.ivBasket = null;
        target.tvTitle = null;

        // Listeners are removed so the views no longer hold references to the dialog after
        // unbinding.
        view7f0a0828.setOnClickListener(null);
        this.view7f0a0828 = null;
        view7f0a0325.setOnClickListener(null);
        this.view7f0a0325 = null;

        super.unbind();
    }
}
