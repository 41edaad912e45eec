/*
 * Shows a full-screen, non-cancelable prompt built from the update data that ApiData holds in
 * newUpdateData. onCreateView reads that data, labels the negative button as close-app for a
 * forced update and as later otherwise, and attempts a cache deletion. The positive button stores
 * the force and logout flags in UserPreferences and opens AppUpdateActivity. The negative button
 * either defers the update or, when it is forced, finishes the task. Both buttons first clear the
 * controller's isCheckedForNewUpdate flag.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvalor.Activity.AppUpdateActivity;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.AppController;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.io.File;

@SuppressLint("ValidFragment")
public class AppUpdateDialog extends BaseDialogFragment {

    @BindView(R.id.tvNegative)
    TextView tvNegative;
    /**
     * Set in onCreateView, and null when ApiData has no update data; both button handlers fall
     * back for that case.
     */
    ListResponse updateData;

    @OnClick(R.id.tvNegative)
    void negative() {
        AppController.getInstance().isCheckedForNewUpdate = false;
        // With no update data the dialog just closes. For a forced update the method returns
        // before close, since finishAffinity ends the activities anyway.
        if (updateData != null) {
            if (!updateData.getForceIt()) {
                UserPreferences.getInstance().setIsLaterUpdate(true);
                // Records that the user deferred this version, storing the version name as an int
                // through Utils.getInt.
                UserPreferences.getInstance().setNewVersion(Utils.getInt(updateData.getVersionName()));
            } else {
                ActivityCompat.finishAffinity(requireActivity());
                return;
            }
        }
        close();
    }

    @OnClick(R.id.tvPositive)
    void positive() {
        AppController.getInstance().isCheckedForNewUpdate = false;
        // Missing update data is treated as a forced update that also logs out.
        UserPreferences.getInstance().setIsForceUpdate(updateData != null ? updateData.getForceIt() : true);
        UserPreferences.getInstance().setIsLogoutNewUpdate(updateData != null ? updateData.getLogout() : true);

        startActivity(new Intent(getContext(), AppUpdateActivity.class));
    }

    void close() {
        getDialog().dismiss();
    }

    public AppUpdateDialog() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_app_update, container, false);
        ButterKnife.bind(this, view);
        updateData = ApiData.getInstance().newUpdateData;
        // With no data, the negative button keeps the label from the layout.
        if (updateData != null) tvNegative.setText(getString(updateData.getForceIt() ? R.string.closeApp : R.string.later));
        deleteCache();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Best-effort cleanup: any exception is printed and ignored, and the boolean result of
     * deleteDir is dropped.
     */
    public void deleteCache() {
        try {
            File dir = new File("com.android.vending");
            deleteDir(dir);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Deletes a file, or deletes a directory depth-first, removing children before the directory
     * itself. The first child that fails stops the walk and returns false. It also returns false
     * for null, for a path that is neither a file nor a directory, and on any exception. For
     * example, a directory holding files a and b deletes a, then b, then the empty directory, and
     * returns true.
     */
    public boolean deleteDir(File dir) {
        try {
            if (dir != null) {
                if (dir.isDirectory()) {
                    String[] children = dir.list();
                    for (String child : children) {
                        boolean success = deleteDir(new File(dir, child));
                        if (!success) {
                            return false;
                        }
                    }
                    return dir.delete();
                } else if (dir.isFile()) {
                    return dir.delete();
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

}
