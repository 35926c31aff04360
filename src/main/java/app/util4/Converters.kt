/*
 * Provides String extensions that parse dates in two accepted patterns and wrap text in an OkHttp
 * request body.
 */
package app.util4

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun String.parseDate(): Date? {
    val oldFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val newFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    // The date-and-time pattern is tried first. A string holding only a date fails it for lack of
    // a time and is then parsed by the date-only pattern as midnight; anything else returns null.
    return try {
        newFormat.parse(this)
    } catch (e: Exception) {
        try {
            oldFormat.parse(this)
        } catch (ex: Exception) {
            null
        }
    }
}

fun String.toRequestBody(mediaType: String): RequestBody =
    this.toRequestBody(mediaType.toMediaTypeOrNull())
