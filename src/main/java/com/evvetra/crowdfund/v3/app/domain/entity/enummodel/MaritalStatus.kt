/*
 * Pairs each marital status id with an Int taken from ResourceIds2.
 */
package com.evvetra.crowdfund.v3.app.domain.entity.enummodel

import app.resources4.ResourceIds2

/**
 * id is the numeric code that fromId matches; value holds the ResourceIds2 Int, not the id.
 */
enum class MaritalStatus(val id: Int, val value: Int) {
    SINGLE(1, ResourceIds2.maritalStatusSingle),
    MARRIED(2, ResourceIds2.maritalStatusMarried),
    DIVORCE(3, ResourceIds2.maritalStatusDivorce);

    companion object {
        /**
         * Ids 1, 2 and 3 give SINGLE, MARRIED and DIVORCE; any other id throws
         * IllegalArgumentException rather than returning null.
         */
        fun fromId(id: Int): MaritalStatus {
            if (id == SINGLE.id) {
                return SINGLE
            } else if (id == MARRIED.id) {
                return MARRIED
            } else if (id == DIVORCE.id) {
                return DIVORCE
            }
            throw IllegalArgumentException()
        }
    }
}
