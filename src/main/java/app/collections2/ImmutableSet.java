/*
 * Joins Set with ImmutableCollection and BaseMarker into one set type.
 */
package app.collections2;

import java.util.Set;
import marker.base.BaseMarker;

public interface ImmutableSet extends Set, ImmutableCollection, BaseMarker {
}
