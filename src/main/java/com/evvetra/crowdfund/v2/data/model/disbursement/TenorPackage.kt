/*
 * Groups the packages offered for one tenor, whose number is read from the installment_number key.
 */
package com.evvetra.crowdfund.v2.data.model.disbursement

import com.google.gson.annotations.SerializedName
data class TenorPackage(
    @field:SerializedName("installment_number")
    val tenor: Int,
    @field:SerializedName("packages")
    val packages: List<Package>? = null,
)
