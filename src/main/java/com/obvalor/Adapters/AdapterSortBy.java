/*
 * Lists sort options with icon and name, tinting the selected option's icon in the app color and
 * the others in gray. A tap marks every option whose name equals the tapped one as selected and
 * clears the rest. It then stores that name in selectedSort and sends the tapped option's index as
 * a string to the callback. The SortByData objects are changed in place, so the caller's list sees
 * the new selection.
 */
package com.obvalor.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.CallbackListener.CallBackInfoStringData;
import com.obvalor.GetterSetter.SortByData;
import com.obvalor.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterSortBy extends RecyclerView.Adapter<AdapterSortBy.Holder> {
    List<SortByData> sortItems = new ArrayList<>();
    CallBackInfoStringData callback;
    /**
     * Null until the first tap; an initial selection already present in the list is not copied
     * here.
     */
    public String selectedSort;
    Context context;


    @Override
    public int getItemCount() {
        return sortItems.size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int i) {
        holder.ivIcon.setImageResource(sortItems.get(i).getIcon());
        holder.tvName.setText(sortItems.get(i).getName());
        // Only the icon is tinted; the name text keeps its layout color.
        ImageViewCompat.setImageTintList(holder.ivIcon, ColorStateList.valueOf(ContextCompat.getColor(context, (sortItems.get(i).isSelected() ? R.color.appColor : R.color.gray9))));
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sort_row, viewGroup, false);
        return new Holder(view);

    }

    /**
     * Not static, so the click handler can reach sortItems, selectedSort and notifyItemChanged of
     * the enclosing adapter.
     */
    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.llItem)
        LinearLayout layout;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener goes on llItem rather than itemView, so taps outside that layout do
            // nothing.
            layout.setOnClickListener(this);

        }

        @SuppressLint("NewApi")
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.llItem:
                    for (int i = 0; i < sortItems.size(); i++) {
                        // Selection compares names, not positions, so duplicate names are all
                        // selected and selectedSort ends on the last match.
                        if (sortItems.get(i).getName().equals(sortItems.get(getAdapterPosition()).getName())) {
                            sortItems.get(i).setSelected(true);
                            selectedSort = sortItems.get(i).getName();
                        } else
                            sortItems.get(i).setSelected(false);
                        // Every row is notified, so a previously selected row loses its tint as
                        // well.
                        notifyItemChanged(i);
                    }
                    // Appending "" turns the index into a string; for example, an option whose
                    // getIndex is 2 sends "2".
                    callback.infoData(sortItems.get(getAdapterPosition()).getIndex() + "");
                    break;

            }
        }
    }

    public AdapterSortBy(Context context, List<SortByData> sortItems, CallBackInfoStringData callback) {
        this.callback = callback;
        this.sortItems = sortItems;
        this.context = context;

    }
}
