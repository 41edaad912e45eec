/*
 * Stand-in for com.dorberel.kit.sdk.SnapCreative of the Snap creative kit, whose library no
 * registry serves. The kit's entry point: the API that hands photos to Snapchat and the factory
 * that checks media files. The kit's metrics go through the checked-in creative/b factory (d_2)
 * into a queue that writes them to the debug log; the stand-in sends them nowhere.
 */
package com.dorberel.kit.sdk;

import android.content.Context;
import android.util.Log;

import com.dorberel.kit.sdk.core.metrics.MetricQueue;
import com.dorberel.kit.sdk.core.metrics.model.OpMetric;
import com.dorberel.kit.sdk.creative.api.SnapCreativeKitApi;
import com.dorberel.kit.sdk.creative.b.d_2;
import com.dorberel.kit.sdk.creative.media.SnapMediaFactory;

public final class SnapCreative {

    private static final MetricQueue<OpMetric> METRICS = metric -> Log.d("SnapCreative", "metric " + metric);

    private SnapCreative() {
    }

    public static SnapCreativeKitApi getApi(Context context) {
        return new SnapCreativeKitApi(context, d_2.a(() -> METRICS).get());
    }

    public static SnapMediaFactory getMediaFactory(Context context) {
        return new SnapMediaFactory();
    }
}
