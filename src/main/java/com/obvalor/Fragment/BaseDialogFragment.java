/*
 * Base dialog fragment with no title bar that is cancelable on each start. It offers an optional
 * back button, a separate progress overlay fragment, and an activity-for-result helper. The helper
 * stores one callback and one request code, then passes the launcher's result back to that
 * callback.
 */
package com.obvalor.Fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;

import butterknife.OnClick;
import butterknife.Optional;

import com.obvalor.CallbackListener.CallbackOnActivityResult;
import com.obvalor.Helper.ProgressDialogFragment;
import com.obvalor.R;
import com.obvalor.Response.NotificationResponse;

import javax.annotation.Nullable;

public class BaseDialogFragment extends DialogFragment {

    private ProgressDialogFragment progressDialogFragment;
    CallbackOnActivityResult activityResultCallback;
    int requestCode;

    /**
     * Registered as a field initializer because AndroidX requires registration before the fragment
     * reaches the created state; registering later would throw.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Only the latest caller's callback and request code are stored, so a second launch
            // before the first returns takes over both.
            if (activityResultCallback != null) {
                activityResultCallback.onActivityResultNew(requestCode, result);
            }
        }
    });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering on destroy releases the launcher's registration with the result registry.
        activityResultLauncher.unregister();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Making the dialog cancelable on every start means back presses and outside taps can
            // close it.
            dialog.setCancelable(true);
        }
    }

    @Optional
    @OnClick(R.id.imgBack)
    void BackPress() {
        getDialog().dismiss();
    }

    /**
     * Only one overlay exists at a time: while the field is set, repeat calls do nothing. Any
     * exception is printed and swallowed.
     */
    public void showProgress() {
        try {
            if (progressDialogFragment == null) {
                progressDialogFragment = new ProgressDialogFragment();
                progressDialogFragment.show(getParentFragmentManager(), progressDialogFragment.getTag());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * dismissAllowingStateLoss lets the overlay close even after the state is saved; clearing the
     * field lets the next showProgress create a fresh overlay.
     */
    public void hideProgress() {
        try {
            if (progressDialogFragment != null) {
                progressDialogFragment.dismissAllowingStateLoss();
                progressDialogFragment = null;
            }
        } catch (Exception e) {
        }
    }

    public void onReceivePushNotification(NotificationResponse notificationResponse){
    }


    /**
     * Stores the callback and the request code before launching, so the result handler can forward
     * them.
     */
    public void startActivityForResult(Intent intent, int requestCode, CallbackOnActivityResult onActivityResultCallback) {
        this.activityResultCallback = onActivityResultCallback;
        this.requestCode = requestCode;
        activityResultLauncher.launch(intent);
    }
}
