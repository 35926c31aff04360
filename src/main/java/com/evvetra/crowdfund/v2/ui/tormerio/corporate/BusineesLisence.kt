/*
 * Lists three business license kinds and turns strings into them by exact name.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.corporate

enum class BusineesLisence {
    SIUP, NIB, TDP;

    companion object {
        /**
         * Returns false for null or blank input, and true only for the exact names SIUP or TDP, so
         * NIB parses in fromString but is not accepted here.
         */
        fun isValid(s: String?): Boolean {
            if (s.isNullOrBlank()) {
                return false
            } else
                return (s == BusineesLisence.SIUP.toString() || s == BusineesLisence.TDP.toString())
        }

        /**
         * Matches exact, case-sensitive enum names and returns null for null or any other string,
         * where valueOf would throw.
         */
        fun fromString(s: String?): BusineesLisence? {
            return when (s) {
                BusineesLisence.SIUP.toString() -> BusineesLisence.SIUP
                BusineesLisence.NIB.toString() -> BusineesLisence.NIB
                BusineesLisence.TDP.toString() -> BusineesLisence.TDP
                else -> null
            }
        }
    }


}
