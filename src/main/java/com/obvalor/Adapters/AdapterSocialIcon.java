/*
 * Shows one icon per social link item and opens WebViewActivity with the item's link and name when
 * a known icon is tapped. The icon is chosen by matching ListResponse.getName against a fixed set
 * of network names. Any other name gets an empty row with no click action. The item list is kept
 * by reference from the constructor, and no method here replaces it.
 */
package com.obvalor.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class AdapterSocialIcon extends RecyclerView.Adapter<AdapterSocialIcon.Holder> {

    Context context;
    List<ListResponse> items = new ArrayList<>();


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final ListResponse socialItem = this.items.get(position);
        // Matching is exact and case-sensitive: "Facebook" falls to the default case, and
        // "linkedIn" needs its capital I. A null name throws NullPointerException, because a
        // switch on a String calls hashCode.
        switch (socialItem.getName()) {
            case "facebook":
                holder.ivIcon.setImageResource(R.drawable.ic_fb);
                break;
            case "instagram":
                holder.ivIcon.setImageResource(R.drawable.ic_insta);
                break;
            case "google":
                holder.ivIcon.setImageResource(R.drawable.social_google);
                break;
            case "youtube":
                holder.ivIcon.setImageResource(R.drawable.ic_youtube);
                break;
            case "linkedIn":
                holder.ivIcon.setImageResource(R.drawable.ic_link);
                break;
            case "pinterest":
                holder.ivIcon.setImageResource(R.drawable.ic_pint);
                break;
            case "twitter":
                holder.ivIcon.setImageResource(R.drawable.ic_twit);
                break;
            // Both the image and the listener are cleared because holders are recycled; otherwise
            // a row last bound to a known network would keep that network's icon and tap action.
            default:
                // Unknown networks get neither an icon nor a click action
                holder.ivIcon.setImageDrawable(null);
                holder.ivIcon.setOnClickListener(null);
                return;
        }
        // Reached only for the seven known names, since the default case returns first.
        holder.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the adapter's stored context rather than the clicked view's.
                // socialItem is captured per bind, so a recycled row opens its current item.
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("link", socialItem.getLink());
                intent.putExtra("name", socialItem.getName());
                context.startActivity(intent);
            }
        });

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_social_icon, viewGroup, false));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivIcon)
        ImageView ivIcon;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public AdapterSocialIcon(Context context, List<ListResponse> items) {
        this.context = context;
        this.items = items;
    }
}
