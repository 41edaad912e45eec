/*
 * Shows the restaurant's happy-hour timings as a vertical list. onCreateView inflates the layout
 * and binds the annotated views. onViewCreated then calls init, which fills the list from
 * restaurant data held by the ApiData singleton. The Unbinder from onCreateView is released in
 * onDestroyView.
 */
package com.obvalor.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obvalor.Adapters.AdapterHappyHoursTiming;
import com.obvalor.Network.ApiData;
import com.obvalor.R;

import org.jetbrains.annotations.NotNull;

public class HappyHoursFragment extends BaseFragment {

    @BindView(R.id.tvDesc)
    TextView tvDesc;

    @BindView(R.id.tvWeekDay)
    TextView tvWeekDay;

    @BindView(R.id.tvNoDataFound)
    TextView tvNoDataFound;

    @BindView(R.id.vw1)
    View vw1;

    @BindView(R.id.vwCircle)
    View vwCircle;

    @BindView(R.id.vw2)
    View vw2;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    Unbinder unbinder;

    /**
     * The layout manager is set before any adapter, so the list can lay out as soon as one is
     * attached.
     */
    private void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Without restaurant data no adapter is attached and the list stays empty; with data, the
        // adapter gets that data's happy-hour list as returned.
        if (ApiData.getInstance().getRestaurantData() != null) {
            AdapterHappyHoursTiming adapterHappyHoursTiming = new AdapterHappyHoursTiming(getActivity(), ApiData.getInstance().getRestaurantData().getHappyHourList());
            recyclerView.setAdapter(adapterHappyHoursTiming);
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_happy_hours, container,false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init needs the bound recyclerView, which onCreateView has already set by the time this
        // runs.
        init();
    }
}
