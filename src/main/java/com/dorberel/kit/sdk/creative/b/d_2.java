/*
 * Dagger factory that builds c_2 from a provider of the metric queue.
 */
package com.dorberel.kit.sdk.creative.b;

import com.dorberel.kit.sdk.core.metrics.MetricQueue;
import com.dorberel.kit.sdk.core.metrics.model.OpMetric;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class d_2 implements Factory<c_2> {
  private final Provider<MetricQueue<OpMetric>> a;

  private d_2(Provider<MetricQueue<OpMetric>> metricQueueProvider) {
    this.a = metricQueueProvider;
  }

  @Override
  public c_2 get() {
    // Builds a new c_2 on every call and resolves the queue from the provider at that moment.
    return new c_2(a.get());
  }

  /**
   * The constructor is private, so instances are created only through this method.
   */
  public static Factory<c_2> a(
      Provider<MetricQueue<OpMetric>> metricQueueProvider) {
    return new d_2(metricQueueProvider);
  }
}
