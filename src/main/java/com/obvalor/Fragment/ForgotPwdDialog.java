/*
 * Full-screen dialog that asks for an email, prefilled from stored preferences, and posts a
 * forgot-password request. Submit hides the keyboard, validates the input and calls forget. A
 * successful response shows an alert whose OK button saves the trimmed email, sets AppController's
 * isForgotPassword flag, and closes both the alert and this dialog.
 */
package com.obvalor.Fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.PostResponse;
import com.obvalor.Utilites.AppController;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.HashMap;
import java.util.Map;

public class ForgotPwdDialog extends BaseDialogFragment {

    /**
     * The email field is bound by ButterKnife in onCreateView and is null before then.
     */
    @BindView(R.id.etEmail)
    EditText inputEmail;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.dialog_forgot_password, container, false);
        ButterKnife.bind(this, myView);
        return myView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The window is sized in onStart because the dialog window exists by then. The transparent
        // background lets the layout draw its own, and ADJUST_RESIZE keeps the field visible above
        // the keyboard.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);

            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The field is prefilled only when the stored email is not empty.
        if (Utils.isNotEmpty(UserPreferences.getInstance().getEmail())) {
            inputEmail.setText(UserPreferences.getInstance().getEmail());
        }
    }

    @OnClick(R.id.ivBack)
    void btLogin() {
        getDialog().dismiss();
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick(R.id.tvForgotPassword)
    void btSubmit() {
        Utils.hideKeyboard(getActivity());
        // Empty input shows a warning without calling the server; whitespace-only input is not
        // empty here and goes on to isValidEmail.
        if (inputEmail.getText().toString().equalsIgnoreCase("")) {
            Utils.showToastWarning(getActivity(), getString(R.string.please_enter_email_id));
        } else if (Utils.isValidEmail(inputEmail.getText().toString())) {
            forget();
        } else {
            Utils.showToastWarning(getActivity(), getString(R.string.please_enter_valid_email));
        }
    }

    // Sends the forgot-password request
    private void forget() {
        Map<String, String> map = new HashMap<>();
        // The email is trimmed before sending, and the current language id travels with it.
        map.put("email", inputEmail.getText().toString().trim());
        map.put("lang_id", UserPreferences.getInstance().getLanguageId());

        ApiCalls.getInstance(this).apiCall(RestClient.get().forgotPassword(map), new CallbackOnResponse() {

            @Override
            public void onApiResponse(boolean statusCode, Object body) {

                try {
                    Utils.hideKeyboard(getActivity());
                    // Only a successful response shows the alert; a failed one leaves the dialog
                    // open with no message here.
                    if (statusCode) {
                        PostResponse response = (PostResponse) body;
                        alertDialogShow(response.getMessage());
                    }

                } catch (Exception ignored) {
                }
            }

            @Override
            public void onReCallApi(boolean isRetry) {
                CallbackOnResponse.super.onReCallApi(isRetry);
            }
        });
    }

    public void alertDialogShow(String msgStatus) {
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setMessage(msgStatus);
        // The alert cannot be cancelled, so only OK closes it and runs the save steps.
        alertDialog.setCancelable(false);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), (dialog, which) -> {
            // The trimmed email is stored so that it prefills the field the next time this dialog
            // opens.
            UserPreferences.getInstance().setEmail(inputEmail.getText().toString().trim());
            AppController.getInstance().isForgotPassword=true;
            alertDialog.dismiss();
            getDialog().dismiss();
        });
        alertDialog.show();
    }

}
