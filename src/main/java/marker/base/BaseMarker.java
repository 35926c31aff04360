package marker.base;

/**
 * Tags a type as one of the app's collection or marker types; it declares no members.
 */
public interface BaseMarker {
}
