/*
 * Feeds a ViewPager with one image page per list entry. Each image is loaded from the gallery base
 * path plus the entry's image name, with a placeholder shown meanwhile. Tapping an image opens a
 * dialog for that position over the whole list. Pages are added to the container when created and
 * removed when destroyed, and the page view itself serves as the pager's key object.
 */
package com.obvalor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obvalor.Fragment.ImageDialog;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.ListResponse;
import com.obvalor.Utilites.BaseActivity;
import com.obvalor.Utilites.Utils;

import java.util.ArrayList;
import java.util.List;

public class PagerAdapterGallery extends PagerAdapter {
    List<ListResponse> images = new ArrayList<>();
    private final Context context;


    public PagerAdapterGallery(Context context, List<ListResponse> list) {
        this.context = context;
        this.images = list;
    }


    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view returned by instantiateItem is its own key, so a plain reference
        // comparison matches them.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, because the page is attached to the container further down.
        View viewLayout = inflater.inflate(R.layout.card_image, null);
        ImageView imgRestaurant = viewLayout.findViewById(R.id.imageView);
        // The full URL is the gallery base path from ApiData joined to this entry's image name.
        Utils.glide(context, ApiData.getInstance().getGalleryImgBasePath() + images.get(position).getImage(), imgRestaurant, R.drawable.ic_gallery_ph);
        imgRestaurant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageDialog popup = new ImageDialog(position, images);
                // The context must be a BaseActivity, or the cast throws when the image is tapped.
                popup.show(((BaseActivity) context).getSupportFragmentManager(), "ImageDetails");
            }
        });
        ((ViewPager) container).addView(viewLayout, 0);
        // This view is the key object that isViewFromObject and destroyItem receive back.
        return viewLayout;
    }
}
