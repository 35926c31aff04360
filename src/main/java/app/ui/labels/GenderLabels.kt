/*
 * Maps the Gender, NpwpOwnership and MailingAddress enums to localized strings from ResourceIds2
 * through the given Context. Each enum has a Text function that returns only the label and an
 * Option function that returns a pair of the constant's name and that same label. Both functions
 * read the same string resource for each constant.
 */
package app.ui.labels

import android.content.Context
import app.resources4.ResourceIds2
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MailingAddress
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.NpwpOwnership

object GenderLabels {
    fun genderText(context: Context, gender: Gender): String {
        // The when is an expression over the enum, so adding a Gender constant stops compilation
        // until a branch is added here and in genderOption.
        return when (gender) {
            Gender.MALE -> context.getString(ResourceIds2.genderMale)
            Gender.FEMALE -> context.getString(ResourceIds2.genderFemale)
        }
    }

    fun genderOption(context: Context, gender: Gender): Pair<String, String> {
        return when (gender) {
            // The first element is the exact constant name, for example "MALE", a value that does
            // not change with locale, and the second is the localized label.
            Gender.MALE -> Gender.MALE.name to context.getString(ResourceIds2.genderMale)
            Gender.FEMALE -> Gender.FEMALE.name to context.getString(ResourceIds2.genderFemale)
        }
    }

    fun npwpOwnershipText(context: Context, npwpOwnership: NpwpOwnership): String {
        return when (npwpOwnership) {
            NpwpOwnership.PERSONALY_OWNED -> context.getString(ResourceIds2.npwpPersonallyOwned)
            NpwpOwnership.OWNED_BY_SPOUSE -> context.getString(ResourceIds2.npwpOwnedBySpouse)
        }
    }

    fun npwpOwnershipOption(context: Context, npwpOwnership: NpwpOwnership): Pair<String, String> {
        return when (npwpOwnership) {
            // The key follows the constant's spelling, "PERSONALY_OWNED", so anything matching on
            // it must use that exact string.
            NpwpOwnership.PERSONALY_OWNED -> NpwpOwnership.PERSONALY_OWNED.name to context.getString(ResourceIds2.npwpPersonallyOwned)
            NpwpOwnership.OWNED_BY_SPOUSE -> NpwpOwnership.OWNED_BY_SPOUSE.name to context.getString(ResourceIds2.npwpOwnedBySpouse)
        }
    }

    fun mailingAddressText(context: Context, mailingAddress: MailingAddress): String {
        return when (mailingAddress) {
            MailingAddress.KTP -> context.getString(ResourceIds2.mailingAddressKtp)
            MailingAddress.DOMICILE -> context.getString(ResourceIds2.mailingAddressDomicile)
            MailingAddress.OFFICE -> context.getString(ResourceIds2.mailingAddressOffice)
        }
    }

    fun mailingAddressOption(context: Context, mailingAddress: MailingAddress): Pair<String, String> {
        return when (mailingAddress) {
            // As in the other Option functions, the label matches what mailingAddressText returns
            // for the same constant.
            MailingAddress.KTP -> MailingAddress.KTP.name to context.getString(ResourceIds2.mailingAddressKtp)
            MailingAddress.DOMICILE -> MailingAddress.DOMICILE.name to context.getString(ResourceIds2.mailingAddressDomicile)
            MailingAddress.OFFICE -> MailingAddress.OFFICE.name to context.getString(ResourceIds2.mailingAddressOffice)
        }
    }
}
