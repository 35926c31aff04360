/*
 * Declares how callers record an analytics event, as a name and value or with added category and
 * action.
 */
package app.analytics;

public interface EventLogger {
  void logEvent(String name, String value);

  void logEventWithDetails(String category, String action, String name, String value);
}
