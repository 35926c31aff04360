/*
 * Two marker interfaces, Marker and its nested Variant, each only extending BaseMarker.
 */
package marker.base;

public interface Marker extends BaseMarker {

  interface Variant extends BaseMarker {}
}
