/*
 * Connects one reservation row's views to the fields of a ReservationAdapter.DataHolder, and later
 * disconnects them. The constructor finds each view by id in the row, casts it and stores it in
 * the holder. The reason label and the arrow icon also get click listeners that call showReason on
 * the holder. The holder and those two clickable views are kept here so that unbind can null every
 * holder field and detach both listeners.
 */
package com.obvalor.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class ReservationAdapter$DataHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It is set to null by unbind, which is how a second unbind call is
     * detected.
     */
    private ReservationAdapter.DataHolder target;
    /**
     * Kept only so unbind can remove the click listener installed on the reason label.
     */
    private View tvReasonView;
    private View ivArrowView;

    /**
     * Each lookup throws if the id is missing from view or the found view has the wrong type. The
     * quoted description names the field in that error.
     */
    @UiThread
    public ReservationAdapter$DataHolder_ViewBinding(final ReservationAdapter.DataHolder dataHolder, View view) {
        this.target = dataHolder;
        dataHolder.tvRestaurant = (TextView) Utils.findRequiredViewAsType(view, R.id.tvRestHeading, "field 'tvRestaurant'", TextView.class);
        dataHolder.tvAddress = (TextView) Utils.findRequiredViewAsType(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        dataHolder.tvNoOfPerson = (TextView) Utils.findRequiredViewAsType(view, R.id.tvNoOfPerson, "field 'tvNoOfPerson'", TextView.class);
        dataHolder.tvDate = (TextView) Utils.findRequiredViewAsType(view, R.id.tvDate, "field 'tvDate'", TextView.class);
        dataHolder.tvTime = (TextView) Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", TextView.class);
        dataHolder.tvStatus = (TextView) Utils.findRequiredViewAsType(view, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        // Found as a plain View first because it serves both as a field and as a click target,
        // then cast separately for the field.
        View findRequiredView = Utils.findRequiredView(view, R.id.tvReason, "field 'tvReason' and method 'showReason'");
        dataHolder.tvReason = (TextView) Utils.castView(findRequiredView, R.id.tvReason, "field 'tvReason'", TextView.class);
        this.tvReasonView = findRequiredView;
        // Debounced, so taps arriving in quick succession are dropped instead of each calling
        // showReason.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                dataHolder.showReason();
            }
        });
        dataHolder.tvReasonDes = (TextView) Utils.findRequiredViewAsType(view, R.id.tvReasonDes, "field 'tvReasonDes'", TextView.class);
        dataHolder.ivRest = (ImageView) Utils.findRequiredViewAsType(view, R.id.ivRest, "field 'ivRest'", ImageView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.ivArrow, "field 'ivArrow' and method 'showReason'");
        dataHolder.ivArrow = (ImageView) Utils.castView(findRequiredView2, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
        this.ivArrowView = findRequiredView2;
        // Uses the same handler as the reason label, so tapping either the arrow or the label
        // toggles the description.
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                dataHolder.showReason();
            }
        });
        dataHolder.ivState = (ImageView) Utils.findRequiredViewAsType(view, R.id.ivState, "field 'ivState'", ImageView.class);
        dataHolder.ivShare = (ImageView) Utils.findRequiredViewAsType(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
        dataHolder.groupReason = (Group) Utils.findRequiredViewAsType(view, R.id.groupReason, "field 'groupReason'", Group.class);
    }

    /**
     * Nulls every view reference the constructor set and removes both listeners. A second call
     * finds target null and throws IllegalStateException. Subclasses that override this must call
     * super.
     */
    @Override
    @CallSuper
    public void unbind() {
        ReservationAdapter.DataHolder dataHolder = this.target;
        if (dataHolder != null) {
            this.target = null;
            dataHolder.tvRestaurant = null;
            dataHolder.tvAddress = null;
            dataHolder.tvNoOfPerson = null;
            dataHolder.tvDate = null;
            dataHolder.tvTime = null;
            dataHolder.tvStatus = null;
            dataHolder.tvReason = null;
            dataHolder.tvReasonDes = null;
            dataHolder.ivRest = null;
            dataHolder.ivArrow = null;
            dataHolder.ivState = null;
            dataHolder.ivShare = null;
            dataHolder.groupReason = null;
            this.tvReasonView.setOnClickListener(null);
            this.tvReasonView = null;
            this.ivArrowView.setOnClickListener(null);
            this.ivArrowView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
