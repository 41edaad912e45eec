/*
 * Shows a fixed row of four social icons and reports the tapped position to a CallbackOnItemClick.
 * Positions follow the order of iconResIds, so position 2 is the whatsapp drawable. Views are
 * found with findViewById rather than ButterKnife.
 */
package com.obvalor.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.R;

public class AdapterSocialIcons extends RecyclerView.Adapter<AdapterSocialIcons.Holder> {

    int[] iconResIds = new int[]{R.drawable.social_facebook, R.drawable.social_instagram, R.drawable.social_whatsapp, R.drawable.social_twitter};
    CallbackOnItemClick itemClickCallback;

    @Override
    public int getItemCount() {
        return iconResIds.length;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {

        holder.socialIcon.setImageResource(iconResIds[position]);

        holder.socialIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured position stays correct because the icon array never changes.
                itemClickCallback.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_social_row, viewGroup, false));
    }

   static class Holder extends RecyclerView.ViewHolder {
        ImageView socialIcon;

        public Holder(@NonNull View view) {
            super(view);
            socialIcon = view.findViewById(R.id.ivSocialIcon);

        }
    }

    /**
     * The activity argument is not kept.
     */
    public AdapterSocialIcons(Activity activity, CallbackOnItemClick itemClickCallback) {

        this.itemClickCallback = itemClickCallback;
    }
}
