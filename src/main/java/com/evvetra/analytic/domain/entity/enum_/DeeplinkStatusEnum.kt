/*
 * Lists the outcomes of a deep-link lookup, parsed from their names.
 */
package com.evvetra.analytic.domain.entity.enum_

enum class DeeplinkStatusEnum {
    FOUND,
    NOT_FOUND,
    ERROR,
    UNKNOWN;

    companion object {
        /**
         * An empty name gives null. Any other unmatched name, such as "found" or "UNKNOWN", gives
         * UNKNOWN.
         */
        fun fromName(name: String): DeeplinkStatusEnum? {
            return when (name) {
                "" -> null
                "FOUND" -> FOUND
                "NOT_FOUND" -> NOT_FOUND
                "ERROR" -> ERROR
                else -> UNKNOWN
            }
        }
    }
}
