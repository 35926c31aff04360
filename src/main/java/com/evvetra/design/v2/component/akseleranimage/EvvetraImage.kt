/*
 * Loads any source Glide accepts into a Compose Image, keeping the shown bitmap in a state holder
 * that Glide's callbacks update. A DisposableEffect starts the request and clears it when its keys
 * change or the composable leaves. Placeholders are shown while loading and after a clear, the
 * loaded resource replaces them and fires finish, and a failure fires error.
 */
package com.evvetra.design.v2.component.akseleranimage

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.drawable.toBitmap
import com.evvetra.design.v2.extensions.shimmering
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

@Composable
fun EvvetraImage(
    modifier: Modifier = Modifier,
    image: Any,
    placeHolderDrawable: Drawable? = null,
    contentDescription: String?,
    contentScale: ContentScale = ContentScale.Fit,
    finish: (() -> Unit)? = null,
    error: (() -> Unit)? = null,
    isShimmering: Boolean = false
) {
    BoxWithConstraints(
        modifier = modifier
            .shimmering(isShimmering),
        propagateMinConstraints = true
    ) {
        // Keyed on the placeholder, so changing it resets the bitmap to null, while changing only
        // the image keeps the old bitmap until new callbacks arrive.
        val bitmapState = remember(placeHolderDrawable) {
            mutableStateOf<ImageBitmap?>(null)
        }

        val context = LocalContext.current

        // A change to any of the three keys runs onDispose, clearing the old request, before a new
        // request starts.
        DisposableEffect(key1 = image, key2 = modifier, key3 = placeHolderDrawable) {
            val request = Glide
                .with(context)
                .load(image)
                .placeholder(placeHolderDrawable)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // The drawable becomes a bitmap because BitmapPainter draws only bitmaps,
                        // and finish runs after the state is set.
                        bitmapState.value = resource.toBitmap().asImageBitmap()
                        finish?.invoke()
                    }

                    // The bitmap is left unchanged, so any placeholder already shown stays
                    // visible.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        error?.invoke()
                    }

                    override fun onLoadStarted(placeholder: Drawable?) {
                        placeholder?.let {
                            bitmapState.value = it.toBitmap().asImageBitmap()
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        placeholder?.let {
                            bitmapState.value = it.toBitmap().asImageBitmap()
                        }
                    }

                })
                .request!!

            onDispose {
                request.clear()
            }
        }

        // Zero alpha hides the image while it still takes up its layout space.
        val alpha = if (isShimmering) 0.0f else 1.0f

        // Nothing is drawn until a first bitmap arrives, and propagateMinConstraints passes the
        // box's minimum size on to the Image.
        bitmapState.value?.let { bitmap ->
            Image(
                painter = BitmapPainter(bitmap),
                contentDescription = contentDescription,
                modifier = Modifier.alpha(alpha),
                contentScale = contentScale
            )
        }
    }
}
