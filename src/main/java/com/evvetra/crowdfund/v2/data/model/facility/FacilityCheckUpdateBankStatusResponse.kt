package com.evvetra.crowdfund.v2.data.model.facility

import com.evvetra.crowdfund.v2.enum_.UserStatus

import com.google.gson.annotations.SerializedName as c_2

/**
 * A null bank means the response carried no bank details alongside the status.
 */
data class FacilityCheckUpdateBankStatusResponse(
		@c_2("status") val status: UserStatus,
		@c_2("bank") val bank: Bank? = null
) {
	/**
	 * Every field here is non-null, so each must be present in the response to fill this object.
	 */
	data class Bank(
			@c_2("facility_id") val facilityId: Int,
			@c_2("bank_name") val bankName: String,
			@c_2("bank_account") val bankAccount: String,
			@c_2("bank_holder") val bankHolder: String
	)
}
