/*
 * Carries a bank-status check result: a status decoded as UserStatus and, optionally, one
 * facility's bank account details, which stay null when the response omits them.
 */
package com.evvetra.crowdfund.v2.data.model.facility

import com.evvetra.crowdfund.v2.enum_.UserStatus

import com.google.gson.annotations.SerializedName
data class FacilityCheckUpdateBankStatusResponse(
		@SerializedName("status") val status: UserStatus,
		@SerializedName("bank") val bank: Bank? = null
) {
	data class Bank(
			@SerializedName("facility_id") val facilityId: Int,
			@SerializedName("bank_name") val bankName: String,
			@SerializedName("bank_account") val bankAccount: String,
			@SerializedName("bank_holder") val bankHolder: String
	)
}
