package app.splitinstall;

/**
 * Marks SplitsInfo's constructor as reachable only from SplitsInfoBuilder; it carries no data and
 * callers pass null.
 */
final class SplitsInfoMarker {
    private SplitsInfoMarker() {
    }
}
