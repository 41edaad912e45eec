/*
 * Shows a list of ListResponse places as rows with a name heading, an optional checkbox and logo,
 * and a name search. The dialog constructor keeps two lists: originalList holds every entry and
 * displayList holds what filter chose. getItemCount and onBindViewHolder read only displayList. A
 * row tap passes its entry to the click callback and then closes the dialog, each only when set.
 * The Context constructor uses the given list itself as displayList, leaves originalList empty,
 * and sets neither callback nor dialog.
 */
package com.obvalor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.CallbackListener.CallbackOnItemClick;
import com.obvalor.Fragment.OrganizationPlacesDialog;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.AppController;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

public class AdapterPlaceCause extends RecyclerView.Adapter<AdapterPlaceCause.Holder> {

    List<ListResponse> displayList = new ArrayList<>();
    List<ListResponse> originalList = new ArrayList<>();
    Context context;
    OrganizationPlacesDialog placesDialog;

    CallbackOnItemClick itemClickCallback;

    public AdapterPlaceCause( Context context, List<ListResponse> list ) {
        this.context = context;
        this.displayList = list;
    }

    /**
     * Copies the entries into both lists, so later changes to the caller's list don't show here
     * and filter can always rebuild from originalList.
     */
    public AdapterPlaceCause( OrganizationPlacesDialog placesDialog, List<ListResponse> list, CallbackOnItemClick itemClickCallback ) {
        this.placesDialog = placesDialog;

        displayList.addAll( list );
        this.itemClickCallback = itemClickCallback;
        originalList.addAll( list );
    }

    /**
     * Rebuilds displayList from originalList on every call, so both narrowing and widening a
     * search work. An empty query restores every entry. A name matches when its lowercased form
     * contains the lowercased query text.
     */
    public void filter( CharSequence strSearch ) {
        displayList.clear();

        // Example: the query "Pa" is lowercased to "pa", so it keeps "Park" and "Spa" and drops
        // "Lake".
        if ( strSearch.toString().length() > 0 ) {
            for ( int i = 0; i < originalList.size(); i++ ) {
                if ( originalList.get( i ).getName().toLowerCase().contains( strSearch.toString().toLowerCase() ) ) {
                    displayList.add( originalList.get( i ) );
                }
            }
        } else {
            displayList.addAll( originalList );
        }
        // Redraws every row, since filtering can add, remove or reorder any of them.
        notifyDataSetChanged();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields; cbCuisines and ivLogo stay null when
     * the inflated row lacks those ids.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        @BindView( R.id.tvHeading )
        TextView tvHeading;
        @BindView( R.id.cbCuisines )
        @Nullable
        CheckBox cbCuisines;
        @BindView( R.id.ivLogo )
        @Nullable
        ImageView ivLogo;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind( this, itemView );
            // Only cbCuisines is null-checked; when it exists both it and ivLogo are hidden, and
            // onBindViewHolder may show ivLogo again.
            if (cbCuisines != null) {
                cbCuisines.setVisibility( View.GONE );
                ivLogo.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemCount() {
        return displayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterPlaceCause.Holder holder, int i) {
        ListResponse place = displayList.get( i );

        holder.tvHeading.setText( place.getName() );
        if (holder.ivLogo != null) {
            // The logo shows only when there is a context and a non-null image path; without a
            // context nothing is loaded.
            holder.ivLogo.setVisibility(context == null || place.getImage() == null ? View.GONE : View.VISIBLE);
            if (context != null)
                Utils.glide(context, AppController.getInstance().causeBasePath + place.getImage(), holder.ivLogo);
        }
        // The listener is set on every bind, so a recycled row acts on the entry now at its
        // position; the callback runs before the dialog closes.
        holder.itemView.setOnClickListener( view -> {
            if (itemClickCallback != null)
            itemClickCallback.onItemClick( place );
            if (placesDialog != null)
            placesDialog.closeDialog();

        } );

    }

    @NonNull
    @Override
    public AdapterPlaceCause.Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from( viewGroup.getContext() ).inflate( R.layout.card_cuisines, viewGroup, false );
        return new Holder( view );
    }


}
