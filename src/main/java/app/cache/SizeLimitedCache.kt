/*
 * Wraps a MemoryCache, which by default is an LRU cache of maxSize, and refuses any single value
 * whose sizeOf exceeds maxSize. Reads and removals go straight through to the wrapped cache.
 */
package app.cache

internal class SizeLimitedCache(
    private val maxSize: Int,
    private val memoryCache: MemoryCache = object : MemoryCache {
        private val cache = LruCacheFactory.createCache(maxSize)

        override fun get(key: String): Any? = cache[key]

        override fun put(key: String, value: Any): Boolean {
            cache.put(key, value)
            return true
        }

        override fun remove(key: String): Any? = cache.remove(key)
    }
) {

    fun put(key: String, value: Any): Boolean {
        if (value.sizeOf() > maxSize) {
            // Drops any older value under this key, so a refused put leaves no stale entry behind.
            remove(key)
            // Значение больше лимита - не можем сохранить
            return false
        }

        memoryCache.put(key, value)
        return true
    }

    operator fun get(key: String): Any? = memoryCache[key]

    fun remove(key: String): Any? = memoryCache.remove(key)

    companion object
}
