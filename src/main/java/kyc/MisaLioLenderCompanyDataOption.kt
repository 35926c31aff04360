/*
 * Holds seven mutable Boolean flags, one per company data section, each false unless set.
 */
package kyc

data class MisaLioLenderCompanyDataOption(
    var tax: Boolean = false,
    var companyIdentity: Boolean = false,
    var companyContactAddress: Boolean = false,
    var picIdentityCard: Boolean = false,
    var picIdentity: Boolean = false,
    var bankAccount: Boolean = false,
    var emailAndContactInformation: Boolean = false
)
