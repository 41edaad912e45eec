/*
 * Shows a list of GalleryModel items as picture tiles, loading each through Glide and mirroring
 * its selected flag in a radio button. The selection lives in the models themselves. A tap
 * rewrites every flag and rebinds all rows before the listener hears which picture was picked.
 * Each holder gets its square size once, in onCreateViewHolder, from the parent's width or from a
 * density-scaled constant.
 */
package com.obvalor.instagrampicker.gallery;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obvalor.databinding.RowGalleryPicsBinding;

import java.util.List;

/**
 * Square thumbnails of gallery pictures. A tap marks that picture as the picked one (its radio
 * button checked, any earlier pick cleared) and reports it through onSingleSelect.
 * <p>
 * mode 1 fills the columns of a GridLayoutManager (tile side = list width / span count); mode 2 is
 * a single horizontal strip of fixed 80dp tiles.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.Holder> {
    /**
     * Tile side in dp for the strip, and the fallback for the grid; at a density of 2.0 it becomes
     * 160 px.
     */
    private static final int STRIP_TILE_DP = 80;

    Context context;
    List<GalleryModel> images;
    GalleySelectedListener listener;
    int mode;

    /**
     * images is stored as given, not copied, so a tap changes the selected flags in the caller's
     * own model objects.
     */
    public GalleryAdapter(Context context, List<GalleryModel> images, GalleySelectedListener listener, int mode) {
        this.context = context;
        this.images = images;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GalleryModel model = images.get(position);
        Glide.with(context).load(Uri.parse(model.uri)).centerCrop().into(holder.binding.rowGalleryPic);
        // Set from the model on every bind, so a recycled row never keeps the check of another
        // picture.
        holder.binding.rowGallerySelect.setChecked(model.selected);

        // A new listener on each bind, shared by the row and its radio button, so tapping either
        // has the same effect.
        View.OnClickListener select = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position at tap time, because the bound position can be stale after
                // changes; NO_POSITION means the row is not bound to an item, so the tap is
                // ignored.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION)
                    return;
                for (GalleryModel image : images) {
                    image.selected = false;
                }
                images.get(pos).selected = true;
                // Redraws all rows, which clears the radio of the earlier pick, before the
                // listener runs.
                notifyDataSetChanged();
                listener.onSingleSelect(images.get(pos).uri);
            }
        };
        holder.binding.getRoot().setOnClickListener(select);
        holder.binding.rowGallerySelect.setOnClickListener(select);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowGalleryPicsBinding binding = RowGalleryPicsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        int side = (int) (STRIP_TILE_DP * parent.getResources().getDisplayMetrics().density);
        // In mode 1, inside a RecyclerView with a GridLayoutManager that already has a width, a
        // tile is that width divided by the span count, e.g. 1080 px / 4 = 270 px. A zero width,
        // as before the first layout, keeps the 80dp default.
        if (mode == 1 && parent instanceof RecyclerView && ((RecyclerView) parent).getLayoutManager() instanceof GridLayoutManager && parent.getWidth() > 0) {
            side = parent.getWidth() / ((GridLayoutManager) ((RecyclerView) parent).getLayoutManager()).getSpanCount();
        }
        // Relies on inflate having given the root layout params from the parent, and sets both
        // sides to the same square size.
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        params.width = side;
        params.height = side;
        binding.getRoot().setLayoutParams(params);
        return new Holder(binding);
    }

    static class Holder extends RecyclerView.ViewHolder {
        RowGalleryPicsBinding binding;

        public Holder(@NonNull RowGalleryPicsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
