/*
 * Builds string-keyed object caches as ObjectLruCache instances of the given size.
 */
package app.cache

import android.util.LruCache

internal object LruCacheFactory {
    fun createCache(maxSize: Int): LruCache<String, Any> = ObjectLruCache(maxSize)
}
