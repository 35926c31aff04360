package app.util5

import java.io.File

fun File.sizeInMb(): Long {
    // Integer division truncates: 1.5 MB gives 1, and anything under 1 MB gives 0.
    return this.length() / (1024 * 1024) // convert bytes -> MB
}
