/*
 * Shows a list of gift cards in a vertical RecyclerView, fetching it once when the view is
 * created. onViewCreated starts apiCallGetGiftCardList, which shows the rlLoader overlay and
 * requests the list through ApiCalls. On success it hands the list to setGiftCardAdapter and
 * toggles the no-data layout, and it hides the loader again after every response. Clicks on cards
 * go to whatever CallbackOnItemClick was given at construction.
 */
package com.obvalor.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.Adapters.AdapterMyGiftCards;
import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.Utils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyGiftCardFragments extends BaseFragment {
    @BindView(R.id.rlLoader)
    RelativeLayout rlLoader;

    @BindView(R.id.rlNoDataFound)
    RelativeLayout rlNoDataFound;

    @BindView(R.id.recycler)
    RecyclerView rvGiftCards;

    /**
     * Passed straight through to AdapterMyGiftCards; it stays null when the no-argument
     * constructor is used.
     */
    CallbackOnItemClick itemClickCallback;

    public MyGiftCardFragments() {

    }

    public MyGiftCardFragments(CallbackOnItemClick itemClickCallback) {
        this.itemClickCallback = itemClickCallback;
    }

    private void apiCallGetGiftCardList() {
        rlLoader.setVisibility(View.VISIBLE);
        // The shared ApiCalls loader is switched off with setEnableLoader(false); progress is
        // shown through rlLoader instead.
        ApiCalls.getInstance(getActivity()).setEnableLoader(false).apiCall(RestClient.get().getGiftCardList(), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean isSuccess, Object obj) {
                DetailResponse response;
                // The cast and the list access sit inside the try, so a failed cast or a null data
                // list is printed and skipped, and the loader below is still hidden.
                try {
                    response = (DetailResponse) obj;
                    if (isSuccess) {
                        setGiftCardAdapter(response.getDataList());
                        // An empty list shows rlNoDataFound over the empty RecyclerView; for
                        // example, 3 cards gives size 3 > 0 and hides it.
                        rlNoDataFound.setVisibility(response.getDataList().size() > 0 ? View.GONE : View.VISIBLE);
                    } else {
                        // On failure the list is left as it was and only the server message is
                        // shown.
                        Utils.showToastError(getActivity(), response.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                rlLoader.setVisibility(View.GONE);
            }
        });
    }

    private void setGiftCardAdapter(List<ListResponse> listResponseList) {
        // Each call sets a new adapter, layout animation and layout manager, so a second fetch
        // replaces the list rather than appending to it.
        AdapterMyGiftCards adapter = new AdapterMyGiftCards(getActivity(), listResponseList, itemClickCallback);
        rvGiftCards.setLayoutAnimation(Utils.getRecyclerViewAnimator(getActivity()));
        rvGiftCards.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvGiftCards.setAdapter(adapter);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recyclerview, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts hidden; apiCallGetGiftCardList makes it visible straight away until the response
        // arrives.
        rlLoader.setVisibility(View.GONE);
        apiCallGetGiftCardList();
    }
}
