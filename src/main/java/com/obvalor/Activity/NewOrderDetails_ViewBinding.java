/*
 * Connects NewOrderDetails to its layout through ButterKnife. The constructor looks up every view
 * by id, stores it in the matching field of the activity, and gives seven of those views debounced
 * click listeners that call the activity's handlers. Each of those seven views is also kept in a
 * field of this object, so unbind can later detach its listener. The base binding runs first when
 * binding and last when clearing. unbind nulls every field that was filled and may be called only
 * once; a second call throws.
 */
package com.obvalor.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obvalor.R;
import com.obvalor.Utilites.BaseActivity_ViewBinding;

public class NewOrderDetails_ViewBinding extends BaseActivity_ViewBinding
{
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null value is how a
     * repeated unbind is detected.
     */
    private NewOrderDetails target;

    /**
     * view through view7 hold the views that received click listeners, in binding order:
     * ivDownload, tvPhone, tvTrackOrder, tvRateUs, llViewCredit, ivPhone, imgBack. unbind needs
     * these references to detach the listeners.
     */
    private View view;
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    private View view6;
    private View view7;

    @UiThread
    public NewOrderDetails_ViewBinding(NewOrderDetails target)
    {
        // Uses the window's decor view as the search root, so any id in the activity's whole
        // window hierarchy can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewOrderDetails_ViewBinding(final NewOrderDetails target, View source)
    {
        // The base binding runs before this class binds its own views, so the base class's fields
        // are ready first.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not an ImageView. The
        // quoted text is used only in that error message.
        target.ivRest = Utils.findRequiredViewAsType(source, R.id.ivRest, "field 'ivRest'", ImageView.class);
        // The local variable view hides the field of the same name, so the field has to be written
        // as this.view below. The lookup and the type check are split into two calls because the
        // same view both fills the field and receives a listener.
        View view = Utils.findRequiredView(source, R.id.ivDownload, "field 'ivDownload' and method 'downloadPdf'");
        target.ivDownload = Utils.castView(view, R.id.ivDownload, "field 'ivDownload'", ImageView.class);
        this.view = view;
        // DebouncingOnClickListener drops taps that arrive in rapid succession, so a double tap
        // does not start downloadPdf twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                // The listener holds on to target, which keeps the activity reachable from this
                // view until unbind removes the listener.
                target.downloadPdf();
            }
        });
        target.tvRestaurant = Utils.findRequiredViewAsType(source, R.id.tvRestaurant, "field 'tvRestaurant'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        // The phone text and the phone icon bound further down both call callToRestaurant, so
        // tapping either one has the same effect.
        view = Utils.findRequiredView(source, R.id.tvPhone, "field 'tvPhone' and method 'callToRestaurant'");
        target.tvPhone = Utils.castView(view, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.callToRestaurant();
            }
        });
        target.ivDeliveryIcon = Utils.findRequiredViewAsType(source, R.id.ivDeliveryIcon, "field 'ivDeliveryIcon'", ImageView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tvOrderType, "field 'tvOrderType'", TextView.class);
        target.tvOrderTypeTxt = Utils.findRequiredViewAsType(source, R.id.tvOrderTypeTxt, "field 'tvOrderTypeTxt'", TextView.class);
        target.tvInvoiceTxt = Utils.findRequiredViewAsType(source, R.id.tvInvoiceTxt, "field 'tvInvoiceTxt'", TextView.class);
        target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tvInvoice, "field 'tvInvoice'", TextView.class);
        target.tvInvoiceId = Utils.findRequiredViewAsType(source, R.id.tvInvoiceId, "field 'tvInvoiceId'", TextView.class);
        target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", TextView.class);
        target.tvPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tvPaymentStatus, "field 'tvPaymentStatus'", TextView.class);
        target.tvOrderDeliveryDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDeliveryDate, "field 'tvOrderDeliveryDate'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.ivOrderStatus, "field 'ivOrderStatus'", ImageView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
        // Follows the same pattern as the download icon: look up the view, cast and store it, keep
        // it for unbind, then attach a debounced listener that calls trackOrder.
        view = Utils.findRequiredView(source, R.id.tvTrackOrder, "field 'tvTrackOrder' and method 'trackOrder'");
        target.tvTrackOrder = Utils.castView(view, R.id.tvTrackOrder, "field 'tvTrackOrder'", TextView.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.trackOrder();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRateUs, "field 'tvRateUs' and method 'rateToRestaurantOrder'");
        target.tvRateUs = Utils.castView(view, R.id.tvRateUs, "field 'tvRateUs'", TextView.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.rateToRestaurantOrder();
            }
        });
        // From here on, views that have no click handler are bound with a single checked lookup
        // each.
        target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
        target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tvSubTotal, "field 'tvSubTotal'", TextView.class);
        target.tvDeliveryCharges = Utils.findRequiredViewAsType(source, R.id.tvDeliveryCharges, "field 'tvDeliveryCharges'", TextView.class);
        target.rlDeliveryCharges = Utils.findRequiredViewAsType(source, R.id.rlDeliveryCharges, "field 'rlDeliveryCharges'", RelativeLayout.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
        target.rlDiscount = Utils.findRequiredViewAsType(source, R.id.rlDiscount, "field 'rlDiscount'", RelativeLayout.class);
        target.rlCreditDiscount = Utils.findRequiredViewAsType(source, R.id.rlCreditDiscount, "field 'rlCreditDiscount'", RelativeLayout.class);
        target.tvTaxAmount = Utils.findRequiredViewAsType(source, R.id.tvTaxAmount, "field 'tvTaxAmount'", TextView.class);
        target.tvDonationVal = Utils.findRequiredViewAsType(source, R.id.tvDonationVal, "field 'tvDonationVal'", TextView.class);
        target.tvTotalVal = Utils.findRequiredViewAsType(source, R.id.tvTotalVal, "field 'tvTotalVal'", TextView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.tvCancelReason = Utils.findRequiredViewAsType(source, R.id.tvCancelReason, "field 'tvCancelReason'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
        target.tvOrderDeliveryDateTxt = Utils.findRequiredViewAsType(source, R.id.tvOrderDeliveryDateTxt, "field 'tvOrderDeliveryDateTxt'", TextView.class);
        target.ivOrderDeliveryDate = Utils.findRequiredViewAsType(source, R.id.ivOrderDeliveryDate, "field 'ivOrderDeliveryDate'", ImageView.class);
        target.llCancelledOrder = Utils.findRequiredViewAsType(source, R.id.llCancelledOrder, "field 'llCancelledOrder'", LinearLayout.class);
        target.llShimmer = Utils.findRequiredViewAsType(source, R.id.llShimmer, "field 'llShimmer'", ShimmerFrameLayout.class);
        target.rlCredit = Utils.findRequiredViewAsType(source, R.id.rlCredit, "field 'rlCredit'", RelativeLayout.class);
        target.ivCredit = Utils.findRequiredViewAsType(source, R.id.ivCredit, "field 'ivCredit'", ImageView.class);
        target.tvCreditNote = Utils.findRequiredViewAsType(source, R.id.tvCreditNote, "field 'tvCreditNote'", TextView.class);
        target.tvTipVal = Utils.findRequiredViewAsType(source, R.id.tvTipVal, "field 'tvTipVal'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvSubTotalCredit = Utils.findRequiredViewAsType(source, R.id.tvSubTotalCredit, "field 'tvSubTotalCredit'", TextView.class);
        target.tvTaxAmountCredit = Utils.findRequiredViewAsType(source, R.id.tvTaxAmountCredit, "field 'tvTaxAmountCredit'", TextView.class);
        target.tvDiscountCredit = Utils.findRequiredViewAsType(source, R.id.tvDiscountCredit, "field 'tvDiscountCredit'", TextView.class);
        target.tvTotalValCredit = Utils.findRequiredViewAsType(source, R.id.tvTotalValCredit, "field 'tvTotalValCredit'", TextView.class);
        target.rvCreditItems = Utils.findRequiredViewAsType(source, R.id.rvCreditItems, "field 'rvCreditItems'", RecyclerView.class);
        // llViewCredit is a LinearLayout, so the whole row is the tap target for viewCredit, not
        // just a text.
        view = Utils.findRequiredView(source, R.id.llViewCredit, "field 'llViewCredit' and method 'viewCredit'");
        target.llViewCredit = Utils.castView(view, R.id.llViewCredit, "field 'llViewCredit'", LinearLayout.class);
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.viewCredit();
            }
        });
        target.rlTip = Utils.findRequiredViewAsType(source, R.id.rlTip, "field 'rlTip'", RelativeLayout.class);
        target.rlDonation = Utils.findRequiredViewAsType(source, R.id.rlDonation, "field 'rlDonation'", RelativeLayout.class);
        target.rlCouponDiscount = Utils.findRequiredViewAsType(source, R.id.rlCouponDiscount, "field 'rlCouponDiscount'", RelativeLayout.class);
        target.tvCouponDiscount = Utils.findRequiredViewAsType(source, R.id.tvCouponDiscount, "field 'tvCouponDiscount'", TextView.class);
        target.tvPaidAmount = Utils.findRequiredViewAsType(source, R.id.tvPaidAmount, "field 'tvPaidAmount'", TextView.class);
        target.tvToBePaidAmount = Utils.findRequiredViewAsType(source, R.id.tvToBePaidAmount, "field 'tvToBePaidAmount'", TextView.class);
        target.rlPaidBalance = Utils.findRequiredViewAsType(source, R.id.rlPaidBalance, "field 'rlPaidBalance'", RelativeLayout.class);
        target.tvTotalGrandVal = Utils.findRequiredViewAsType(source, R.id.tvTotalGrandVal, "field 'tvTotalGrandVal'", TextView.class);
        target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tvRefundReason, "field 'tvRefundReason'", TextView.class);
        target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layoutParent, "field 'layoutParent'", LinearLayout.class);

        // ivPhone is bound only for its click. The activity has no field for it, so unbind has
        // nothing to null here and only detaches the listener through view6.
        view = Utils.findRequiredView(source, R.id.ivPhone, "method 'callToRestaurant'");
        view6 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.callToRestaurant();
            }
        });

        // imgBack is also click-only. Its handler, goToNext, is invoked as the back-arrow action.
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'goToNext'");
        view7 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.goToNext();
            }
        });
    }

    @Override
    public void unbind()
    {
        // Copies the field into a local variable so that the field can be cleared while the fields
        // of the same activity are still nulled below.
        NewOrderDetails target = this.target;
        if (target == null)
        {
            // Reached on a second unbind, because the first call already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clears the reference before the field nulling, so a repeated call fails fast instead of
        // running a partial clear again.
        this.target = null;

        // Nulls every field the constructor filled, so the activity no longer holds its views
        // after unbinding.
        target.ivRest = null;
        target.ivDownload = null;
        target.tvRestaurant = null;
        target.tvAddress = null;
        target.tvPhone = null;
        target.ivDeliveryIcon = null;
        target.tvOrderType = null;
        target.tvOrderTypeTxt = null;
        target.tvInvoiceTxt = null;
        target.tvInvoice = null;
        target.tvInvoiceId = null;
        target.tvOrderDate = null;
        target.tvPaymentStatus = null;
        target.tvOrderDeliveryDate = null;
        target.scrollView = null;
        target.ivOrderStatus = null;
        target.tvOrderStatus = null;
        target.tvTrackOrder = null;
        target.tvRateUs = null;
        target.rvItems = null;
        target.tvSubTotal = null;
        target.tvDeliveryCharges = null;
        target.rlDeliveryCharges = null;
        target.tvDiscount = null;
        target.rlDiscount = null;
        target.rlCreditDiscount = null;
        target.tvTaxAmount = null;
        target.tvDonationVal = null;
        target.tvTotalVal = null;
        target.swipeRefresh = null;
        target.tvCancelReason = null;
        target.tvReason = null;
        target.tvOrderDeliveryDateTxt = null;
        target.ivOrderDeliveryDate = null;
        target.llCancelledOrder = null;
        target.llShimmer = null;
        target.rlCredit = null;
        target.ivCredit = null;
        target.tvCreditNote = null;
        target.tvTipVal = null;
        target.tvDate = null;
        target.tvSubTotalCredit = null;
        target.tvTaxAmountCredit = null;
        target.tvDiscountCredit = null;
        target.tvTotalValCredit = null;
        target.rvCreditItems = null;
        target.llViewCredit = null;
        target.rlTip = null;
        target.rlDonation = null;
        target.rlCouponDiscount = null;
        target.tvCouponDiscount = null;
        target.tvPaidAmount = null;
        target.tvToBePaidAmount = null;
        target.rlPaidBalance = null;
        target.tvTotalGrandVal = null;
        target.tvRefundReason = null;
        target.layoutParent = null;

        // No local variable named view exists here, so this refers to the ivDownload field.
        // Removing each listener breaks the path from the view back to the activity.
        view.setOnClickListener(null);
        view = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
        view7.setOnClickListener(null);
        view7 = null;

        // The base binding is cleared last, in reverse of the constructor, which bound it first.
        super.unbind();
    }
}
