/*
 * Reads content URIs for upload through the app's ContentResolver. It opens streams, looks up a
 * URI's display name, size and MIME type, and picks a timestamped JPEG path in the external cache.
 */
package app.upload.source

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import app.contract.UriFileSource
import app.identity.FileMetadata
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date

class ContentUriSource(private val context: Context) : UriFileSource {
    /**
     * A FileNotFoundException from openInputStream is passed on to the caller.
     */
    @Throws(FileNotFoundException::class)
    override fun openStream(uri: Uri): InputStream? {
        return context.contentResolver.openInputStream(uri)
    }

    /**
     * The file is only named, never created. An existing file with that name is deleted. Two calls
     * in the same second get the same name, and a null externalCacheDir leaves a bare relative
     * name.
     */
    override fun getCacheDir(): File? {
        var file: File? = null
        val externalCacheDir: File? = context.externalCacheDir
        try {
            val timeStamp =
                SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            file = File(externalCacheDir, "file_image_$timeStamp.jpg")
            if (file.exists()) {
                file.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }

    fun queryUri(uri: Uri): FileMetadata {
        // A null cursor gives null name and size. The cursor is closed once read.
        val fileDescriptor = context.contentResolver.query(uri, null, null, null, null)
        val nameColumn = fileDescriptor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        val sizeColumn = fileDescriptor?.getColumnIndex(OpenableColumns.SIZE)
        // Only the first row is read. An empty result gives null name and size.
        val hasRow = fileDescriptor?.moveToNext() == true
        val name = if (hasRow) nameColumn?.let { fileDescriptor?.getString(it) } else null
        val size = if (hasRow) sizeColumn?.let { fileDescriptor?.getLong(it) } else null
        fileDescriptor?.close()
        // The MIME type comes from a separate lookup, so it is set even when the cursor gives no
        // row.
        val mimeType = context.contentResolver.getType(uri)
        return FileMetadata(name, size, mimeType)
    }
}
