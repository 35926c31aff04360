package util.date

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File

/**
 * Loads an image (a server URL or a captured file) into an ImageView with Glide, telling the
 * screen when the image is shown or failed to load.
 */
object ImageLoader {
    @JvmStatic
    @JvmOverloads
    fun load(view: ImageView, source: Any?, onSuccess: (() -> Unit)? = null, onError: (() -> Unit)? = null) {
        Glide.with(view)
            .load(source)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    onError?.invoke()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    onSuccess?.invoke()
                    return false
                }
            })
            .into(view)
    }

    fun loadUrl(view: ImageView, url: String?, onSuccess: (() -> Unit)? = null, onError: (() -> Unit)? = null) =
        load(view, url, onSuccess, onError)

    fun loadFile(view: ImageView, file: File?, onSuccess: (() -> Unit)? = null, onError: (() -> Unit)? = null) =
        load(view, file, onSuccess, onError)
}
