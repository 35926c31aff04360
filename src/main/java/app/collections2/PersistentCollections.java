package app.collections2;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.UtilsKt;
import immutablemap.PersistentMapImpl;
import immutableset.PersistentSetImpl;

/**
 * Entry points for empty persistent collections backed by the immutable implementations.
 */
public abstract class PersistentCollections {
	public static final PersistentMap emptyPersistentMap() {
		return PersistentMapImpl.Companion.empty();
	}
	/**
	 * Despite the name, takes no elements and returns the implementation's default list.
	 */
	public static final PersistentList persistentListOf(){
		return UtilsKt.persistentVectorOf();
	}
	public static final PersistentSet emptyPersistentSet() {
		return PersistentSetImpl.Companion.empty();
	}
}
