/*
 * A 12-hour time picker dialog that returns its result through a serializable callback.
 * newInstance stores the callback and an optional lower-bound time in the arguments Bundle, and
 * onCreateView reads them back, sets the hour, minute and AM/PM pickers, and fills their labels.
 * On OK, selectTime builds a time string and refuses one earlier than the lower bound. Otherwise
 * it hands the string to the callback and closes.
 */
package com.obvalor.Helper;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvalor.R;
import com.obvalor.Utilites.DateTimeUtil;

import java.io.Serializable;

public class TimePickDialog extends DialogFragment {

    static final public String CALL_BACK = "callBack";
    static final public String FROM_TIME = "from";
    @BindView(R.id.npHour)
    NumberPicker npHour;
    @BindView(R.id.npMinute)
    NumberPicker npMinute;
    @BindView(R.id.npType)
    NumberPicker npType;
    @BindView(R.id.tvError)
    TextView tvError;
    TimeListener listener;
    String[] amPmValues;
    String fromTime;
    /**
     * Sized to the picker ranges: 60 minute labels and 12 hour labels.
     */
    String[] minuteValues = new String[60];
    String[] hourValues = new String[12];

    public TimePickDialog() {

    }

    /**
     * Without a lower bound, fromTime reads back as null and every time is accepted.
     */
    public static TimePickDialog newInstance(TimeListener callback) {
        TimePickDialog frag = new TimePickDialog();
        Bundle args = new Bundle();
        // Kept in the arguments rather than a field, so a dialog the system recreates gets the
        // callback back.
        args.putSerializable(CALL_BACK, callback);
        frag.setArguments(args);
        return frag;
    }

    public static TimePickDialog newInstance(String time, TimeListener callback) {
        TimePickDialog frag = new TimePickDialog();
        Bundle args = new Bundle();
        args.putSerializable(CALL_BACK, callback);
        args.putString(FROM_TIME, time);
        frag.setArguments(args);
        return frag;
    }

    @OnClick(R.id.tvCancel)
    void close() {
        getDialog().dismiss();
    }

    /**
     * Labels "1" to "12", matching the hour picker values one for one.
     */
    String[] buildHourValues() {
        for (int i = 0; i < 12; i++) {
            hourValues[i] = String.format("%01d", i + 1);
        }
        return hourValues;
    }

    String[] buildMinuteValues() {
        for (int i = 0; i < 60; i++) {
            minuteValues[i] = String.format("%02d", i);
        }
        return minuteValues;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_timer, container, false);
        ButterKnife.bind(this, view);
        getDialog().setCancelable(true);
        tvError.setVisibility(View.GONE);
        // Needs the arguments set by newInstance; with the bare constructor getArguments() returns
        // null and this line throws.
        listener = (TimeListener) getArguments().getSerializable(CALL_BACK);
        fromTime = getArguments().getString(FROM_TIME);
        npHour.setMinValue(1);
        npHour.setMaxValue(12);

        npMinute.setMinValue(1);
        // Minute value v shows label v - 1, from "00" to "59".
        npMinute.setMaxValue(60);

        npType.setMinValue(1);
        npType.setMaxValue(2);
        amPmValues = new String[]{"AM", "PM"};
        npType.setDisplayedValues(amPmValues);
        npMinute.setDisplayedValues(buildMinuteValues());
        npHour.setDisplayedValues(buildHourValues());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @OnClick(R.id.tvOk)
    void selectTime() {
        // The hour value is used as is and the minute value minus one, so hour 7, minute 31 and PM
        // give "07:30 PM".
        String time = String.format("%02d:%02d", npHour.getValue(), npMinute.getValue() - 1) + " " + amPmValues[npType.getValue() - 1];
        if (fromTime != null) {
            try {
                // Equal times pass because Date.after is strict. A parse failure shows a toast and
                // falls through to accept the time.
                if (DateTimeUtil.timeFormat12.parse(fromTime).after(DateTimeUtil.timeFormat12.parse(time))) {
                    tvError.setVisibility(View.VISIBLE);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        listener.onTimeSelect(time);
        // Closes only after the listener has run; the error path above returns early and leaves
        // the dialog open for another choice.
        close();
    }

    public interface TimeListener extends Serializable {
        void onTimeSelect(String time);
    }

}
