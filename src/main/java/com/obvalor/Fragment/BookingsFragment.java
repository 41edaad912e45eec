/*
 * Shows bookings as two tabs, upcoming and history, each a ReservationFragment held in a view
 * pager, and passes push notifications on to both tabs. onCreateView inflates and binds the
 * layout, and onViewCreated then builds the pager. The two tab fields stay null until that has
 * run.
 */
package com.obvalor.Fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.obvalor.Adapters.RestaurantDetailsPagerAdapter;
import com.obvalor.R;
import com.obvalor.Response.NotificationResponse;

import org.jetbrains.annotations.NotNull;

public class BookingsFragment extends BaseFragment {

    @BindView(R.id.tlBookings)
    TabLayout tabLayout;

    @BindView(R.id.vpBookings)
    ViewPager viewPager;

    /**
     * Kept so incoming notifications can be forwarded to each tab.
     */
    ReservationFragment upcomingFragment, historyFragment;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bookings, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onReceivePushNotification(NotificationResponse response) {
        super.onReceivePushNotification(response);
        // A notification that arrives before the pager is built finds null tabs; the exception is
        // swallowed, so that notification is simply not forwarded.
        try {
            upcomingFragment.onReceivePushNotification(response);
            historyFragment.onReceivePushNotification(response);
        } catch (Exception ignored) {
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        // A limit of 3 is above the two pages, so neither page is torn down when the other is
        // shown.
        viewPager.setOffscreenPageLimit(3);
        // Uses the child fragment manager because the pages are nested inside this fragment.
        RestaurantDetailsPagerAdapter adapter = new RestaurantDetailsPagerAdapter(getChildFragmentManager());
        upcomingFragment = new ReservationFragment(2);
        historyFragment = new ReservationFragment(3);
        adapter.addFrag(upcomingFragment, getString(R.string.upcoming));
        adapter.addFrag(historyFragment, getString(R.string.history));

        viewPager.setAdapter(adapter);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setupWithViewPager(viewPager);

        // The tab layout's first child is the strip holding the tabs. When it is a LinearLayout, a
        // 2-by-1 gray drawable is drawn between tabs as a divider, with 5 px of top and bottom
        // padding.
        View root = tabLayout.getChildAt(0);
        if (root instanceof LinearLayout) {

            ((LinearLayout) root).setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getResources().getColor(R.color.gray6));
            drawable.setSize(2, 1);
            ((LinearLayout) root).setPadding(0, 5, 0, 5);
            ((LinearLayout) root).setDividerDrawable(drawable);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViewPager(viewPager);

    }

}
