/*
 * Holds a lender's nullable email and phone numbers, built from a LenderIndividual record.
 */
package app.contact

import app.company.LenderIndividual

data class LenderContactModel(
    val email: String?,
    val phoneNumber: String?,
    val altPhoneNumber: String?
) {
    companion object {
        /**
         * The alternative number loses a single leading dash, if it has one; a null number stays
         * null.
         */
        fun fromData(data: LenderIndividual) = LenderContactModel(
            email = data.email,
            phoneNumber = data.phoneNumber,
            altPhoneNumber = data.alternativePhoneNumber?.removePrefix("-")
        )
    }
    override fun toString(): String {
        return "EmailContactLenderModel(email=$email, phoneNumber=$phoneNumber, altPhoneNumber=$altPhoneNumber)"
    }
}
