/*
 * Pairs a boolean flag with a minimum Version and a message.
 */
package app.identity

import app.version.Version

data class FlagFeature(
        val value: Boolean,
        val minimumVersion: Version,
        val message: String
)
