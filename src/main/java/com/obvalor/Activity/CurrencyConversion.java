/*
 * Converts an amount from one of the user's wallet currencies into another country's currency. The
 * wallet spinner is filled from ApiData's wallet list at the position passed in the intent.
 * Choosing a wallet runs init, which shows the balance, hooks the amount field and reloads the
 * target currencies for that wallet's country. Picking a target or typing an amount recomputes the
 * rate and converted amount shown. Submit checks the input, asks for the wallet PIN on the first
 * submit only, then posts the conversion and closes the screen on success.
 */
package com.obvalor.Activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.CallbackListener.CallbackRefresh;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.Utils;
import com.obvalor.databinding.ActivityCurrecyConversionBinding;

import java.util.HashMap;
import java.util.Map;

public class CurrencyConversion extends BaseActivity {
    ActivityCurrecyConversionBinding binding;
    /**
     * walletCurrency is the chosen source wallet. countryCurrency is the chosen target and stays
     * null while the country list reloads and until a target is picked.
     */
    ListResponse walletCurrency, countryCurrency;
    int walletPosition;
    WalletPinDialog walletPinDialog;
    String walletPin;
    /**
     * Becomes true once the PIN dialog returns a PIN; later submits reuse walletPin without asking
     * again.
     */
    boolean pinVerified;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCurrecyConversionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.includeAppbar.tvTitle.setText(getString(R.string.conversation));
        ButterKnife.bind(this);
        // Defaults to 0 when the intent carries no position.
        walletPosition = getIntent().getIntExtra("position", 0);

        setWalletData();
    }

    private void setWalletData() {

        // Each wallet selection reruns init for the newly chosen wallet.
        Utils.setCurrencyAdapter(context, binding.includeWallet.spCurrency, walletPosition, ApiData.getInstance().getWalletDataList(), new CallbackOnItemClick() {
            @Override
            public void onItemClick(Object clickData) {
                walletCurrency = (ListResponse) clickData;
                init();
            }
        });
    }

    private void init() {
        binding.includeWallet.tvAmount.setText(Utils.getString(walletCurrency.getCurrencySymbol()) + Utils.round(walletCurrency.getBalance()));
        binding.tvCurrency.setText(walletCurrency.getCurrencyCode());
        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the wallet currency symbol in front of the typed amount
                if (!(binding.etAmount.getText().toString().contains(walletCurrency.getCurrencySymbol()))) {
                    binding.etAmount.setText(walletCurrency.getCurrencySymbol() + s.toString());
                    binding.etAmount.setSelection(binding.etAmount.getText().length());
                }
                setValues();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        apiConversionCountryList();
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: a target is chosen, both amounts are positive, then the
                // amount fits the balance.
                if ((countryCurrency == null)) {
                    Utils.showToastWarning(context, getString(R.string.validationCurrencyConversion));
                    return;
                }
                // Rejects an amount, or a converted amount such as one from a zero rate, that is
                // not above 0 after Utils.roundDouble.
                if ((Utils.roundDouble(getAmount()) <= 0 || Utils.roundDouble(getConvertedAmount()) <= 0)) {
                    Utils.showToastWarning(context, getString(R.string.validationAmount));
                    return;
                }
                // Compares the unrounded amount with the wallet balance.
                if (getAmount() > Utils.getDouble(walletCurrency.getBalance())) {
                    Utils.showToastWarning(context, getString(R.string.validationWalletAmount));
                    return;
                }
                convertCurrency();
            }
        });

    }

    @OnClick(R.id.rlSpCountry)
    void apiConversionCountryList() {
        // Clears the target, rate and amounts before the reload, so an old target cannot be
        // submitted while the new list loads.
        countryCurrency = null;
        binding.spCountry.setAdapter(null);
        binding.tvConversionRate.setText("");
        binding.tvConvertInto.setText("");
        // Clearing the amount fires the watcher added in init, which puts the wallet symbol back
        // into the field on its own.
        binding.etAmount.setText("");
        Map<String, String> params = new HashMap<>();
        // The target list depends on the selected wallet's country.
        params.put("country_id", walletCurrency.getCountryId());

        binding.include.rlLoader.setVisibility(View.VISIBLE);

        ApiCalls.getInstance(this).apiCall(RestClient.get().conversionCountryList(params), this::onCountryListResponse);
    }

    void onCountryListResponse(boolean flag, Object response) {
        if (flag) {
            // The returned list is shown with position 0 preselected.
            Utils.setCurrencyAdapter(context, binding.spCountry, 0, ((DetailResponse) response).getDataList(), new CallbackOnItemClick() {
                @Override
                public void onItemClick(Object clickData) {
                    countryCurrency = (ListResponse) clickData;
                    setValues();
                }
            });
        }
        // The loader is hidden whether or not the call succeeded.
        binding.include.rlLoader.setVisibility(View.GONE);
    }

    void setValues() {
        if (countryCurrency == null) return;
        binding.tvConversionRate.setText(countryCurrency.getCurrencySymbol() + countryCurrency.getTotalRate());
        // The converted amount stays blank until the amount is positive. For example, 10 at a rate
        // of 0.85 shows the target symbol followed by Utils.round of 8.5.
        binding.tvConvertInto.setText(Utils.roundDouble(getAmount()) <= 0 ? "" : countryCurrency.getCurrencySymbol() + Utils.round(getConvertedAmount()));
    }

    // Asks for the wallet PIN first, then submits the conversion
    void convertCurrency() {
        // After the dialog supplies a PIN, convertCurrency calls itself again, and pinVerified
        // being true now sends the request.
        if (!pinVerified) {
            showPinDialog(new CallbackRefresh() {
                @Override
                public void onRefresh(Object object) {
                    walletPin = object.toString();
                    pinVerified = true;
                    convertCurrency();
                }
            });
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("country_id", countryCurrency.getCountryId());
        params.put("from_country_id", walletCurrency.getCountryId());
        // The amount is sent unrounded in Double's string form, so 10 becomes "10.0".
        params.put("amount", getAmount() + "");
        params.put("conversion_rate", countryCurrency.getTotalRate());
        params.put("timezone", timeZone);
        params.put("wallet_pin", walletPin);

        binding.include.rlLoader.setVisibility(View.VISIBLE);

        ApiCalls.getInstance(this).apiCall(RestClient.get().convertWalletCurrency(params), this::onConvertWalletResponse);

    }

    void onConvertWalletResponse(boolean flag, Object response) {
        if (flag) {
            // On failure the screen stays open and pinVerified stays true, so a retry reuses the
            // same PIN.
            finish();
        }
        binding.include.rlLoader.setVisibility(View.GONE);
    }

    Double getAmount() {
        // Strips the wallet symbol before parsing, so "$12.5" reads as 12.5.
        return Utils.getDouble(binding.etAmount.getText().toString().trim().replace(walletCurrency.getCurrencySymbol(), ""));
    }

    Double getConvertedAmount() {
        // Multiplies the amount by the target's total rate; callers check countryCurrency first.
        return getAmount() * Utils.getDouble(countryCurrency.getTotalRate());
    }

    void showPinDialog(CallbackRefresh callbackRefresh) {
        // While a PIN dialog is showing, further taps do not open another.
        if (walletPinDialog != null && walletPinDialog.isVisible()) return;
        walletPinDialog = new WalletPinDialog(callbackRefresh);
        Utils.showDialog(context, walletPinDialog);
    }

}
