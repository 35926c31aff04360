/*
 * Records a lender or borrower choice.
 */
package com.evvetra.analytic.domain.entity.enum_

enum class UserPreferenceEnum {
    LENDER,
    BORROWER;

    companion object {
        /**
         * Uses exact-case valueOf, and an unmatched name returns null instead of throwing.
         */
        fun fromName(name: String): UserPreferenceEnum? {
            return try {
                UserPreferenceEnum.valueOf(name)
            } catch (e: Exception) {
                null
            }
        }
    }
}
