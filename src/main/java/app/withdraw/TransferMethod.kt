/*
 * One transfer option, with its fee and the amount range it accepts.
 */
package app.withdraw

data class TransferMethod(
    val key: String,
    val name: String,
    val fee: Double,
    val minimumTransfer: Double,
    val maximumTransfer: Double,
)
