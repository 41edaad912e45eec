/*
 * onViewCreated hides the loader and starts the countries request. Its callback fills the spinner,
 * records in countriesFailed whether loading failed, and hides the loader again. onStart reads the
 * same flag, so the cancel rule holds whether the window starts before or after the response. The
 * spinner listener writes selectedCountryId, which the Next handler reads before handing it on and
 * dismissing the dialog.
 */
package com.obvalor.Fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.FacebookSdk;
import com.obvalor.Adapters.AdapterTicketCategories;
import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Loads countries into a spinner and passes the chosen country id to the callback when Next is
 * pressed. The dialog cannot be cancelled unless the countries fail to load.
 */
public class GiftCardCountryPickerDialog extends DialogFragment {
    Unbinder binder;
    @BindView(R.id.spinnerCountry)
    Spinner spinnerCountry;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.rlLoader)
    RelativeLayout rlLoader;

    CallbackOnItemClick callback;
    /**
     * Stays empty until the spinner reports a selection, and Next does nothing while it is empty.
     */
    String selectedCountryId = "";
    /**
     * Starts false, so the dialog cannot be cancelled while the request is still running.
     */
    boolean countriesFailed = false;

    /**
     * The framework recreates fragments through this no-argument constructor, which leaves
     * callback null. The Next handler checks for that.
     */
    public GiftCardCountryPickerDialog(){}

    public GiftCardCountryPickerDialog(CallbackOnItemClick callback){
        this.callback = callback;
    }

    private void getCountries() {
        HashMap<String, String> map = new HashMap<>();
        map.put("country", "");
        rlLoader.setVisibility(View.VISIBLE);
        ApiCalls.getInstance(getActivity()).apiCall(RestClient.get().getCountriesData(map), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean status, Object obj) {
                boolean loaded = false;
                // loaded turns true only if the cast and the spinner setup both succeed. A false
                // status or a response of another type leaves it false and makes the dialog
                // cancelable.
                if (status) {
                    try {
                        DetailResponse response = (DetailResponse) obj;
                        setSpinnerAdapter(response.getDataList());
                        loaded = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Lets the user leave with back when the countries could not be loaded.
                countriesFailed = !loaded;
                // getDialog is null when the response arrives after the dialog has gone. The flag
                // is still kept for onStart.
                Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.setCancelable(countriesFailed);
                }
                // hideLoader swallows the exception raised once unbind has set rlLoader to null,
                // which covers a response arriving after the view is destroyed.
                hideLoader();
            }

            @Override
            public void onReCallApi(boolean status) {
                CallbackOnResponse.super.onReCallApi(status);
            }
        });
    }

    /**
     * Compares the device locale's display country name with the display name of each ISO code and
     * returns the first case-insensitive match. For example, a display country of India gives IN.
     * It returns an empty string when no name matches.
     */
    private String getCountryCode() {
        String locale = FacebookSdk.getApplicationContext().getResources().getConfiguration().locale.getDisplayCountry();

        String[] countries = Locale.getISOCountries();

        for (String countryCode : countries) {
            Locale obj = new Locale("", countryCode);
            if (locale.equalsIgnoreCase(obj.getDisplayCountry()))
                return countryCode;
        }

        return "";
    }

    private void setSpinnerAdapter(List<ListResponse> countries) {
        AdapterTicketCategories adapter = new AdapterTicketCategories(getActivity(), countries, false);
        spinnerCountry.setAdapter(adapter);
        spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the id at the chosen position of the same list passed to the adapter.
                selectedCountryId = countries.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    void hideLoader(){
        try{
            rlLoader.setVisibility(View.GONE);
        } catch (Exception ignore){}
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_gift_card_country_picker, container , false);
        binder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(countriesFailed);
            // This runs in onStart because the dialog window exists by then. The transparent
            // background lets the layout's own background show, and the window spans the screen
            // width while its height follows the content.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rlLoader.setVisibility(View.GONE);

        getCountries();
    }

    @OnClick(R.id.btnNext)
    void selectCountry(){
        // The callback gets the id before the dialog is dismissed. With no selection the tap is
        // ignored and the dialog stays open.
        if(Utils.isNotEmpty(selectedCountryId)){
            if (callback != null) {
                callback.onItemClick(selectedCountryId);
            }
            getDialog().dismiss();
        }
    }
}
