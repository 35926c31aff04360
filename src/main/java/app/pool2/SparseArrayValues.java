/*
 * Gives a read-only Iterator over a SparseArray's values in index order, which is ascending key
 * order.
 */
package app.pool2;

import android.util.SparseArray;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class SparseArrayValues {
    public static final Iterator valueIterator(final SparseArray sparseArray) {
        final class ValueIterator implements Iterator, KMappedMarker {
            private int index;

            ValueIterator() {}

            @Override // java.util.Iterator
            public void remove() {
                // The iterator is read-only; removal throws instead of changing the array.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            @Override // java.util.Iterator
            public boolean hasNext() {
                return this.index < sparseArray.size();
            }

            @Override // java.util.Iterator
            public Object next() {
                // Returns the value at the current index, then advances, so the first call yields
                // the entry with the smallest key.
                int i = this.index;
                this.index = i + 1;
                return sparseArray.valueAt(i);
            }
        }
        return new ValueIterator();
    }
}
