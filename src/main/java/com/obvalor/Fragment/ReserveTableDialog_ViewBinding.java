/*
 * Connects a ReserveTableDialog to its inflated layout. The constructor looks up each required
 * view by id, casts it to the expected widget type and writes it into the dialog's fields, then
 * wires the terms row to checkTerms. unbind reverses all of this and may be called only once per
 * binding.
 */
package com.obvalor.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.obvalor.R;

public class ReserveTableDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
    /**
     * Held until unbind, which nulls it; a second unbind finds it null and throws.
     */
    private ReserveTableDialog target;

    /**
     * Kept only so that unbind can detach the terms row's click listener.
     */
    private View layoutTermsView;

    @UiThread
    public ReserveTableDialog_ViewBinding(final ReserveTableDialog target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails when the id is missing from the layout or the view has another type,
        // and the error message names the field.
        target.rbTerm = Utils.findRequiredViewAsType(source, R.id.rbTerm, "field 'rbTerm'", CheckBox.class);
        target.btnReserve = Utils.findRequiredViewAsType(source, R.id.btnReserve, "field 'btnReserve'", Button.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvTermConditions = Utils.findRequiredViewAsType(source, R.id.tvTermConditions, "field 'tvTermConditions'", TextView.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
        target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
        target.spinnerTime = Utils.findRequiredViewAsType(source, R.id.spinnerTime, "field 'spinnerTime'", Spinner.class);
        target.ccpCountryCode = Utils.findRequiredViewAsType(source, R.id.ccpCountryCode, "field 'ccpCountryCode'", CountryCodePicker.class);
        target.rlLoader = Utils.findRequiredViewAsType(source, R.id.rlLoader, "field 'rlLoader'", RelativeLayout.class);
        target.ivProgress = Utils.findRequiredViewAsType(source, R.id.ivProgress, "field 'ivProgress'", ImageView.class);

        View view = Utils.findRequiredView(source, R.id.layoutTerms, "method 'checkTerms'");
        layoutTermsView = view;
        // Clicks on the terms row go through a debouncing listener, so rapid repeated taps do not
        // run checkTerms several times at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkTerms();
            }
        });
    }

    @Override
    public void unbind() {
        ReserveTableDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the views from the dialog; any dialog code that runs after
        // this sees null fields.
        target.rbTerm = null;
        target.btnReserve = null;
        target.etName = null;
        target.etPhone = null;
        target.tvDate = null;
        target.tvTermConditions = null;
        target.etEmail = null;
        target.etMessage = null;
        target.ivClose = null;
        target.spinner = null;
        target.spinnerTime = null;
        target.ccpCountryCode = null;
        target.rlLoader = null;
        target.ivProgress = null;

        layoutTermsView.setOnClickListener(null);
        layoutTermsView = null;

        // The base binding is released last, after this class's own fields.
        super.unbind();
    }
}
