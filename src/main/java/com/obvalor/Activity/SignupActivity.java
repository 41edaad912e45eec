/*
 * Collects name, email and password for a new account, checks them locally, and sends them with
 * stored language, device and referral values to the register endpoint. A tap on sign-up goes
 * through isValid, which stops at the first failing field with a warning toast. Only a fully valid
 * form reaches signUp. A successful response saves the returned profile and opens
 * VerificationActivity. The same screen is also reachable through the verify-email row, which
 * onResume shows or hides from the saved verification state. Views are bound by ButterKnife in
 * onCreate, so the fields are null before that call.
 */
package com.obvalor.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.HashMap;
import java.util.Map;

public class SignupActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.etFirstName)
    EditText etFirstName;
    @BindView(R.id.etLastName)
    EditText etLastName;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.ivPasswordToggle)
    ImageView ivPasswordToggle;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.llVerifyEmail)
    LinearLayout llVerifyEmail;

    /**
     * Tracks whether the password is shown as plain text. It starts false to match the masked
     * default, and each tap on the eye icon flips it together with the icon and the transformation
     * method.
     */
    boolean passwordVisible = false;

    /* Validation start */
    private boolean isValid() {
        // Checks run top to bottom and return on the first failure, so only one toast appears. The
        // first-name emptiness test is not trimmed while the length test is: a first name of two
        // spaces passes here and then fails below with firstNameValidMsg.
        if (etFirstName.getText().toString().equalsIgnoreCase("")) {
            Utils.showToastWarning(context, getString(R.string.please_enter_first_name));
            return false;
        } else if(etFirstName.getText().toString().trim().length() < 2) {
            Utils.showToastWarning(context, getString(R.string.firstNameValidMsg));
            return false;
        } else if (etLastName.getText().toString().trim().equalsIgnoreCase("")) {
            Utils.showToastWarning(context, getString(R.string.please_enter_last_name));
            return false;
        } else if (etEmail.getText().toString().trim().equalsIgnoreCase("")) {
            Utils.showToastWarning(context, getString(R.string.please_enter_email_id));
            return false;
        } else if (!Utils.isValidEmail(etEmail.getText().toString().trim())) {
            Utils.showToastWarning(context, getString(R.string.please_enter_valid_email));
            return false;
        } else if (etPassword.getText().toString().trim().equalsIgnoreCase("")) {
            Utils.showToastWarning(context, getString(R.string.please_enter_password));
            return false;
        } else if (!Utils.isValidPasswordLength(etPassword.getText().toString().trim())) {
            Utils.showToastWarning(context, getString(R.string.pleaseEnterValidPassword));
            return false;
        }
        return true;
    }
    /* Validation end */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_screen);
        ButterKnife.bind(this);
        // Switching between PasswordTransformationMethod and HideReturnsTransformationMethod masks
        // or reveals the text without changing its content.
        ivPasswordToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(passwordVisible) {
                    passwordVisible = false;
                    ivPasswordToggle.setImageResource(R.drawable.ic_eye);
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    passwordVisible = true;
                    ivPasswordToggle.setImageResource(R.drawable.ic_eye_unhide);
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });
    }

    /**
     * Email and password are trimmed as in isValid, while the names are sent as typed. device_id
     * and android_device_id both carry the stored device token. referred_by takes the referral id
     * saved from an invite link, passed through Utils.getString.
     */
    private void signUp() {
        Map<String, String> params = new HashMap<>();
        params.put("email", etEmail.getText().toString().trim());
        params.put("password", etPassword.getText().toString().trim());
        params.put("first_name", etFirstName.getText().toString());
        params.put("last_name", etLastName.getText().toString());
        params.put("lang_id", UserPreferences.getInstance().getLanguageId());
        params.put("device_id", UserPreferences.getInstance().getDeviceToken());
        params.put("android_device_id", UserPreferences.getInstance().getDeviceToken());
        params.put("referred_by", Utils.getString(UserPreferences.getInstance().getReferedBy()));
        ApiCalls.getInstance(context).apiCall(RestClient.get().register(params), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean shouldRefresh, Object response) {
                try {
                    // The progress indicator is hidden first, so it clears on either outcome. When
                    // shouldRefresh is false the user stays on this screen. A failing cast or save
                    // is caught and printed, and then no navigation happens.
                    hideProgress();
                    if (shouldRefresh) {
                        DetailResponse detailResponse = (DetailResponse) response;
                        UserPreferences.getInstance().saveProfile(detailResponse.getUserInfo(), false);
                        startActivity(new Intent(context, VerificationActivity.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReCallApi(boolean shouldRefresh) {
                CallbackOnResponse.super.onReCallApi(shouldRefresh);
            }
        });
    }

    /**
     * Both the sign-in text and the back arrow just finish this screen, returning to the activity
     * below it in the back stack.
     */
    @OnClick({R.id.tvSignIn, R.id.ivBack})
    void Login() {
        finish();
    }

    @OnClick(R.id.tvSignUp)
    void registerUser() {
        if (isValid()) {
            signUp();
        }
    }

    @OnClick(R.id.llVerifyEmail)
    void emailVerify() {
        startActivity(new Intent(context, VerificationActivity.class));
    }

    @OnClick(R.id.tvTermCondition)
    void goToTermsConditions() {
        Utils.openWebActivity(context, getString(R.string.termsConditions),
                "https://www.company.example/terms-and-conditions-users");
    }

    @OnClick(R.id.tvPrivacyPolicy)
    void goToPrivacyPolicy() {
        Utils.openWebActivity(context, getString(R.string.privacy_policy), "https://www.company.example/privacy-policy");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, for example after VerificationActivity closes,
        // so the email label and the verify row follow the latest saved profile.
        String email = "" + UserPreferences.getInstance().getEmail();
        tvEmail.setText(email);

        if (Utils.isUserEmailVerified()) {
            llVerifyEmail.setVisibility(View.GONE);
        } else {
            llVerifyEmail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
