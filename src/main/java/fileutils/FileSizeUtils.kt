package fileutils

import java.io.File
import java.util.Locale

/**
 * Size of a file as a short readable label ("512 B", "1.5 KB", "2.3 MB"), used when logging image
 * sizes before and after compression.
 */
object FileSizeUtils {

    fun formatSize(file: File): String {
        val bytes = file.length()
        return when {
            bytes < 1024 -> "$bytes B"
            bytes < 1024 * 1024 -> String.format(Locale.US, "%.1f KB", bytes / 1024.0)
            else -> String.format(Locale.US, "%.1f MB", bytes / (1024.0 * 1024.0))
        }
    }
}
