package app.system;

/**
 * Utility class for querying the number of available processing cores.
 *
 * <p>This utility provides a small wrapper around the
 * <code>Runtime.availableProcessors()</code> method.
 */
abstract class CpuCounter {

  /**
   * Count the number of processing cores available in the current system.
   *
   * @return The number of processing cores available in the current system.
   */
  static int availableProcessorCount() {
    // Never less than one, but the value may change while the process runs, so callers should not
    // cache it.
    return Runtime.getRuntime().availableProcessors();
  }
}
