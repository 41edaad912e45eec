/*
 * Opens a platform DatePickerDialog that starts at today and reports the picked day as two
 * formatted strings through CallbackOnDateSelect. onCreateDialog sets the allowed range from isDob
 * and isReserve, so setReservastion must be called before the dialog is created. onDateSet writes
 * the choice into a shared Calendar and joins the server and app formats with a comma.
 */
package com.obvalor.Helper;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obvalor.CallbackListener.CallbackOnDateSelect;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Utilites.DateTimeUtil;

import java.util.Calendar;

public class DatePickDialog extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Reused for every pick; only the year, month and day are replaced, so the time of day stays
     * as it was when the fragment was created.
     */
    final Calendar calendar = Calendar.getInstance();
    private CallbackOnDateSelect callback;
    private boolean isDob;
    private boolean isReserve;

    public DatePickDialog() {
    }

    @SuppressLint("ValidFragment")
    public DatePickDialog(CallbackOnDateSelect callback) {
        this.callback = callback;
    }

    public DatePickDialog(CallbackOnDateSelect callback, boolean isDob) {
        this.callback = callback;
        this.isDob = isDob;
    }

    private static final String TAG = "DatePickerFragment";

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // Use the current date as the default date in the picker

        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog pickerDialog = new DatePickerDialog(getActivity(), R.style.DatePickerDialogTheme, this, year, month, day);
        // One second before now; for a date of birth this is the latest allowed day, otherwise the
        // earliest.
        long maxDate= System.currentTimeMillis()-1000;
        if (!isDob) {
            Calendar ci = Calendar.getInstance();
            // For example, a future day count of "30" allows today plus 29 days, and without the
            // reservation flag the limit is 7 days ahead.
            ci.add(Calendar.DATE, isReserve ? Integer.parseInt(ApiData.getInstance().getReservationFutureDayCount()) - 1 : 7);
            pickerDialog.getDatePicker().setMinDate(maxDate);
            maxDate=ci.getTimeInMillis();
        }

        pickerDialog.getDatePicker().setMaxDate(maxDate);

        return pickerDialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);


        long milliSeconds = calendar.getTimeInMillis();


        String serverDate = DateTimeUtil.serverDateFormat.format(milliSeconds);
        String appDate = DateTimeUtil.appDateFormat.format(milliSeconds);

        // The callback receives "serverDate,appDate", so callers split the text on the comma.
        if (callback != null)
            callback.setDate(serverDate + "," + appDate);

    }

    public void setReservastion(boolean b) {
        isReserve = b;
    }
}
