/*
 * Records an individual or company user.
 */
package com.evvetra.analytic.domain.entity.enum_

enum class UserTypeEnum {
    INDIVIDUAL,
    COMPANY;

    companion object {
        /**
         * The lookup is case-sensitive, and an unmatched name returns null.
         */
        fun fromName(name: String): UserTypeEnum? {
            return try {
                UserTypeEnum.valueOf(name)
            } catch (e: Exception) {
                null
            }
        }
    }
}
