/*
 * Stores a user's lender individual data-option flags together with a userId, and maps them to and
 * from the kyc MisaLioLenderIndividualDataOption entity, which has the same seven flags but no
 * user id.
 */
package app.kyc.model

import kyc.MisaLioLenderIndividualDataOption
data class MisaLioLenderIndividualDataOptionDb(
    var userId: Int,
    var identityCard: Boolean,
    var tax: Boolean,
    var personalIdentity: Boolean,
    var contactAddress: Boolean,
    var occupation: Boolean,
    var bankAccount: Boolean,
    var emailAndContactInformation: Boolean,
) {
    /**
     * userId is dropped here, so it has to be kept elsewhere to rebuild this record later.
     */
    fun toEntity(): MisaLioLenderIndividualDataOption {
        return MisaLioLenderIndividualDataOption(
            identityCard = identityCard,
            tax = tax,
            personalIdentity = personalIdentity,
            contactAddress = contactAddress,
            occupation = occupation,
            bankAccount = bankAccount,
            emailAndContactInformation = emailAndContactInformation,
        )
    }

    companion object {
        /**
         * Takes userId from the caller and copies all seven flags field by field, so a flag added
         * to the entity needs a line here and another in toEntity.
         */
        fun fromEntity(
            userId: Int,
            entity: MisaLioLenderIndividualDataOption
        ): MisaLioLenderIndividualDataOptionDb {
            return MisaLioLenderIndividualDataOptionDb(
                userId = userId,
                identityCard = entity.identityCard,
                tax = entity.tax,
                personalIdentity = entity.personalIdentity,
                contactAddress = entity.contactAddress,
                occupation = entity.occupation,
                bankAccount = entity.bankAccount,
                emailAndContactInformation = entity.emailAndContactInformation,
            )
        }
    }
}
