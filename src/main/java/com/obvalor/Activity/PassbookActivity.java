package com.obvalor.Activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvalor.Adapters.AdapterPassbook;
import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.Helper.RecyclerViewLoadMore;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.ApiData;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.DetailResponse;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.Utils;
import com.obvalor.databinding.ActivityPassbookBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All transactions of one wallet, page by page. The wallet is picked in the currency spinner of
 * the header, which also shows its balance.
 */
public class PassbookActivity extends BaseActivity {

    ActivityPassbookBinding binding;
    ListResponse wallet;
    AdapterPassbook adapter;
    private RecyclerViewLoadMore loadMore;
    private final int limit = 10;
    private int pageIndex = 1;
    private boolean isLoadMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPassbookBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.appBar.tvTitle.setText(getString(R.string.passbook));
        // The passbook has neither search nor filter.
        binding.appBar.ivSearch.setVisibility(View.GONE);
        binding.appBar.ivFilter.setVisibility(View.GONE);
        binding.appBar.imgBack.setOnClickListener(v -> finish());
        Utils.loadGifImage(binding.layoutList.rlLoader.ivProgress);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.layoutList.recycler.setLayoutManager(layoutManager);
        loadMore = new RecyclerViewLoadMore(layoutManager) {
            @Override
            public void onLoadMore() {
                // The next page is asked for only while the last reply was a full page.
                if (isLoadMore) {
                    pageIndex++;
                    apiGetTransactions();
                }
            }
        };
        binding.layoutList.recycler.addOnScrollListener(loadMore);
        setWalletData();
    }

    /**
     * Every wallet picked in the spinner restarts the list from its first page.
     */
    @SuppressLint("SetTextI18n")
    private void setWalletData() {
        Utils.setCurrencyAdapter(context, binding.includeWallet.spCurrency, 0, ApiData.getInstance().getWalletDataList(), new CallbackOnItemClick() {
            @Override
            public void onItemClick(Object item) {
                wallet = (ListResponse) item;
                binding.includeWallet.tvAmount.setText(wallet.getCurrencySymbol() + Utils.round(wallet.getBalance()));
                pageIndex = 1;
                apiGetTransactions();
            }
        });
    }

    private void apiGetTransactions() {
        Map<String, String> map = new HashMap<>();
        map.put("wallet_id", wallet.getWalletId());
        map.put("country_id", wallet.getCountryId());
        map.put("page_no", "" + pageIndex);
        // Must stay equal to limit, which tells a full page from the last one.
        map.put("limit", "10");
        // Later pages load under the list's own loader row instead of the full-screen one.
        binding.layoutList.rlLoader.rlLoader.setVisibility(pageIndex == 1 ? View.VISIBLE : View.GONE);
        ApiCalls.getInstance(this).setEnableLoader(false).apiCall(RestClient.get().getWalletTransactions(map), new PassbookResponseCallback(this));
    }

    /**
     * Static entry point that the response callback uses to reach this activity's handler.
     */
    public static void handleTransactionResponse(PassbookActivity activity, boolean isSuccess, Object response) {
        activity.handleTransactions(isSuccess, response);
    }

    private void handleTransactions(boolean isSuccess, Object response) {
        binding.layoutList.rlLoader.rlLoader.setVisibility(View.GONE);
        loadMore.setLoaded();
        if (!isSuccess) {
            return;
        }
        try {
            List<ListResponse> dataList = ((DetailResponse) response).getTransactionList();
            isLoadMore = dataList.size() == limit;
            // Rows are appended only from page 2 on; page 1 always builds a new adapter.
            if (adapter != null && pageIndex != 1) {
                adapter.addData(dataList, isLoadMore);
            } else {
                adapter = new AdapterPassbook(this, dataList, isLoadMore);
                binding.layoutList.recycler.setAdapter(adapter);
                binding.layoutList.rlNoDataFound.rlNoDataFound.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
