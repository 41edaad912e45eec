/*
 * Lists service rows labelled by ListResponse messages and hands the tapped ListResponse to a
 * CallbackRefresh. One constructor takes its rows from the shared ApiData dine-in service data.
 * The other builds a fixed list of six table services with ids 1 to 4, 7 and 8. Either way each
 * row shows only its text, because the icon view is hidden when bound.
 */
package com.obvalor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.CallbackListener.CallbackRefresh;
import com.obvalor.GetterSetter.ServiceModel;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;

import java.util.ArrayList;
import java.util.List;

public class AdapterService extends RecyclerView.Adapter<AdapterService.ViewHolder> {


    /**
     * Starts empty, so getItemCount returns 0 when ApiData holds no dine-in data.
     */
    private List<ListResponse> dataList = new ArrayList<>();
    private final Context context;
    CallbackRefresh refreshCallback;
    public String categoryId;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_service, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ListResponse item = dataList.get(position);
        holder.tvName.setText(item.getMessage());
        // Hidden on every bind, so the drawable carried by ServiceModel never reaches the screen.
        holder.ivIcon.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole ListResponse is passed, so the receiver can read the service id
                // through getId.
                refreshCallback.onRefresh(item);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public AdapterService(Context context, CallbackRefresh refreshCallback) {
        this.context = context;
        this.refreshCallback = refreshCallback;
        // The list that getDataList returns becomes this adapter's list with no copy made here.
        // When the dine-in data is absent, the empty list stays.
        if (ApiData.getInstance().getDineInServiceData()!=null)
        this.dataList = ApiData.getInstance().getDineInServiceData().getDataList();
    }

    /**
     * Lists the fixed table services, each as a row whose id is the service id sent on a tap.
     */
    public AdapterService(Context context, CallbackRefresh refreshCallback, boolean fromHome) {
        this.context = context;
        this.refreshCallback = refreshCallback;
        // Only each ServiceModel's id and label go into the rows. For example, the bill entry
        // becomes a row with id "4" and the requestBill text.
        List<ServiceModel> serviceList = new ArrayList<>();
        serviceList.add(new ServiceModel(1, context.getString(R.string.cutlery), R.drawable.ic_cutlry));
        serviceList.add(new ServiceModel(2, context.getString(R.string.tissue), R.drawable.ic_tissue));
        serviceList.add(new ServiceModel(3, context.getString(R.string.waiterCall), R.drawable.ic_waiter));
        serviceList.add(new ServiceModel(4, context.getString(R.string.requestBill), R.drawable.ic_bill_call));
        serviceList.add(new ServiceModel(7, context.getString(R.string.cleanTable), R.drawable.ic_clean_table));
        serviceList.add(new ServiceModel(8, context.getString(R.string.iceCubes), R.drawable.ic_ice_cube));
        for (ServiceModel service : serviceList) {
            ListResponse row = new ListResponse();
            row.setId(String.valueOf(service.getId()));
            row.setMessage(service.getName());
            dataList.add(row);
        }
    }


}
