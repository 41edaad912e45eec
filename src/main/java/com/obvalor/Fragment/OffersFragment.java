/*
 * Shows the current restaurant's offers in a vertical list, taking them from the shared ApiData
 * singleton instead of loading them itself. onCreateView inflates the layout, binds the views,
 * then calls init. When restaurant data and its offer detail both exist, init copies the offer
 * list, stores the offer image base URL in ApiData and attaches an adapter. The no-offer text is
 * set after init, so it reflects whatever list init left behind.
 */
package com.obvalor.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.Adapters.AdapterOffers;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OffersFragment extends BaseFragment {

    @BindView(R.id.rvOffers)
    RecyclerView rvOffers;
    @BindView(R.id.tvNoOffer)
    TextView tvNoOffer;
    /**
     * Starts as an empty list, so when init finds no restaurant or offer data the no-offer text
     * still shows instead of reading a null list.
     */
    List<ListResponse> offerList = new ArrayList<>();


    private void init() {
        if (ApiData.getInstance().getRestaurantData()!=null&&ApiData.getInstance().getRestaurantData().getOfferDetail()!=null) {
            offerList = ApiData.getInstance().getRestaurantData().getOfferDetail().getDataList();
            // Writes the offer image base URL into the shared ApiData before the adapter is
            // created, so any later reader of that path sees this restaurant's value.
            ApiData.getInstance().setOfferImgBasePath(ApiData.getInstance().getRestaurantData().getOfferDetail().getBaseUrl());
            rvOffers.setLayoutManager(new LinearLayoutManager(getContext()));
            rvOffers.setHasFixedSize(true);
            AdapterOffers adapterOffers = new AdapterOffers(getActivity(), offerList);
            rvOffers.setAdapter(adapterOffers);
        }

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offers, container, false);
        // Binding must come before init, because init and the visibility line below use rvOffers
        // and tvNoOffer.
        ButterKnife.bind(this, view);
        // The no-offer text is shown only when there are no offers to list.
        init();
        tvNoOffer.setVisibility(offerList == null || offerList.isEmpty() ? View.VISIBLE : View.GONE);
        return view;
    }
}
