/*
 * Pushes creative metrics onto a shared metric queue, where one method records a count of one and
 * the other a timer with a caller-supplied value. Both prefix the name with a version tag and the
 * creative namespace before building the metric.
 */
package com.dorberel.kit.sdk.creative.b;

import androidx.annotation.NonNull;

import com.dorberel.kit.sdk.core.metrics.MetricQueue;
import com.dorberel.kit.sdk.core.metrics.OpMetricFactory;
import com.dorberel.kit.sdk.core.metrics.model.OpMetric;
import com.dorberel.kit.sdk.creative.dagger.scope.CreativeScope;

import javax.inject.Inject;

@CreativeScope
public final class c_2 {
    // Version tag prepended to every metric name.
    private static final String a = "1.6.8".replace('.', '_');
    private final MetricQueue<OpMetric> b;

    @Inject
    public c_2(MetricQueue<OpMetric> metricQueue) {
        this.b = metricQueue;
    }

    /**
     * Prefixes a metric name with the version tag and the "creative" namespace.
     */
    private static String b(@NonNull String metricName) {
        // For example, "load" becomes "1_6_8:creative:load", because the dots of the tag were
        // replaced with underscores.
        return String.format("%s:creative:%s", a, metricName);
    }

    /**
     * Both methods synchronize on this instance, so pushes from different threads reach the queue
     * one at a time.
     */
    public synchronized void a(@NonNull String metricName) {
        long countIncrement = 1;
        b.push(OpMetricFactory.createCount(b(metricName), countIncrement));
    }

    public synchronized void a(@NonNull String metricName, long value) {
        b.push(OpMetricFactory.createTimer(b(metricName), value));
    }
}
