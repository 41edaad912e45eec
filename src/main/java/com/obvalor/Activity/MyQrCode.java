package com.obvalor.Activity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.PostResponse;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;
import com.obvalor.databinding.ActivityMyQrCodeBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the user's own QR code, which another user scans in the chat to open a conversation with
 * this one, along with the user's unique code. The code is first looked up on the server, and the
 * QR holds what the lookup returns, in the encrypted {user_id, user_name} form the chat decodes.
 */
public class MyQrCode extends BaseActivity {

    ActivityMyQrCodeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyQrCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.includeAppbar.tvTitle.setText(getString(R.string.myQrCode));
        binding.includeAppbar.imgBack.setOnClickListener(v -> finish());
        binding.tvName.setText(UserPreferences.getInstance().getFullName());
        binding.tvUniqueCode.setText(Utils.getString(UserPreferences.getInstance().getUniqueCode()));
        apiLookupUniqueCode();
    }

    private void apiLookupUniqueCode() {
        Map<String, String> map = new HashMap<>();
        map.put("uniquecode", UserPreferences.getInstance().getUniqueCode());
        ApiCalls.getInstance(this).apiCall(RestClient.get().getUserByUniqueCode(map), new MyQrCodeResponseCallback(this));
    }

    /**
     * Static entry point that the response callback uses to reach this activity's handler.
     */
    public static void onUniqueCodeLookupDone(MyQrCode activity, boolean isSuccess, Object data) {
        activity.showQrCode(isSuccess, data);
    }

    /**
     * The name is joined the way the chat joins it after its own unique-code lookup, so both ways
     * of finding this user open the conversation under the same name.
     */
    private void showQrCode(boolean isSuccess, Object data) {
        if (!isSuccess) {
            return;
        }
        ListResponse user = ((PostResponse) data).getData();
        Map<String, String> qrData = new HashMap<>();
        qrData.put("user_id", user.getEncryptedId());
        qrData.put("user_name", user.getFirstName() + Utils.getString(user.getLastName()));
        binding.ivQrCode.setImageBitmap(Utils.convertToQrCode(this, Utils.encryptMsg(new Gson().toJson(qrData))));
    }
}
