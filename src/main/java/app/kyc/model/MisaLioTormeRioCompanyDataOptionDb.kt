/*
 * Keeps the TormeRio company data-option flags for one userId and converts them to and from the
 * kyc MisaLioTormeRioCompanyDataOption entity, which holds the six flags without the user id.
 */
package app.kyc.model

import kyc.MisaLioTormeRioCompanyDataOption
data class MisaLioTormeRioCompanyDataOptionDb(
    var userId: Int,
    var tax: Boolean,
    var companyInformation: Boolean,
    var companyContactAddress: Boolean,
    var picIdentityCard: Boolean,
    var picInformation: Boolean,
    var bankAccount: Boolean,
) {
    /**
     * Copies the six flags by name and leaves out userId.
     */
    fun toEntity(): MisaLioTormeRioCompanyDataOption {
        return MisaLioTormeRioCompanyDataOption(
            tax = tax,
            companyInformation = companyInformation,
            companyContactAddress = companyContactAddress,
            picIdentityCard = picIdentityCard,
            picInformation = picInformation,
            bankAccount = bankAccount,
        )
    }

    companion object {
        /**
         * The userId argument supplies the one field that the entity lacks, and the flags are
         * copied unchanged.
         */
        fun fromEntity(
            userId: Int,
            entity: MisaLioTormeRioCompanyDataOption
        ): MisaLioTormeRioCompanyDataOptionDb {
            return MisaLioTormeRioCompanyDataOptionDb(
                userId = userId,
                tax = entity.tax,
                companyInformation = entity.companyInformation,
                companyContactAddress = entity.companyContactAddress,
                picIdentityCard = entity.picIdentityCard,
                picInformation = entity.picInformation,
                bankAccount = entity.bankAccount,
            )
        }
    }
}
