/*
 * Maps each of the seven company data options to an Int resource value taken from ResourceIdBlockF
 * and converts between MisaLioLenderCompanyDataOption and a set of constant names. toSelectedSet
 * turns the option's boolean flags into names, fromSelectedSet reads those names back into flags,
 * and getOptionPairs gives the constants in list order. The two conversions share only the strings
 * from each constant's name, so renaming a constant changes what any stored set must contain.
 */
package com.evvetra.lender.ui.misalio.option.enum_

import app.resources.ResourceIdBlockF
import kyc.MisaLioLenderCompanyDataOption
enum class LenderCompanyOptionEnum(val value: Int) {
    CORP_NPWP(ResourceIdBlockF.corpNpwpRes),
    CORP_IDENTITY(ResourceIdBlockF.corpIdentityRes),
    CORP_ADDRESS(ResourceIdBlockF.corpAddressRes),
    CORP_KTP_PIC(ResourceIdBlockF.corpKtpPicRes),
    CORP_IDENTITY_PIC(ResourceIdBlockF.corpIdentityPicRes),
    CORP_BANK(ResourceIdBlockF.corpBankRes),
    /**
     * Uses the same emailPhoneRes value as EMAIL_PHONE in LenderIndividualOptionEnum.
     */
    CORP_EMAIL_PHONE(ResourceIdBlockF.emailPhoneRes),
    ;

    companion object {
        /**
         * Each true flag adds exactly one name, so all-false data gives an empty set. For example,
         * tax and bankAccount true with the rest false gives {"CORP_NPWP", "CORP_BANK"}.
         */
        fun toSelectedSet(data: MisaLioLenderCompanyDataOption): HashSet<String> {
            val selectedSet = HashSet<String>()
            if (data.tax)
                selectedSet.add(CORP_NPWP.name)
            if (data.companyIdentity)
                selectedSet.add(CORP_IDENTITY.name)
            if (data.companyContactAddress)
                selectedSet.add(CORP_ADDRESS.name)
            if (data.picIdentityCard)
                selectedSet.add(CORP_KTP_PIC.name)
            if (data.picIdentity)
                selectedSet.add(CORP_IDENTITY_PIC.name)
            if (data.bankAccount)
                selectedSet.add(CORP_BANK.name)
            if (data.emailAndContactInformation)
                selectedSet.add(CORP_EMAIL_PHONE.name)
            return selectedSet
        }

        fun getOptionPairs(): ArrayList<LenderCompanyOptionEnum> {
            return arrayListOf(
                CORP_NPWP, CORP_IDENTITY, CORP_ADDRESS, CORP_KTP_PIC, CORP_IDENTITY_PIC,
                CORP_BANK, CORP_EMAIL_PHONE
            )
        }

        /**
         * A flag is true only if its constant's exact name is present. Unknown strings are
         * ignored, and an empty set gives all seven flags false, so feeding back the output of
         * toSelectedSet rebuilds the same flags.
         */
        fun fromSelectedSet(selectedItem: HashSet<String>): MisaLioLenderCompanyDataOption {
            val bankAccount = selectedItem.contains(CORP_BANK.name)
            val contactAddress = selectedItem.contains(CORP_ADDRESS.name)
            val identity = selectedItem.contains(CORP_IDENTITY.name)
            val identityPic = selectedItem.contains(CORP_IDENTITY_PIC.name)
            val ktpPic = selectedItem.contains(CORP_KTP_PIC.name)
            val tax = selectedItem.contains(CORP_NPWP.name)
            val emailAndContactInformation = selectedItem.contains(CORP_EMAIL_PHONE.name)
            return MisaLioLenderCompanyDataOption(
                bankAccount = bankAccount,
                companyContactAddress = contactAddress,
                companyIdentity = identity,
                picIdentity = identityPic,
                picIdentityCard = ktpPic,
                tax = tax,
                emailAndContactInformation = emailAndContactInformation
            )
        }
    }

}
