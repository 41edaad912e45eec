/*
 * Adapts a list of tax entries to card_tax_row rows, one per ListResponse, each with a holder that
 * binds a name text view and a value text view through ButterKnife.
 */
package com.obvalor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.R;
import com.obvalor.Response.ListResponse;

import java.util.ArrayList;
import java.util.List;

public class AdapterPaymentTax extends RecyclerView.Adapter<AdapterPaymentTax.ViewHolder> {
    /**
     * The constructor replaces this list with the caller's list by reference; that list must not
     * be null, since getItemCount calls size on it.
     */
    List<ListResponse> items = new ArrayList<>();
    Context context;


    public AdapterPaymentTax(Context context, List<ListResponse> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final ListResponse item = items.get(position);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's, and passes parent only for
        // layout params because attachToRoot is false.
        final View viewAction = LayoutInflater.from(context).inflate(R.layout.card_tax_row, parent, false);
        return new ViewHolder(viewAction);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTaxName)
        TextView tvTaxName;

        @BindView(R.id.tvTaxValue)
        TextView tvTaxValue;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills both text views here and throws if either one is missing.
            ButterKnife.bind(this, itemView);
        }
    }

}
