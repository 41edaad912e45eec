/*
 * Wallet home screen. On each resume it reloads the wallet list and recent transactions into the
 * shared ApiData singleton, then redraws a horizontally paging balance list and a recent-activity
 * list from that data. A scanned QR code, or a wallet email left in ApiData, is sent to the scan
 * endpoint; a successful result is stored in ApiData and opens AddMoneyActivity with isAddMoney
 * false. Scan and add-money taps act only when ApiData already holds at least one wallet. If
 * AppController reports the app was in the background, resume shows a session-expired toast and
 * leaves instead.
 */
package com.obvalor.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.obvalor.Activity.AddMoneyActivity;
import com.obvalor.Activity.PassbookActivity;
import com.obvalor.Activity.WalletProfileActivity;
import com.obvalor.Activity.WalletScannerActivity;
import com.obvalor.Adapters.AdapterPassbook;
import com.obvalor.Adapters.AdapterWallet;
import com.obvalor.CallbackListener.CallbackOnActivityResult;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.Helper.CirclePagerIndicatorDecoration;
import com.obvalor.Helper.NotificationType;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.CommonResponse;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Response.NotificationResponse;
import com.obvalor.Utilites.AppController;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.Utils;
import com.obvalor.databinding.FragmentMyWalletBinding;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class MyWalletFragment extends BaseFragment implements CallbackOnActivityResult {

    /**
     * Created once in setAdapter, which runs in onViewCreated before onResume, so it exists before
     * handleWalletList refreshes it in place.
     */
    AdapterWallet walletAdapter;
    FragmentMyWalletBinding binding;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyWalletBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resets the static front-camera flag so each new visit starts the scanner with the rear
        // camera; onResume reads this flag when it restarts the scanner.
        BaseActivity.isFrontCamera = false;
        init();
        setAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back after the app was in the background ends the wallet screen; return skips the
        // reload, the scanner restart and the pending email submit.
        if (AppController.getInstance().wasInBackground) {
            Utils.showToastInfo(context, getString(R.string.walletSessionExpired));
            requireActivity().onBackPressed();
            return;
        }
        apiGetWalletList();
        // The static switch flag is consumed before reopening, so the scanner restarts once per
        // switch; for example, isFrontCamera true selects camera id 1.
        if (BaseActivity.isCameraSwitched) {
            BaseActivity.isCameraSwitched = false;
            startScanner(BaseActivity.isFrontCamera);
        }
        // Passing a null code makes submitWalletQrCode send the stored email under wallet_email.
        if (ApiData.getInstance().getWalletEmail() != null)
            submitWalletQrCode(null);
    }

    @Override
    public void onReceivePushNotification(NotificationResponse notifyResponse) {
        super.onReceivePushNotification(notifyResponse);
        if (NotificationType.isNotifyWalletMoneyReceived())
            apiGetWalletList();
    }

    private void apiGetWalletList() {
        // The response is routed through the static onWalletListResult into handleWalletList on
        // this instance.
        ApiCalls.getInstance(getActivity()).setBackground(true).apiCall(RestClient.get().getMyWalletList(), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean isSuccess, Object object) {
                onWalletListResult(MyWalletFragment.this, isSuccess, object);
            }

            @Override
            public void onReCallApi(boolean isRetry) {
                CallbackOnResponse.super.onReCallApi(isRetry);
            }
        });
    }

    /**
     * These static forwarders hand a response to the given fragment's private handler; the
     * anonymous callbacks pass MyWalletFragment.this.
     */
    public static void onWalletListResult(MyWalletFragment mFragment, boolean isSuccess, Object object) {
        mFragment.handleWalletList(isSuccess, object);
    }

    public static void onWalletScanResult(MyWalletFragment mFragment, boolean isSuccess, Object object) {
        mFragment.handleWalletScan(isSuccess, object);
    }

    private void init() {
        // Only scan and add money check isWalletAvailable; passbook, profile and View All open
        // without a check, and View All and the passbook tile open the same screen.
        binding.rlScan.setOnClickListener(view -> scanIfAvailable());
        binding.rlAddMoney.setOnClickListener(view -> addMoneyIfAvailable());
        binding.rlPassbook.setOnClickListener(view -> openPassbook());
        binding.rlProfile.setOnClickListener(view -> openWalletProfile());
        binding.tvViewAll.setOnClickListener(view -> openPassbook());
        // Stays hidden until setRecentPassbookAdapter finds at least one transaction.
        binding.llRecentActivity.setVisibility(View.GONE);
        Utils.hideKeyBoard(requireContext());
    }

    void addMoneyIfAvailable() {
        if (isWalletAvailable())
            openAddMoney(true);
    }

    void scanIfAvailable() {
        if (isWalletAvailable())
            startScanner(false);
    }

    private boolean isWalletAvailable() {
        // Reads the cached list, so before the first successful load it reflects whatever ApiData
        // already held; with zero wallets, scan and add-money taps do nothing.
        return ApiData.getInstance().getWalletDataList().size() > 0;
    }

    private void handleWalletList(boolean isSuccess, Object object) {
        try {
            // The cast comes before the success check; any exception, including a failed cast, is
            // printed and the screen keeps its previous data.
            DetailResponse walletResponse = (DetailResponse) object;
            if (isSuccess) {
                // The response is written into ApiData first, and both adapters then read back
                // from ApiData, so the screen shows exactly what is cached.
                ApiData.getInstance().setWalletDataList(walletResponse.getWalletDataList());
                ApiData.getInstance().setRecentTransactionsList(walletResponse.getTransactionList());
                walletAdapter.refreshWallet(ApiData.getInstance().getWalletDataList());
                setRecentPassbookAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleWalletScan(boolean isSuccess, Object object) {
        if (isSuccess) {
            // Only a successful response is cast; a failed scan does nothing here.
            CommonResponse response = (CommonResponse) object;
            ApiData.getInstance().setWalletScanData(response.getWalletData());
            // Opens AddMoneyActivity with isAddMoney false, unlike the add-money tile, which
            // passes true.
            openAddMoney(false);
        }
    }

    private void setAdapter() {
        binding.rlPhoneVerify.setVisibility(View.GONE);
        LinearLayoutManager mManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.rvWalletBalance.setLayoutManager(mManager);
        // The dot indicator is added only if more than one wallet is cached when the view is
        // created; for example, 1 wallet gets none. Later reloads do not add it because this runs
        // once.
        if (ApiData.getInstance().getWalletDataList().size() > 1)
            binding.rvWalletBalance.addItemDecoration(new CirclePagerIndicatorDecoration());
        walletAdapter = new AdapterWallet(getActivity(), ApiData.getInstance().getWalletDataList());
        binding.rvWalletBalance.setAdapter(walletAdapter);

        // Snapping makes the horizontal balance list settle on one card per swipe.
        PagerSnapHelper mSnapHelper = new PagerSnapHelper();
        mSnapHelper.attachToRecyclerView(binding.rvWalletBalance);

        binding.rvRecentActivity.setLayoutManager(new LinearLayoutManager(getActivity()));
        setRecentPassbookAdapter();
    }

    private void setRecentPassbookAdapter() {
        // A new adapter is built on every call instead of updating the old one.
        AdapterPassbook mAdapter = new AdapterPassbook(
                getActivity(),
                ApiData.getInstance().getRecentTransactionsList());
        binding.rvRecentActivity.setAdapter(mAdapter);
        // For example, 0 recent transactions hides the whole recent-activity block, including View
        // All.
        binding.llRecentActivity.setVisibility(ApiData.getInstance().getRecentTransactionsList().size() > 0 ? View.VISIBLE : View.GONE);
    }

    /*To start barcode scanner*/
    private void startScanner(boolean isCameraFront) {
        IntentIntegrator intentScanner = new IntentIntegrator(getActivity())
                .setCaptureActivity(WalletScannerActivity.class)
                .addExtra("SCAN_TYPE", 2);
        // Camera id 1 is requested only for the front camera; otherwise ZXing chooses its default
        // camera.
        if (isCameraFront)
            intentScanner.setCameraId(1);
        // Uses the base fragment's overload that takes a callback, so the result comes back
        // through onActivityResultNew on this object.
        startActivityForResult(intentScanner.createScanIntent(),
                IntentIntegrator.REQUEST_CODE, this);
        hideProgress();
    }

    void submitWalletQrCode(String walletEmail) {
        // Returns early when there is neither a code nor a stored email, so onResume can call this
        // with null every time.
        if (walletEmail == null && ApiData.getInstance().getWalletEmail() == null)
            return;
        Map<String, String> parameters = new HashMap<>();
        // The stored email is read and cleared before the request, so it is sent at most once even
        // if the call fails.
        String email = ApiData.getInstance().getWalletEmail();
        ApiData.getInstance().setWalletEmail(null);
        // A passed code wins. For example, code "X" sends wallet_qr_code=X, and any stored email
        // is cleared without being sent. A null code sends the stored email under wallet_email.
        parameters.put(walletEmail != null ? "wallet_qr_code" : "wallet_email", walletEmail == null ? email : walletEmail);
        ApiCalls.getInstance(context).apiCall(RestClient.get().scanWalletQrCode(parameters), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean isSuccess, Object object) {
                onWalletScanResult(MyWalletFragment.this, isSuccess, object);
            }

            @Override
            public void onReCallApi(boolean isRetry) {
                CallbackOnResponse.super.onReCallApi(isRetry);
            }
        });
    }

    void openAddMoney(boolean isAddMoney) {
        startActivity(new Intent(getActivity(), AddMoneyActivity.class)
                .putExtra("isAddMoney", isAddMoney));
    }

    void openWalletProfile() {
        startActivity(new Intent(getActivity(), WalletProfileActivity.class));
    }

    void openPassbook() {
        startActivity(new Intent(getActivity(), PassbookActivity.class));
    }

    @Override
    public void onActivityResultNew(int requestCode, @NotNull ActivityResult result) {
        // Only RESULT_OK with non-null contents is submitted; a cancelled scan, or a request code
        // ZXing does not handle, gives no submit.
        IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, result.getResultCode(), result.getData());
        if (result.getResultCode() == Activity.RESULT_OK && scanningResult != null && scanningResult.getContents() != null)
            submitWalletQrCode(scanningResult.getContents());
    }
}
