/*
 * Describes a transfer type by id, key, name, amount limits and fee, all nullable.
 */
package app.transfer

data class ApiTransferType(
    val id: Int?,
    val key: String?,
    val name: String?,
    val minAmount: Double?,
    val maxAmount: Double?,
    val fee: Double?
)
