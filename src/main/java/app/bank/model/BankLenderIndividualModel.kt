/*
 * Copies a lender entity's bank fields into a data class; the id, holder and account number stay
 * nullable, while a null bank name becomes an empty string.
 */
package app.bank.model

import app.company.LenderIndividual

data class BankLenderIndividualModel(
    val bankId: Int?,
    val bankName: String,
    val bankAccountHolder: String?,
    val bankAccountNumber: String?,
) {
    companion object {

        fun fromEntity(data: LenderIndividual) = BankLenderIndividualModel(
            bankId = data.bankId,
            bankName = data.bankName ?: "",
            bankAccountHolder = data.bankAccountHolder,
            bankAccountNumber = data.bankAccountNumber
        )
    }

}
