package ui

import android.graphics.Bitmap
import kotlin.math.sqrt

/**
 * Scales a bitmap down, keeping its aspect ratio, until its pixel data takes at most maxSizeMb
 * megabytes. A bitmap already within the size is returned as it is.
 */
object BitmapSampler {

    fun sample(bitmap: Bitmap, maxSizeMb: Int): Bitmap {
        val maxBytes = maxSizeMb.toLong() * 1024 * 1024
        val bytes = bitmap.byteCount.toLong()
        if (bytes <= maxBytes) return bitmap
        val scale = sqrt(maxBytes.toDouble() / bytes)
        val width = (bitmap.width * scale).toInt().coerceAtLeast(1)
        val height = (bitmap.height * scale).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
}
