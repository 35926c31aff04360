/*
 * Wraps the JSON "loan_package" list of tenor packages; it defaults to null.
 */
package com.evvetra.crowdfund.v2.data.model.disbursement

import com.google.gson.annotations.SerializedName

data class GetDisbursementPackageResponse(
    @SerializedName("loan_package") val loanPackages: List<TenorPackage>? = null
)
