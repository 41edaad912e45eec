/*
 * Shows an hour, minute and AM/PM picker limited to a slot built from parallel start and end time
 * lists, and reports the picked time in a warning toast. The constructor parses each list entry
 * into an hour number and keeps the last pair in startTime and endTime. onCreateView then derives
 * the hour count from that pair, sizes the pickers and fills their labels, so it relies on the
 * constructor having seen at least one pair. Pressing OK turns the picker positions back into a
 * time string and, when fromTime is set, rejects a time earlier than it.
 */
package com.obvalor.Helper;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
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
import com.obvalor.Utilites.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The constructor that shows slots takes the slot lists. Those lists live in fields, not in the
 * arguments bundle, so an instance the system recreates has none and closes.
 */
@SuppressLint("ValidFragment")
public class SlotTimePickDialog extends DialogFragment {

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
    /**
     * hourValues is allocated in onCreateView once hourCount is known, before buildHourValues
     * fills it.
     */
    String[] amPmValues,hourValues;
    /**
     * Hold the hour parts of the last start/end pair seen by the constructor; with the no-argument
     * constructor endTime stays null.
     */
    String startTime, endTime;
    int hourCount;
    String fromTime;
    /**
     * One parsed start or end hour per slot, stored at the slot's index.
     */
    List<Integer> startMinutes = new ArrayList<>();
    List<Integer> endMinutes = new ArrayList<>();
    List<String> startTimes = new ArrayList<>();
    List<String> endTimes = new ArrayList<>();
    /**
     * Receives the same two list references once per slot, so it holds those two lists repeated,
     * not copies.
     */
    List<List<Integer>> startEndPairs = new ArrayList<>();



    /**
     * Labels for the four quarter-hour minute positions.
     */
    String[] minuteValues = new String[4];

    public SlotTimePickDialog() {
    }

    /**
     * Requires endTimeList to have at least as many entries as startTimeList, and every entry to
     * be whole-number text followed by six more characters; otherwise get, substring or
     * Integer.valueOf throws here.
     */
    public SlotTimePickDialog(List<String> startTimeList, List<String> endTimeList) {
        startTimes = startTimeList;
        endTimes = endTimeList;
        for (int i = 0; i < startTimes.size(); i++) {
            String end = endTimes.get(i);
            String sTime = startTimes.get(i);
            // Drops the last six characters, so a value such as "17:00:00" leaves "17".
            startTime = sTime.substring(0, sTime.length() - 6);
            endTime = end.substring(0, end.length() - 6);
            Log.e("start" + i, startTime);
            // Inserting at i appends, because the list already holds exactly i entries at this
            // point.
            startMinutes.add(i, Integer.valueOf(startTime));
            endMinutes.add(i, Integer.valueOf(endTime));
            Log.e("end" + i, endTimes.get(i));
            startEndPairs.add(startMinutes);
            startEndPairs.add(endMinutes);
            Log.e("startlist", "" + startMinutes);
            Log.e("endlist", "" + endMinutes);
            Log.e("lists", "" + startEndPairs);
            String addEndTiming = sTime.substring(0, sTime.length() - 3);
        }
    }

    @OnClick(R.id.tvCancel)
    void close() {
        getDialog().dismiss();
    }

    String[] buildHourValues() {
        int count = Integer.parseInt(startTime);
        // Labels run from the slot's start hour, e.g. "9".."16" for 9 to 17.
        for (int i = 0; i < hourCount; i++) {
            hourValues[i] = String.format("%01d", count + i);
        }
        return hourValues;
    }

    /**
     * Gives "00", "15", "30" and "45"; picker value v shows label v - 1.
     */
    String[] buildMinuteValues() {
        for (int i = 0; i < 4; i++) {
            minuteValues[i] = String.format("%02d", i * 15);
        }
        return minuteValues;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (endTime == null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.dialog_timer, container, false);
        ButterKnife.bind(this, view);
        tvError.setVisibility(View.GONE);
        // Taken from the last pair, e.g. 9 and 17 give 8. Without a pair (empty lists or a
        // recreated dialog) the dialog has closed above.
        hourCount = Integer.parseInt(endTime) - Integer.parseInt(startTime);
        Log.e("max", "" + hourCount);
        // A negative hourCount, an end hour before the start hour, makes this allocation throw
        // NegativeArraySizeException.
        hourValues = new String[hourCount];
        // All three pickers are 1-based, and each label array index is the picker value minus one.
        npHour.setMinValue(1);
        npHour.setMaxValue(hourCount);
        npMinute.setMinValue(1);
        npMinute.setMaxValue(4);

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
            // Full-screen window with a transparent background, so only the inflated layout draws.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @OnClick(R.id.tvOk)
    void selectTime() {
        int min = npMinute.getValue() - 1;
        // Minute value 3 gives min 2, shown as "30". For example, the hour labelled 9 with AM gives
        // "09:30 AM".
        String time = String.format("%02d:%02d", Integer.parseInt(hourValues[npHour.getValue() - 1]), min * 15) + " " + amPmValues[npType.getValue() - 1];
        // Equal times pass because Date.after is strict. A parse failure only shows a toast, and
        // the time is still accepted below.
        if (fromTime != null) {
            try {
                if (DateTimeUtil.timeFormat12.parse(fromTime).after(DateTimeUtil.timeFormat12.parse(time))) {
                    tvError.setVisibility(View.VISIBLE);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        // The chosen time only goes to a warning toast; no listener receives it and the dialog
        // stays open.
        Utils.showToastWarning(getActivity(), time);
    }

    /**
     * Serializable, so an implementation can be put in a Bundle as TimePickDialog does with its
     * own listener type.
     */
    public interface TimeListener extends Serializable {
        void onTimeSelect(String time);
    }

}
