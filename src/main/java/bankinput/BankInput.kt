package bankinput

import app.company.LenderIndividual

/**
 * The bank account form of the lender individual KYC update: what the screen submits and what
 * the stored lender data prefills.
 */
data class BankInput(
    val bankId: Int?,
    val bankName: String?,
    val accountNumber: String?,
    val accountHolderName: String?
) {
    companion object {
        fun from(data: LenderIndividual) = BankInput(
            bankId = data.bankId,
            bankName = data.bankName,
            accountNumber = data.bankAccountNumber,
            accountHolderName = data.bankAccountHolder
        )
    }
}
