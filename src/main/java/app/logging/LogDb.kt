/*
 * Holds one log record as plain fields, with properties kept as a single string.
 */
package app.logging

data class LogDb(
    val id: Long = 0,
    val userId: Int,
    val featureName: String,
    val logName: String,
    val logValue: String,
    val email: String,
    val properties: String
)
