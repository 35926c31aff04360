package router

import android.content.Context
import app.util3.DoublyLinkedList
import com.evvetra.crowdfund.R
import kyc.MisaLioLenderCompanyDataOption
import kyc.MisaLioTormeRioCompanyDataOption
import kyc.MisaLioTormeRioIndividualDataOption

/**
 * The company counterpart of menu.KycOptionMenuBuilder: chains the KYC update menu entries of a
 * lender company (each a title paired with its enabled flag), indexed by title, so the screens can
 * walk to the next enabled section.
 */
class LenderCompanyRouter(
    private val context: Context
) {
    private val optionMap = hashMapOf<String, DoublyLinkedList<Pair<String, Boolean>>>()

    private fun node(titleRes: Int, enabled: Boolean): DoublyLinkedList<Pair<String, Boolean>> {
        val title = context.getString(titleRes)
        return DoublyLinkedList(title to enabled).also { optionMap[title] = it }
    }

    private fun chain(nodes: List<DoublyLinkedList<Pair<String, Boolean>>>) {
        nodes.zipWithNext { a, b -> a.append(b) }
    }

    fun populate(
        data: MisaLioLenderCompanyDataOption,
        tormeRioOption: MisaLioTormeRioIndividualDataOption?,
        beneficialCompanyOwnerOption: MisaLioTormeRioCompanyDataOption?
    ) {
        val title = node(R.string.kyc_client_update_menu_list_lender_company_title, true)
        val lender = listOf(
            node(R.string.kyc_client_update_menu_list_lender_company_taxation_title, data.tax),
            node(R.string.kyc_client_update_menu_list_lender_company_identity_title, data.companyIdentity),
            node(R.string.kyc_client_update_menu_list_lender_company_contact_title, data.companyContactAddress),
            node(R.string.kyc_client_update_menu_list_lender_company_pic_identity_card_title, data.picIdentityCard),
            node(R.string.kyc_client_update_menu_list_lender_company_pic_identity_title, data.picIdentity),
            node(R.string.kyc_client_update_menu_list_lender_company_bank_account_title, data.bankAccount),
            node(R.string.kyc_client_update_menu_list_lender_company_email_title, data.emailAndContactInformation)
        )
        chain(listOf(title) + lender)

        // As in the individual menu, the beneficial owner entries sit between the title and the
        // lender entries; the individual owner wins when both options are given.
        val owner = if (tormeRioOption != null) listOf(
            node(R.string.kyc_client_update_menu_list_beneficial_owner_individual_personal_identity_title, tormeRioOption.identityCard),
            node(R.string.kyc_client_update_menu_list_beneficial_owner_individual_taxation_title, tormeRioOption.tax),
            node(R.string.kyc_client_update_menu_list_beneficial_owner_individual_personal_data_title, tormeRioOption.information),
            node(R.string.kyc_client_update_menu_list_beneficial_owner_individual_occupation_title, tormeRioOption.occupationInformation),
            node(R.string.kyc_client_update_menu_list_beneficial_owner_individual_contact_title, tormeRioOption.contactAddress),
            node(R.string.kyc_client_update_menu_list_beneficial_owner_individual_bank_account_title, tormeRioOption.bankAccount)
        ) else if (beneficialCompanyOwnerOption != null) listOf(
            node(R.string.kyc_client_update_menu_list_beneficial_owner_company_pic_taxation_title, beneficialCompanyOwnerOption.tax),
            node(R.string.kyc_client_update_menu_list_beneficial_owner_company_pic_company_information_title, beneficialCompanyOwnerOption.companyInformation),
            node(R.string.kyc_client_update_menu_list_beneficial_owner_company_pic_company_contact_title, beneficialCompanyOwnerOption.companyContactAddress),
            node(R.string.kyc_client_update_menu_list_beneficial_owner_company_pic_identity_title, beneficialCompanyOwnerOption.picIdentityCard),
            node(R.string.kyc_client_update_menu_list_beneficial_owner_company_pic_identity_information_title, beneficialCompanyOwnerOption.picInformation),
            node(R.string.kyc_client_update_menu_list_beneficial_owner_company_company_bank_account_title, beneficialCompanyOwnerOption.bankAccount)
        ) else emptyList()
        if (owner.isNotEmpty()) chain(listOf(title) + owner + lender.first())
    }

    // Walks forward from the entry of currentUri and returns the label of the first enabled entry
    fun findEnabledLabel(currentUri: String): String? {
        var next = optionMap[currentUri]?.next
        while (next != null) {
            val value = next.item
            if (value == null || value.second) break
            next = next.next
        }
        return next?.item?.first
    }
}
