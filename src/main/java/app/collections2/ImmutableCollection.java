/*
 * Joins Collection and BaseMarker into the common supertype that ImmutableList and ImmutableSet
 * extend.
 */
package app.collections2;

import java.util.Collection;
import marker.base.BaseMarker;

public interface ImmutableCollection extends Collection, BaseMarker {
}
