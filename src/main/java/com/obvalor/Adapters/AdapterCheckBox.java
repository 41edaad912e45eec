/*
 * Shows a multi-select list of options, each a checkbox labelled with its attribute value and a "+
 * currency price" text. Selection lives in each ListResponse's added flag rather than in the
 * adapter. Both constructors clear every flag first. The second takes its options from a parent
 * object and, when that parent is required, preselects the first option and keeps at least one
 * option checked. Each selection change calls the listener with null, so the listener has to read
 * the flags itself.
 */
package com.obvalor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

public class AdapterCheckBox extends RecyclerView.Adapter<AdapterCheckBox.ViewHolder> {
    public String categoryId;
    CallbackOnItemClick listener;
    private List<ListResponse> list = new ArrayList<>();
    boolean required;
    private final Context context;

    /**
     * Plain mode: every option starts unchecked and any number can be toggled, including none.
     */
    public AdapterCheckBox(Context context, List<ListResponse> list, CallbackOnItemClick listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
        for (ListResponse obj : list) {
            obj.setAdded(false);
        }
    }

    /**
     * Reads the options and the required flag from the parent. If required is set but the list is
     * empty, nothing is preselected and no callback is made.
     */
    public AdapterCheckBox(Context context, ListResponse obj, CallbackOnItemClick listener) {
        this.list = obj.getOptionList();
        this.required = Utils.getBoolean(obj.getIsRequired());
        this.context = context;
        this.listener = listener;
        for (ListResponse objT : list) {
            objT.setAdded(false);
        }

        if (required && list.size() > 0) {
            list.get(0).setAdded(true);
            // The listener is told about the default pick during construction, before any tap.
            listener.onItemClick(null);
        }
    }

    /**
     * Counts the checked options. The click handler uses it to stop the last required choice from
     * being cleared.
     */
    int countAdded() {
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isAdded())
                count += 1;
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int pos) {
        final ListResponse listResponse = list.get(pos);
        holder.checkbox.setText(listResponse.getAttributeValue());
        holder.tvPrice.setText("+ " + ApiData.getInstance().getCurrencyType() + Utils.round(listResponse.getPrice()));
        holder.checkbox.setChecked(listResponse.isAdded());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In required mode, tapping the only checked option is ignored. With A checked and
                // B unchecked, tapping A does nothing; tapping B checks B, after which tapping A
                // unchecks A.
                if (required && countAdded() == 1 && listResponse.isAdded()) {
                    return;
                }
                listResponse.setAdded(!listResponse.isAdded());
                // Redraws every row, then notifies the listener with null rather than the tapped
                // option.
                notifyDataSetChanged();
                listener.onItemClick(null);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_checkbox, parent, false);
        return new ViewHolder(itemView);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.checkbox)
        CheckBox checkbox;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
