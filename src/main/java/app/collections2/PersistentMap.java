/*
 * Declares a Map with a nested builder whose build() yields a PersistentMap.
 */
package app.collections2;

import java.util.Map;
import marker.base.BaseMarker;
import marker.base.Marker;

public interface PersistentMap extends Map, BaseMarker {
	PersistentMapBuilder builder();
	interface PersistentMapBuilder extends Map, Marker {
		PersistentMap build();
	}
}
