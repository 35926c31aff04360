package app.collections2;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.j_2;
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
		return j_2.b();
	}
	public static final PersistentSet emptyPersistentSet() {
		return PersistentSetImpl.Companion.empty();
	}
}
