/*
 * Shows a bottom sheet with a wheel of reservation days taken from a ListResponse and hands the
 * chosen day back through CallbackOnDateSelect. onCreateDialog stores the BottomSheetDialog that
 * onCreateView later configures, so the dialog has to exist before the view is built. onCreateView
 * binds the views, fills the NumberPicker and installs a show listener that forces the sheet to
 * full height and the expanded state. The picker's change listener keeps defaultDate in step with
 * the wheel, and the Done click passes that value to the callback before dismissing.
 */
package com.obvalor.Helper;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obvalor.CallbackListener.CallbackOnDateSelect;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;

import java.util.List;

public class BookingDatePickerDialog extends BottomSheetDialogFragment {


    @BindView(R.id.tvClose)
    TextView tvClose;
    @BindView(R.id.view)
    TextView view;
    @BindView(R.id.tvDone)
    TextView tvDone;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.numberPicker)
    NumberPicker numberPicker;
    @BindView(R.id.llParentBasket)
    ConstraintLayout llParentBasket;
    Unbinder unbinder;
    private CallbackOnDateSelect callbackOnDateSelect;
    private ListResponse response;
    private List<String> list;
    /**
     * Day reported on Done; it starts as the first day in the list and follows every wheel change,
     * and it stays null when the response or its list is null or empty.
     */
    private String defaultDate;

    private BottomSheetBehavior mBehavior;
    private BottomSheetDialog bottomSheetDialog;

    /**
     * The no-argument constructor leaves response and callback null, so the picker is not filled
     * and Done reports nothing.
     */
    public BookingDatePickerDialog() {
    }

    public BookingDatePickerDialog(ListResponse response, CallbackOnDateSelect callbackOnDateSelect) {
        this.response = response;
        this.callbackOnDateSelect = callbackOnDateSelect;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before onCreateDialog runs, so that the dialog is built with
        // the custom theme.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Kept in a field because onCreateView, the show listener and the click handler all work
        // on this one instance; the fragment calls onCreateDialog before onCreateView.
        bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        return bottomSheetDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.dialog_booking_date_picker, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (response != null) {

            list = response.getReservationDaysList();

            if (list != null && !list.isEmpty()) {
                defaultDate = list.get(0);
            // The picker labels its values from a String array, so the list is copied into an
            // array of the same size.
            String[] stringArray = new String[list.size()];
            stringArray = list.toArray(stringArray);


            // Picker values are indices into the list, labelled by the matching strings; for
            // example, three days give values 0, 1 and 2, and picking 2 makes the listener read
            // list.get(2).
            numberPicker.setMinValue(0);
            numberPicker.setMaxValue(stringArray.length - 1);
            numberPicker.setDisplayedValues(stringArray);
            numberPicker.setValue(0);
            // With wrapping off, the wheel stops at the first and last day instead of cycling.
            numberPicker.setWrapSelectorWheel(false);
            numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    defaultDate = list.get(newVal);
                }
            });
            }

        }

        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                // The Material frame that holds the content is looked up only once the dialog is
                // shown, which is why this work sits in onShow.
                FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                bottomSheet.setMeasureAllChildren(true);
                // Match-parent height lets the sheet fill the window instead of sizing to its
                // content.
                bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

                mBehavior = BottomSheetBehavior.from(bottomSheet);

                // With a peek height of 0 and hiding disabled, the sheet is either expanded or
                // collapsed out of sight, and it opens expanded.
                mBehavior.setSkipCollapsed(false);
                mBehavior.setPeekHeight(0);
                mBehavior.setHideable(false);
                mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

                    @Override
                    public void onStateChanged(@NonNull View view, int i) {

                        // Peek height is 0, so a collapsed sheet is out of sight: close the dialog
                        if (i == BottomSheetBehavior.STATE_COLLAPSED) {
                            bottomSheetDialog.dismiss();
                        }

                    }

                    @Override
                    public void onSlide(@NonNull View view, float v) {
                    }

                });
            }
        });

        // Clearing the dim flag leaves the screen behind the sheet undimmed.
        bottomSheetDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; it relies on onCreateView having set unbinder.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @OnClick({R.id.tvClose, R.id.tvDone})
    public void onViewClicked(View view) {
        // Both buttons share this handler, so the view id decides the action.
        switch (view.getId()) {
            case R.id.tvClose:
                bottomSheetDialog.dismiss();
                break;
            case R.id.tvDone:
                if (callbackOnDateSelect != null) {
                    // Sends the day the wheel last showed, or the first day if the wheel was never
                    // moved.
                    callbackOnDateSelect.setDate(defaultDate);
                }
                bottomSheetDialog.dismiss();
                break;
        }

    }
}
