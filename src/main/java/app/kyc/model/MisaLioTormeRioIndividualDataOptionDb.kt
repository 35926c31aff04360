/*
 * Keeps the TormeRio individual data-option flags for one userId and maps them to and from the kyc
 * MisaLioTormeRioIndividualDataOption entity, whose six flags match these fields by name.
 */
package app.kyc.model

import kyc.MisaLioTormeRioIndividualDataOption
data class MisaLioTormeRioIndividualDataOptionDb(
    var userId: Int,
    var identityCard: Boolean,
    var tax: Boolean,
    var information: Boolean,
    var contactAddress: Boolean,
    var occupationInformation: Boolean,
    var bankAccount: Boolean,
) {
    /**
     * The returned entity has no userId, so converting it back needs the user id from the caller.
     */
    fun toEntity(): MisaLioTormeRioIndividualDataOption {
        return MisaLioTormeRioIndividualDataOption(
            identityCard = identityCard,
            tax = tax,
            information = information,
            contactAddress = contactAddress,
            occupationInformation = occupationInformation,
            bankAccount = bankAccount,
        )
    }

    companion object {
        /**
         * Rebuilds the record from the caller's userId plus a copy of each of the six flags.
         */
        fun fromEntity(
            userId: Int,
            entity: MisaLioTormeRioIndividualDataOption
        ): MisaLioTormeRioIndividualDataOptionDb {
            return MisaLioTormeRioIndividualDataOptionDb(
                userId = userId,
                identityCard = entity.identityCard,
                tax = entity.tax,
                information = entity.information,
                contactAddress = entity.contactAddress,
                occupationInformation = entity.occupationInformation,
                bankAccount = entity.bankAccount,
            )
        }
    }
}
