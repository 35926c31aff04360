/*
 * Defines the kinds of facility product, each paired with a numeric id, and turns a possibly null
 * id back into one of these kinds.
 */
package com.evvetra.crowdfund.v2.data.model.facility.enums

enum class  FacilityProduct(val id:Int){
    BUSINESS_lOAN(1),
    DISTRIBUTOR_FINANCING(2),
    SUPPLY_CHAIN_LOAN(3),
    EMPLOYEE_LOAN(4),
    ONLINE_MERCHANT_LOAN(5),
    PAYLATER_BUSINESS(6),
    LOAN_PURCHASE(7),
    CASH_LOAN(8),
    OTHER(9);


    companion object {
        /**
         * Scans the constants in declaration order and returns the first whose id matches, so 3
         * gives SUPPLY_CHAIN_LOAN; a null id never matches.
         */
        fun fromId(id: Int?): FacilityProduct {
            for (product in FacilityProduct.values()) {
                if (id != null) {
                    if (product.id == id) {
                        return product
                    }
                }
            }
            // Unknown or missing ids fall back to OTHER
            return OTHER
        }
    }

}
