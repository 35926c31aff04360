/*
 * Maps one-letter codes to BoType constants.
 */
package com.evvetra.crowdfund.v3.app.domain.entity.enummodel

enum class BoType(val value: String) {
    INDIVIDUAL("p"),
    COMPANY("b");

    companion object {
        /**
         * Matches case-sensitively: "p" gives INDIVIDUAL, "b" gives COMPANY, and anything else,
         * even "P", throws IllegalArgumentException.
         */
        fun fromValue(value: String): BoType {
            if (value == INDIVIDUAL.value) {
                return INDIVIDUAL
            } else if (value == COMPANY.value) {
                return COMPANY
            }
            throw IllegalArgumentException()
        }
    }
}
