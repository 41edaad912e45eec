/*
 * Dialog that asks for a phone number with a country code, sends both to the server, and on
 * success saves the number locally and notifies a listener. onCreateView binds the views and runs
 * init, which preselects the country from the stored code. Submitting validates the input, builds
 * the request map and starts the API call with an AddPhoneNumberCallback. The outcome reaches the
 * dialog through the static onPhoneNumberResult, which either way dismisses it.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hbb20.CountryCodePicker;
import com.obvalor.CallbackListener.CallbackOnRefresh;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.HashMap;
import java.util.Map;

public class AddPhoneNumberDialog extends BaseDialogFragment {

  @BindView(R.id.etPhoneNo)
  EditText etPhoneNo;
  @BindView(R.id.ccpCountryCode)
  CountryCodePicker ccpCountryCode;
  /**
   * Seeded from preferences, updated by the picker's change listener, and read from the picker
   * again on submit.
   */
  String countryCode;
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  /**
   * Null with the no-argument constructor, so it is checked before each use.
   */
  CallbackOnRefresh refreshListener;

  public AddPhoneNumberDialog() {

  }

  @SuppressLint("ValidFragment")
  public AddPhoneNumberDialog(CallbackOnRefresh refreshListener) {
    this.refreshListener = refreshListener;
  }


  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.dialog_add_phone_number, container, false);
    // Binding must come before init, because init reads and configures the bound views.
    ButterKnife.bind(this, v);
    init();
    return v;
  }

  @Override
  public void onStart() {
    super.onStart();

    Dialog dialog = getDialog();

    if (dialog != null) {
      dialog.setCancelable(true);
      // A full-screen window with a transparent background, so only what the layout itself draws
      // is visible.
      dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
  }

  private void init() {
    tvTitle.setText(getActivity().getString(R.string.addPhoneNumber));
    countryCode = UserPreferences.getInstance().getCountryCode();
    // The stored code holds only digits, so a stored "44" becomes 44 and becomes the picker's
    // default; resetToDefaultCountry then applies it to the current selection.
    if (Utils.isNotEmpty(countryCode)) {
      ccpCountryCode.setDefaultCountryUsingPhoneCode(Integer.parseInt(countryCode));
      ccpCountryCode.resetToDefaultCountry();
    }
    ccpCountryCode.setOnCountryChangeListener(() -> {
      countryCode = ccpCountryCode.getSelectedCountryCode();
    });
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @OnClick(R.id.tvSubmit)
  void addPhoneNumber() {
    if (!isValid()) return;
    // Read from the picker again, so the request uses the country shown even if the change
    // listener never fired.
    countryCode = ccpCountryCode.getSelectedCountryCode();

    // Request body sent to updatePhoneNum; the phone is trimmed here.
    Map<String, String> map = new HashMap<>();
    map.put("user_id", UserPreferences.getInstance().getUserId());
    map.put("phone", etPhoneNo.getText().toString().trim());
    map.put("country_code", countryCode);
    ApiCalls.getInstance(this).apiCall(RestClient.get().updatePhoneNum(map),new AddPhoneNumberCallback(this));

  }


  private boolean isValid() {
    // The phone must be non-empty and at least 4 characters, counted on the raw text: "123" is
    // rejected and "1234" passes; each failure shows its own warning and returns false.
    if (Utils.isEmptyEdit(etPhoneNo))
      Utils.showToastWarning(getActivity(), getString(R.string.pls_enter_phone));
    else if (etPhoneNo.getText().toString().length() < 4)
      Utils.showToastWarning(getActivity(), getString(R.string.pls_enter_valid_phone));
    else
      return true;

    return false;
  }

  /**
   * On success, stores the entered text and notifies the listener; on either outcome, dismisses
   * the dialog. Any exception raised in these steps is caught and ignored.
   */
  private void handlePhoneNumberResult(boolean success, Object result){
    try {
      if (success){
        UserPreferences.getInstance().setPhone(etPhoneNo.getText().toString());
        if (refreshListener != null) refreshListener.onRefresh();
      }
      getDialog().dismiss();
    }catch (Exception e){

    }
  }

  /**
   * Static entry point that takes the dialog instance and forwards the result to it.
   */
  public static void onPhoneNumberResult(AddPhoneNumberDialog instance, boolean success, Object result) {
    instance.handlePhoneNumberResult(success, result);
  }

}
