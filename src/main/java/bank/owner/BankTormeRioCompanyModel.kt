package bank.owner

import app.company.TormeRioCompany

/**
 * Bank account details as nullable fields; bankName defaults to null, so callers may omit it.
 */
data class BankTormeRioCompanyModel(
    val bankId: Int?,
    val bankName: String? = null,
    val bankAccountHolder: String?,
    val bankAccountNumber: String?
) {
    companion object {
        /**
         * Copies bankId, holder and account number from the company; bankName is not passed, so
         * the result always has a null bankName.
         */
        fun fromData(data: TormeRioCompany): BankTormeRioCompanyModel {
            return BankTormeRioCompanyModel(
                bankId = data.bankId,
                bankAccountHolder = data.bankAccountHolder,
                bankAccountNumber = data.bankAccountNumber
            )
        }
    }
}
