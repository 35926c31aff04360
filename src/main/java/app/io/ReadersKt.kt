/*
 * Copies a Reader into a Writer in fixed-size chunks and counts the characters, and readText uses
 * that copy to collect the whole input.
 */
package app.io

import java.io.Reader
import java.io.StringWriter
import java.io.Writer

fun Reader.copyTo(out: Writer, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    val buffer = CharArray(bufferSize)
    var charCount: Long = 0
    var n = read(buffer)
    // The loop stops only when read returns -1 at end of input.
    while (n >= 0) {
        out.write(buffer, 0, n)
        charCount += n.toLong()
        n = read(buffer)
    }
    return charCount
}

fun Reader.readText(): String {
    val sw = StringWriter()
    copyTo(sw)
    return sw.toString()
}
