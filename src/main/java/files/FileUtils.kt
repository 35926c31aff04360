package files

import android.net.Uri
import java.io.File

/**
 * File helpers for the camera screens.
 */
object FileUtils {
    /**
     * The file behind a file:// Uri, such as the one CameraX reports after saving to a File.
     */
    fun fromUri(uri: Uri): File = File(uri.path!!)
}
