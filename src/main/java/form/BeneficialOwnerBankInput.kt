package form

import app.company.TormeRioIndividual

/**
 * The bank account form of the individual beneficial owner in the KYC update: what the screen
 * submits and what the stored owner data prefills.
 */
data class BeneficialOwnerBankInput(
    val bankId: Int?,
    val bankName: String?,
    val accountHolder: String?,
    val accountNumber: String?
) {
    companion object {
        fun from(data: TormeRioIndividual) = BeneficialOwnerBankInput(
            bankId = data.bankId,
            bankName = data.bankName,
            accountHolder = data.bankAccountHolder,
            accountNumber = data.bankAccountNumber
        )
    }
}
