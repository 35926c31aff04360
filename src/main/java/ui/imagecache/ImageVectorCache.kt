package ui.imagecache

import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.ui.graphics.vector.ImageVector
import java.lang.ref.WeakReference

/**
 * Holds vectors weakly, so an entry stays only while something else still references it.
 */
class ImageVectorCache {
    /**
     * The cache is implemented as a map of weak references to its entries
     */
    private val cache = HashMap<Key, WeakReference<ImageVectorEntry>>()

    fun clear() {
        cache.clear()
    }

    fun get(key: Key): ImageVectorEntry? {
        return cache[key]?.get()
    }

    /**
     * Remove any vectors that were collected or whose configurations intersect with the specified configuration
     */
    fun prune(configChanges: Int) {
        val iterator = cache.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next().value.get()
            // Entries whose referent was collected are dropped along with those the configuration
            // change invalidates, so the map does not keep dead references.
            if (entry == null || Configuration.needNewResources(configChanges, entry.configFlags)) {
                // Removing through the iterator avoids a ConcurrentModificationException while
                // walking the map.
                iterator.remove()
            }
        }
    }

    /**
     * Add the vector with the given key and configuration
     */
    fun put(
        key: ImageVectorCache.Key,
        entry: ImageVectorEntry
    ) {
        // A second put with an equal key replaces the earlier reference.
        cache[key] = WeakReference(entry)
    }

    /**
     * configFlags holds the configuration bits this vector depends on, checked by prune.
     */
    data class ImageVectorEntry(val imageVector: ImageVector, val configFlags: Int)

    /**
     * Binds theme + id into a key to differentiate instances of ImageVectors
     *
     * @property theme of the ImageVector
     * @property id imageVector resource id
     */
    data class Key(
        val theme: Resources.Theme,
        val id: Int
    )
}
