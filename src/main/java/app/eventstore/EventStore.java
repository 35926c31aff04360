/*
 * Contract for a persisted event store keyed by TransportContext. It covers backends,
 * pending-event checks, loading, deleting and marking events sent, and it extends Closeable, so
 * holders should close it.
 */
package app.eventstore;

import java.io.Closeable;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

public interface EventStore extends Closeable {

  Iterable loadBackends();

  PersistedEvent newSession(TransportContext transportContext, EventInternal event);

  /**
   * Paired with getNextCallTime to store and read a time in milliseconds for each context.
   */
  void setNextCallTime(TransportContext transportContext, long nextCallTimeMs);

  long getNextCallTime(TransportContext transportContext);

  int getEventCount();

  boolean hasPendingEvents(TransportContext transportContext);

  Iterable loadEvents(TransportContext transportContext);

  void deleteEvents(Iterable events);

  void markEventsSent(Iterable events);
}
