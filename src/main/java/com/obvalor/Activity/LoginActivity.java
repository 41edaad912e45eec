package com.obvalor.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.messaging.FirebaseMessaging;
import com.obvalor.Fragment.ForgotPwdDialog;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.LoginResponse;
import com.obvalor.Utilites.AppController;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Login screen for user authentication.
 *
 * <ul>
 *   <li>Validates input fields (email/password) before login.</li>
 *   <li>Communicates with backend API via {@link ApiCalls} & {@link RestClient}.</li>
 *   <li>Handles both email-verified and unverified flows:</li>
 *   <ul>
 *     <li>No verification pending: profile stored in {@link UserPreferences} and redirected to {@link MainActivity}.</li>
 *     <li>Verification pending: stored with only {@code userId} and redirected to {@link VerificationActivity}.</li>
 *   </ul>
 *   <li>Saves the entered email in preferences after login, and the password only when "Remember Me" is checked, refilling them on return.</li>
 *   <li>Provides UI controls for password visibility toggle, forgot password dialog, and navigation to Signup.</li>
 * </ul>
 *
 * <p>Lifecycle:</p>
 * <ul>
 *   <li>{@link #onCreate(Bundle)} - Sets up UI components, views, listeners and restores remember-me state.</li>
 *   <li>{@link #onResume()} - Refreshes email verification status and user data.</li>
 * </ul>
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;


    @BindView(R.id.etEmail)
    EditText etEmail;

    @BindView(R.id.ivPasswordToggle)
    ImageView ivPasswordToggle;

    boolean passwordVisible = false;

    @BindView(R.id.etPassword)
    EditText etPassword;

    @BindView(R.id.tvForgotPassword)
    TextView tvForgotPassword;

    @BindView(R.id.tvEmail)
    TextView tvEmail;

    @BindView(R.id.cbLogin)
    CheckBox cbLogin;

    @BindView(R.id.llVerifyEmail)
    LinearLayout llVerifyEmail;

    ForgotPwdDialog forgotPwdDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_screen);
        ButterKnife.bind(this);
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        cbLogin.setChecked(UserPreferences.getInstance().isRememberMe());
        try {
            cbLogin.setTypeface(ResourcesCompat.getFont(context, R.font.montserrat));
        } catch (Exception ignore) {
        }
        rememberPassword();

        ivPasswordToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (passwordVisible) {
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


    @SuppressLint("SetTextI18n")
    @Override
    protected void onResume() {
        super.onResume();
        rememberPassword();
        tvEmail.setText("" + UserPreferences.getInstance().getEmail());
        llVerifyEmail.setVisibility(Utils.isUserEmailVerified() ? View.GONE : View.VISIBLE);
    }


    /**
     * Validates input fields and triggers manual login via API.
     * Shows warning if email or password is invalid/empty.
     */
    @OnClick(R.id.tvSignin)
    void btLogin() {
        if (etEmail.getText().toString().trim().equalsIgnoreCase("")) {
            Utils.showToastWarning(context, getString(R.string.errorEmail));
        } else if (!Utils.isValidEmail(etEmail.getText().toString().trim())) {
            Utils.showToastWarning(context, getString(R.string.please_enter_valid_email));
        } else if (etPassword.getText().toString().trim().equalsIgnoreCase("")) {
            Utils.showToastWarning(context, getString(R.string.errorPassword));
        } else if (Utils.isValidPasswordLength(etPassword.getText().toString().trim())) {
            manualLogin();
        } else {
            Utils.showToastWarning(context, getString(R.string.pleaseEnterValidPassword));
        }
    }

    /**
     * Opens the signup screen.
     */
    @OnClick(R.id.tvSignupnew)
    void btSignUp() {
        startActivity(new Intent(this, SignupActivity.class));
    }

    /**
     * Opens email verification screen.
     */
    @OnClick(R.id.llVerifyEmail)
    void emailVerify() {
        startActivity(new Intent(context, VerificationActivity.class));
    }

    /**
     * Performs login via API using email and password.
     * Includes device/language details with request.
     */
    private void manualLogin() {
        try {
            Utils.hideKeyboard(this);
        } catch (Exception ignore) {
        }
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("email", etEmail.getText().toString().trim());
        map.put("password", etPassword.getText().toString().trim());
        map.put("device_id", UserPreferences.getInstance().getDeviceToken());
        map.put("android_device_id", UserPreferences.getInstance().getDeviceToken());
        map.put("lang_id", UserPreferences.getInstance().getLanguageId());
        ApiCalls.getInstance(this).apiCall(RestClient.get().login(map), this::dispatchLoginResult);
    }

    void dispatchLoginResult(boolean success, Object data) {
        if (success) {
            try {
                LoginResponse response = (LoginResponse) data;
                UserPreferences.getInstance().setIsSocialLogin(false);
                if (response.getIsEmailVerified() == null) {
                    AppController.getInstance().isForgotPassword = false;
                    UserPreferences.getInstance().saveProfile(response.getUserData(), true);
                    startActivity(new Intent(this, MainActivity.class));
                    ActivityCompat.finishAffinity(this);
                } else if (Utils.isNotEmpty(response.getUserId())) {
                    AppController.getInstance().isEmailVerified = true;
                    UserPreferences.getInstance().setUserId(response.getUserId());
                    UserPreferences.getInstance().setEmail(etEmail.getText().toString().trim());
                    startActivity(new Intent(context, VerificationActivity.class));
                }

                setRememberCredentials();

            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Rebuilds login screen state from {@link UserPreferences}.
     * Always restores the last login email; also restores the password if
     * "Remember Me" is checked and not in forgot-password mode.
     */
    private void rememberPassword() {
        etEmail.setText(Utils.getString(UserPreferences.getInstance().getTempLoginEmail()));
        if (cbLogin.isChecked() && !AppController.getInstance().isForgotPassword) {
            etEmail.setText(UserPreferences.getInstance().getTempLoginEmail());
            etPassword.setText(UserPreferences.getInstance().getPassword());
        }
    }

    /**
     * Persists the entered email in preferences, and the password only when
     * "Remember Me" is checked (otherwise any stored password is cleared).
     * Called after a successful login response.
     */
    private void setRememberCredentials() {

        if (cbLogin.isChecked()) {
            UserPreferences.getInstance().setPassword(etPassword.getText().toString().trim());
        } else {
            UserPreferences.getInstance().setPassword("");
        }
        UserPreferences.getInstance().setTempLoginEmail(etEmail.getText().toString().trim());
    }


    /**
     * Saves the "Remember Me" checkbox state.
     */
    @OnClick(R.id.cbLogin)
    void setRememberMe() {
        UserPreferences.getInstance().setRememberMe(cbLogin.isChecked());
    }


    /**
     * Opens forgot password dialog.
     */
    @OnClick(R.id.tvForgotPassword)
    void forget() {
        if (forgotPwdDialog != null) {
            if (forgotPwdDialog.isVisible()) {
                return;
            }
        }
        forgotPwdDialog = new ForgotPwdDialog();
        forgotPwdDialog.show(getSupportFragmentManager(), forgotPwdDialog.getTag());

    }

    /**
     * Closes the login screen.
     */
    @OnClick(R.id.ivBack)
    void CloseActivity() {
        finish();
    }


}
