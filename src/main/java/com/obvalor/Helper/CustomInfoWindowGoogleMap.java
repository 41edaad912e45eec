/*
 * Supplies the contents of a Google Maps marker info window for one restaurant. getInfoWindow
 * returns null, so the map keeps its default frame and asks getInfoContents for the inner view.
 * getInfoContents inflates card_info_map, binds the fields to it, fills in the name and address,
 * and loads the logo with Glide.
 */
package com.obvalor.Helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.obvalor.Network.ApiData;
import com.obvalor.R;
import com.obvalor.Response.RestaurantResponse;
import com.obvalor.Utilites.Utils;

public class CustomInfoWindowGoogleMap implements GoogleMap.InfoWindowAdapter {

    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.rating)
    RatingBar rating;
    @BindView(R.id.imageView)
    ImageView imageView;

    private final Context context;

    /**
     * The same restaurant is shown whichever marker the map passes in.
     */
    RestaurantResponse.AllRest restaurant;

    public CustomInfoWindowGoogleMap(Context ctx, RestaurantResponse.AllRest restaurant){
        context = ctx;
        this.restaurant=restaurant;
    }

    @Override
    public View getInfoWindow(Marker marker) {
      return null;
    }

    @Override
    public View getInfoContents(Marker marker) {

       // The context is cast to Activity to reach its inflater, so callers must pass an Activity.
       View view = ((Activity)context).getLayoutInflater()
                .inflate(R.layout.card_info_map, null);

        // Binding again on each call points the fields at the newly inflated view.
        ButterKnife.bind(this,view);

        tvName.setText(restaurant.getName());
        tvLocation.setText(restaurant.getAddress());

      // The logo URL is the image base path from ApiData followed by the restaurant's logo path.
      Utils.glide(context, ApiData.getInstance().getResImgBasePath()+restaurant.getLogo(),imageView);

        return view;
    }
}
