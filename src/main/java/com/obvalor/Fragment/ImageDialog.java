/*
 * Shows a full-screen, swipeable gallery of images in a dialog, opening at a chosen index. The
 * image list and start index come in through the two-argument constructor. onCreateView binds the
 * views, fills the title from the shared ApiData instance, attaches the pager adapter and keeps an
 * "n of total" counter in step with the selected page. onStart stretches the dialog window to full
 * screen with a transparent background, and tapping the back view dismisses the dialog.
 */
package com.obvalor.Fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bogdwellers.pinchtozoom.view.ImageViewPager;
import com.obvalor.Adapters.AdapterImagePager;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;

import java.util.ArrayList;
import java.util.List;

public class ImageDialog extends DialogFragment {
    @BindView(R.id.viewPager)
    ImageViewPager viewPager;

    @BindView(R.id.tvNum)
    TextView tvNum;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private int position;
    /**
     * Starts as an empty list, so the no-argument constructor still yields a zero-page gallery
     * instead of a null list.
     */
    private List<ListResponse> imageList = new ArrayList<>();

    public ImageDialog() {
    }

    /**
     * Stores the zero-based start page and the list as given; the list reference is kept, not
     * copied, so the adapter shows this same instance.
     */
    @SuppressLint("ValidFragment")

    public ImageDialog(int position, List<ListResponse> imageList) {
        this.position = position;
        this.imageList = imageList;
    }

    @OnClick(R.id.imgBack)
    void close() {
        getDialog().dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_image, container, false);
        ButterKnife.bind(this, view);
        getDialog().setCancelable(true);

        tvTitle.setText(ApiData.getInstance().getRestaurantName());

        viewPager.setAdapter(new AdapterImagePager(getActivity(), imageList));
        // Keeps up to 50 pages on each side of the current one alive, so swiping back within a
        // gallery of that size does not rebuild their views.
        viewPager.setOffscreenPageLimit(50);
        viewPager.setCurrentItem(position);
        // The counter is one-based: position 0 in a list of 5 reads "1 of 5", and each selected
        // page updates it the same way.
        tvNum.setText((position + 1) + " of " + imageList.size());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                tvNum.setText((position + 1) + " of " + imageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Runs after super.onStart, once the dialog and its window exist. MATCH_PARENT on both
            // axes makes the window full screen, and the transparent drawable replaces the default
            // dialog background.
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
    }
}
