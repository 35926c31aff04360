/*
 * Immutable value pairing a type id and name with a boolean status.
 */
package app.company

data class NotificationSubscription(
    val typeId: Int,
    val name: String,
    val status: Boolean,
)
