/*
 * Wraps a LongSparseArray in a Kotlin LongIterator over its keys, in index order.
 */
package app.pool2;

import android.util.LongSparseArray;

import kotlin.collections.LongIterator;

public abstract class LongSparseArrayIterators {
    public static final LongIterator keyIterator(LongSparseArray longSparseArray) {
        return new LongIterator() {
            private int index;

            @Override // kotlin.collections.LongIterator
            public long nextLong() {
                // Post-increment: returns the key at the current index, then advances, so the
                // first call gives the smallest key.
                int i = this.index;
                this.index = i + 1;
                return longSparseArray.keyAt(i);
            }

            @Override // kotlin.collections.LongIterator
            public boolean hasNext() {
                return this.index < longSparseArray.size();
            }
        };
    }
}
