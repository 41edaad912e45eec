/*
 * Stand-in for com.dorberel.kit.sdk.core.metrics.OpMetricFactory of the Snap creative kit, whose
 * library no registry serves. Makes count and timer metrics stamped with the current time.
 */
package com.dorberel.kit.sdk.core.metrics;

import com.dorberel.kit.sdk.core.metrics.model.OpMetric;

public final class OpMetricFactory {

    private OpMetricFactory() {
    }

    public static OpMetric createCount(String metricName, long countIncrement) {
        return new OpMetric(metricName, OpMetric.Type.COUNT, countIncrement, System.currentTimeMillis());
    }

    public static OpMetric createTimer(String metricName, long milliseconds) {
        return new OpMetric(metricName, OpMetric.Type.TIMER, milliseconds, System.currentTimeMillis());
    }
}
