/*
 * Loads each gallery entry into an image row: the URL is the gallery base path held in ApiData
 * followed by the entry's image name, with a placeholder drawable as fallback. The base path must
 * already be in ApiData when rows bind, or the URLs lack it.
 */
package com.obvalor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalor.Fragment.ImageDialog;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.Utils;

import java.util.List;

/**
 * The restaurant gallery as a list of images. Tapping one opens ImageDialog at that position, so
 * the user can swipe through the same list, as in PagerAdapterGallery.
 */
public class AdapterGallery extends RecyclerView.Adapter<AdapterGallery.Holder> {
    Context context;
    /**
     * Kept as given and passed on unchanged to ImageDialog, so a row's index is also its index in
     * the dialog.
     */
    List<ListResponse> images;

    public AdapterGallery(Context context, List<ListResponse> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Utils.glide(context, ApiData.getInstance().getGalleryImgBasePath() + images.get(position).getImage(), holder.imageView, R.drawable.ic_gallery_ph);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when tapped, not captured at bind time, so it stays right
                // if rows shifted after binding.
                ImageDialog popup = new ImageDialog(holder.getAdapterPosition(), images);
                // The context must be a BaseActivity; any other context fails this cast on tap.
                popup.show(((BaseActivity) context).getSupportFragmentManager(), "ImageDetails");
            }
        });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_image, parent, false));
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public Holder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
