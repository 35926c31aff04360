/*
 * Contract for counting dropped events with a reason and detail text, reporting the totals as
 * ClientMetrics, and flushing them.
 */
package app.eventstore;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

public interface DropEventLogger {
  void recordDrop(long inMemoryCounter, LogEventDropped.Reason reason, String dropInfo);

  ClientMetrics getDropCounts();

  void flush();
}
