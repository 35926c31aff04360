package com.evvetra.crowdfund.view.individual.model.ownernpwp

/**
 * One choice of who owns the NPWP: its position id, the shown name and the code sent to the
 * server ("I" personal, "S" company).
 */
data class Data(
    val id: Int,
    val owner_name: String,
    val enumNpwp: String
) {
    val ownerName: String get() = owner_name
}
