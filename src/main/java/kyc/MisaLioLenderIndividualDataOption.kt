/*
 * Seven mutable Boolean flags, all defaulting to false; KycOptionMenuBuilder.populate turns each
 * into one lender entry.
 */
package kyc

data class MisaLioLenderIndividualDataOption(
    var identityCard: Boolean = false,
    var tax: Boolean = false,
    var personalIdentity: Boolean = false,
    var contactAddress: Boolean = false,
    var occupation: Boolean = false,
    var bankAccount: Boolean = false,
    var emailAndContactInformation: Boolean = false
)
