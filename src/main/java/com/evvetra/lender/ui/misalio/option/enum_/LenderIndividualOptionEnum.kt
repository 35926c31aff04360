/*
 * Maps each of the seven individual-lender data options to an Int resource value and converts
 * between MisaLioLenderIndividualDataOption and a set of constant names. toSelectedSet and
 * fromSelectedSet are inverses over those names, and getOptionPairs supplies the constants in list
 * order. A set built elsewhere only takes effect if its strings match the constant names exactly.
 */
package com.evvetra.lender.ui.misalio.option.enum_

import app.resources.ResourceIdBlockF
import kyc.MisaLioLenderIndividualDataOption
enum class LenderIndividualOptionEnum(val value: Int) {
    KTP(ResourceIdBlockF.ktpRes),
    NPWP(ResourceIdBlockF.npwpRes),
    IDENTITY(ResourceIdBlockF.personalIdentityRes),
    OCCUPATION(ResourceIdBlockF.lenderOccupationRes),
    ADDRESS_CONTACT(ResourceIdBlockF.lenderAddressContactRes),
    BANK(ResourceIdBlockF.lenderBankRes),
    EMAIL_PHONE(ResourceIdBlockF.emailPhoneRes),
    ;

    companion object {
        /**
         * KTP stands for identityCard and NPWP for tax. For example, identityCard and occupation
         * true gives {"KTP", "OCCUPATION"}, and all-false data gives an empty set.
         */
        fun toSelectedSet(data: MisaLioLenderIndividualDataOption): HashSet<String> {
            val selectedSet = HashSet<String>()
            if (data.identityCard)
                selectedSet.add(KTP.name)
            if (data.tax)
                selectedSet.add(NPWP.name)
            if (data.personalIdentity)
                selectedSet.add(IDENTITY.name)
            if (data.occupation)
                selectedSet.add(OCCUPATION.name)
            if (data.contactAddress)
                selectedSet.add(ADDRESS_CONTACT.name)
            if (data.bankAccount)
                selectedSet.add(BANK.name)
            if (data.emailAndContactInformation)
                selectedSet.add(EMAIL_PHONE.name)
            return selectedSet
        }

        /**
         * Lists six constants in this order and leaves out NPWP. A list built from it has no NPWP
         * entry, while both set conversions still carry the tax flag.
         */
        fun getOptionPairs(): ArrayList<LenderIndividualOptionEnum> {
            return arrayListOf(
                KTP, IDENTITY, OCCUPATION,
                ADDRESS_CONTACT, BANK, EMAIL_PHONE
            )
        }

        /**
         * Each flag checks the exact constant name and ignores any other strings. An empty set
         * gives every flag false, and {"BANK"} gives only bankAccount true.
         */
        fun fromSelectedSet(selectedItem: HashSet<String>): MisaLioLenderIndividualDataOption {
            val ktp = selectedItem.contains(KTP.name)
            val npwp = selectedItem.contains(NPWP.name)
            val identity = selectedItem.contains(IDENTITY.name)
            val occupation = selectedItem.contains(OCCUPATION.name)
            val address = selectedItem.contains(ADDRESS_CONTACT.name)
            val bank = selectedItem.contains(BANK.name)
            val emailAndPhone = selectedItem.contains(EMAIL_PHONE.name)
            return MisaLioLenderIndividualDataOption(
                identityCard = ktp,
                tax = npwp,
                personalIdentity = identity,
                occupation = occupation,
                contactAddress = address,
                bankAccount = bank,
                emailAndContactInformation = emailAndPhone
            )
        }
    }

}
