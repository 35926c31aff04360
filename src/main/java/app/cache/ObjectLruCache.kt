/*
 * Weighs each entry by its value's sizeOf, so maxSize bounds total weight rather than entry count.
 */
package app.cache

import android.util.LruCache

internal class ObjectLruCache(maxSize: Int) : LruCache<String, Any>(maxSize) {

    /**
     * A miss returns null and creates no value.
     */
    override fun create(key: String): Any? {
        return null
    }

    override fun sizeOf(key: String, value: Any): Int {
        return value.sizeOf()
    }

    override fun entryRemoved(
        evicted: Boolean,
        key: String,
        oldValue: Any,
        newValue: Any?
    ) {
    }
}
