/*
 * Converts numeric gender ids to Gender constants.
 */
package com.evvetra.crowdfund.v3.app.domain.entity.enummodel

enum class Gender(val id: Int) {
    MALE(1),
    FEMALE(2);

    companion object {
        /**
         * Takes a nullable id and returns null for null or any id but 1 or 2.
         */
        fun fromId(id: Int?): Gender? {
            return when (id) {
                MALE.id -> MALE
                FEMALE.id -> FEMALE
                else -> null
            }
        }
    }
}
