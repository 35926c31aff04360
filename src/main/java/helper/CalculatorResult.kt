package helper

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import utils.BitmapFileUtils
import java.io.File

/**
 * Hands a bitmap to screens that take an image address (the cropper): the bitmap is written as a
 * JPEG into the app's cache folder and the file's address is returned.
 */
object CalculatorResult {

    @JvmStatic
    fun getImageUri(context: Context, bitmap: Bitmap): Uri {
        val file = File(context.cacheDir, "crop_${System.currentTimeMillis()}.jpg")
        BitmapFileUtils.saveBitmapToFile(bitmap, file)
        return Uri.fromFile(file)
    }
}
