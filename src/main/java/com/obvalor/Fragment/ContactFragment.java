/*
 * Fills a contact screen from the restaurant detail held in the ApiData singleton: phone, email,
 * address, website and a grid of social link icons. init runs from onViewCreated after ButterKnife
 * binding and sets each text only when its value is non-empty. It then shows or hides each row
 * depending on whether its text view ended up with text. Taps on phone, email and website come
 * back to onClick, which opens the dialer, an email composer or WebViewActivity.
 */
package com.obvalor.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.Adapters.AdapterSocialIcon;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.Utils;
import com.obvalor.WebViewActivity;

public class ContactFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvWebsite)
    TextView tvWebsite;
    @BindView(R.id.tvFollowUs)
    TextView tvFollowUs;
    @BindView(R.id.rvSocialLink)
    RecyclerView rvSocialList;
    @BindView(R.id.llContact)
    LinearLayout llContact;
    @BindView(R.id.llEmail)
    LinearLayout llEmail;
    @BindView(R.id.llAddress)
    LinearLayout llAddress;
    @BindView(R.id.llWebsite)
    LinearLayout llWebsite;
    /**
     * Holds the website value read from the data; the website tap opens this value rather than the
     * view's text.
     */
    String websiteUrl = "";

    /**
     * Opens WebViewActivity with the link under the "link" extra and the contact title under
     * "name".
     */
    private void goToWebView(String link) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("link", link);
        intent.putExtra("name", getActivity().getString(R.string.contact));
        startActivity(intent);
    }

    private void init() {
        // Stays null when either the restaurant data or its detail is missing, which skips all
        // filling below.
        ListResponse data = null;
        if (ApiData.getInstance().getRestaurantData() != null &&
                ApiData.getInstance().getRestaurantData().getRestaurantDetail() != null)
            data = ApiData.getInstance().getRestaurantData().getRestaurantDetail().getData();

        if (data != null) {
            if (Utils.isNotEmpty(data.getPhone())) {
                tvPhone.setText(data.getPhone());
                // The click listener is attached only together with non-empty text, so an unfilled
                // phone row gets no listener.
                tvPhone.setOnClickListener(this);
            }
            // The address is always set when data exists. Its row is hidden below only if the
            // built address string is empty.
            tvAddress.setText(Utils.getRestaurantAddress(data));
            if (Utils.isNotEmpty(data.getEmail())) {
                tvEmail.setText(data.getEmail());
                tvEmail.setOnClickListener(this);
            }
            if (Utils.isNotEmpty(data.getWebsite())) {
                tvWebsite.setText(data.getWebsite());
                websiteUrl = data.getWebsite();
                tvWebsite.setOnClickListener(this);
            }
            if (data.getSocialLinkList() != null && data.getSocialLinkList().size() > 0) {
                // Three social icons per row.
                rvSocialList.setLayoutManager(new GridLayoutManager(context, 3));
                AdapterSocialIcon socialIcon = new AdapterSocialIcon(context, data.getSocialLinkList());
                rvSocialList.setAdapter(socialIcon);

            }
        }
        // Each row's visibility follows the text left in its view after the steps above, not the
        // data itself.
        llAddress.setVisibility(tvAddress.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
        llWebsite.setVisibility(tvWebsite.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
        llContact.setVisibility(tvPhone.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
        llEmail.setVisibility(tvEmail.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
        // The adapter is set only inside the data branch with a non-empty list. When it is null,
        // short-circuiting hides the heading without reading data, which may be null.
        tvFollowUs.setVisibility(rvSocialList.getAdapter() == null ||
                data.getSocialLinkList().size() == 0
                ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Each case rechecks the current text before acting.
        switch (view.getId()) {

            case R.id.tvPhone:
                if (tvPhone.getText().toString().trim().length() != 0) {
                    // The number is trimmed before it is handed to the dialer.
                    Utils.openDialer(tvPhone.getText().toString().trim(), context);
                }
                break;
            case R.id.tvEmail:
                if (tvEmail.getText().toString().length() != 0) {
                    // Passes the trimmed address, an empty string and the type_your_message text
                    // to the composer.
                    Utils.openEmailComposer(context, tvEmail.getText().toString().trim(), "", context
                            .getString(R.string.type_your_message));
                }
                break;
            case R.id.tvWebsite:
                if (Utils.isNotEmpty(websiteUrl))
                    goToWebView(websiteUrl);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_contact, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
