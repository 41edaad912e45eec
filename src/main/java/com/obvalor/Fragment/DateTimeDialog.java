/*
 * Full-screen dialog for picking an order date and time from a map of date keys to ListResponse
 * values, supplied through updateTimeData. The date list is built in onViewCreated. Picking a date
 * comes back through onDateTime, which builds the time list for that key. Picks are held as
 * pending values and become the selected indices, and reach the CallbackDateTime, only when Done
 * is pressed. Tapping the main layout dismisses without reporting anything.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvalor.Adapters.AdapterOrderTime;
import com.obvalor.CallbackListener.CallbackDateTime;
import com.obvalor.CallbackListener.CallbackOnDateTime;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.Utils;

import java.util.HashMap;
import java.util.Map;

public class DateTimeDialog extends DialogFragment implements CallbackOnDateTime {

    @BindView(R.id.rvDate)
    RecyclerView rvDate;
    @BindView(R.id.rvTime)
    RecyclerView rvTime;
    @BindView(R.id.progress)
    ProgressBar progress;
    /**
     * Committed positions. They live in the fragment, not the view, so reopening the same instance
     * scrolls back to them in onViewCreated and onResume.
     */
    int selectedDateIndex, selectedTimeIndex;
    /**
     * Pending fields hold the latest picks until submit commits or sends them. pendingDate and
     * pendingTime stay null if nothing was picked.
     */
    int pendingDateIndex;
    int pendingTimeIndex;
    String pendingDate, pendingTime;
    /**
     * Replaced wholesale by updateTimeData, which must run before the view is created for the date
     * list to show those entries.
     */
    private Map<String, ListResponse> dateTimeMap = new HashMap<>();
    CallbackDateTime orderDateTimeListener;

    @SuppressLint("ValidFragment")
    public DateTimeDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_order_time, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
            // Stretches the window to fill the screen in both directions.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progress.setVisibility(View.GONE);
        rvDate.setLayoutAnimation(Utils.getDownToUpAnimation(getActivity()));
        rvTime.setLayoutAnimation(Utils.getDownToUpAnimation(getActivity()));

        // The adapter gets this dialog as its callback, so a date pick lands in onDateTime.
        AdapterOrderTime adapter = new AdapterOrderTime(getActivity(), dateTimeMap, selectedDateIndex, this);
        rvDate.setAdapter(adapter);
        rvDate.getLayoutManager().scrollToPosition(selectedDateIndex);
    }

    @OnClick(R.id.tvDone)
    void submit() {
        // Only here do pending picks become the selected indices. The listener receives the
        // pending strings, which are null if no date or time was picked.
        selectedDateIndex = pendingDateIndex;
        selectedTimeIndex = pendingTimeIndex;
        orderDateTimeListener.onSelectDateTime(pendingDate, pendingTime);
        dismiss();
    }

    @OnClick(R.id.layoutMain)
    void close() {
        // Leaves the selected indices unchanged and reports nothing to the listener.
        getDialog().dismiss();
    }

    @Override
    public void onDateTime(int i, boolean isToday, boolean isOpen, Object pos) {
        // isToday decides which list the call concerns. True means a date pick, whose pos is a key
        // into dateTimeMap; false means a time pick, whose pos becomes the time string.
        if (isToday) {
            pendingDateIndex = i;
            if (pos != null && dateTimeMap != null) {
                pendingDate = pos.toString();
                // The time list starts at index 0 when isOpen is true and otherwise at the last
                // committed time index. The scroll below uses the same value.
                AdapterOrderTime adapter = new AdapterOrderTime(getActivity(), dateTimeMap.get(pos), isOpen ? 0 : selectedTimeIndex, this);
                rvTime.setAdapter(adapter);
                rvTime.getLayoutManager().scrollToPosition(isOpen ? 0 : selectedTimeIndex);
            }
        } else {
            // A time pick with a null pos is ignored, so pendingTimeIndex and pendingTime keep
            // their earlier values.
            if (pos != null) {
                pendingTimeIndex = i;
                pendingTime = pos.toString();
            }
        }
    }

    public void updateTimeData(Map<String, ListResponse> data, CallbackDateTime orderDateTimeListener) {
        dateTimeMap = data;
        this.orderDateTimeListener = orderDateTimeListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        rvDate.getLayoutManager().scrollToPosition(selectedDateIndex);
        rvTime.getLayoutManager().scrollToPosition(selectedTimeIndex);
    }
}
