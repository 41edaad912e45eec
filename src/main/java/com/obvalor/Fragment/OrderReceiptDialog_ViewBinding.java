/*
 * Connects OrderReceiptDialog's view fields to the views with matching ids in its inflated layout,
 * and sends clicks on the share icon to the dialog's share method. unbind reverses this and then
 * lets the parent binding clear its own part. The constructor needs the layout to exist already,
 * and unbind may run only once.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvalor.R;

public class OrderReceiptDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
    private OrderReceiptDialog target;

    /**
     * Kept only so unbind can remove the click listener set below.
     */
    private View shareView;

    @UiThread
    public OrderReceiptDialog_ViewBinding(final OrderReceiptDialog target, View source) {
        super(target, source);

        this.target = target;

        target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'share'");
        target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.share();
            }
        });
        target.layoutAppBar = Utils.findRequiredViewAsType(source, R.id.layoutAppBar, "field 'layoutAppBar'", RelativeLayout.class);
        target.ivReceiptView = Utils.findRequiredViewAsType(source, R.id.ivReceiptView, "field 'ivReceiptView'", ImageView.class);
    }

    @Override
    public void unbind() {
        OrderReceiptDialog target = this.target;
        // A second unbind fails here, because the first call sets target to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.ivShare = null;
        target.layoutAppBar = null;
        target.ivReceiptView = null;

        // Detaching the listener drops the anonymous class's captured reference to the dialog, so
        // the view no longer holds it.
        shareView.setOnClickListener(null);
        shareView = null;

        super.unbind();
    }
}
