/*
 * Routes an incoming link to a screen and then calls finishAffinity. A restaurant checklist link
 * from a logged-in user sends the link's last path segment as a QR code, along with the device
 * location. A logged-out user gets a warning and is sent to WelcomeActivity. Otherwise an
 * obvalor-scheme link yields an order id that opens NewOrderDetails for a logged-in user. An https
 * link's first path segment is resolved by the server into ApiData's deep link data before
 * MainActivity opens, and any other link opens MainActivity directly.
 */
package com.obvalor.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.Enums.ResponseType;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.DeepLinkResponse;
import com.obvalor.Response.PostResponse;
import com.obvalor.Utilites.AppController;
import com.obvalor.Utilites.DateTimeUtil;
import com.obvalor.Utilites.GPSTracker;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class DeepLinkActivity extends AppCompatActivity {

    /**
     * Filled from the link in deepLinking. deepLinkShortUrl is also passed to MainActivity as an
     * extra and is null for non-https links.
     */
    String deepLinkShortUrl, orderId;
    String timeZone;
    Uri deepLinkUri;
    /**
     * Supplies the location sent with a QR scan; a latitude of exactly 0 counts as no location.
     */
    private GPSTracker tracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_link);
        tracker = new GPSTracker(this);
        timeZone = TimeZone.getDefault().getID();
        deepLinking();
    }

    private void deepLinking() {
        Intent appLinkIntent = getIntent();
        // Clears deep link data left from an earlier link, so this link starts without it.
        ApiData.getInstance().setDeepLinkData(null);
        // Anyone not logged in is marked as a guest for the screens that follow.
        UserPreferences.getInstance().setGuestUser(!UserPreferences.getInstance().isLogIn());
        if (appLinkIntent != null) {
            if (appLinkIntent.getData() != null && appLinkIntent.getData().getScheme() != null) {
                deepLinkUri = appLinkIntent.getData();
                String checklist = String.valueOf(deepLinkUri);
                // Matched against the whole link text before the scheme switch, so it takes
                // priority for either scheme.
                if (checklist.contains("restaurants/checklist")) {
                    if (UserPreferences.getInstance().isLogIn()) {
                        List<String> params = deepLinkUri.getPathSegments();
                        // For example, a path ending in /restaurants/checklist/XYZ sends XYZ.
                        String unique_code = params.get(params.size() - 1);
                        apiScanQRCode(unique_code);
                        return;
                    } else {
                        Utils.showToastWarning(DeepLinkActivity.this, getString(R.string.pleaseLoginFirst));
                        Intent intent = new Intent(DeepLinkActivity.this, WelcomeActivity.class);
                        startActivity(intent);
                        finishAffinity();
                        return;
                    }
                }
                // "obvalor" links carry an order_id query parameter. For https links, the first
                // path segment is a short URL resolved by the server.
                switch (appLinkIntent.getData().getScheme()) {
                    case "obvalor":
                        orderId = deepLinkUri.getQueryParameter("order_id");
                        break;
                    case "https":
                        // An https link with no path segments leaves deepLinkShortUrl null and
                        // ends in MainActivity.
                        if (deepLinkUri.getPathSegments().size() > 0) {
                            deepLinkShortUrl = deepLinkUri.getPathSegments().get(0);
                            break;
                        }
                }
            }
        }
        // A short URL wins over an order id, and an order id from a logged-out user is ignored.
        if (deepLinkShortUrl != null) {
            fetchDeepLinkData(deepLinkShortUrl);
        } else if (orderId != null && UserPreferences.getInstance().isLogIn()) {
            openTrackOrder();
        } else {
            openMainActivity();
        }
    }

    void fetchDeepLinkData(String shortUrl) {
        ApiCalls.getInstance(this)
                .setBackground(true)
                .apiCall(RestClient.get().getDeepLinkData(shortUrl),
                        new CallbackOnResponse() {
                            @Override
                            public void onApiResponse(boolean flag, Object response) {
                                if (flag)
                                    ApiData.getInstance().setDeepLinkData((DeepLinkResponse) response);
                                // MainActivity opens whether or not the lookup succeeded; only
                                // success stores the data.
                                openMainActivity();
                            }
                        });
    }

    void openMainActivity() {
        Intent intent = new Intent(DeepLinkActivity.this, MainActivity.class).putExtra("deepLinkShortUrl", deepLinkShortUrl);
        // NEW_TASK lets the next screen start while finishAffinity closes this one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finishAffinity();
    }

    void openTrackOrder() {
        Intent intent = new Intent(DeepLinkActivity.this, NewOrderDetails.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The order id is handed over through ApiData rather than an intent extra.
        ApiData.getInstance().setTrackOrderId(orderId);
        startActivity(intent);
        finishAffinity();
    }

    // Sends the scanned QR code, or the stored unique code when no QR code is given
    private void apiScanQRCode(String qrCode) {
        if (qrCode == null && ApiData.getInstance().getUniqueCode() == null)
            return;
        // With no location fix, the user is warned and MainActivity opens without a scan request.
        if (tracker.getLatitude() == 0) {
            Utils.showToastWarning(this, getString(R.string.enableLocationInfo));
            openMainActivity();
            return;
        }
        // Starts from AppController's fields and adds the scan values to them.
        Map<String, String> fields = AppController.getInstance().getFields();
        String uniqueCode = ApiData.getInstance().getUniqueCode();
        // The stored unique code is cleared here, whichever key is sent.
        ApiData.getInstance().setUniqueCode(null);
        // qr_code is sent when a scanned code exists; otherwise unique_code carries the stored
        // value.
        fields.put((qrCode != null ? "qr_code" : "unique_code"), (qrCode == null ? uniqueCode : qrCode));
        fields.put("latitude", "" + tracker.getLatitude());
        fields.put("longtitude", "" + tracker.getLongitude());
        fields.put("longitude", "" + tracker.getLongitude());
        fields.put("timezone", "" + timeZone);
        fields.put("date", DateTimeUtil.getCurrentDate());

        ApiCalls.getInstance(this)
                .setBackground(true)
                .apiCall(RestClient.get().scanQRCode(fields),
                        new CallbackOnResponse() {
                            @Override
                            public void onApiResponse(boolean flag, Object response) {
                                try {
                                    // Converted before the flag check because the failure branch
                                    // also reads its message.
                                    PostResponse postResponse = (PostResponse) Utils.convertModelClass(response, ResponseType.POST);
                                    if (flag) {
                                        // Only a checklist value of 1 opens the checklist; any other
                                        // successful value opens MainActivity.
                                        if (Utils.getDouble(postResponse.getCoronaChecklist()) == 1) {
                                            ApiData.getInstance().setRestaurantId(postResponse.getRestaurantId());
                                            openCovidCheckList(postResponse);
                                        } else {
                                            openMainActivity();
                                        }
                                    } else if (response != null) {
                                        Utils.showInfo(DeepLinkActivity.this, postResponse.getMessage(), () -> {
                                            openMainActivity();
                                        });
                                    } else {
                                        openMainActivity();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.e("Exception ", e.getMessage());
                                    Toast.makeText(DeepLinkActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                    openMainActivity();
                                }
                            }
                        });
    }
    void openCovidCheckList(PostResponse response) {
        Intent intent = new Intent(this, CovidCheckListActivity.class);
        // CLEAR_TOP with NEW_TASK, followed by finishAffinity, leaves the checklist screen in
        // place of this one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The whole response is passed to CovidCheckListActivity as JSON in the check_list extra.
        intent.putExtra("check_list", new Gson().toJson(response));
        startActivity(intent);
        finishAffinity();
    }

}
