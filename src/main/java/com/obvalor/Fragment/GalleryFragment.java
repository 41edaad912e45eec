/*
 * Shows the gallery list held in the shared ApiData restaurant data in a RecyclerView, or a
 * no-data panel instead. onCreateView inflates the layout, binds the views and fills them at once,
 * so the list reflects the restaurant data stored before the fragment opened.
 */
package com.obvalor.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.Adapters.AdapterGallery;
import com.obvalor.Network.ApiData;
import com.obvalor.R;

import org.jetbrains.annotations.NotNull;

public class GalleryFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rlNoDataFound)
    RelativeLayout rlNoDataFound;

    private void init() {
        // Null restaurant data or an empty gallery list both show the panel. The adapter is set
        // only when there is at least one item.
        if(ApiData.getInstance().getRestaurantData()!=null && !ApiData.getInstance().getRestaurantData().getGalleryDetail().getDataList().isEmpty()) {
            AdapterGallery listAdapter = new AdapterGallery(getActivity(), ApiData.getInstance().getRestaurantData().getGalleryDetail().getDataList());
            recyclerView.setAdapter(listAdapter);
        }else{
            rlNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery, container , false);
        // Binding must come before init, which reads both views.
        ButterKnife.bind(this, view);

        init();

        return view;
    }
}
