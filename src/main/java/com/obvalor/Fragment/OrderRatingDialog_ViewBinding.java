/*
 * Connects the rating dialog's views and click targets to their fields and methods in
 * OrderRatingDialog. Some views are plain fields. Others are click targets only. imgBack,
 * ivCallRest and tvDone are both fields and click targets. Every click goes through
 * DebouncingOnClickListener, which ignores rapid repeat taps. Each clicked view is stored so
 * unbind can remove its listener. unbind nulls every field it set on the dialog, then calls the
 * base binding's unbind. It may run only once per binding.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class OrderRatingDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
    /**
     * Nulled by unbind, which is also how a second unbind call is detected.
     */
    private OrderRatingDialog target;

    /**
     * Kept only so unbind can detach the listener from the same view it was attached to.
     */
    private View viewImgBack;
    private View viewIvCallRest;
    private View viewTvDone;
    private View viewLlRateUs;
    private View viewIvCallDeliveryBoy;

    @UiThread
    public OrderRatingDialog_ViewBinding(final OrderRatingDialog target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The description names both the field and the method, and appears in the error if the
        // layout lacks this id.
        view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'close'");
        // castView checks the view found above against ImageView, so the field and the click share
        // one lookup.
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
        viewImgBack = view;
        // Each tap calls the dialog's close, which dismisses the dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivDeliveryBoyImg = Utils.findRequiredViewAsType(source, R.id.ivDeliveryBoyImg, "field 'ivDeliveryBoyImg'", ImageView.class);
        target.tvDeliveryBoyName = Utils.findRequiredViewAsType(source, R.id.tvDeliveryBoyName, "field 'tvDeliveryBoyName'", TextView.class);
        target.tvRatingUser = Utils.findRequiredViewAsType(source, R.id.tvRatingUser, "field 'tvRatingUser'", TextView.class);
        // The rating bar is read by apiRateFoodItem for the staff rating on delivery orders.
        target.appCompatRatingBar = Utils.findRequiredViewAsType(source, R.id.appCompatRatingBar, "field 'appCompatRatingBar'", AppCompatRatingBar.class);
        target.llDeliveryBoy = Utils.findRequiredViewAsType(source, R.id.llDeliveryBoy, "field 'llDeliveryBoy'", LinearLayout.class);
        target.ivRest = Utils.findRequiredViewAsType(source, R.id.ivRest, "field 'ivRest'", ImageView.class);
        // The view is both a field and a click target. Taps go to callToRestaurant, which returns
        // silently without order details and otherwise dials or shows a toast.
        view = Utils.findRequiredView(source, R.id.ivCallRest, "field 'ivCallRest' and method 'callToRestaurant'");
        target.ivCallRest = Utils.castView(view, R.id.ivCallRest, "field 'ivCallRest'", ImageView.class);
        viewIvCallRest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callToRestaurant();
            }
        });
        target.tvRestaurant = Utils.findRequiredViewAsType(source, R.id.tvRestaurant, "field 'tvRestaurant'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        // The item list's adapter is set later, in the dialog's init, not here.
        target.rvFoodList = Utils.findRequiredViewAsType(source, R.id.rvFoodList, "field 'rvFoodList'", RecyclerView.class);
        target.tvRateHeading = Utils.findRequiredViewAsType(source, R.id.tvRateHeading, "field 'tvRateHeading'", TextView.class);
        target.tvDeliveryBoyDesc = Utils.findRequiredViewAsType(source, R.id.tvDeliveryBoyDesc, "field 'tvDeliveryBoyDesc'", TextView.class);
        target.tvOrderMsg = Utils.findRequiredViewAsType(source, R.id.tvOrderMsg, "field 'tvOrderMsg'", TextView.class);
        // Done is both a field and the trigger for SaveRating, which checks for at least one item
        // rating before any request is made.
        view = Utils.findRequiredView(source, R.id.tvDone, "field 'tvDone' and method 'SaveRating'");
        target.tvDone = Utils.castView(view, R.id.tvDone, "field 'tvDone'", TextView.class);
        viewTvDone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.SaveRating();
            }
        });
        target.llRating = Utils.findRequiredViewAsType(source, R.id.llRating, "field 'llRating'", LinearLayout.class);
        target.tvRating = Utils.findRequiredViewAsType(source, R.id.tvRating, "field 'tvRating'", TextView.class);
        // Only the click is bound; OrderRatingDialog has no field for this view.
        view = Utils.findRequiredView(source, R.id.llRateUs, "method 'rateUsOnPlayStore'");
        viewLlRateUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rateUsOnPlayStore();
            }
        });
        // The delivery call button has no field either. Taps go to callToDeliveryBy, which relies
        // on the delivery details stored by init.
        view = Utils.findRequiredView(source, R.id.ivCallDeliveryBoy, "method 'callToDeliveryBy'");
        viewIvCallDeliveryBoy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callToDeliveryBy();
            }
        });
    }

    @Override
    public void unbind() {
        OrderRatingDialog target = this.target;
        // Throws when the bindings were already cleared, so unbind must be paired with exactly one
        // bind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled so the dialog does not hold detached
        // views.
        target.imgBack = null;
        target.tvTitle = null;
        target.ivDeliveryBoyImg = null;
        target.tvDeliveryBoyName = null;
        target.tvRatingUser = null;
        target.appCompatRatingBar = null;
        target.llDeliveryBoy = null;
        target.ivRest = null;
        target.ivCallRest = null;
        target.tvRestaurant = null;
        target.tvAddress = null;
        target.rvFoodList = null;
        target.tvRateHeading = null;
        target.tvDeliveryBoyDesc = null;
        target.tvOrderMsg = null;
        target.tvDone = null;
        target.llRating = null;
        target.tvRating = null;

        // Removing the listeners drops the anonymous classes' references to the dialog.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewIvCallRest.setOnClickListener(null);
        viewIvCallRest = null;
        viewTvDone.setOnClickListener(null);
        viewTvDone = null;
        viewLlRateUs.setOnClickListener(null);
        viewLlRateUs = null;
        viewIvCallDeliveryBoy.setOnClickListener(null);
        viewIvCallDeliveryBoy = null;

        // The base binding is released last, matching the constructor, which called super first.
        super.unbind();
    }
}
