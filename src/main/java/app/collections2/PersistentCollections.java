/*
 * Static helpers that return empty persistent map, list and set instances from the kotlinx
 * immutable-collections code bundled in the Compose runtime. The return types are the imported
 * Compose interfaces, not the same-named ones in this package, because single-type imports take
 * precedence over same-package types.
 */
package app.collections2;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.UtilsKt;
import androidx.compose.runtime.external.kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet;

public abstract class PersistentCollections {
	public static final PersistentMap emptyPersistentMap() {
		return ExtensionsKt.persistentHashMapOf();
	}
	/**
	 * Takes no elements, so the result is an empty persistent vector.
	 */
	public static final PersistentList persistentListOf(){
		return UtilsKt.persistentVectorOf();
	}
	public static final PersistentSet emptyPersistentSet() {
		return ExtensionsKt.persistentHashSetOf();
	}
}
