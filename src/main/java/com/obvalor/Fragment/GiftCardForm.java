/*
 * Collects the details for buying a gift card: country, amount, quantity, e-mail and, when none is
 * stored, a phone number. onViewCreated calls init, which fills the e-mail from preferences and
 * loads the country list. That load opens the country picker, and the picker's choice clears the
 * amount and requests that country's prices. Buy Now checks the inputs, may request an OTP for the
 * e-mail, then opens BuyGiftCardDialog with the collected values and passes this fragment to it.
 */
package com.obvalor.Fragment;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hbb20.CountryCodePicker;
import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.CallbackListener.CallbackOnRefresh;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.PostResponse;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GiftCardForm extends BaseFragment implements CallbackOnRefresh {
    @BindView(R.id.ccpCountryCode)
    CountryCodePicker ccpCountryCode;
    @BindView(R.id.llPhone)
    ConstraintLayout llPhone;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.spinnerAmount)
    Spinner spinnerAmount;
    @BindView(R.id.spinnerQuantity)
    Spinner spinnerQuantity;
    @BindView(R.id.tvGiftCard)
    TextView tvGiftCard;
    @BindView(R.id.tvCountry)
    TextView tvCountry;
    @BindView(R.id.etPhoneNo)
    EditText etPhoneNo;
    @BindView(R.id.tvGiftCardPrice)
    TextView tvGiftCardPrice;

    /**
     * countryId stays empty until a country's prices load, and Buy Now is blocked while it is
     * empty.
     */
    String currency, countryId = "", phoneCountryCode;
    BuyGiftCardDialog buyGiftCardDialog;
    CommonListDialog countryDialog;
    /**
     * True when the e-mail comes from the account and may not be edited. Such users skip the OTP
     * request.
     */
    boolean emailLocked;
    ListResponse giftCard;
    Unbinder unbinder;
    /**
     * The unit amount picked in the amount spinner. Zero means no amount is chosen, which also
     * blocks Buy Now.
     */
    double amount = 0;
    int maxQuantity = 0;
    List<ListResponse> countries = new ArrayList<>();

    private void apiGetCountries(){
        showLoader();
        // Clears any stored selected position before a fresh list arrives.
        ApiData.getInstance().setSelectedPos(-1);
        ApiCalls.getInstance(getActivity()).setEnableLoader(false).apiCall(RestClient.get().getGiftCardCountriesData(), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean status, Object obj) {
                if(status){
                    try {
                        DetailResponse response = (DetailResponse) obj;
                        // A positive maximum from the server is used as is, and otherwise the
                        // limit defaults to 99. So a value of 5 gives choices 1 to 5, and a value
                        // of 0 gives 1 to 99.
                        if(Utils.getInt(response.getMaxQuantity())>0)
                            maxQuantity = Utils.getInt(response.getMaxQuantity());
                        else maxQuantity = 99;
                        prepareGiftQuantity();

                        countries = response.getDataList();
                        // Opens the country picker as soon as the list is in, the same as tapping
                        // the country button.
                        selectCountry();
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
                hideLoader();
            }

            @Override
            public void onReCallApi(boolean status) {
                CallbackOnResponse.super.onReCallApi(status);
            }
        });
    }

    private void apiGetGiftCards(ListResponse listResponse){
        showLoader();
        ApiCalls.getInstance(getActivity()).setEnableLoader(false).apiCall(RestClient.get().getGiftCardsByCountry(listResponse.getId()), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean status, Object obj) {
                try {
                    PostResponse response = (PostResponse) obj;
                    if(status){
                        currency = Utils.getString(response.getData().getCurrency());
                        ApiData.getInstance().setCurrencyType(currency);
                        // Each price string is rounded through Utils.round before it fills the
                        // amount spinner.
                        List<String> amounts = new ArrayList<>();
                        for(String s : response.getData().getPricesList())
                            amounts.add(Utils.round(s));
                        setAmountSpinnerData(amounts);

                        ApiData.getInstance().setSelectedPos(listResponse.getSelectedPos());

                        // These are set only on success. After a failure the amount spinner stays
                        // empty and amount stays 0, which keeps Buy Now blocked.
                        countryId = listResponse.getId();
                        tvCountry.setText(listResponse.getName());
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
                hideLoader();
            }

            @Override
            public void onReCallApi(boolean status) {
                CallbackOnResponse.super.onReCallApi(status);
            }
        });
    }

    private void apiSendGiftCardOtp(){
        showLoader();
        ApiCalls.getInstance(getActivity()).setEnableLoader(false).apiCall(RestClient.get().sendGiftCardOtp(etEmail.getText().toString().trim()), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean status, Object obj) {
                if(status){
                    try {
                        PostResponse response = (PostResponse) obj;
                        // A success without data neither stores the card nor opens the dialog.
                        if(response.getData()!=null){
                            giftCard = response.getData();

                            // Recording the address lets a later Buy Now with the same e-mail skip
                            // a new OTP request.
                            etEmail.setTag(etEmail.getText().toString());
                            showBuyGiftCardDialog();
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
                hideLoader();
            }

            @Override
            public void onReCallApi(boolean status) {
                CallbackOnResponse.super.onReCallApi(status);
            }
        });
    }

    private void init(){
        String email = UserPreferences.getInstance().getEmail();
        // The e-mail is locked when the user type is 1, or when the stored address is valid and
        // contains no facebook domain. Any other address leaves the field editable and empty.
        emailLocked = Utils.getInt(UserPreferences.getInstance().getUserType()) == 1 ||  (Utils.isValidEmail(email) && !email.contains("@facebook.com") && !email.contains("@facebook"));

        etEmail.setEnabled(!emailLocked);
        etEmail.setText(emailLocked ? email : "");

        // The phone row is hidden when a phone number is already stored. Buy Now asks for a number
        // only while the row is shown.
        llPhone.setVisibility(Utils.isNotEmpty(UserPreferences.getInstance().getPhone()) ? View.GONE : View.VISIBLE);

        setGradientText(tvGiftCard, getString(R.string.gift_card));
        setGradientText(tvGiftCardPrice, "");

        // Keeps phoneCountryCode in step with the picker. It is read again just before the buy
        // dialog is built.
        ccpCountryCode.setOnCountryChangeListener(() -> phoneCountryCode = ccpCountryCode.getSelectedCountryCode());

        apiGetCountries();
    }

    private boolean isEmailValid() {
        if (Utils.isEmptyEdit(etEmail)) {
            Utils.showToastWarning(getActivity(), getString(R.string.please_enter_email_id));
            return false;
        } else if (!Utils.isValidEmail(etEmail.getText().toString().trim())) {
            Utils.showToastWarning(getActivity(), getString(R.string.please_enter_valid_email));
            return false;
        }

        return true;
    }

    private void prepareGiftQuantity(){
        ArrayList<String> arrList = new ArrayList<>();

        // Builds the labels 1 through maxQuantity as strings, so a maxQuantity of 3 gives 1, 2 and
        // 3.
        for(int i = 1;i <= maxQuantity; i++)
            arrList.add(i + "");

        String[] stockArr = new String[arrList.size()];
        stockArr = arrList.toArray(stockArr);
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getContext(), R.layout.item_spinner_row, stockArr);
        spinnerAdapter.setDropDownViewResource(R.layout.select_dialog_item);
        spinnerQuantity.setAdapter(spinnerAdapter);
        spinnerQuantity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only redraws the price label from currency and the current unit amount. The
                // quantity itself is read from getSelectedItem when the buy dialog is built.
                setGradientText(tvGiftCardPrice, Utils.getString(currency) + Utils.round(amount));
            }

            public void onNothingSelected(AdapterView<?> arg0) { }
        });
    }

    private void setAmountSpinnerData(List<String> amounts){
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.item_spinner_row, amounts);
        arrayAdapter.setDropDownViewResource(R.layout.select_dialog_item);
        spinnerAmount.setAdapter(arrayAdapter);

        spinnerAmount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Parses the chosen label back into amount, which Buy Now and the buy dialog use.
                amount = Utils.getDouble(amounts.get(position));
                setGradientText(tvGiftCardPrice, currency + Utils.round(amount));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
    }

    private void setGradientText(TextView textView, String text){
        textView.setText(text);

        // The gradient runs from x 0 to the measured text width, so it spans the whole text. CLAMP
        // repeats the end greys past that.
        float width = textView.getPaint().measureText(text);

        Shader textShader = new LinearGradient(0, 0, width, 20,
                new int[]{
                        Color.parseColor("#e4e4e4"),
                        Color.parseColor("#e6e6e6"),
                        Color.parseColor("#e8e8e8"),
                        Color.parseColor("#7d7d7d"),
                }, null, Shader.TileMode.CLAMP);
        // The shader stays on the paint until the next call replaces it, so text set any other way
        // would keep the old gradient width.
        textView.getPaint().setShader(textShader);
    }

    private void showBuyGiftCardDialog(){
        // When the dialog is already showing, as after onRefresh resends the OTP, it only receives
        // the new card and has its progress hidden.
        if(buyGiftCardDialog!=null && buyGiftCardDialog.isAdded()) {
            buyGiftCardDialog.giftCard = giftCard;
            buyGiftCardDialog.hideProgress();
            return;
        }

        phoneCountryCode = ccpCountryCode.getSelectedCountryCode();

        // The quantity is passed as the spinner's selected label, and the phone number is passed
        // as typed, untrimmed.
        buyGiftCardDialog = new BuyGiftCardDialog(countryId, amount, etEmail.getText().toString().trim(), giftCard,
                spinnerQuantity.getSelectedItem().toString(), phoneCountryCode, etPhoneNo.getText().toString(), this);
        buyGiftCardDialog.show(getParentFragmentManager(), buyGiftCardDialog.getTag());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_gift_card_form, container , false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // Resends the OTP for the current e-mail. On success, showBuyGiftCardDialog hands the new
        // card to the dialog already open.
        apiSendGiftCardOtp();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
    }

    @OnClick(R.id.btnCountry)
    void selectCountry(){
        // A second tap while the picker is visible is ignored.
        if(countryDialog!=null && countryDialog.isVisible()) return;

        countryDialog = new CommonListDialog(countries, new CallbackOnItemClick() {
            @Override
            public void onItemClick(Object obj) {
                ListResponse listResponse = (ListResponse) obj;

                // Stored before the prices request, so it is kept even when that request fails.
                ApiData.getInstance().setSelectedPos(listResponse.getSelectedPos());

                // Clearing the amount spinner and amount keeps Buy Now blocked until the new
                // prices load. The label then reads 0.0, because a double 0 prints that way.
                setAmountSpinnerData(new ArrayList<>());
                amount = 0;
                setGradientText(tvGiftCardPrice, amount + "");

                apiGetGiftCards(listResponse);
            }
        }).setIsCountry(true);
        countryDialog.show(getParentFragmentManager(), countryDialog.getTag());
    }

    @OnClick(R.id.btnBuyNow)
    void sendGiftCardOtp(){
        // A country and a positive amount are always required, and the phone number only while its
        // row is shown.
        if(!Utils.isNotEmpty(countryId) || amount <= 0 || (etPhoneNo.getText().length() <= 0 && llPhone.isShown())){
            Utils.showToastWarning(getActivity(), getString(R.string.please_fill_in_all_the_details));
        } else {
            // Locked e-mails go straight to the dialog without an OTP request.
            if(emailLocked) showBuyGiftCardDialog();
            else if(isEmailValid()){
                // The tag holds the e-mail an OTP was last sent to; it is unset until then
                if(etEmail.getText().toString().equals(etEmail.getTag()))
                    showBuyGiftCardDialog();
                else
                    apiSendGiftCardOtp();
            }
        }
    }
}
