/*
 * Holds one bank account parsed by Gson from snake_case JSON keys, and is Serializable so the
 * whole object can be Java-serialized.
 */
package com.evvetra.crowdfund.v2.data.model.user

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class BankAccount(
    @SerializedName("id") private val id: Int? = null,
    @SerializedName("bank_id") private val bank_id: Int? = null,
    @SerializedName("bank_account_number") private val bank_account_number: String? = null,
    @SerializedName("bank_account_holder") private val bank_account_holder: String? = null,
    @SerializedName("is_primary") private val is_primary: Boolean? = false,
    @SerializedName("is_active") private val is_active: Boolean? = false,
) : Serializable {
    /**
     * Only bank id, account number and holder have getters; id, is_primary and is_active stay
     * private, and both flags default to false.
     */
    fun getBankId(): Int? = bank_id
    fun getBankAccountNumber(): String? = bank_account_number
    fun getBankAccountHolder(): String? = bank_account_holder
}
