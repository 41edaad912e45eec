/*
 * Shows a full-screen, non-cancelable dialog with a server-supplied message. The ResponseBody
 * constructor reads the JSON body and keeps its "message" string. onCreateView shows that string
 * when it is not empty; otherwise the layout's text stays. Each resume clears the controller's
 * update-check flag and asks the host activity to check for a new update, and the cancel icon
 * closes the whole task.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obvalor.R;
import com.obvalor.Utilites.AppController;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.Utils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class AppMaintenanceDialog extends BaseDialogFragment {

    Unbinder unbinder;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    String message;

    @SuppressLint("ValidFragment")
    public AppMaintenanceDialog(ResponseBody responseBody) {
        if (responseBody != null) {
            try {
                // A response body can be read only once. A read or parse failure, or a missing
                // "message" key, leaves message null and is only logged.
                JSONObject jsonObject = new JSONObject(responseBody.string());
                message = jsonObject.getString("message");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("ValidFragment")
    public AppMaintenanceDialog() {
    }

    @OnClick(R.id.ivCancel)
    void close() {
        // Finishes this activity and every activity below it in the same task, instead of only
        // dismissing the dialog.
        requireActivity().finishAffinity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_under_maintenance, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (Utils.isNotEmpty(message))
            tvMessage.setText(message);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in onCreateView, so this relies on the view having been created.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before each update check is requested. The cast on the next line
        // requires the host activity to be a BaseActivity.
        AppController.getInstance().isCheckedForNewUpdate = false;
        ((BaseActivity) getActivity()).apiCheckNewUpdate();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Because the dialog is not cancelable, back presses and outside taps do not dismiss
            // it; only the cancel icon leaves it.
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
