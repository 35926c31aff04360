/*
 * Holds a user's lender company data-option flags keyed by userId, and converts them to and from
 * the kyc MisaLioLenderCompanyDataOption entity, which carries the seven flags but no user id.
 * toEntity drops userId and fromEntity takes it back from the caller, so a round trip through the
 * entity keeps every flag only if the same userId is passed back in.
 */
package app.kyc.model

import kyc.MisaLioLenderCompanyDataOption
data class MisaLioLenderCompanyDataOptionDb(
    var userId: Int,
    var tax: Boolean,
    var companyIdentity: Boolean,
    var companyContactAddress: Boolean,
    var picIdentityCard: Boolean,
    var picIdentity: Boolean,
    var bankAccount: Boolean,
    var emailAndContactInformation: Boolean,
) {
    /**
     * Copies each flag by name into the entity; userId is left out of the result.
     */
    fun toEntity(): MisaLioLenderCompanyDataOption {
        return MisaLioLenderCompanyDataOption(
            tax = tax,
            companyIdentity = companyIdentity,
            companyContactAddress = companyContactAddress,
            picIdentityCard = picIdentityCard,
            picIdentity = picIdentity,
            bankAccount = bankAccount,
            emailAndContactInformation = emailAndContactInformation,
        )
    }

    companion object {
        /**
         * userId is taken as a parameter because MisaLioLenderCompanyDataOption holds only the flags; a
         * new entity flag must be added both here and in toEntity.
         */
        fun fromEntity(
            userId: Int,
            entity: MisaLioLenderCompanyDataOption
        ): MisaLioLenderCompanyDataOptionDb {
            return MisaLioLenderCompanyDataOptionDb(
                userId = userId,
                tax = entity.tax,
                companyIdentity = entity.companyIdentity,
                companyContactAddress = entity.companyContactAddress,
                picIdentityCard = entity.picIdentityCard,
                picIdentity = entity.picIdentity,
                bankAccount = entity.bankAccount,
                emailAndContactInformation = entity.emailAndContactInformation,
            )
        }
    }
}
