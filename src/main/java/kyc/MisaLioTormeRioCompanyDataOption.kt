/*
 * Six mutable Boolean flags, all defaulting to false; populate reads all six when given.
 */
package kyc

data class MisaLioTormeRioCompanyDataOption(
    var tax: Boolean = false,
    var companyInformation: Boolean = false,
    var companyContactAddress: Boolean = false,
    var picIdentityCard: Boolean = false,
    var picInformation: Boolean = false,
    var bankAccount: Boolean = false
)
