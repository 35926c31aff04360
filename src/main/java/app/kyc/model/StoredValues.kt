package app.kyc.model

import app.contract.StringResolver

/**
 * The stored KYC update rows (MisaLioLenderIndividualData, BeneficialOwnerEntity) keep each value
 * as the second part of StringResolver.resolve and its IV in the same-named field of the IV row.
 * These turn one stored value back into its text; a null value stays null.
 */
fun StringResolver.restore(iv: String?, value: String?): String? = value?.let { format(iv!!, it) }

/** As restore, for an enum stored by name; a value that does not restore to a constant gives null. */
inline fun <reified E : Enum<E>> StringResolver.restoreEnum(iv: String?, value: String?): E? =
    value?.let {
        try {
            enumValueOf<E>(format(iv!!, it))
        } catch (e: Exception) {
            null
        }
    }
