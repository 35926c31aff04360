package app.eventstore;

import java.io.Closeable;

import app.transport.DeliveryContext;
import app.transport.OutgoingEvent;

/**
 * Extends Closeable, so whoever opens the store must close it.
 */
public interface EventStore extends Closeable {

  Iterable loadBackends();

  StoredEvent newSession(DeliveryContext transportContext, OutgoingEvent event);

  /**
   * Each next call time is stored per transport context, in milliseconds.
   */
  void setNextCallTime(DeliveryContext transportContext, long nextCallTimeMs);

  long getNextCallTime(DeliveryContext transportContext);

  int getEventCount();

  boolean hasPendingEvents(DeliveryContext transportContext);

  Iterable loadEvents(DeliveryContext transportContext);

  void deleteEvents(Iterable events);

  void markEventsSent(Iterable events);
}
