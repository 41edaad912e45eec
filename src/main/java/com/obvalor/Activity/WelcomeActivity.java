/*
 * Runs the entry screen for users who are not logged in, offering Facebook, Google, Twitter, email
 * and guest sign-in, plus policy links and a language dialog. Each social path gets a token from
 * its SDK and posts it through ApiCalls together with the device token, language and referrer. On
 * success it saves the returned profile and replaces the whole task with MainActivity. In
 * parallel, a device analytics report is built: the location dialog leads to getCurrentLoc, which
 * fills the shared analyticsParams map with address fields before saveUserAnalytics sends it.
 * onResume sends a user who is already logged in straight to MainActivity.
 */
package com.obvalor.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;
import com.obvalor.CallbackListener.CallbackOnActivityResult;
import com.obvalor.CallbackListener.CallbackOnPermission;
import com.obvalor.CallbackListener.CallbackOnRefresh;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.Fragment.LanguageSettingsDialog;
import com.obvalor.Fragment.LocationPermissionInfoDialog;
import com.obvalor.GetterSetter.AddressModel;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.LoginResponse;
import com.obvalor.Utilites.AppController;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.GPSTracker;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Implements both listener interfaces so the base class can return permission results to
 * onRequestPermissionResultNew and launched-activity results to onActivityResultNew. This activity
 * is passed as that listener in showLocationPermissionInfo and googleLogin.
 */
public class WelcomeActivity extends BaseActivity implements CallbackOnPermission, CallbackOnActivityResult {

    @BindView(R.id.btnTwitter)
    TwitterLoginButton btnTwitter;
    /**
     * Created fresh on each Facebook tap and null until then, which is why onActivityResult checks
     * it before forwarding results.
     */
    CallbackManager callbackManager;
    /**
     * Built once in init. googleLogin depends on it, so init must have run before that click can
     * work.
     */
    GoogleSignInClient googleSignInClient;

    @BindView(R.id.llVerifyEmail)
    LinearLayout llVerifyEmail;

    @BindView(R.id.tvEmail)
    TextView tvEmail;

    LanguageSettingsDialog languageSettingsDialog;

    @BindView(R.id.imgLogo)
    ImageView imgLogo;

    @BindView(R.id.rgServer)
    RadioGroup rgServer;

    @BindView(R.id.tvServer)
    TextView tvServer;

    /**
     * Created in init before any location step, because getCurrentLoc reads it for both the GPS
     * state and the address.
     */
    private GPSTracker tracker;
    /**
     * Written by the Facebook success callback just before loginWithFacebook reads it. It holds
     * nothing until the first successful Facebook login.
     */
    String facebookAccessToken;

    /**
     * Request code that onActivityResultNew matches; results with any other code are ignored
     * there.
     */
    int googleRequestCode = 12;

    /**
     * Shared state between two methods. getCurrentLoc adds city, state, country and country_code.
     * saveUserAnalytics adds the device id and type, then sends the whole map.
     */
    Map<String, String> analyticsParams = new HashMap<>();


    /**
     * Registered while the activity is being constructed, because AndroidX requires registration
     * before the activity is started. It receives the answer to the enable-location prompt shown
     * by getCurrentLoc.
     */
    ActivityResultLauncher<IntentSenderRequest> locationSettingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ActivityResultCallback<ActivityResult>() {
                @SuppressLint("NewApi")
                @Override
                public void onActivityResult(ActivityResult result) {
                    // If the user turns location on, the address lookup is retried. Any other
                    // result, including a cancel, only shows an error toast, and the analytics
                    // report is not sent.
                    if (result.getResultCode() == RESULT_OK) {
                        getCurrentLoc();
                    } else {
                        Utils.showToastError(context, getString(R.string.need_location));
                    }
                }
            });

    /**
     * Starts Facebook login on each tap. A new CallbackManager is registered, and any earlier
     * session is logged out first so the login dialog appears again. Read permissions for email,
     * public profile and friends are then requested.
     */
    private void fbIntegration() {
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().logOut();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onCancel() {
                Log.e("fbError", "onCancel");
            }

            @Override
            public void onError(FacebookException exception) {
                Log.e("fbError", "" + exception.getMessage());
            }

            @Override
            public void onSuccess(LoginResult loginResult) {
                // The access token is kept in a field because loginWithFacebook reads it from
                // there rather than taking a parameter. The SDK session is logged out afterwards.
                facebookAccessToken = loginResult.getAccessToken().getToken();
                loginWithFacebook();
                LoginManager.getInstance().logOut();
            }
        });
        LoginManager.getInstance().logInWithReadPermissions(WelcomeActivity.this, Arrays.asList("email", "public_profile", "user_friends"));
    }

    /**
     * requestIdToken with the client id from resources makes the sign-in result carry an ID token.
     * Without it, loginWithGoogle finds a null token and sends nothing.
     */
    private void googleIntegration() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().requestScopes(new Scope("profile")).requestIdToken(getString(R.string.google_oauth_key)).build();
        googleSignInClient = GoogleSignIn.getClient(WelcomeActivity.this, gso);
    }

    /**
     * Called from onCreate after view binding, because it touches bound views and the Twitter
     * button.
     */
    private void init() {
        tracker = new GPSTracker(this);
        // The explanatory dialog is shown only while the stored asked-for-location flag is unset.
        // It is what starts the permission request.
        if (!UserPreferences.getInstance().isAskedForLocation()) {
            showLocationPermissionInfo();
        }
        googleIntegration();
        twitterIntegration();
        // App theme 1 selects new_logo; any other theme value uses the white-theme logo.
        imgLogo.setImageResource(AppController.getInstance().getAppTheme() == 1 ? R.drawable.new_logo : R.drawable.ic_white_theme_logo);
        // The server selector is hidden, yet the radio button whose index equals the stored server
        // code is still checked. The stored code must therefore be a valid child index of
        // rgServer; for example, code 0 checks the first button.
        rgServer.setVisibility(View.GONE);
        tvServer.setVisibility(View.GONE);
        ((RadioButton) rgServer.getChildAt(UserPreferences.getInstance().getServerCode())).setChecked(true);
        // On a change, the checked button's tag is parsed to an int and stored as the new server
        // code, so each button's tag must hold its code as text.
        rgServer.setOnCheckedChangeListener((radioGroup, i) -> {
            RadioButton radioButton = findViewById(i);
            UserPreferences.getInstance().setServerCode(Utils.getInt(radioButton.getTag().toString()));
        });
    }

    /**
     * Sends the device analytics only while the new-device flag is set. The response handler
     * clears that flag whether or not the call succeeded, so a failed report is not sent again on
     * a later run.
     */
    private void saveUserAnalytics() {
        if (!UserPreferences.getInstance().isNewDevice()) {
            return;
        }
        analyticsParams.put("device_id", androidDeviceId);
        analyticsParams.put("device_type", "android");
        ApiCalls.getInstance(this).setBackground(true).apiCall(RestClient.get().saveUserAnalytic(analyticsParams), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean success, Object response) {
                UserPreferences.getInstance().setNewDevice(false);
            }

            @Override
            public void onReCallApi(boolean isRecalApi) {
                CallbackOnResponse.super.onReCallApi(isRecalApi);
            }
        });
    }

    /**
     * Attaches the Twitter result handler to the bound button. The button starts the flow itself,
     * and its activity result reaches it through onActivityResult.
     */
    private void twitterIntegration() {
        btnTwitter.setCallback(new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                TwitterAuthToken authToken = result.data.getAuthToken();
                String token = authToken.token;
                // Passes the whole auth token, because loginWithTwitter needs both the token and
                // its secret.
                loginWithTwitter(authToken);
            }

            @Override
            public void failure(TwitterException exception) {
                // A failed or cancelled Twitter login is only logged; nothing is shown to the
                // user.
                Log.d("queueAppLog", "" + exception.getMessage());
            }
        });
    }

    @OnClick(R.id.tvFbLogin)
    void FbLogin() {
        fbIntegration();
    }

    @OnClick(R.id.ivLocation)
    void changeLanguageSettings() {
        languageSettingsDialog = new LanguageSettingsDialog();
        languageSettingsDialog.show(getSupportFragmentManager(), languageSettingsDialog.getTag());
    }

    @OnClick(R.id.tvEmailLogin)
    void emailLogin() {
        startActivity(new Intent(context, LoginActivity.class));
    }

    @OnClick(R.id.llVerifyEmail)
    void emailVerify() {
        startActivity(new Intent(context, VerificationActivity.class));
    }


    /**
     * Collects the address for analytics. With GPS on, the address arrives asynchronously and is
     * copied into analyticsParams before saveUserAnalytics runs. With GPS off, the system
     * enable-location prompt is shown, and locationSettingsLauncher calls back here on RESULT_OK,
     * so this method runs again with GPS now on.
     */
    void getCurrentLoc() {
        if (tracker.isGPSEnabled()) {
            tracker.getCurrentAddress(addressModel -> {
                analyticsParams.put("city", Utils.getString(addressModel.getCity()));
                analyticsParams.put("state", Utils.getString(addressModel.getState()));
                analyticsParams.put("country", Utils.getString(addressModel.getCountry()));
                analyticsParams.put("country_code", Utils.getString(addressModel.getShortCountry()));
                saveUserAnalytics();
            });
        } else {
            permissionManagerNew.showGpsRequestNew(this, locationSettingsLauncher);
        }
    }

    @OnClick({R.id.tvPrivacyPolicy, R.id.tvContentPolicy})
    void goToPrivacyPolicy() {
        Utils.openWebActivity(context, getString(R.string.privacy_policy), "https://www.queueapp.example/privacy-policy");
    }

    @OnClick(R.id.tvTermCondition)
    void goToTermsConditions() {
        Utils.openWebActivity(context, getString(R.string.termsConditions), "https://www.queueapp.example/terms-and-conditions-users");
    }

    /**
     * Signs out of Google first so the account chooser is offered again instead of the last
     * account being reused. The result goes to onActivityResultNew because this activity is passed
     * as the result listener. The progress shown here is hidden in onActivityResult.
     */
    @OnClick(R.id.tvGmailLogin)
    void googleLogin() {
        showProgress();
        googleSignInClient.signOut();
        Intent i = googleSignInClient.getSignInIntent();
        startActivityForResult(i, googleRequestCode, this);
    }

    @OnClick(R.id.tvGuestUser)
    void loginAsGuest() {
        // The guest flag is stored before MainActivity starts. finishAffinity then removes this
        // screen and any below it, so Back cannot return to sign-in.
        UserPreferences.getInstance().setGuestUser(true);
        startActivity(new Intent(context, MainActivity.class));
        finishAffinity();
    }

    /**
     * Forwards every result to the Twitter button and, once Facebook login has started, to the
     * Facebook CallbackManager. Each SDK matches its own request code, and each finishes its login
     * only through this forwarding.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        hideProgress();
        btnTwitter.onActivityResult(requestCode, resultCode, data);
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @SuppressLint("BinaryOperationInTimber")
    @Override
    public void onActivityResultNew(int requestCode, ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            if (requestCode == googleRequestCode) {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
                loginWithGoogle(task);
                Timber.d("google :" + task.getException());
            }
        }
    }

    /**
     * ButterKnife.bind must come before init because init uses the bound views. The rooted check
     * runs after setup and shows an exit dialog instead of continuing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        init();
        if (Utils.isRooted(context)) {
            showAlertDialogAndExitApp("This device is rooted. You can't use this app.");
        }
    }

    @Override
    public void onRequestPermissionResultNew(int requestCode, boolean isGranted, boolean shouldNeverAskAgain) {
        // 713: location permission request code
        if (requestCode == 713) {
            // Handles the 713 request raised from showLocationPermissionInfo and continues into
            // the location and analytics flow.
            getCurrentLoc();
        }
    }

    /**
     * Refreshed on every resume, so returning from email login or verification shows the current
     * email and verification state. A logged-in user is sent on to MainActivity, and this screen
     * closes so Back does not return to it.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onResume() {
        super.onResume();
        tvEmail.setText("" + UserPreferences.getInstance().getEmail());
        llVerifyEmail.setVisibility(Utils.isUserEmailVerified() ? View.GONE : View.VISIBLE);
        if (UserPreferences.getInstance().isLogIn()) {
            Intent i = new Intent(this, MainActivity.class);
            startActivity(i);
            finish();
        }
    }

    /**
     * Exchanges the stored Facebook access token for an app session. The device token is sent
     * under both device-id keys. On an OK response, the profile is saved as a social login,
     * MainActivity starts and finishAffinity clears this task. A response that is not OK does
     * nothing further here.
     */
    void loginWithFacebook() {
        try {
            Utils.hideKeyboard(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        params.put("android_device_id", "" + UserPreferences.getInstance().getDeviceToken());
        params.put("device_id", "" + UserPreferences.getInstance().getDeviceToken());
        params.put("access_token", facebookAccessToken);
        params.put("lang_id", UserPreferences.getInstance().getLanguageId());
        params.put("referred_by", Utils.getString(UserPreferences.getInstance().getReferedBy()));
        ApiCalls.getInstance(this).apiCall(RestClient.get().facebookLogin(params), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean isResponseOk, Object response) {
                if (isResponseOk) {
                    try {
                        // A payload of another type throws ClassCastException, which is caught
                        // below, so nothing is saved and no navigation happens.
                        LoginResponse loginResponse = (LoginResponse) response;
                        UserPreferences.getInstance().setIsSocialLogin(true);
                        UserPreferences.getInstance().saveProfile(loginResponse.getUserData(), true);
                        Intent intent = new Intent(context, MainActivity.class);
                        startActivity(intent);
                        ActivityCompat.finishAffinity(WelcomeActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onReCallApi(boolean isRecallApi) {
                CallbackOnResponse.super.onReCallApi(isRecallApi);
            }
        });
    }

    /**
     * Checks the Google task before any request is made. Task.getResult throws when the sign-in
     * task failed; that case is caught and logged, like a missing account or ID token, and no call
     * is made. Only a task carrying an ID token reaches the googleLogin request.
     */
    void loginWithGoogle(Task<GoogleSignInAccount> completedTask) {
        try {
            if (completedTask == null || completedTask.getResult() == null || completedTask.getResult().getIdToken() == null) {
                Log.d("googleLogin", "Token is null");
                return;
            }
        } catch (Exception e) {
            Log.d("googleLogin", e.getMessage());
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("android_device_id", "" + UserPreferences.getInstance().getDeviceToken());
        params.put("device_id", UserPreferences.getInstance().getDeviceToken());
        // This ID token exists only because of the options built in googleIntegration.
        params.put("id_token", completedTask.getResult().getIdToken());
        params.put("lang_id", UserPreferences.getInstance().getLanguageId());
        params.put("referred_by", Utils.getString(UserPreferences.getInstance().getReferedBy()));
        ApiCalls.getInstance(this).apiCall(RestClient.get().googleLogin(params), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean isResponseOk, Object response) {
                if (isResponseOk) {
                    try {
                        LoginResponse loginResponse = (LoginResponse) response;
                        UserPreferences.getInstance().setIsSocialLogin(true);
                        UserPreferences.getInstance().saveProfile(loginResponse.getUserData(), true);
                        Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                        startActivity(intent);
                        ActivityCompat.finishAffinity(WelcomeActivity.this);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onReCallApi(boolean isRecallApi) {
                CallbackOnResponse.super.onReCallApi(isRecallApi);
            }
        });
    }

    /**
     * Performs the same exchange as the other social logins, but with the Twitter OAuth token and
     * secret. Its handler saves the profile and opens MainActivity without setting the
     * social-login flag that the Facebook and Google handlers set.
     */
    void loginWithTwitter(TwitterAuthToken authToken) {
        try {
            Utils.hideKeyboard(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        params.put("android_device_id", "" + UserPreferences.getInstance().getDeviceToken());
        params.put("device_id", "" + UserPreferences.getInstance().getDeviceToken());
        params.put("oauth_token", authToken.token);
        params.put("oauth_token_secret", authToken.secret);
        params.put("lang_id", UserPreferences.getInstance().getLanguageId());
        params.put("referred_by", Utils.getString(UserPreferences.getInstance().getReferedBy()));
        ApiCalls.getInstance(this).apiCall(RestClient.get().twitterLogin(params), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean isResponseOk, Object response) {
                if (isResponseOk) {
                    try {
                        LoginResponse loginResponse = (LoginResponse) response;
                        UserPreferences.getInstance().saveProfile(loginResponse.getUserData(), true);
                        Intent intent = new Intent(context, MainActivity.class);
                        startActivity(intent);
                        ActivityCompat.finishAffinity(WelcomeActivity.this);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onReCallApi(boolean isRecallApi) {
                CallbackOnResponse.super.onReCallApi(isRecallApi);
            }
        });
    }

    /**
     * Shows an explanatory dialog first. Location permission is requested with code 713 only when
     * the dialog's refresh callback fires. The answer returns to onRequestPermissionResultNew
     * because this activity is passed as the permission listener.
     */
    void showLocationPermissionInfo() {
        LocationPermissionInfoDialog locationPermissionInfoDialog = new LocationPermissionInfoDialog(new CallbackOnRefresh() {
            @Override
            public void onRefresh() {
                permissionManagerNew.askLocationPermission(WelcomeActivity.this, 713, WelcomeActivity.this);
            }
        });
        locationPermissionInfoDialog.show(getSupportFragmentManager(), locationPermissionInfoDialog.getTag());
    }
}
