/*
 * Declares a list whose add, remove, removeIf and set operations each return a PersistentList as
 * their result. It also declares a mutable builder, a Kotlin-marked mutable List, whose build()
 * produces a PersistentList again.
 */
package app.collections2;

import kotlin.jvm.functions.Function1;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.markers.KMutableCollection;
import kotlin.jvm.internal.markers.KMutableList;

public interface PersistentList extends ImmutableList, ImmutableCollection {
	PersistentList removeAt(int index);
	PersistentList addAt(int index, Object element);
	PersistentList addElement(Object element);
	PersistentList addAllElements(Collection elements);
	PersistentListBuilder builder();
	PersistentList removeIf(Function1 predicate);
	PersistentList removeElement(Object element);
	PersistentList removeAllElements(Collection elements);
	PersistentList set(int index, Object element);
	interface PersistentListBuilder extends
		List,
		Collection,
		KMutableCollection,
		KMutableList
	{
		PersistentList build();
	}
}
