/*
 * Holds a position with its business field; equality and hashing compare both strings.
 */
package app.checkresult

data class CheckPositionAndBusinessResult(
    val position: String,
    val businessField: String
)
