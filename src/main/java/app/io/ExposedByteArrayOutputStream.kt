/*
 * Exposes the stream's backing array without copying; only the first size() bytes hold written
 * data.
 */
package app.io

import java.io.ByteArrayOutputStream

internal class ExposedByteArrayOutputStream(size: Int): ByteArrayOutputStream(size) {

    val buffer: ByteArray get() = buf

}
