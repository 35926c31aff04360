/*
 * Holds a three-part version, parsed from a dotted string and compared by one numeric code.
 */
package app.version

/**
 * Used to store application version in a nice format
 */
data class Version constructor(
    private val major: Int,
    private val minor: Int,
    private val revision: Int) {

    private fun versionCode() : Long {
        // For example, 2.5.13 gives 2,005,013; a minor or revision of 1000 or more spills into the
        // part above.
        return major.toLong() * 1000000 + minor * 1000 + revision
    }

    operator fun compareTo(version: Version) = this.versionCode().compareTo(version.versionCode())

    fun asString() = "$major.$minor.$revision"

    companion object {
        fun parse(versionName: String): Version {
            // Non-numeric parts become 0, so "1.x.3" is 1.0.3. Fewer than three parts throws, and
            // extra parts are ignored.
            val parts = versionName.split(".").toTypedArray().map { it.toIntOrNull() ?: 0 }
            return Version(parts[0], parts[1], parts[2])
        }
    }
}
