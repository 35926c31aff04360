/*
 * Wraps an access-ordered LinkedHashMap so that get and put move an entry to the end and entries()
 * iterates from least to most recently used.
 */
package app.collections

class LruCache(initialCapacity: Int, loadFactor: Float) {
    private val map: LinkedHashMap<Any, Any>

    operator fun get(key: Any): Any? {
        return map.get(key)
    }

    /**
     * Returns the map's live entry view, so removing through it changes the cache.
     */
    fun entries(): MutableSet<MutableMap.MutableEntry<Any, Any>> {
        return map.entries
    }

    val isEmpty: Boolean
        get() = map.isEmpty()

    fun put(key: Any, value: Any): Any? {
        return map.put(key, value)
    }

    fun remove(key: Any): Any? {
        return map.remove(key)
    }

    init {
        // Access order keeps the least recently used entries first.
        map = LinkedHashMap<Any, Any>(initialCapacity, loadFactor, true)
    }
}
