/*
 * ButterKnife binds a ViewPager2 and a worm dots indicator. onViewCreated gives the pager a
 * FragmentStateAdapter that builds one ScreenSlidePageFragment per drawable in pages, then links
 * the indicator so its dots follow the pager. Because the adapter is created on this dialog, its
 * page fragments live in the dialog's child fragment manager and go away with it.
 */
package com.obvalor.Fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvalor.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * Full-screen walkthrough of the app, one picture per step, swiped through with a dot indicator.
 */
public class HowItWorks extends BaseDialogFragment {

    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.indicator)
    WormDotsIndicator indicator;

    /**
     * The steps in the order they are shown.
     */
    private final int[] pages = {R.drawable.how_it_works_1, R.drawable.how_it_works_2, R.drawable.how_it_works_3};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_how_it_works, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pager only asks for positions 0 to pages.length - 1, so pages[position] stays in
        // range; with three drawables those are 0, 1 and 2.
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Pages are built when the pager needs them, and the adapter may drop and rebuild
                // them once they are off screen.
                return new ScreenSlidePageFragment(pages[position]);
            }

            @Override
            public int getItemCount() {
                return pages.length;
            }
        });
        // The adapter is set first, because the indicator takes its dot count from the pager's
        // adapter.
        indicator.setViewPager2(viewPager);
    }
}
