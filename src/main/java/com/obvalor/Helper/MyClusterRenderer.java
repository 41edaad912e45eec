/*
 * Draws restaurant markers for a map clustering manager. A single restaurant gets a fixed pin with
 * its name and address, and a group gets a round badge showing how many restaurants it holds. The
 * constructor stores the screen density, which sizes the badge outline and the text padding. It
 * also creates the icon generator that turns the badge view and background into a bitmap for each
 * cluster.
 */
package com.obvalor.Helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.google.maps.android.ui.SquareTextView;
import com.obvalor.R;
import com.obvalor.Response.RestaurantResponse;

import org.jetbrains.annotations.NotNull;

public class MyClusterRenderer extends DefaultClusterRenderer<RestaurantResponse.AllRest> {

    private final IconGenerator mClusterIconGenerator;
    Context context;
    float density;

    public MyClusterRenderer(Context context, GoogleMap map, ClusterManager<RestaurantResponse.AllRest> clusterManager) {
        super(context, map, clusterManager);
        this.context = context;
        // Density converts dp to pixels. At density 2.0, the 3 dp outline is 6 px and the 12 dp
        // padding is 24 px.
        density = context.getResources().getDisplayMetrics().density;
        mClusterIconGenerator = new IconGenerator(context);


    }

    private LayerDrawable makeClusterBackground() {
        ShapeDrawable mColoredCircleBackground = new ShapeDrawable(new OvalShape());
        ShapeDrawable outline = new ShapeDrawable(new OvalShape());
        outline.getPaint().setColor(context.getResources().getColor(R.color.white));
        mColoredCircleBackground.getPaint().setColor(context.getResources().getColor(R.color.colorMarker));
        // The white oval is the lower layer and the coloured oval is inset above it, so a white
        // ring of strokeWidth shows around the coloured fill.
        LayerDrawable background = new LayerDrawable(new Drawable[]{outline, mColoredCircleBackground});
        int strokeWidth = (int) (density * 3);
        background.setLayerInset(1, strokeWidth, strokeWidth, strokeWidth, strokeWidth);
        return background;
    }

    private SquareTextView makeSquareTextView(Context context) {
        SquareTextView squareTextView = new SquareTextView(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        squareTextView.setLayoutParams(layoutParams);
        // IconGenerator finds its text view by the amu_text id, so without this id the count label
        // would not be drawn.
        squareTextView.setId(R.id.amu_text);
        int twelveDpi = (int) (12 * density);
        squareTextView.setTextColor(context.getResources().getColor(R.color.appColor));
        squareTextView.setPadding(twelveDpi, twelveDpi, twelveDpi, twelveDpi);
        return squareTextView;
    }

    @Override
    protected void onBeforeClusterItemRendered(@NonNull RestaurantResponse.AllRest item, @NonNull MarkerOptions markerOptions) {
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker)).title(item.getName())
                .snippet(item.getAddress());
    }

    @Override
    protected void onClusterItemRendered(@NotNull RestaurantResponse.AllRest clusterItem, @NotNull Marker marker) {
        super.onClusterItemRendered(clusterItem, marker);
    }

    @Override
    protected void onBeforeClusterRendered(@NonNull Cluster<RestaurantResponse.AllRest> cluster, @NonNull MarkerOptions markerOptions) {
        // The content view must be set before the text appearance, since the appearance is applied
        // to the text view found in it. The view and background are rebuilt for every cluster.
        mClusterIconGenerator.setContentView(makeSquareTextView(context));
        mClusterIconGenerator.setTextAppearance(R.style.amu_ClusterIcon_TextAppearance);
        mClusterIconGenerator.setBackground(makeClusterBackground());
        // The label is the exact member count, so a cluster of 7 restaurants shows "7".
        String clusterLabel = String.valueOf(cluster.getSize());
        Bitmap clusterIcon = mClusterIconGenerator.makeIcon(clusterLabel);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(clusterIcon));
    }
}
