/*
 * Shows a list of filter options either as radio rows with icons (single selection) or as checkbox
 * rows (multi selection), and reports the current selection to a callback. Which constructor runs
 * fixes the mode, and the mode then steers the layout, binding, click handling and holder setup.
 * The selection lives in selectedList: single mode keeps the one chosen item there, while multi
 * mode rebuilds it from each item's added flag. Every click or reset updates that list and rebinds
 * all rows; clicks also hand the same list instance to the callback.
 */
package com.obvalor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.CallbackListener.CallBackOnFilterSelect;
import com.obvalor.GetterSetter.FilterModel;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;

import java.util.ArrayList;
import java.util.List;

public class AdapterFilterListNew extends RecyclerView.Adapter<AdapterFilterListNew.Holder> {
    /**
     * The sort-by constructor fills this empty list. The other constructor replaces it with the
     * caller's list, which the adapter then shares and whose items' flags it changes.
     */
    private List<ListResponse> list = new ArrayList<>();
    /**
     * This is always the same instance, cleared and refilled in place, so a caller holding the
     * reference passed to the callback sees later changes.
     */
    private final List<ListResponse> selectedList = new ArrayList<>();
    private final CallBackOnFilterSelect callBackOnFilterSelect;
    private final Context context;
    private final FilterModel filterModel;
    /**
     * Only the sort-by constructor sets this to true, and nothing else changes it, so one mode
     * holds for the adapter's whole life.
     */
    private boolean isSingleSelection;

    public AdapterFilterListNew(Context context, List<ListResponse> list, CallBackOnFilterSelect callBackOnFilterSelect, FilterModel filterModel) {
        this.context = context;
        this.list = list;
        this.filterModel = filterModel;
        this.callBackOnFilterSelect = callBackOnFilterSelect;
        this.isSingleSelection = false;
        // Seeds the selection from flags already set on the given items, so items marked added
        // before construction start checked.
        readSelectionFromFlags();
    }

    public AdapterFilterListNew(Context context, CallBackOnFilterSelect callBackOnFilterSelect, FilterModel filterModel) {
        this.context = context;
        this.filterModel = filterModel;
        this.callBackOnFilterSelect = callBackOnFilterSelect;
        this.isSingleSelection = true;
        // Adds one row per string in the array, and each row's id is its index as text; for
        // example, the third entry gets id "2".
        String[] sortByList = context.getResources().getStringArray(R.array.sortByList);
        // The icons are indexed in step with sortByList, so the string array must have no more
        // than six entries.
        int[] iconList = new int[]{R.drawable.relavance, R.drawable.alphabet_sort, R.drawable.ic_list_star, R.drawable.low_to_high, R.drawable.high_to_low, R.drawable.ic_discount_white};
        for (int i = 0; i < sortByList.length; i++) {
            ListResponse listResponse = new ListResponse();
            listResponse.setName(sortByList[i]);
            listResponse.setId(i + "");
            listResponse.setIcon(iconList[i]);
            list.add(listResponse);
        }
        // The first option starts selected, and the callback hears about it during construction.
        // An empty string array would make this get fail.
        selectedList.add(list.get(0));
        this.callBackOnFilterSelect.onFilterSelected(selectedList);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final AdapterFilterListNew.Holder holder, int i) {
        final ListResponse response = list.get(i);
        final int position = i;
        if (isSingleSelection) {
            holder.tvName.setText(response.getName());
            holder.ivIcon.setImageResource(response.getIcon());
            // A row is checked when the single selected item's id equals this row's position as
            // text, so the row at position 2 needs id "2".
            holder.radio.setChecked(selectedList.size() > 0 && selectedList.get(0).getId().equals(position + ""));
        } else {
            holder.checkbox.setText(response.getName());
            holder.checkbox.setChecked(response.isAdded());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSingleSelection) {
                    // Single mode replaces the selection with this item and rewrites its id to the
                    // position it was bound at. This keeps ids in line with the position test used
                    // while binding.
                    selectedList.clear();
                    response.setId(position + "");
                    selectedList.add(response);
                } else {
                    response.setAdded(!response.isAdded());
                    // The flag is flipped first, and then the whole selection is rebuilt from
                    // every item's flag in list order.
                    readSelectionFromFlags();
                }
                // Every row is rebound so that the previously checked radio clears as well.
                notifyDataSetChanged();
                callBackOnFilterSelect.onFilterSelected(selectedList);
            }
        });
    }

    @NonNull
    @Override
    public AdapterFilterListNew.Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        // Each mode inflates its own row layout, so the holder's fields are bound against
        // different widgets in each mode.
        if (isSingleSelection) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_radio_with_icon, viewGroup, false);
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_checkbox, viewGroup, false);
        }
        return new AdapterFilterListNew.Holder(view);
    }

    /**
     * The holder is non-static so it can read the outer adapter's mode and context while setting
     * itself up.
     */
    public class Holder extends RecyclerView.ViewHolder {

        /**
         * Every field is nullable because only the views present in the inflated row layout get
         * bound; the rest stay null.
         */
        @Nullable
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;
        @Nullable
        @BindView(R.id.radio)
        RadioButton radio;
        @Nullable
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @Nullable
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @Nullable
        @BindView(R.id.tvName)
        TextView tvName;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Any exception while styling, such as one from a view that is absent in this layout,
            // is printed, and the holder is still created.
            try {
                if (isSingleSelection) {
                    radio.setTypeface(ResourcesCompat.getFont(context, R.font.montserrat));
                } else {
                    tvPrice.setVisibility(View.GONE);
                    checkbox.setTypeface(ResourcesCompat.getFont(context, R.font.montserrat));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets the selection from outside without calling the callback. Single mode copies the given
     * items in as they are. Multi mode marks each list item added exactly when selectedItems
     * contains it (using ListResponse's equals) and clears the flag on all the others.
     */
    public void resetFilters(List<ListResponse> selectedItems) {
        if (isSingleSelection) {
            selectedList.clear();
            selectedList.addAll(selectedItems);
        } else {
            // The flags are set before the selection is read back, as selectedItems may be
            // selectedList itself.
            for (ListResponse listResponse : this.list) {
                listResponse.setAdded(selectedItems.contains(listResponse));
            }
            readSelectionFromFlags();
        }
        notifyDataSetChanged();
    }

    /**
     * Multi mode's selection is read back from the items' added flags, which other views (the
     * cuisine strip) may set too.
     */
    private void readSelectionFromFlags() {
        // The selection is rebuilt from scratch each time, so it follows list order; with items A,
        // B and C where A and C are added, it becomes [A, C].
        selectedList.clear();
        for (ListResponse item : list) {
            if (item.isAdded()) {
                selectedList.add(item);
            }
        }
    }

}
