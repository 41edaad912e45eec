/*
 * Shows saved addresses in a RecyclerView and lets the user pick, edit or delete one. Binding a
 * row sets its label, its text and a deliverability mark. Tapping the row reports the address
 * through the item-click callback, edit opens AddNewAddressDialog, and remove asks for
 * confirmation before calling the delete endpoint. After a successful delete, the stored
 * preferences are updated and the refresh callback runs; the adapter's own list is not changed
 * here.
 */
package com.obvalor.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.CallbackListener.CallbackOnRefresh;
import com.obvalor.CallbackListener.CallbackOnResponse;
import com.obvalor.Enums.ADDRESS_TAG;
import com.obvalor.Fragment.AddNewAddressDialog;
import com.obvalor.Network.ApiCalls;
import com.obvalor.Network.RestClient;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Response.PostResponse;
import com.obvalor.Utilites.ActiveModule;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.UserPreferences;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AdapterAddressList extends RecyclerView.Adapter<AdapterAddressList.Holder> {

    /**
     * Also cast to BaseActivity to host the edit dialog, so it must be one.
     */
    Context context;
    List<ListResponse> addressList = new ArrayList<>();
    /**
     * When true, rows show the tick or cross mark, and rows whose deliver value is 0 cannot be
     * picked.
     */
    boolean selectable;
    private final CallbackOnRefresh callbackOnRefresh;
    /**
     * Called on every permitted row tap without a null check, so it must be set.
     */
    private final CallbackOnItemClick callbackOnItemClick;

    public AdapterAddressList(Context context, List<ListResponse> addressList, CallbackOnRefresh callbackOnRefresh, CallbackOnItemClick callbackOnItemClick, boolean selectable) {
        this.context = context;
        this.addressList = addressList;
        this.callbackOnRefresh = callbackOnRefresh;
        this.callbackOnItemClick = callbackOnItemClick;
        this.selectable = selectable;
    }
    @NotNull
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_row, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, @SuppressLint("RecyclerView") int position) {
        ListResponse data = addressList.get(position);

        // The nickname is lowercased before lookup, and the returned text is capitalized for
        // display.
        holder.tvHead.setText(Utils.capitalize(ADDRESS_TAG.getValue(context,data.getAddress_nick_name().toLowerCase())));
        // deliver drives three states: -1 hides the mark, 1 shows a green tick, and any other
        // value shows a red cross.
        int deliver = Utils.getIntValue(data.getIsDeliver());

        holder.imgCheck.setVisibility(selectable && deliver != -1 ? View.VISIBLE : View.GONE);
        holder.imgCheck.setImageResource(deliver == 1 ? R.drawable.ic_green_tick : R.drawable.ic_red_close);

        Utils.setTextStyleBold(holder.tvHead);
        holder.tvAddress.setText(data.getHouse()+data.getComplete_address()+data.getAddress());
        holder.itemView.setOnClickListener(v -> {
            // Example: with selectable true and deliver 0, a warning shows and the handler returns
            // without reporting a click; deliver 1 or -1, or selectable false, reports the
            // address. The warning text depends on whether the retail module is active.
            if (selectable && deliver == 0){
                Utils.showToastWarning(context,context.getString(ActiveModule.isRetail() ? R.string.validAddressForStoreDelivery : R.string.pleaseSelectValidAddress));
                return;
            }
            callbackOnItemClick.onItemClick(data);
        });
        holder.tvRemove.setOnClickListener(v ->
                Utils.showAlert(context, context.getString(R.string.removeAddressAlert), isSuccess -> {
                    // Only a confirmed alert deletes. Exceptions thrown while starting the removal
                    // are caught and printed.
                    if (isSuccess){
                        try {
                            removeAddress(addressList.get(position).getId(), position);
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }));
        holder.tvEdit.setOnClickListener(v -> {
            // Opens the dialog with this row's address and passes the refresh callback on to it.
            AddNewAddressDialog dialogAddAddress = new AddNewAddressDialog(addressList.get(position), callbackOnRefresh);
            dialogAddAddress.show(((BaseActivity)context).getSupportFragmentManager(), dialogAddAddress.getTag());
        });

    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    /**
     * Reads the row's address before the request, so the success handler can compare its id with
     * the stored delivery address. The id parameter goes to the delete endpoint, and nothing
     * happens on failure.
     */
    private void removeAddress(String id, int position){
        ListResponse data = addressList.get(position);
        ApiCalls.getInstance(context).apiCall(RestClient.get().deletePaymentAddress(id), new CallbackOnResponse() {
            @Override
            public void onApiResponse(boolean isSuccess, Object data2) {
                if (isSuccess) {
                    PostResponse response = (PostResponse) data2;
                    Utils.showToastSuccess(context, response.getMessage());
                    // If the deleted address is the selected delivery address, the selection is
                    // cleared. An empty stored id skips the comparison.
                    if (Utils.isNotEmpty(UserPreferences.getInstance().getDeliveryAddressId()) && data.getId().equals(UserPreferences.getInstance().getDeliveryAddressId())){
                        UserPreferences.getInstance().setSelectedDeliveryAddress(null,null,null);
                    }
                    // The address is then dropped from the stored list, and the refresh callback
                    // runs if one was given.
                    UserPreferences.getInstance().removeAddressFromList(data.getId());
                    if (callbackOnRefresh != null) callbackOnRefresh.onRefresh();
                }
            }

            @Override
            public void onReCallApi(boolean refreshToken) {
                CallbackOnResponse.super.onReCallApi(refreshToken);
            }
        });
    }

    /**
     * Row views are bound through ButterKnife when the holder is created. The fields are
     * package-visible so the binding class in this package can set and clear them.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvHead)
        TextView tvHead;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.tvEdit)
        TextView tvEdit;
        @BindView(R.id.tvRemove)
        TextView tvRemove;
        @BindView(R.id.cvAddress)
        CardView cvAddress;
        @BindView(R.id.rlLayout)
        RelativeLayout rlLayout;
        @BindView(R.id.imgCheck)
        ImageView imgCheck;


        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
