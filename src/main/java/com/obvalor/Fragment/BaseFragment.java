/*
 * Base screen fragment. In onCreate it copies the host activity, its Places client and its two
 * permission managers, and it initializes Places with a key from the resources, so the host must
 * be a BaseActivity. It holds two result launchers, one for permissions and one for activities,
 * which share a single requestCode field set by setPermissionValues or startActivityForResult. The
 * progress methods forward to the host activity, and the loader methods toggle an optional
 * progress bar in the layout.
 */
package com.obvalor.Fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.obvalor.CallbackListener.CallbackOnActivityResult;
import com.obvalor.CallbackListener.CallbackOnPermission;
import com.obvalor.Helper.PermissionManager;
import com.obvalor.R;
import com.obvalor.Response.NotificationResponse;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.Utils;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class BaseFragment extends Fragment {
    public Context context;
    public PlacesClient placesClient;
    public PermissionManager permissionManager;
    public PermissionManagerNew permissionManagerNew;
    public BaseActivity baseActivity;
    @Nullable
    @BindView(R.id.progress)
    public ProgressBar progress;
    CallbackOnPermission permissionCallback;
    CallbackOnActivityResult activityResultCallback;
    private int requestCode;
    /**
     * Callers set the request code and callback with setPermissionValues, then launch this with a
     * permission array. Example: CAMERA granted and LOCATION denied with no rationale gives
     * isGrantedAll false and deniedPermission true, so the callback gets false and true and the
     * settings prompt appears. An empty result gives true and false.
     */
    public ActivityResultLauncher<String[]> multipleRequestLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
        @Override
        public void onActivityResult(Map<String, Boolean> result) {
            boolean isGrantedAll = true;
            boolean deniedPermission = false;
            for (Map.Entry<String, Boolean> permission : result.entrySet()) {
                if (!permission.getValue()) {
                    isGrantedAll = false;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The rationale is also not shown for a granted permission, so only a denied
                    // permission sets this flag.
                    if (!permission.getValue() && !shouldShowRequestPermissionRationale(permission.getKey())) {
                        deniedPermission = true;
                    }
                }
            }

            // The callback runs before the settings prompt, and it runs on every result, whether
            // the permissions were granted or not.
            if (permissionCallback != null)
                permissionCallback.onRequestPermissionResultNew(requestCode, isGrantedAll, deniedPermission);

            if (deniedPermission && !isGrantedAll) {
                // Permanently denied: offer to open the app settings
                Utils.showAlert(context, getString(R.string.app_name), getString(R.string.explanation_multiple_request), getString(R.string.grant_permission), getString(R.string.cancel), isClicked -> {
                    if (isClicked) {
                        // Opens this app's details page in system settings, where the user can
                        // grant the permission by hand.
                        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireActivity().getPackageName(), null)));
                    }
                });
            }
        }
    });

    private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (activityResultCallback != null)
                activityResultCallback.onActivityResultNew(requestCode, result);
        }
    });

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getView() is null until a view exists, so subclasses supply their UI by overriding this
        // method.
        return getView();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both launchers were registered as field initializers, so both are unregistered here.
        multipleRequestLauncher.unregister();
        activityResultLauncher.unregister();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getActivity();
        this.baseActivity = (BaseActivity) getActivity();
        // Runs on every onCreate; the casts that follow throw if the host activity is not a
        // BaseActivity.
        Places.initialize(requireActivity(), getString(R.string.google_place_key));
        this.placesClient = ((BaseActivity) requireActivity()).placesClient;
        this.permissionManager = ((BaseActivity) requireActivity()).permissionManager;
        this.permissionManagerNew = ((BaseActivity) requireActivity()).permissionManagerNew;
    }

    /**
     * Any failure, such as another host type or a missing progress dialog, is reported as not
     * visible.
     */
    public boolean isProgressVisible() {
        try {
            return ((BaseActivity) getActivity()).progressDialog.isShowing();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The null check allows layouts without a progress view; the field is optional in the binding.
     */
    public void showLoader() {
        if (progress != null)
            progress.setVisibility(View.VISIBLE);
    }

    /**
     * This shares requestCode with the permission launcher, so the most recent call of either kind
     * sets the code that is reported.
     */
    public void startActivityForResult(Intent intent, int requestCode, CallbackOnActivityResult onActivityResultCallback) {
        this.activityResultCallback = onActivityResultCallback;
        this.requestCode = requestCode;
        activityResultLauncher.launch(intent);
    }

    public void hideLoader() {
        if (progress != null)
            progress.setVisibility(View.GONE);
    }

    /**
     * Forwards to the host activity's progress dialog; failures are printed and ignored, as in
     * hideProgress.
     */
    public void showProgress() {
        try {
            ((BaseActivity) getActivity()).showProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideProgress() {
        try {
            ((BaseActivity) getActivity()).hideProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void onReceivePushNotification(NotificationResponse notificationResponse) {
    }


    /**
     * Must be called before multipleRequestLauncher.launch so that the result reaches this
     * callback with this code.
     */
    public void setPermissionValues(int requestCode, CallbackOnPermission permissionCallback) {
        this.requestCode = requestCode;
        this.permissionCallback = permissionCallback;
    }


}
