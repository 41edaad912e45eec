/*
 * Asks the restaurant side to accept or reject a user's request to scan a table. The request data
 * and a refresh callback come in through the constructor. onViewCreated shows the requester's
 * name, and onStart sizes the dialog and makes it non-cancelable. Accept and reject both send a
 * confirmation, "1" or "0", with the user, restaurant and table ids. A successful reply notifies
 * the callback and then dismisses the dialog.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obvalor.CallbackListener.CallbackRefresh;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.Utils;

import java.util.HashMap;
import java.util.Map;

public class ScanRequestDialog extends BaseDialogFragment {
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.btnReject)
    Button btnReject;
    @BindView(R.id.btnAccept)
    Button btnAccept;
    private ListResponse data;
    /**
     * Optional. If it is null, a successful reply only dismisses the dialog.
     */
    private CallbackRefresh refresh;

    public ScanRequestDialog() {
    }


    /**
     * data and refresh exist only in fields. After recreation through the no-argument constructor,
     * data is null and the dialog closes at once (onViewCreated).
     */
    @SuppressLint("ValidFragment")
    public ScanRequestDialog(ListResponse data, CallbackRefresh refresh) {
        this.data = data;
        if (refresh != null)
            this.refresh = refresh;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_scan_request, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (data == null) {
            dismiss();
            return;
        }
        tvUserName.setText(data.getName());
        tvDesc.setText(getString(R.string.scanTableInfo));
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses and outside touches do not close the dialog, so it closes only through
            // the close icon, a successful reply, or missing data.
            dialog.setCancelable(false);
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
            // A transparent window background lets the layout's own shape show at full width.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @OnClick(R.id.ivClose)
    void close() {
        getDialog().dismiss();
    }

    @OnClick(R.id.btnAccept)
    void acceptRequest() {
        confirmScanUser("1");
    }

    @OnClick(R.id.btnReject)
    void rejectRequest() {
        confirmScanUser("0");

    }

    private void confirmScanUser(String status) {
        if (data == null)
            return;

        Map<String, String> map = new HashMap<>();
        map.put("requested_user_id", data.getUserId());
        map.put("restaurant_id", data.getRestaurantId());
        // The table id falls back to getTId when getTableId is empty. For example, an empty table
        // id with a tId of "7" sends "7".
        map.put("table_id", Utils.isNotEmpty(data.getTableId()) ? data.getTableId() : data.getTId());
        map.put("confirmation", status);

        // The reply is handled in onConfirmResult.
        ApiCalls.getInstance(this).apiCall(RestClient.get().confirmScanUser(map), (isSuccess, responseObj) -> onConfirmResult(isSuccess, responseObj));

    }

    /**
     * On failure the dialog stays open, so the user can press accept or reject again. The callback
     * always receives null.
     */
    void onConfirmResult(boolean isSuccess, Object responseObj) {
        if (isSuccess) {
            try {
                if (refresh != null)
                    refresh.onRefresh(null);

                getDialog().dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
