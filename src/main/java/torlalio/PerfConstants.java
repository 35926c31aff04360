/*
 * Constants for performance monitoring: a log tag, a version name, and a disabled-by-default flag.
 */
package torlalio;

public abstract class PerfConstants {
  public static final Boolean DEFAULT_ENABLED = false;
  public static final String TAG = "FIREPERF";

  public static final String VERSION_NAME = "21.0.1";
}
