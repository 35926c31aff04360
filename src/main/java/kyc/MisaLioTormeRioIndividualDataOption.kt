/*
 * Six mutable Boolean flags, defaulting to false; populate reads each into one entry.
 */
package kyc

data class MisaLioTormeRioIndividualDataOption(
    var identityCard: Boolean = false,
    var tax: Boolean = false,
    var information: Boolean = false,
    var contactAddress: Boolean = false,
    var occupationInformation: Boolean = false,
    var bankAccount: Boolean = false
)
