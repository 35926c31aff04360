/*
 * Maps six individual data options to Int resource values and converts between
 * MisaLioTormeRioIndividualDataOption and a set of constant names. toSelectedSet writes one name
 * per true flag, fromSelectedSet reads the flags back by exact name match, and getOptionPairs
 * lists (name, value) pairs in the order shown. The names are the only link between the set and
 * the flags.
 */
package com.evvetra.lender.ui.misalio.option.enum_

import app.resources.ResourceIdBlockF
import kyc.MisaLioTormeRioIndividualDataOption
enum class TormeRioIndividualOptionEnum(val value: Int) {
    IDENTITY(ResourceIdBlockF.identityRes),
    DOCUMENT(ResourceIdBlockF.documentRes),
    INFORMATION(ResourceIdBlockF.informationRes),
    OCCUPATION(ResourceIdBlockF.occupationRes),
    ADDRESS_CONTACT(ResourceIdBlockF.addressContactRes),
    BANK(ResourceIdBlockF.bankRes),
    ;

    companion object {
        /**
         * IDENTITY stands for identityCard, DOCUMENT for tax and OCCUPATION for
         * occupationInformation. For example, tax and bankAccount true gives {"DOCUMENT", "BANK"}.
         */
        fun toSelectedSet(data: MisaLioTormeRioIndividualDataOption): HashSet<String> {
            val selectedSet = HashSet<String>()
            if (data.identityCard)
                selectedSet.add(IDENTITY.name)
            if (data.tax)
                selectedSet.add(DOCUMENT.name)
            if (data.information)
                selectedSet.add(INFORMATION.name)
            if (data.occupationInformation)
                selectedSet.add(OCCUPATION.name)
            if (data.contactAddress)
                selectedSet.add(ADDRESS_CONTACT.name)
            if (data.bankAccount)
                selectedSet.add(BANK.name)
            return selectedSet
        }

        /**
         * Lists all six constants, with the name as the set key and the value as the resource Int.
         */
        fun getOptionPairs(): ArrayList<Pair<String, Int>> {
            return arrayListOf(
                Pair(IDENTITY.name, IDENTITY.value),
                Pair(DOCUMENT.name, DOCUMENT.value),
                Pair(INFORMATION.name, INFORMATION.value),
                Pair(OCCUPATION.name, OCCUPATION.value),
                Pair(ADDRESS_CONTACT.name, ADDRESS_CONTACT.value),
                Pair(BANK.name, BANK.value)
            )
        }

        /**
         * Named arguments keep each flag tied to its parameter even though the locals are declared
         * in a different order. An empty set gives all flags false.
         */
        fun fromSelectedSet(selectedItem: HashSet<String>): MisaLioTormeRioIndividualDataOption {
            val bankAccount = selectedItem.contains(BANK.name)
            val contactAddress = selectedItem.contains(ADDRESS_CONTACT.name)
            val identityCard = selectedItem.contains(IDENTITY.name)
            val occupationInformation = selectedItem.contains(OCCUPATION.name)
            val tax = selectedItem.contains(DOCUMENT.name)
            val information = selectedItem.contains(INFORMATION.name)
            return MisaLioTormeRioIndividualDataOption(
                bankAccount = bankAccount,
                contactAddress = contactAddress,
                identityCard = identityCard,
                information = information,
                occupationInformation = occupationInformation,
                tax = tax
            )
        }
    }

}
