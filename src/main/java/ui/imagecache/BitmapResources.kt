/*
 * Converts a drawable resource into a Compose ImageBitmap through its backing Bitmap.
 */
package ui.imagecache

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

fun ImageBitmap.Companion.loadImageBitmap(resources: Resources, id: Int): ImageBitmap {
    val drawable = resources.getDrawable(id, null)
    // Throws ClassCastException for any drawable that is not a BitmapDrawable, such as a vector
    // drawable.
    return (drawable as BitmapDrawable).bitmap.asImageBitmap()
}
