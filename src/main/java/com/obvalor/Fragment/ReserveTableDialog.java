/*
 * Collects a table reservation for one restaurant listing and posts it to the server. The listing
 * passed in supplies the restaurant id, the reservation days for the date picker, the upper bound
 * of the party-size dropdown and the short link shown after booking. Picking a date stores it in
 * bookingDate and at once requests that day's time slots, which fill the time spinner. The reserve
 * button then runs field validation, requires the terms checkbox and sends the form. The contact
 * fields and country code start from the saved user profile, and countryCode follows the country
 * picker afterwards.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hbb20.CountryCodePicker;
import com.obvalor.CallbackListener.CallbackOnDateSelect;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.CallbackListener.CallbackRefresh;
import com.obvalor.Enums.ORDER_TYPE;
import com.obvalor.Helper.BookingDatePickerDialog;
import com.obvalor.Helper.DatePickDialog;
import com.obvalor.Helper.FirebaseEvents;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.PostResponse;
import com.obvalor.Utilites.AppController;
import com.obvalor.Utilites.DateTimeUtil;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ReserveTableDialog extends BaseDialogFragment implements View.OnClickListener, CallbackOnDateSelect {
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.rbTerm)
    CheckBox rbTerm;
    @BindView(R.id.btnReserve)
    Button btnReserve;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvTermConditions)
    TextView tvTermConditions;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etMessage)
    EditText etMessage;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.spinnerTime)
    Spinner spinnerTime;
    @BindView(R.id.ccpCountryCode)
    CountryCodePicker ccpCountryCode;
    @BindView(R.id.rlLoader)
    RelativeLayout rlLoader;
    @BindView(R.id.ivProgress)
    ImageView ivProgress;

    private DatePickDialog pickDialog;
    private BookingDatePickerDialog datePickerDialog;
    /**
     * restId is copied from the listing in onViewCreated and stays null if no listing was given;
     * countryCode starts from the saved profile and is replaced whenever the country picker
     * changes.
     */
    private String restId, countryCode;
    /**
     * The listing this reservation is for. Only the argument constructor sets it, so after the
     * no-argument constructor it is null and the person dropdown, restaurant id and date picker
     * are not set up.
     */
    private ListResponse response;
    /**
     * Date in the server's format, filled by either date path and sent both to the timing request
     * and to the booking; it stays empty until a date is chosen.
     */
    private String bookingDate = "";

    public ReserveTableDialog() {
    }

    @SuppressLint("ValidFragment")
    public ReserveTableDialog(ListResponse listResponse) {
        response = listResponse;
    }

    /**
     * Builds the booking request from the form on top of the map returned by
     * AppController.getFields(), logs an analytics event and posts the request. Callers must have
     * passed isValid() first, because the spinner reads here need a selection.
     */
    private void bookTable() {
        Map<String, String> map = AppController.getInstance().getFields();
        map.put("restaurant_id", restId);
        map.put("contact_name", etName.getText().toString().trim());
        // The party size is sent as its display text, which isValid has ensured is not the
        // placeholder entry.
        map.put("no_of_persons", spinner.getSelectedItem().toString().trim());
        map.put("booking_date", bookingDate);
        map.put("country_code", countryCode);
        map.put("booking_time", spinnerTime.getSelectedItem().toString().trim());
        map.put("contact_phone", etPhone.getText().toString().trim());
        map.put("contact_email", etEmail.getText().toString().trim());
        map.put("message", etMessage.getText().toString().trim());
        rlLoader.setVisibility(View.GONE);
        // The analytics event is logged before the request, so it records every attempt whether or
        // not the booking succeeds.
        FirebaseEvents.getInstance(getActivity()).saveEventReservation(bookingDate,
                spinnerTime.getSelectedItem().toString().trim());
        ApiCalls.getInstance(this).apiCall(RestClient.get().bookTable(map), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean status, Object response) {
                if (status) {
                    try {
                        // On success this dialog closes and the confirmation dialog opens with the
                        // listing's short link. The outer field is named explicitly because the
                        // callback parameter called response hides it. Any exception here is
                        // swallowed, so a failure to show the confirmation gives no message.
                        getDialog().dismiss();
                        BookingConfirmationDialog bookingDoneDialog = new
                                BookingConfirmationDialog(ReserveTableDialog.this.response.getShortUrl());
                        bookingDoneDialog.show(getParentFragmentManager(), bookingDoneDialog.getTag());
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void onReCallApi(boolean status) {
                CallbackOnResponse.super.onReCallApi(status);
            }
        });
    }

    /**
     * Asks the server for the reservation time slots of restId on bookingDate, showing this
     * dialog's own loader instead of the shared one (setEnableLoader(false)). hideLoader runs
     * after the try block, so the loader is hidden after every response, whatever its outcome.
     */
    private void getRestaurantTiming() {
        Map<String, String> map = new HashMap<>();
        map.put("restaurant_id", restId);
        map.put("date", bookingDate);
        map.put("type", ORDER_TYPE.RESERVATION.getKey());
        rlLoader.setVisibility(View.VISIBLE);
        ApiCalls.getInstance(this).setEnableLoader(false).apiCall(RestClient.get().getRestaurantTiming(map), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean status, Object response) {
                try {
                    PostResponse postResponse = (PostResponse) response;
                    if (status) {
                        // Slots are used only when the flag is 1 and the list is non-empty; they
                        // pass through DateTimeUtil.getConvertedTimeSlotList before filling the
                        // time spinner. Otherwise a closed-restaurant warning is shown and the
                        // spinner keeps whatever it held before.
                        if (postResponse.getFlag() == 1 && postResponse.getData().getTimeslotList().size() > 0) {
                            setUpTimingList(DateTimeUtil.getConvertedTimeSlotList(postResponse.getData().getTimeslotList()));
                        } else {
                            Utils.showToastWarning(getActivity(), getActivity().getString(R.string.restaurantClosed));
                        }
                    } else {
                        // On a failed call the server's message is shown when a response object
                        // came back; any cast or null failure inside is swallowed by the catch.
                        if (response != null)
                            Utils.showToastWarning(getActivity(), postResponse.getData().getMessage());
                    }
                } catch (Exception ignored) {
                }
                hideLoader();
            }

            @Override
            public void onReCallApi(boolean status) {
                CallbackOnResponse.super.onReCallApi(status);
            }
        });
    }


    /**
     * Checks the form in a fixed order and stops at the first failure with a matching warning
     * toast: name, phone present, phone format, email present, email format, date, time, party
     * size. The terms checkbox is checked separately by the reserve click.
     */
    private boolean isValid() {
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            Utils.showToastWarning(getActivity(), getString(R.string.please_enter_name));
            return false;
        } else if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            Utils.showToastWarning(getActivity(), getString(R.string.please_enter_mobile));
            return false;
        } else if (!Utils.isValidMobile(etPhone.getText().toString().trim())
                || etPhone.getText().toString().length() < 7) {
            Utils.showToastWarning(getActivity(), getString(R.string.pls_enter_valid_phone));
            return false;
        } else if (TextUtils.isEmpty(etEmail.getText().toString().trim())) {
            Utils.showToastWarning(getActivity(), getString(R.string.please_enter_email));
            return false;
        } else if (!Utils.isValidEmail(etEmail.getText().toString().trim())) {
            Utils.showToastWarning(getActivity(), getString(R.string.please_enter_valid_email));
            return false;
        } else if (TextUtils.isEmpty(tvDate.getText().toString())) {
            Utils.showToastWarning(getActivity(), getString(R.string.please_enter_date));
            return false;
        } else if (spinnerTime == null || spinnerTime.getSelectedItem() == null) {
            Utils.showToastWarning(getActivity(), getString(R.string.please_enter_time));
            return false;
        } else if (spinner == null || spinner.getSelectedItem().toString()
                .equalsIgnoreCase(getString(R.string.select_no_of_persons))) {
            Utils.showToastWarning(getActivity(), getString(R.string.please_enter_no_of_persons));
            return false;
        }
        return true;
    }

    /**
     * Replaces the time spinner's adapter with the given slots on each call, so loading a new date
     * discards the previous day's slots.
     */
    private void setUpTimingList(List<String> selectedList) {
        String[] values = selectedList.toArray(new String[selectedList.size()]);
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.item_spinner_row, values);
        adapter.setDropDownViewResource(R.layout.select_dialog_item);
        spinnerTime.setAdapter(adapter);
    }

    /**
     * Tapping the terms row unchecks the box if it is checked. Otherwise it opens the terms
     * dialog, and the box becomes checked only when that dialog reports back through onRefresh.
     */
    @OnClick(R.id.layoutTerms)
    void checkTerms() {
        if (rbTerm.isChecked()) {
            rbTerm.setChecked(false);
        } else {
            showTermsDialog();
        }
    }

    /**
     * Called after every timing response; any exception from the loader view is ignored.
     */
    void hideLoader() {
        try {
            rlLoader.setVisibility(View.GONE);
        } catch (Exception ignored) {
        }
    }

    void showTermsDialog() {
        TermsConditionDialog termsDialog = new TermsConditionDialog(new CallbackRefresh() {
            @Override
            public void onRefresh(Object result) {
                rbTerm.setChecked(true);
            }
        });
        termsDialog.show(getParentFragmentManager(), termsDialog.getTag());
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The keyboard is hidden before any click is handled.
        Utils.hideKeyboardView(getActivity(), v);
        switch (v.getId()) {
            case R.id.ivClose:
                // The typed message is cleared before the dialog closes.
                etMessage.getText().clear();
                dismiss();
                break;
            case R.id.tvTermConditions:
                checkTerms();
                break;
            case R.id.tvDate:
                // Ignores the tap while a picker from an earlier tap is still visible, so two
                // pickers never stack.
                if (datePickerDialog != null && datePickerDialog.isVisible()) return;
                // The picker is offered only when the listing has reservation days. With no
                // listing or an empty list a warning is shown instead.
                if (response != null && !response.getReservationDaysList().isEmpty()) {
                    datePickerDialog = new BookingDatePickerDialog(response, new CallbackOnDateSelect() {
                        @Override
                        public void setDate(String date) {
                            tvDate.setText(date);
                            // The picker returns the date in DateTimeUtil.dateFormat30. It is
                            // shown as is, converted to the server format for bookingDate, and
                            // then the time slots for that date are requested.
                            bookingDate = Utils.getString(DateTimeUtil.convertDate(date, DateTimeUtil.dateFormat30, DateTimeUtil.serverDateFormat));
                            getRestaurantTiming();
                        }
                    });
                    datePickerDialog.show(getParentFragmentManager(), datePickerDialog.getTag());
                } else {
                    Utils.showToastWarning(getActivity(), getString(R.string.msgBookingDaysNotAvail));
                }
                break;
            case R.id.btnReserve:
                // Field validation runs before the terms check, so field warnings appear first,
                // and the booking is sent only when both pass.
                if (isValid()) {
                    if (rbTerm.isChecked()) {
                        bookTable();
                    } else {
                        Utils.showToastWarning(getActivity(), getString(R.string.please_check_term_cond));
                    }
                }
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog hides the soft keyboard on every touch while some view has focus, then lets
        // the touch go on as usual.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
                if (getCurrentFocus() != null) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                return super.dispatchTouchEvent(ev);
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_reserve_table, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
            // The window fills the screen with a transparent background, so only the layout's own
            // drawing shows.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rlLoader.setVisibility(View.GONE);
        Utils.loadGifImage(ivProgress);
        // The name is the saved first and last name joined by one space, each passed through
        // Utils.getString.
        etName.setText(Utils.getString(UserPreferences.getInstance().getFirstName())
                + " " + Utils.getString(UserPreferences.getInstance().getLastName()));
        etEmail.setText(UserPreferences.getInstance().getEmail());
        etPhone.setText(UserPreferences.getInstance().getPhone());
        countryCode = UserPreferences.getInstance().getCountryCode();
        // A saved country code is parsed as a numeric phone code to preselect the picker's
        // country. The listener below then keeps countryCode equal to the picker's selection.
        if (Utils.isNotEmpty(countryCode)) {
            ccpCountryCode.setDefaultCountryUsingPhoneCode(Integer.parseInt(countryCode));
            ccpCountryCode.resetToDefaultCountry();
        }
        ccpCountryCode.setOnCountryChangeListener(() -> countryCode = ccpCountryCode.getSelectedCountryCode());
        ivClose.setOnClickListener(this);
        btnReserve.setOnClickListener(this);
        tvTermConditions.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        Utils.setTextStyleBold(tvTermConditions);
        // Keep the message field's scrolling from being taken over by the parent view
        etMessage.setOnTouchListener((view1, event) -> {
            view1.getParent().requestDisallowInterceptTouchEvent(true);
            // ACTION_UP hands interception back to the parent, and a button press opens the
            // keyboard. Every event returns false so the EditText still handles it.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                    view1.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                case MotionEvent.ACTION_BUTTON_PRESS:
                    InputMethodManager imgr = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imgr.showSoftInput(etMessage, InputMethodManager.SHOW_IMPLICIT);
                    break;
            }
            return false;
        });
        // Builds the party-size list: the placeholder first, then 1 through the listing's end
        // value, or through 99 when Utils.getInt gives 0 for it. For an end value of 6 the spinner
        // holds the placeholder and 1 to 6, seven entries.
        List<String> personOptions = new ArrayList<>();
        personOptions.add(getString(R.string.select_no_of_persons));
        if (response != null) {
            int maxValue = (Utils.getInt(response.getNoOfPersonsDropdownEndValue()) == 0 ? 99 : Utils.getInt(response.getNoOfPersonsDropdownEndValue()));
            for (int i = 1; i <= maxValue; i++) {
                personOptions.add((String.valueOf(i)));
            }
            String[] values = personOptions.toArray(new String[personOptions.size()]);
            final ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.item_spinner_row, values);
            adapter.setDropDownViewResource(R.layout.select_dialog_item);
            spinner.setAdapter(adapter);
            // restId is set only when a listing exists.
            restId = response.getId();
        }
    }

    @Override
    public void setDate(String date) {
        // Handles a date delivered straight to this fragment. The text must contain a comma: the
        // part before it is stored as bookingDate, the part after it is displayed, and then time
        // slots are requested. Text without a comma throws when index 1 is read.
        String[] splitDate = date.split(",");
        bookingDate = splitDate[0];
        tvDate.setText(splitDate[1]);
        getRestaurantTiming();
    }
}
