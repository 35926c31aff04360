package form

import app.company.LenderCompany

/**
 * The bank account form of the lender company KYC update: what the screen submits and what the
 * stored company data prefills.
 */
data class CompanyBankForm(
    val bankId: Int?,
    val bankName: String?,
    val accountHolder: String?,
    val accountNumber: String?
) {
    companion object {
        fun fromCompany(data: LenderCompany) = CompanyBankForm(
            bankId = data.bankId,
            bankName = data.bankName,
            accountHolder = data.bankAccountHolder,
            accountNumber = data.bankAccountNumber
        )
    }
}
