/*
 * Sets up analytics delivery with a LogChecker sink, a NoOpSink fallback and an empty listener
 * list. It then subscribes a ListenerRegistrar bound to itself to the event provider. Both sinks
 * are volatile, so they can be swapped and read across threads; the list is guarded by this.
 */
package app.tasks;

import androidx.annotation.GuardedBy;

import app.analytics.AnalyticsListener;
import app.analytics.AnalyticsSink;
import app.analytics.LogChecker;
import app.listeners.ListenerRegistrar;

import java.util.ArrayList;
import java.util.List;

import measurement.AnalyticsEvent;
import inject.EventProvider;
import subscribers.EventSubscriber;

import sinks.DataSink;
import sinks.NoOpSink;

public class TaskRegistry {
   public final EventProvider<AnalyticsEvent> analyticsProvider;

   public volatile AnalyticsSink sink;

   @GuardedBy("this")
   public final List<AnalyticsListener> listeners;

   public volatile DataSink fallbackSink;

   public TaskRegistry(EventProvider<AnalyticsEvent> analyticsProvider) {
      LogChecker sink = new LogChecker();
      NoOpSink fallbackSink = new NoOpSink();
      this.analyticsProvider = analyticsProvider;
      this.sink = sink;
      this.listeners = new ArrayList<>();
      this.fallbackSink = fallbackSink;

      ListenerRegistrar analyticsHandler = new ListenerRegistrar(this);

      ((EventSubscriber) analyticsProvider).subscribe(analyticsHandler);
   }
}
