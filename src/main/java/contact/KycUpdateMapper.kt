package contact

import app.company.LenderCompany

/**
 * The email and contact form of the lender company KYC update (the PIC's email and phone): what
 * the screen submits and what the stored company data prefills.
 */
data class KycUpdateMapper(
    val email: String?,
    val contact: String?
) {
    companion object {
        fun fromLenderCompany(data: LenderCompany) = KycUpdateMapper(
            email = data.emailPic,
            contact = data.picPhoneNumber
        )
    }
}
