/*
 * Maps six company data options to Int resource values and converts between
 * MisaLioTormeRioCompanyDataOption and a set of constant names. Unlike the lender enums,
 * getOptionPairs returns (name, value) pairs, so callers get the key used in the selected set
 * together with its resource value. toSelectedSet and fromSelectedSet are inverses over those
 * names.
 */
package com.evvetra.lender.ui.misalio.option.enum_

import app.resources.ResourceIdBlockF
import kyc.MisaLioTormeRioCompanyDataOption
enum class TormeRioCompanyOptionEnum(val value: Int) {
    /**
     * Stands for the tax flag in both conversions. It uses documentRes, the same value as DOCUMENT
     * in TormeRioIndividualOptionEnum.
     */
    COMPANY_DOCUMENT(ResourceIdBlockF.documentRes),
    COMPANY_IDENTITY(ResourceIdBlockF.companyIdentityRes),
    COMPANY_ADDRESS(ResourceIdBlockF.companyAddressRes),
    PIC_KTP(ResourceIdBlockF.picKtpRes),
    PIC_IDENTITY(ResourceIdBlockF.picIdentityRes),
    COMPANY_BANK(ResourceIdBlockF.companyBankRes),
    ;

    companion object {
        /**
         * The flags companyInformation and picInformation feed COMPANY_IDENTITY and PIC_IDENTITY.
         * For example, tax and picInformation true gives {"COMPANY_DOCUMENT", "PIC_IDENTITY"}.
         */
        fun toSelectedSet(data: MisaLioTormeRioCompanyDataOption): HashSet<String> {
            val selectedSet = HashSet<String>()
            if (data.tax)
                selectedSet.add(COMPANY_DOCUMENT.name)
            if (data.companyInformation)
                selectedSet.add(COMPANY_IDENTITY.name)
            if (data.companyContactAddress)
                selectedSet.add(COMPANY_ADDRESS.name)
            if (data.picIdentityCard)
                selectedSet.add(PIC_KTP.name)
            if (data.picInformation)
                selectedSet.add(PIC_IDENTITY.name)
            if (data.bankAccount)
                selectedSet.add(COMPANY_BANK.name)
            return selectedSet
        }

        /**
         * The first item of each pair is the same string that toSelectedSet adds. A pair's first
         * value can therefore be tested against a selected set, as in ("PIC_KTP", PIC_KTP.value).
         */
        fun getOptionPairs(): ArrayList<Pair<String, Int>> {
            return arrayListOf(
                Pair(COMPANY_DOCUMENT.name, COMPANY_DOCUMENT.value),
                Pair(COMPANY_IDENTITY.name, COMPANY_IDENTITY.value),
                Pair(COMPANY_ADDRESS.name, COMPANY_ADDRESS.value),
                Pair(PIC_KTP.name, PIC_KTP.value),
                Pair(PIC_IDENTITY.name, PIC_IDENTITY.value),
                Pair(COMPANY_BANK.name, COMPANY_BANK.value)
            )
        }

        /**
         * An empty set gives all six flags false.
         */
        fun fromSelectedSet(selectedItem: HashSet<String>): MisaLioTormeRioCompanyDataOption {
            val tax: Boolean = selectedItem.contains(COMPANY_DOCUMENT.name)
            val identity: Boolean = selectedItem.contains(COMPANY_IDENTITY.name)
            val address: Boolean = selectedItem.contains(COMPANY_ADDRESS.name)
            val ktpPic: Boolean = selectedItem.contains(PIC_KTP.name)
            val identityPic: Boolean = selectedItem.contains(PIC_IDENTITY.name)
            val bank: Boolean = selectedItem.contains(COMPANY_BANK.name)
            // The arguments are passed by position, so this order must match the constructor's
            // parameter order. Swapping two locals would swap their flags without any compile
            // error, because all six are Boolean.
            return MisaLioTormeRioCompanyDataOption(tax, identity, address, ktpPic, identityPic, bank)
        }
    }

}
