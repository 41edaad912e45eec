/*
 * Extends the Applozic conversation screen with an optional device-lock gate, QR code and
 * unique-code ways to start one-to-one chats, cropping of picked or captured images, and its own
 * up and back navigation. onCreate asks for device credentials when the chat password preference
 * is on, and the screen finishes unless they are confirmed. onResume takes a unique code left in
 * ApiData, looks the user up over the REST API and opens a chat through openChatWithUser; decoded
 * QR scans in handleOnActivityResult reach the same method. Navigation depends on the isDirect and
 * takeOrder intent extras and on the depth of the fragment back stack.
 */
package com.obvalor.Chat;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.applozic.mobicomkit.Applozic;
import com.applozic.mobicomkit.uiwidgets.ApplozicSetting;
import com.applozic.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;
import com.applozic.mobicomkit.uiwidgets.conversation.fragment.ConversationFragment;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.obvalor.Activity.ContactSyncActivity;
import com.obvalor.Activity.ScannerActivity;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.PostResponse;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class CustomConversationActivity extends ConversationActivity {

    /**
     * Intent extra key; when it is true, both up and back simply finish this screen.
     */
    public static final String IS_DIRECT_CONVERSATION = "isDirect";
    /**
     * Read for request code 102 as the image to crop; a 101 result resets it to null and crops the
     * returned uri instead.
     */
    private Uri imageUri;

    /**
     * Receives the device credential confirmation started by showAppLock; any result other than
     * RESULT_OK, such as the user cancelling, closes the chat.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
        } else {
            //go back to previous screen
            finish();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //if password enabled (app lock)
        if (UserPreferences.getInstance().isChatPasswordEnable()) {
            // The prompt runs after super.onCreate, so the chat UI is built underneath it and is
            // closed only if confirmation fails.
            showAppLock();
        }
    }


    private void apiGetUserByUniqueCode(String code) {
        Map map = new HashMap();
        // The code is sent as the uniquecode field of the request body.
        map.put("uniquecode", code);

        ProgressBar pb = getWindow().getDecorView().findViewById(R.id.progressBar);
        // The progress bar is found in the window's view tree and stays visible until
        // UserLookupCallback reports back.
        pb.setVisibility(View.VISIBLE);

        com.obvalor.CallbackListener.CallbackOnResponse listener = new UserLookupCallback(this, pb);
        ApiCalls.getInstance(this).apiCall(RestClient.get().getUserByUniqueCode(map), listener);
    }

    // Opens a chat with the user found by unique code and hides the progress bar.
    private void onUserLookupResult(ProgressBar pb, boolean availability, Object data) {
        // On failure no chat opens, but the progress bar is hidden in both cases.
        if (availability) {
            ListResponse lr = ((PostResponse) data).getData();
            openChatWithUser(lr.getEncryptedId(), lr.getFirstName() + Utils.getString(lr.getLastName()), false);
        }

        pb.setVisibility(View.GONE);
    }

    private void setStatusBar() {
        Window window = getWindow();
        // Translucency is cleared and the window draws its own status bar background so that the
        // colour set below takes effect; setStatusBarColor is only called on API 21 and above.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(CustomConversationActivity.this, R.color.colorBackground));
        }
    }

    private void showAppLock() {
        KeyguardManager km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        // createConfirmDeviceCredentialIntent returns null when the device has no secure lock
        // screen, and in that case the user only gets a hint and the chat stays open.
        Intent intent = km.createConfirmDeviceCredentialIntent("App Lock", "Enter your password");

        if (intent != null) {
            resultLauncher.launch(intent);
        } else {
            Utils.showToastInfo(this, "Please enable your lock settings from phone settings");
        }
    }

    private void showAppLockOld() {
        KeyguardManager km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        Intent intent = km.createConfirmDeviceCredentialIntent("App Lock", "Enter your password");
        resultLauncher.launch(intent);
    }

    @Override
    public void handleOnActivityResult(int requestCode, Intent data) {

        // Request 101 crops the uri returned in data, and request 102 crops the stored imageUri;
        // after either one the same data is still checked as a QR result.
        if (requestCode == 101) {
            Uri imageUri = data == null ? null : data.getData();
            this.imageUri = null;
            startImageCrop(imageUri);
        } else if (requestCode == 102) {
            startImageCrop(imageUri);
        }

        try {
            // While ApiData's refresh flag is set, QR parsing is skipped entirely.
            if (ApiData.getInstance().isRefresh()) {
                return;
            }

            // The result code is passed as -1, the value of Activity.RESULT_OK, because this
            // override receives no result code.
            IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, -1, data);
            if (intentResult != null && intentResult.getContents() != null) {

                // A null decryption result means the scanned code is not one this app can read, so
                // an invalid-QR toast is shown.
                String decrypt = Utils.decryptMsg(intentResult.getContents());
                if (decrypt != null) {
                    // The decrypted text is parsed leniently as a string map whose user_id and
                    // user_name keys choose the chat partner.
                    Map<String, String> map = new GsonBuilder().setLenient().create().fromJson(decrypt, new TypeToken<Map<String, String>>() {
                    }.getType());
                    openChatWithUser(map.get("user_id"), map.get("user_name"), true);
                } else {
                    Utils.showToastError(this, getString(R.string.invalidQrCode));
                }
            }
        } catch (Exception e) {
            // Parsing errors end up here, and the error toast is skipped while a unique code is
            // pending in ApiData, because onResume looks that code up instead.
            if (ApiData.getInstance().getUniqueCode() == null) {
                Utils.showToastError(this, getString(R.string.invalidQrCode));
            }
        }
    }

    void startImageCrop(Uri imageUri) {
        try {
            // The cropper opens with guidelines hidden and multi-touch enabled; any failure to
            // start it is only printed.
            CropImage.activity(imageUri)
                    .setGuidelines(CropImageView.Guidelines.OFF)
                    .setMultiTouchEnabled(true)
                    .start(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void openChatWithUser(@Nullable String userId, String userName, boolean isQrScan) {

        // A chat opens only for a non-empty id that differs, ignoring case, from the current
        // user's encrypted id, so scanning one's own code is rejected; the toast then names the
        // source, an invalid QR code for scans or an invalid unique code for lookups.
        if (Utils.isNotEmpty(userId) && !userId.equalsIgnoreCase(UserPreferences.getInstance().getEncryptedUserId())) {
            Intent intent = new Intent(this, CustomConversationActivity.class);
            intent.putExtra("userId", userId);
            intent.putExtra("displayName", userName);
            // takeOrder false keeps the new screen off the order-specific back path in
            // onSupportNavigateUp and onBackPressed.
            intent.putExtra("takeOrder", false);

            startActivity(intent);
        } else {
            Utils.showToastError(this, getString(isQrScan ? R.string.invalidQrCode : R.string.invalidUniqueCode));
        }

    }

    @Override
    public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        // Runs on every onCreateView call, so the status bar styling is reapplied each time a view
        // is inflated through this activity.
        setStatusBar();
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (BaseActivity.isCameraSwitched) {
            // The flag is cleared before rescanning so the scanner reopens only once, with the
            // camera chosen in the scanner.
            BaseActivity.isCameraSwitched = false;
            startQrScanner(BaseActivity.isFrontCamera);
        }

        Applozic.connectPublishWithVerifyToken(this, getString(R.string.auth_token_loading_message));

        if (!com.applozic.mobicommons.commons.core.utils.Utils.isInternetAvailable(getApplicationContext())) {
            showErrorMessageView(getResources().getString(R.string.internet_connection_not_available));
        }

        // A unique code left in ApiData is looked up once and then cleared below, so a later
        // resume does not repeat the lookup.
        if (ApiData.getInstance().getUniqueCode() != null) {
            apiGetUserByUniqueCode(ApiData.getInstance().getUniqueCode());
        }

        //resetting unique value
        ApiData.getInstance().setUniqueCode(null);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Checks run in order: a direct chat finishes, and search mode consumes the event. With
        // one back stack entry the screen finishes, and in a takeOrder chat with two entries the
        // parent activity named in Applozic settings is started before finishing. Other depths pop
        // the top fragment and toggle the keyboard, and an empty stack falls through to the
        // superclass and returns false.
        if (getIntent().getBooleanExtra(IS_DIRECT_CONVERSATION, false)) {
            finish();
            return true;
        }

        if (isFromSearch()) {
            return true;
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                ApplozicSetting.getInstance(this).getParentActivityIntent(this);
                finish();
                return true;
            } else {
                boolean takeOrder = getIntent().getBooleanExtra("takeOrder", false);
                if (takeOrder && getSupportFragmentManager().getBackStackEntryCount() == 2) {
                    String activityName = ApplozicSetting.getInstance(this).getParentActivityName(this);
                    try {
                        if (activityName != null) {
                            // Class.forName resolves the parent by name; if that fails the error
                            // is printed and false is returned without finishing, while a null
                            // name just finishes.
                            startActivity(new Intent(this, Class.forName(activityName)));
                        }
                        finish();
                        return true;
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                        return false;
                    }
                } else {
                    getSupportFragmentManager().popBackStack();
                    com.applozic.mobicommons.commons.core.utils.Utils.toggleSoftKeyBoard(this, true);
                    return true;
                }
            }
        }

        super.onSupportNavigateUp();
        return false;
    }

    @Override
    public void onBackPressed() {
        // Follows the up-navigation logic with two extra steps: an open multimedia grid closes
        // first, and a takeOrder chat at depth two rebuilds the parent task stack before finishing
        // when this is the task root.
        if (getIntent().getBooleanExtra(IS_DIRECT_CONVERSATION, false)) {
            finish();
            return;
        }

        if (isFromSearch()) {
            return;
        }
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            try {
                Intent intent = ApplozicSetting.getInstance(this).getParentActivityIntent(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
        } else {
            boolean takeOrder = getIntent().getBooleanExtra("takeOrder", false);
            ConversationFragment conversationFragment = (ConversationFragment) getSupportFragmentManager().findFragmentByTag("ConversationFragment");

            if (conversationFragment != null && conversationFragment.isVisible() && conversationFragment.multimediaPopupGrid.getVisibility() == View.VISIBLE) {
                conversationFragment.hideMultimediaOptionGrid();
            } else if (takeOrder && getSupportFragmentManager().getBackStackEntryCount() == 2) {

                Intent intent = ApplozicSetting.getInstance(this).getParentActivityIntent(this);
                if (intent != null && isTaskRoot()) {
                    TaskStackBuilder.create(this)
                            .addNextIntentWithParentStack(intent)
                            .startActivities();
                }
                finish();
            } else if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                getSupportFragmentManager().popBackStack();
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The broadcast item opens the QR scanner with the rear camera, and the profile item opens
        // contact sync for a result; false is returned in every case, so the item is reported as
        // not consumed.
        if (itemId == R.id.broadcast) {

            startQrScanner(false);

        } else if (itemId == R.id.applozicUserProfile) {

            startActivityForResult(new Intent(this, ContactSyncActivity.class), BaseActivity.REQUEST_CODE_CONTACT_DATA);

        }

        return false;
    }

    void startQrScanner(boolean isFrontCamera) {

        // ScannerActivity is the capture screen and receives isMyQrCode set to true.
        IntentIntegrator intentIntegrator = new IntentIntegrator(this)
                .setCaptureActivity(ScannerActivity.class)
                .addExtra("isMyQrCode", true);

        if (isFrontCamera) {
            // Camera id 1 is requested only for the front camera; otherwise the scanner keeps its
            // default camera.
            intentIntegrator.setCameraId(1);
        }

        intentIntegrator.initiateScan();
    }

    // Receives the user lookup of apiGetUserByUniqueCode.
    static final class UserLookupCallback implements com.obvalor.CallbackListener.CallbackOnResponse {
        /**
         * Holds the activity and the exact progress bar that was shown, so the lookup result hides
         * that same bar.
         */
        private final CustomConversationActivity activity;
        private final ProgressBar progressBar;

        UserLookupCallback(CustomConversationActivity activity, ProgressBar progressBar) {
            this.activity = activity;
            this.progressBar = progressBar;
        }

        @Override
        public void onApiResponse(boolean availability, Object data) {
            activity.onUserLookupResult(progressBar, availability, data);
        }
    }
}
