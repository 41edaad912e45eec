/*
 * Pages through a list of gallery images in a ViewPager, one zoomable full-size image per page.
 * Each page is inflated on demand, added to the container, and returned as its own key object.
 * isViewFromObject then compares by identity, and destroyItem removes that same view.
 */
package com.obvalor.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

public class AdapterImagePager extends PagerAdapter {
    Context context;
    private List<ListResponse> imageList = new ArrayList<>();


    public AdapterImagePager(Context context, List<ListResponse> imageList) {
        this.context = context;
        this.imageList = imageList;
    }


    @Override
    public void destroyItem(ViewGroup container, final int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A size call that fails, such as on a null list, is treated as zero pages.
        try {
            return imageList.size();
        } catch (Exception ignored) {
        }
        return 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View instantiateItem(ViewGroup container, final int position) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The page is inflated without a parent and is added to the container below at index 0.
        View itemView = layoutInflater.inflate(R.layout.card_image_full, null);
        final ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView1);
        try {
            // Pinch-to-zoom on the image comes from this touch handler. If creating it fails, the
            // page still shows, only without zoom.
            ImageMatrixTouchHandler imageMatrixTouchHandler = new ImageMatrixTouchHandler(itemView.getContext());
            imageView.setOnTouchListener(imageMatrixTouchHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The image load is posted to the main looper, so it runs after this call has added the
        // page and returned. The image path is the gallery base path plus the item's image name.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                Utils.glide(context, ApiData.getInstance().getGalleryImgBasePath() + imageList.get(position).getImage(), imageView, R.drawable.ic_rest_ph,50);
            }
        };
        mainHandler.post(myRunnable);
        ((ViewPager) container).addView(itemView, 0);

        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object that instantiateItem returns is the page view itself, so identity is the
        // whole test.
        return view == object;
    }

}
