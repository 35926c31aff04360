package app.cache

import android.graphics.Bitmap
import java.io.File

/**
 * A keyed in-memory store; SizeLimitedCache keeps its entries in one.
 */
internal interface MemoryCache {
    operator fun get(key: String): Any?

    fun put(key: String, value: Any): Boolean

    fun remove(key: String): Any?
}

/**
 * Size of a cached value in kilobytes, the unit the cache limits use: bitmaps by their pixel bytes,
 * byte arrays and files by their length; any other value counts as one unit.
 */
internal fun Any.sizeOf(): Int = when (this) {
    is Bitmap -> byteCount / 1024
    is ByteArray -> size / 1024
    is File -> (length() / 1024).toInt()
    else -> 1
}
