/*
 * Shows the list returned by the getMyRewards endpoint. It fetches the list when the view is
 * created and again when a referral-reward push notification arrives. Each successful response
 * replaces the whole adapter, and the list and the empty-state layout are toggled so that one of
 * them is visible. A tap on the refer layout asks the hosting MainActivity to open its
 * refer-and-earn screen.
 */
package com.obvalor.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.Activity.MainActivity;
import com.obvalor.Adapters.AdapterMyRewards;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.Helper.NotificationType;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.NotificationResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyRewardsFragment extends BaseFragment {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and stay null until then.
     */
    @BindView(R.id.rvRewards)
    RecyclerView rvRewards;
    @BindView(R.id.llNoRewards)
    LinearLayout llNoRewards;
    @BindView(R.id.llRefer)
    LinearLayout llRefer;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_rewards, container, false);
        // Binding must happen here, before onViewCreated touches llRefer and before any API
        // callback touches rvRewards.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        apiGetMyRewardList();
        // The cast requires the fragment to be hosted by MainActivity; under any other host the
        // click throws ClassCastException.
        llRefer.setOnClickListener(view1 -> ((MainActivity) getActivity()).goToReferAndEarn());
    }


    @Override
    public void onReceivePushNotification(NotificationResponse notificationResponse) {
        super.onReceivePushNotification(notificationResponse);
        try {
            // The check goes through NotificationType rather than the passed response; other
            // notification types leave the list as it is.
            if (NotificationType.isNotifyReferalRewardAdded()) {
                // Get Reward List
                apiGetMyRewardList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void apiGetMyRewardList() {
        ApiCalls.getInstance(getActivity()).apiCall(RestClient.get().getMyRewards(), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean isSuccess, Object object) {
                try {
                    // The cast comes before the success check, so an unexpected object type is
                    // caught below instead of crashing the callback.
                    DetailResponse rewardResponse = (DetailResponse) object;
                    if (isSuccess) {
                        // A failed call leaves the previous adapter and visibility untouched.
                        setRewardsAdapter(rewardResponse.getDataList());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReCallApi(boolean isRetry) {
                CallbackOnResponse.super.onReCallApi(isRetry);
            }
        });
    }

    private void setRewardsAdapter(List<ListResponse> rewardsList) {
        AdapterMyRewards mAdapter = new AdapterMyRewards(
                getActivity(), rewardsList);
        rvRewards.setAdapter(mAdapter);
        // For example, 3 rewards makes the list VISIBLE and llNoRewards GONE, while 0 does the
        // reverse; a null list throws here and is absorbed by the callback's catch.
        rvRewards.setVisibility(rewardsList.size() > 0 ? View.VISIBLE : View.GONE);
        llNoRewards.setVisibility(rewardsList.size() > 0 ? View.GONE : View.VISIBLE);
    }
}
