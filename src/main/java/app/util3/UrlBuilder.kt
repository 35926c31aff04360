/*
 * Appends query parameters to a base URL, with "?" before the first and "&" before each later one.
 */
package app.util3

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class UrlBuilder(baseUrl: String) {
    private val builder = StringBuilder(baseUrl)
    private var separator = "?"

    fun addParam(key: String, value: String, encode: Boolean = true): UrlBuilder =
        apply {
            builder.append(separator)
            if (separator.contains("?")) {
                separator = "&"
            }
            builder.append(key).append("=")

            // Encoding is form encoding in UTF-8, so a space becomes + and "a&b" becomes a%26b;
            // unencoded values are appended unchanged.
            if (encode) {
                builder.append(URLEncoder.encode(value, StandardCharsets.UTF_8.name()))
            } else {
                builder.append(value)
            }
        }

    fun build(): String = builder.toString()
}
