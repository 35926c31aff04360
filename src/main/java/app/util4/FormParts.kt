/*
 * Wraps a File as a multipart form-data part with the given field name and media type.
 */
package app.util4

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

fun File.toFormDataPart(
    name: String,
    mediaType: String
): MultipartBody.Part {
    val requestFile = this.asRequestBody(mediaType.toMediaTypeOrNull())
    // The part's filename is the file's own name, without its directory.
    return MultipartBody.Part.createFormData(name, this.name, requestFile)
}
