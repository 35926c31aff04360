package util

import java.util.ConcurrentModificationException

/**
 * Map kept as a sorted array of key hashes plus an interleaved key/value array.
 */
class HashArrayMap @JvmOverloads constructor(initialCapacity: Int = 0) {
    /**
     * Invariant: hashes[0 until size] is sorted ascending, and entry i keeps its key at array[2i]
     * and its value at array[2i+1]. Slots from size up to capacity are unused.
     */
    private var hashes: IntArray
    private var array: Array<Any?>
    private var size: Int

    /**
     * Return the key at the given index in the array.
     * @param index The desired index, must be between 0 and [.size]-1.
     */
    fun keyAt(index: Int): Any? {
        // Entry 3 keeps its key in slot 6 and its value in slot 7.
        return array[index shl 1]
    }

    /**
     * Return the value at the given index in the array.
     * @param index The desired index, must be between 0 and [.size]-1.
     */
    fun valueAt(index: Int): Any? {
        return array[(index shl 1) + 1]
    }

    /**
     * Check whether a key exists in the array.
     * @param key The key to search for.
     * @return Returns true if the key exists, else false.
     */
    fun containsKey2(key: Any?): Boolean {
        return indexOf(key) >= 0
    }

    /**
     * Returns the index of a key in the set.
     * @param key The key to search for.
     * @return Returns the index of the key if it exists, else a negative integer.
     */
    fun indexOf(key: Any?): Int {
        // A null key is filed under hash 0, the same hash as any key whose hashCode() is 0, so
        // both lookups must walk the whole run of equal hashes.
        return if (key == null) indexOfNull() else indexOfKeyHash(key, key.hashCode())
    }

    /**
     * Returns the entry index, or on a miss a negative value that put() turns back into an
     * insertion point with inv().
     */
    protected fun indexOfKeyHash(key: Any?, hash: Int): Int {
        val count = size
        // An empty map answers -1, the complement of insertion point 0.
        if (count == 0) return -1
        // The search may land anywhere inside a run of equal hashes, hence the scans in both
        // directions below.
        var index = ArrayUtils.binarySearch(hashes, count, hash)

        // If the hash code wasn't found, then we have no entry for this key.
        if (index < 0) {
            return index
        }

        // If the key at the returned index matches what we're looking
        // for, the return it.
        if (key == array[index shl 1]) {
            return index
        }

        // Search for a matching key after the index.
        var end: Int = index + 1  // The item after
        while (end < count && hashes[end] == hash) {
            if (key == array[end shl 1]) {
                return end
            }
            ++end
        }

        // Search for a matching key before the index.
        index--
        while (index >= 0 && hashes[index] == hash) {
            if (key == array[index shl 1]) {
                return index
            }
            --index
        }
        // end is one past the run of equal hashes, so a colliding new key is inserted after the
        // run and hashes stays sorted. With hashes [2, 5, 5, 9] and an unmatched hash 5, end is 3
        // and -4 is returned.
        return end.inv() // key not found, -high.

    }

    protected fun indexOfNull(): Int {
        val count = size
        if (count == 0) {
            return -1
        }
        // put() stores null keys under hash 0.
        val index = ArrayUtils.binarySearch(hashes, count, 0)

        // If the hash code wasn't found, then we have no entry for this key.
        if (index < 0) {
            return index
        }

        // If the key at the returned index matches what we're looking
        // for, the return it.
        if (null == array[index shl 1]) {
            return index
        }

        // Search for a matching key after the index.
        var end = index + 1
        while (end < count && hashes[end] == 0) {
            if (null == array[end shl 1]) {
                return end
            }
            end++
        }

        // Search for a matching key before the index.
        var il = index - 1
        while (il >= 0 && hashes[il] == 0) {
            if (null == array[il shl 1]) {
                return il
            }
            il--
        }
        return end.inv() // key not found, -high.

    }

    /**
     * @return Returns true if the map has no items, else false.
     */
    fun isEmpty(): Boolean {
        return size <= 0
    }

    /**
     * Access operation. Get the value for the supplied key.
     *
     * @param key The key.
     * @return the value, or `null` if no `key` is mapped in this map.
     */
    fun get3(key: Any?): Any? {
        // A null result means either no entry or an entry mapped to null; containsKey2 tells them
        // apart.
        val index: Int = indexOf(key)
        return if (index >= 0) valueAt(index) else null
    }

    /**
     * Add a new value to the array map.
     * @param key The key under which to store the value. If
     * this key already exists in the array, its value will be replaced.
     * @param value The value to store for the given key.
     * @return Returns the old value that was stored for the given key, or null if there
     * was no such key.
     */
    fun put(key: Any?, value: Any?): Any? {
        val osize = size
        val hash: Int
        val index: Int
        if (key == null) {
            hash = 0
            index = indexOfNull()
        } else {
            hash = key.hashCode()
            index = indexOfKeyHash(key, hash)
        }
        if (index >= 0) {
            val src = (index shl 1) + 1
            val old = array[src]
            array[src] = value
            return old
        }

        // A missing key comes back as the complement of its insertion point.
        val src = index.inv()

        // Growth happens only when every slot is used. The new size always exceeds osize, so src
        // (at most osize) fits afterwards.
        if (osize >= hashes.size) {//full
            // Grow by half past 8 entries, otherwise to 8 or 4 slots.
            val n = if (osize >= 8) {
                osize + (osize shr 1)
            } else if (osize >= 4) {
                8
            } else {
                4
            }
            // copyOf keeps the existing entries and pads the new tail with 0 and null.
            hashes = hashes.copyOf(n)
            array = array.copyOf(n shl 1)
            if (osize != size) throw ConcurrentModificationException()
        }
        if (src < osize) {
            // Entries src until osize move one slot right to open a gap. Both arrays move
            // together, so hashes and pairs stay aligned.
            hashes.copyInto(hashes, src + 1, src, osize)
            array.copyInto(array, (src + 1) shl 1, src shl 1, size shl 1)
        }

        // size must be unchanged since the lookup, otherwise src and the shift above no longer
        // match the contents.
        if (osize == size && src < hashes.size) {
            hashes[src] = hash
            array[src shl 1] = key
            array[(src shl 1) + 1] = value
            size++
        } else {
            throw ConcurrentModificationException()
        }
        return null
    }

    /**
     * This implementation composes a string by iterating over its mappings. If
     * this map contains itself as a key or a value, the string `"(this Map)"`
     * will appear in its place.
     */
    override fun toString(): String {
        if (isEmpty()) {
            return "{}"
        }
        val ksize: Int = size
        // 28 characters per entry is only an initial size estimate.
        val buffer = StringBuilder(ksize * 28)
        buffer.append('{')
        for (i in 0 until ksize) {
            if (i > 0) {
                buffer.append(", ")
            }
            val key = keyAt(i)
            // The identity check keeps a map that contains itself from recursing into its own
            // toString.
            if (key !== this) {
                buffer.append(key)
            } else {
                buffer.append("(this Map)")
            }
            buffer.append('=')
            val value = valueAt(i)
            if (value !== this) {
                buffer.append(value)
            } else {
                buffer.append("(this Map)")
            }
        }
        buffer.append('}')
        return buffer.toString()
    }

    /**
     * Compares the specified object with this map for equality. Two maps are
     * considered equal if they are the same size, and each key/value pair in
     * the specified map maps to the same value in this map.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        try {
            if (other is HashArrayMap) {
                if (size != other.size) {
                    return false
                }
                for (i in 0 until size) {
                    val key: Any? = keyAt(i)
                    val mine: Any? = valueAt(i)
                    val theirs: Any? = other.get3(key)
                    // A null value needs containsKey2 to tell a key mapped to null from a missing
                    // key.
                    if (mine == null) {
                        if (theirs != null || !other.containsKey2(key)) {
                            return false
                        }
                    } else if (mine != theirs) {
                        return false
                    }
                }
                return true
            } else if (other is Map<*,*>) {
                // Unchecked cast; only get and containsKey are called on it.
                val map = other as Map<Any?, Any?>
                if (size != map.size) {
                    return false
                }
                for (i in 0 until size) {
                    val key = keyAt(i)
                    val mine = valueAt(i)
                    val theirs = map[key]
                    if (mine == null) {
                        if (theirs != null || !map.containsKey(key)) {
                            return false
                        }
                    } else if (mine != theirs) {
                        return false
                    }
                }
                return true
            }
        } catch (ignored: NullPointerException) {
            return false
        } catch (ignored: ClassCastException) {
            return false
        }
        return false
    }

    /**
     * This implementation returns the sum of the hash codes of all
     * key-value pairs. If this map contains itself as a key or a value, this
     * implementation will return only the hash code of the non-self
     * mapping(s).
     */
    override fun hashCode(): Int {
        var hash = 0
        val array = array
        var i = 0
        var v = 1
        val s = size
        while (i < s) {
            val value = array[v]
            // Each entry adds key hash XOR value hash, as Map.Entry.hashCode does, with 0 for
            // null. Key hash 5 and value hash 3 add 6. hashes[i] already holds the key's hash, 0
            // for a null key.
            hash += (value?.hashCode() ?: 0) xor hashes[i]
            i++
            v += 2
        }
        return hash
    }

    /**
     * Allocates the backing arrays for the given initial capacity.
     */
    init {
        // Capacity 0 shares the empty arrays, so nothing is allocated until the first put grows
        // them to 4. A negative capacity throws from IntArray.
        if (initialCapacity == 0) {
            hashes = ArrayUtils.EMPTY_INTS
            array = ArrayUtils.EMPTY_OBJECTS
        } else {
            hashes = IntArray(initialCapacity)
            array = arrayOfNulls(initialCapacity shl 1)
        }
        size = 0
    }
}
