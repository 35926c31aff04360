/*
 * Maps one-letter codes to NpwpOwnership constants.
 */
package com.evvetra.crowdfund.v3.app.domain.entity.enummodel

enum class NpwpOwnership(val id: String) {
    PERSONALY_OWNED("I"),
    OWNED_BY_SPOUSE("S");

    companion object {
        /**
         * Case-sensitive: "I" gives PERSONALY_OWNED, "S" gives OWNED_BY_SPOUSE, and anything else,
         * lowercase included, returns null.
         */
        fun fromId(id: String): NpwpOwnership? {
            return when (id) {
                PERSONALY_OWNED.id -> PERSONALY_OWNED
                OWNED_BY_SPOUSE.id -> OWNED_BY_SPOUSE
                else -> null
            }
        }
    }
}
