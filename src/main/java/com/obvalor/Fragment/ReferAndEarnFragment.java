/*
 * Runs the refer-and-earn screen. Its share row stays disabled and dimmed until the referral terms
 * load, and a tap on it shares the referral link. On view creation the fragment requests the terms
 * and step texts. It takes the link from UserPreferences and builds a short dynamic link from the
 * user's referral code only when none is cached. referUrl is shared by the link callback and the
 * click listener, so a tap shares whatever it holds at that moment.
 */
package com.obvalor.Fragment;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.PostResponse;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import org.jetbrains.annotations.NotNull;

public class ReferAndEarnFragment extends BaseFragment {

    @BindView(R.id.llRefer)
    LinearLayout llRefer;
    @BindView(R.id.tvReferTermsCond)
    TextView tvReferTermsCond;
    @BindView(R.id.tvTxtStep1)
    TextView tvTxtStep1;
    @BindView(R.id.tvTxtStep2)
    TextView tvTxtStep2;
    @BindView(R.id.tvTxtStep3)
    TextView tvTxtStep3;


    /**
     * Filled from the cache in onViewCreated or by the short-link callback.
     */
    private String referUrl = "";


    private void apiGetReferTermsCond() {
        ApiCalls.getInstance(getActivity()).apiCall(RestClient.get().getReferTermsConditions(), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean isSuccessFul, Object object) {
                try {
                    // The cast runs before the success check; any failure here is printed and
                    // leaves the row disabled.
                    PostResponse _response = (PostResponse) object;
                    if (isSuccessFul) {
                        // The HTML terms are turned into plain text and trimmed before display.
                        tvReferTermsCond.setText(Utils.fromHtml(Utils.getString(_response.getHtml())).toString().trim());
                        // Only a successful response enables the share row and restores full
                        // opacity.
                        llRefer.setEnabled(true);
                        llRefer.setAlpha(1);
                        // Each step falls back to its own string resource when the server text is
                        // empty.
                        tvTxtStep1.setText(Utils.isNotEmpty(_response.getReferFirst()) ? _response.getReferFirst() : getString(R.string.referAppToFriends));
                        tvTxtStep2.setText(Utils.isNotEmpty(_response.getReferSecond()) ? _response.getReferSecond() : getString(R.string.letThemInstallOrder));
                        tvTxtStep3.setText(Utils.isNotEmpty(_response.getReferThird()) ? _response.getReferThird() : getString(R.string.getRewardsFromYtw));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * The long link carries the referral code as the invitedby parameter, plus a social preview
     * image, title and description and default Android and iOS parameters. The dynamic-links
     * service turns it into a short link asynchronously.
     */
    public void createShortLink() {
        Uri flowChartUri = Uri.parse("https://www.app.example/assets/ItunesArtwork@2x.png");
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://company.example/?invitedby=" + UserPreferences.getInstance().getReferalCode()))
                .setDomainUriPrefix("https://share.app.example")
                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setImageUrl(flowChartUri)
                                .setTitle(getString(R.string.referAppUrlTitle))
                                .setDescription(getString(R.string.referAppUrlDesc))
                                .build()
                )
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.referapp").setAppStoreId("APP_STORE_ID").build())
                .buildShortDynamicLink()
                .addOnCompleteListener(getActivity(), new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        // The listener is tied to the activity, so it is dropped when the activity
                        // stops. A failed or dropped request caches nothing, and the next view
                        // creation tries again.
                        if (task.isSuccessful()) {
                            Uri shortLink = task.getResult().getShortLink();
                            Uri flowchartLink = task.getResult().getPreviewLink();
                            referUrl = shortLink.toString();
                            // Caching the short link lets later visits skip building it; the
                            // preview link is only logged.
                            UserPreferences.getInstance().setReferalUrl(referUrl);
                            Log.d("AppLog", "shortLink: " + shortLink);
                            Log.d("AppLog", "flowchartLink: " + flowchartLink);
                        }
                    }
                });
    }


    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_refer_and_earn, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // The row stays dimmed and disabled until apiGetReferTermsCond succeeds.
        llRefer.setEnabled(false);
        llRefer.setAlpha(0.6f);
        apiGetReferTermsCond();
        referUrl = UserPreferences.getInstance().getReferalUrl();
        // A link is built only when the cached value fails Utils.isNotEmpty.
        if (!Utils.isNotEmpty(referUrl)) {
            createShortLink();
        }

        llRefer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // referUrl is read through the field at tap time rather than captured, so a link
                // that arrives later is still shared.
                Utils.shareTextUrl(getActivity(), referUrl);
            }
        });
    }
}
