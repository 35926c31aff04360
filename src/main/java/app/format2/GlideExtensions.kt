/*
 * Extension functions that start a Glide load tied to the view's context and render the result
 * into the receiving ImageView. The Uri, File and URL variants decode to a Bitmap. The URL variant
 * also reports failure and success to optional callbacks. The no-cache variant skips Bitmap
 * decoding and bypasses both Glide caches.
 */
package app.format2

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File

fun ImageView.loadUri(uri: Uri) {                               // for any load uri
    Glide.with(context)
        .asBitmap()
        .load(uri)
        .into(this)
}

fun ImageView.loadFile(file: File) {                            // for any load file
    Glide.with(context)
        .asBitmap()
        .load(file)
        .into(this)
}

fun ImageView.loadUrl(url: String,                              // for any load url/link
                      onReady: (() -> Unit)? = null,
                      onError: ((String) -> Unit)? = null,
                      onLoaded: ((Bitmap) -> Unit)? = null) {
    Glide.with(context)
        .asBitmap()
        .load(url)
        .listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(e: GlideException?,
                                      model: Any?,
                                      target: Target<Bitmap>,
                                      isFirstResource: Boolean): Boolean {

                // A null exception reaches onError as an empty message.
                onError?.invoke(e?.message ?: "")
                return false
            }

            override fun onResourceReady(resource: Bitmap,
                                         model: Any,
                                         target: Target<Bitmap>,
                                         dataSource: DataSource,
                                         isFirstResource: Boolean): Boolean {

                // onLoaded gets the decoded bitmap before onReady fires.
                onLoaded?.invoke(resource)
                onReady?.invoke()
                return false
            }
        })
        .into(this)
}

fun ImageView.loadUrlNoCache(url: String) {                     // for any load url/link
    Glide.with(context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .into(this)
}
