/*
 * Describes a file by its name, size and MIME type.
 */
package app.identity

data class FileMetadata(
    val filename: String?,
    val size: Long?,
    val mimeType: String?,
) {
    /**
     * "a.tar.gz" gives ".gz"; a name without a dot gives "." plus the whole name.
     */
    val extension: String?
        get() = filename?.let {
            "." + it.substringAfterLast(".")
        }
}
