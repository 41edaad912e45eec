/*
 * Lists reserved orders from preOrderReservationList. Each row shows the invoice number and id,
 * created and booking dates, payment status, the subtotal, and a table number that is kept hidden.
 * Tapping a row opens a confirmation alert and passes the row's entry to the click callback only
 * when the alert reports success. The list is held by reference, so changes made to the caller's
 * list show once the adapter is notified.
 */
package com.obvalor.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.CallbackListener.CallBackAlert;
import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.DateTimeUtil;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

public class AdapterReservedOrders extends RecyclerView.Adapter<AdapterReservedOrders.Holder> {

    /**
     * Public and the same object as the caller's list; getItemCount and onBindViewHolder read it
     * directly.
     */
    public List<ListResponse> preOrderReservationList = new ArrayList<>();
    Context context;
    CallbackOnItemClick itemClickCallback;

    public AdapterReservedOrders( Context context, List<ListResponse> preOrderReservationList, CallbackOnItemClick itemClickCallback ) {
        this.context = context;
        this.preOrderReservationList = preOrderReservationList;
        this.itemClickCallback = itemClickCallback;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @BindView( R.id.tvReservationCode )
        TextView tvReservationCode;
        @BindView( R.id.tvPaymentStatus )
        TextView tvPaymentStatus;
        @BindView( R.id.tvInvoice )
        TextView tvInvoice;
        @BindView( R.id.tvInvoiceId )
        TextView tvInvoiceId;
        @BindView( R.id.tvOrderDate )
        TextView tvOrderDate;
        @BindView( R.id.tvPrice )
        TextView tvPrice;
        @BindView( R.id.tvOrderDeliveryDate )
        TextView tvOrderDeliveryDate;
        @BindView( R.id.tvNewOrder )
        TextView tvNewOrder;
        @BindView( R.id.tvTableNo )
        TextView tvTableNo;

        public Holder(@NonNull View itemView) {
            super( itemView );
            ButterKnife.bind( this, itemView );
        }
    }

    @Override
    public int getItemCount() {
        return preOrderReservationList.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        ListResponse preOrderList = preOrderReservationList.get( i );

        holder.tvInvoice.setText( Utils.getString( preOrderList.getInvoiceNumber() ) );
        holder.tvInvoiceId.setText( Utils.getString( preOrderList.getInvoiceId() ) );
        holder.tvOrderDate.setText( DateTimeUtil.getAppDateTime( preOrderList.getCreatedOn() ) );
        holder.tvOrderDeliveryDate.setText( DateTimeUtil.getAppDateTime( preOrderList.getBookingDate() ) );
        // Utils.getPaymentStatus turns the raw status, as a string, into display text using the
        // context.
        holder.tvPaymentStatus.setText( Utils.getPaymentStatus( context, Utils.getString( preOrderList.getPaymentStatus() ) ) );
        // The currency type comes straight before the rounded subtotal, with no separator.
        holder.tvPrice.setText( ApiData.getInstance().getCurrencyType() + Utils.round( preOrderList.getSubtotal() ) );
        holder.tvTableNo.setText( Utils.getString( preOrderList.getTableNumber() ) );
        // The table number is filled in but hidden on every bind, so rows never show it.
        holder.tvTableNo.setVisibility( View.GONE );

        // The listener captures this row's entry and is set again on each bind, so a recycled row
        // acts on its current entry.
        holder.itemView.setOnClickListener( view -> {
                Utils.showAlert( context, context.getString( R.string.orderProceedConfirm ), context.getString( R.string.yes ), context.getString( R.string.no ), new CallBackAlert() {
                    @Override
                    public void sendAlert(boolean isSuccess) {
                        // Only a true result forwards the entry, and itemClickCallback must be
                        // non-null at that point.
                        if (isSuccess) {
                            itemClickCallback.onItemClick( preOrderList );
                        }
                    }
                } );
        } );

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from( viewGroup.getContext() ).inflate( R.layout.card_my_reserved_orders, viewGroup, false );
        return new Holder( view );
    }

}
