/*
 * Shows each attribute in the list as a row with its capitalized name and one choice control
 * picked by its type. Type 1 gets a checkbox list and type 2 a radio list, both in a nested
 * RecyclerView. Type 3 gets a spinner, and any other type shows only the name. The nested adapters
 * and the spinner positions are kept per attribute object in identity maps, so a recycled row that
 * is bound again reuses the same adapter and restores the chosen spinner entry. Picking a spinner
 * entry marks that option as added, clears the rest, and notifies the click callback.
 */
package com.obvalor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class AdapterSubMenu extends RecyclerView.Adapter<AdapterSubMenu.ViewHolder> {
    private final Context context;
    CallbackOnItemClick itemClickListener;
    /**
     * The list passed in is kept by reference, not copied, so a caller's later changes appear
     * after a notify call. A null list leaves this empty list in place and gives zero rows.
     */
    private List<ListResponse> list = new ArrayList<>();
    /**
     * Keyed by object identity rather than equals, so two attributes with equal content still keep
     * separate spinner positions. This adapter only adds entries.
     */
    private final Map<ListResponse, Integer> spinnerSelections = new IdentityHashMap<>();
    /**
     * Holds the checkbox or radio adapter built for each attribute. Binding the same attribute
     * again hands back that same instance instead of building a new one.
     */
    private final Map<ListResponse, RecyclerView.Adapter<?>> optionAdapters = new IdentityHashMap<>();

    public AdapterSubMenu(Context context, List<ListResponse> items, CallbackOnItemClick itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        if (items != null) {
            this.list = items;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ListResponse response = list.get(position);
        // The switch below chooses the control from this value. A value other than 1, 2 or 3 hides
        // the spinner and leaves the nested list without an adapter set here.
        int type = Utils.getInt(response.getAttributeType());
        holder.tvName.setText(Utils.capitalize(response.getAttributeName()));
        holder.recycler.setLayoutManager(new LinearLayoutManager(context));
        holder.recycler.setHasFixedSize(true);
        // With nested scrolling off, the inner list does not scroll on its own inside the outer
        // list.
        holder.recycler.setNestedScrollingEnabled(false);

        switch (type) {
            case 1:
                holder.spinner.setVisibility(View.GONE);
                RecyclerView.Adapter<?> checkAdapter = optionAdapters.get(response);
                if (checkAdapter == null) {
                    // The checkbox adapter receives the whole attribute, while the radio adapter
                    // below receives only its option list.
                    checkAdapter = new AdapterCheckBox(context, response, itemClickListener);
                    optionAdapters.put(response, checkAdapter);
                }
                holder.recycler.setAdapter(checkAdapter);
                break;
            case 2:
                holder.spinner.setVisibility(View.GONE);
                RecyclerView.Adapter<?> radioAdapter = optionAdapters.get(response);
                if (radioAdapter == null) {
                    radioAdapter = new AdapterRadio(context, response.getOptionList(), itemClickListener);
                    optionAdapters.put(response, radioAdapter);
                }
                holder.recycler.setAdapter(radioAdapter);
                break;
            case 3:
                holder.spinner.setVisibility(View.VISIBLE);
                final List<ListResponse> options = response.getOptionList();
                // A fresh spinner adapter is set on every bind, which resets the spinner's
                // position. The saved index is applied again further down. Each entry view is
                // inflated anew rather than reusing convertView, and it shows the option value and
                // "+ currency price".
                holder.spinner.setAdapter(new ArrayAdapter<ListResponse>(context, R.layout.card_spinner_new, options) {
                    @Override
                    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                        View mySpinner = LayoutInflater.from(context).inflate(R.layout.card_spinner_new, parent, false);
                        ((TextView) mySpinner.findViewById(R.id.tvName)).setText(Utils.getString(options.get(position).getAttributeValue()));
                        ((TextView) mySpinner.findViewById(R.id.tvPrice)).setText("+ " + ApiData.getInstance().getCurrencyType() + Utils.formatPrice("" + options.get(position).getPrice()));
                        return mySpinner;
                    }

                    @Override
                    @NonNull
                    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                        View mySpinner = LayoutInflater.from(context).inflate(R.layout.card_spinner_new, parent, false);
                        ((TextView) mySpinner.findViewById(R.id.tvName)).setText(Utils.getString(options.get(position).getAttributeValue()));
                        ((TextView) mySpinner.findViewById(R.id.tvPrice)).setText("+ " + ApiData.getInstance().getCurrencyType() + Utils.formatPrice("" + options.get(position).getPrice()));
                        ((TextView) mySpinner.findViewById(R.id.tvName)).setTextColor(ContextCompat.getColor(context, R.color.colorAppPrimaryText));
                        ((TextView) mySpinner.findViewById(R.id.tvPrice)).setTextColor(ContextCompat.getColor(context, R.color.colorAppPrimaryText));
                        return mySpinner;
                    }
                });
                // With no saved index, the spinner stays on the adapter's first entry. The false
                // argument selects without animation.
                Integer selected = spinnerSelections.get(response);
                if (selected != null) {
                    holder.spinner.setSelection(selected, false);
                }
                break;
            default:
                holder.spinner.setVisibility(View.GONE);
                break;
        }
        // The listener is attached for every type, not only type 3. Example: choosing entry 2 of
        // three options sets added to false, false, true, and records 2 as this attribute's
        // selection.
        holder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinnerSelections.put(response, position);
                for (int i = 0; i < response.getOptionList().size(); i++) {
                    response.getOptionList().get(i).setAdded(position == i);
                }
                // The callback receives null, so its receiver must accept a null argument and
                // treat the call as a change signal only.
                itemClickListener.onItemClick(null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_sub_menu, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.recycler)
        RecyclerView recycler;
        @BindView(R.id.spinner)
        Spinner spinner;

        public ViewHolder(View view) {
            super(view);
            // Fills the three fields through the binding class, which fails at once if the row
            // layout lacks any of the ids.
            ButterKnife.bind(this, view);
        }
    }
}
