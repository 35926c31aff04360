package app.eventstore;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import app.metrics.DropCounts;

/**
 * Records dropped events with a reason and reports them back as DropCounts.
 */
public interface DropEventLogger {
  void recordDrop(long inMemoryCounter, LogEventDropped.Reason reason, String dropInfo);

  DropCounts getDropCounts();

  void flush();
}
