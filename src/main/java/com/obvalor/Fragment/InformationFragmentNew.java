/*
 * Builds the newer restaurant information screen from the restaurant data cached in ApiData. The
 * screen holds a description, a timing list, facility highlights in a two-column grid, contact
 * details and social links. onCreateView binds the layout and runs init once. init writes phone,
 * email and website into their TextViews, and the click handlers later read those same TextViews
 * back to start a call, an email or a web page. Sections without data are hidden with GONE.
 */
package com.obvalor.Fragment;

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
import butterknife.OnClick;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.obvalor.Adapters.AdapterFacilities;
import com.obvalor.Adapters.AdapterRestTimingHead;
import com.obvalor.Adapters.AdapterSocialIcon;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.RestaurantDetailResponse;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public class InformationFragmentNew extends BaseFragment {

    @BindView(R.id.rvFacilities)
    RecyclerView rvFacilities;

    @BindView(R.id.rvSocialLink)
    RecyclerView rvSocialLink;

    @BindView(R.id.tvDisc)
    TextView tvDesc;

    @BindView(R.id.tvPhone)
    TextView tvPhone;

    @BindView(R.id.tvEmail)
    TextView tvEmail;

    @BindView(R.id.tvWebsite)
    TextView tvWebsite;

    @BindView(R.id.tvAddress)
    TextView tvAddress;

    @BindView(R.id.llFacilities)
    LinearLayout llFacilities;

    @BindView(R.id.llDesc)
    LinearLayout llDesc;

    @BindView(R.id.llSocial)
    LinearLayout llSocial;

    @BindView(R.id.llContact)
    LinearLayout llContact;

    @BindView(R.id.llWebsite)
    LinearLayout llWebsite;

    @BindView(R.id.rvTiming)
    RecyclerView rvTiming;

    /**
     * Cleared before each refill in init, so highlights are not duplicated.
     */
    private final ArrayList<String> highlights = new ArrayList<>();

    private void init() {
        RestaurantDetailResponse restaurantData = ApiData.getInstance().getRestaurantData();
        // Without cached data, init returns before any view is changed, leaving every section as
        // the layout defines it.
        if (restaurantData == null)
            return;

        setViewVisibility(llDesc, false);
        setViewVisibility(llFacilities, false);

        if (restaurantData.getRestaurantDetail() != null && restaurantData.getRestaurantDetail().getData() != null) {
            ListResponse data = restaurantData.getRestaurantDetail().getData();

            if (Utils.isNotEmpty(data.getDescription())) {
                tvDesc.setText(data.getDescription());
                llDesc.setVisibility(View.VISIBLE);
            }

            // The whole response goes to a single adapter that builds the timing display. No open
            // or closed check is made here.
            rvTiming.setAdapter(new AdapterRestTimingHead(getActivity(), restaurantData));

            if (Utils.isNotEmpty(data.getHighlights())) {
                // Splits on commas without trimming, so "Wifi, Parking" yields "Wifi" and "
                // Parking".
                String[] split = data.getHighlights().split(",");
                highlights.clear();
                highlights.addAll(Arrays.asList(split));
                AdapterFacilities adapters = new AdapterFacilities(getActivity(), highlights);

                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
                layoutManager.setFlexWrap(FlexWrap.WRAP);
                layoutManager.setAlignItems(AlignItems.FLEX_START);
                layoutManager.setFlexDirection(FlexDirection.ROW);
                layoutManager.setJustifyContent(JustifyContent.FLEX_START);

                // Facilities are laid out in a two-column grid.
                rvFacilities.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                rvFacilities.setAdapter(adapters);
                llFacilities.setVisibility(View.VISIBLE);
            }

            // Values are written even when empty, and visibility below decides whether a section
            // shows. The click handlers read these texts back.
            tvPhone.setText(data.getPhone());
            tvEmail.setText(data.getEmail());
            tvWebsite.setText(data.getWebsite());
            tvAddress.setText(Utils.getRestaurantAddress(data));

            // The website and contact sections show only for non-empty values, and social links
            // only for a non-null, non-empty list. Email gets no visibility check here.
            setViewVisibility(llWebsite, Utils.isNotEmpty(data.getWebsite()));
            setViewVisibility(llContact, Utils.isNotEmpty(data.getPhone()));
            setViewVisibility(llSocial, (data.getSocialLinkList() != null && data.getSocialLinkList().size() > 0));

            rvSocialLink.setAdapter(new AdapterSocialIcon(context, data.getSocialLinkList()));

        }
    }

    private void setViewVisibility(View view, boolean b) {
        view.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information_new, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * Reads the number back from tvPhone rather than from the response, so it dials whatever init
     * wrote there. Empty text means no action, and the number is trimmed before dialing.
     */
    @OnClick(R.id.llContact)
    void openDialer() {
        if (Utils.isNotEmpty(tvPhone.getText().toString()))
            Utils.openDialer(tvPhone.getText().toString().trim(), context);
    }

    @OnClick(R.id.llEmail)
    void openEmail() {
        if (Utils.isNotEmpty(tvEmail.getText().toString()))
            Utils.openEmailComposer(context, tvEmail.getText().toString().trim(), "", context.getString(R.string.type_your_message));
    }

    /**
     * Like the other handlers, it does nothing on empty text. Unlike phone and email, the URL is
     * passed on without trimming.
     */
    @OnClick(R.id.llWebsite)
    void openWebsite() {
        if (Utils.isNotEmpty(tvWebsite.getText().toString()))
            Utils.openWebActivity(context, getString(R.string.contact), tvWebsite.getText().toString());
    }
}
