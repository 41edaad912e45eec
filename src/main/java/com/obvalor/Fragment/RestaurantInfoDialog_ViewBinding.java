/*
 * Looks up five required views of a RestaurantInfoDialog by id, casts each to its widget type and
 * stores it in the dialog's fields. unbind sets them back to null and then releases the base
 * binding. No click handlers are attached.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obvalor.R;

public class RestaurantInfoDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
    private RestaurantInfoDialog target;

    @UiThread
    public RestaurantInfoDialog_ViewBinding(RestaurantInfoDialog target, View source) {
        super(target, source);

        this.target = target;

        // A missing id or a view of another type fails here, with the field named in the message.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
        target.tvUniqueCode = Utils.findRequiredViewAsType(source, R.id.tvUniqueCode, "field 'tvUniqueCode'", TextView.class);
    }

    @Override
    public void unbind() {
        RestaurantInfoDialog target = this.target;
        // A second unbind throws, since the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.tvName = null;
        target.tvAddress = null;
        target.ivQrCode = null;
        target.tvUniqueCode = null;

        super.unbind();
    }
}
