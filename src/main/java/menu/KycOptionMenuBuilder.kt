/*
 * Builds a chain of KYC menu entries from option flags and answers which enabled entry follows a
 * given one. populate resolves each entry title from string resources, wraps the title and a flag
 * in a DoublyLinkedList node, and stores the node in optionMap under that title. It then chains
 * the nodes with append, and when a beneficial owner option is given it hangs those entries off
 * the lender title node and appends the lender personal data entry after them. findEnabledLabel
 * looks a title up in optionMap and follows next links, so it only finds entries once populate has
 * run.
 */
package menu

import android.content.Context
import app.util3.DoublyLinkedList
import kyc.MisaLioTormeRioCompanyDataOption
import kyc.MisaLioTormeRioIndividualDataOption
import kyc.MisaLioLenderIndividualDataOption
import com.evvetra.crowdfund.R

/**
 * The only state is the title-to-node map, so an instance reflects the nodes made by its latest
 * populate calls; the context is used only to resolve titles.
 */
class KycOptionMenuBuilder(
    private val context: Context
) {
    /**
     * Created on first access, by populate or findEnabledLabel; keys are localized titles, so two
     * titles resolving to the same text share one key and the later node replaces the earlier.
     */
    private val optionMapLazy = lazy {
        hashMapOf<String, DoublyLinkedList<Pair<String, Boolean>>>()
    }

    private val optionMap
        get() = optionMapLazy.value

    /**
     * tormeRioOption wins when both beneficial owner options are non-null, because the company
     * branch sits behind else if; with both null only the eight lender nodes are built. A second
     * call puts fresh nodes in the map under the same titles, so nodes from the earlier call can
     * no longer be reached through it.
     */
    fun populate(
        data: MisaLioLenderIndividualDataOption,
        tormeRioOption: MisaLioTormeRioIndividualDataOption?,
        beneficialCompanyOwnerOption: MisaLioTormeRioCompanyDataOption?
    ) {
        // The title node gets a fixed true flag, not one from data; it heads the chain and is also
        // the anchor for any beneficial owner entries.
        val lenderTitle = context.getString(R.string.kyc_client_update_menu_list_lender_individual_title)
        val lenderTitleListNode = DoublyLinkedList(
            lenderTitle to true
        ).also {
            optionMap[lenderTitle] = it
        }

        // Titles come from the current configuration's resources, so callers of findEnabledLabel
        // must pass text resolved the same way for the lookup to match.
        val lenderPersonalDataMenuTitle = context.getString(R.string.kyc_client_update_menu_list_lender_individual_personal_data_title)
        val lenderTaxationMenuTitle = context.getString(R.string.kyc_client_update_menu_list_lender_individual_taxation_title)
        val lenderPersonalIdentityMenuTitle = context.getString(R.string.kyc_client_update_menu_list_lender_individual_personal_identity_title)
        val lenderOccupationMenuTitle = context.getString(R.string.kyc_client_update_menu_list_lender_individual_occupation_title)
        val lenderContactMenuTitle = context.getString(R.string.kyc_client_update_menu_list_lender_individual_contact_title)
        val lenderBankAccountMenuTitle = context.getString(R.string.kyc_client_update_menu_list_lender_individual_bank_account_title)
        val lenderEmailMenuTitle = context.getString(R.string.kyc_client_update_menu_list_lender_individual_email_title)

        // The personal data entry takes its flag from identityCard.
        val lenderPersonalDataListNode = DoublyLinkedList(
            lenderPersonalDataMenuTitle to data.identityCard
        ).also {
            optionMap[lenderPersonalDataMenuTitle] = it
        }
        val lenderTaxationListNode = DoublyLinkedList(
            lenderTaxationMenuTitle to data.tax
        ).also {
            optionMap[lenderTaxationMenuTitle] = it
        }
        val lenderPersonalIdentityListNode = DoublyLinkedList(
            lenderPersonalIdentityMenuTitle to data.personalIdentity
        ).also {
            optionMap[lenderPersonalIdentityMenuTitle] = it
        }
        val lenderOccupationListNode = DoublyLinkedList(
            lenderOccupationMenuTitle to data.occupation
        ).also {
            optionMap[lenderOccupationMenuTitle] = it
        }
        val lenderContactListNode = DoublyLinkedList(
            lenderContactMenuTitle to data.contactAddress
        ).also {
            optionMap[lenderContactMenuTitle] = it
        }
        val lenderBankAccountListNode = DoublyLinkedList(
            lenderBankAccountMenuTitle to data.bankAccount
        ).also {
            optionMap[lenderBankAccountMenuTitle] = it
        }
        val lenderEmailListNode = DoublyLinkedList(
            lenderEmailMenuTitle to data.emailAndContactInformation
        ).also {
            optionMap[lenderEmailMenuTitle] = it
        }

        // These calls set the lender order: title, personal data, taxation, personal identity,
        // occupation, contact, bank account, email; findEnabledLabel follows next links in this
        // order, so reordering these lines reorders the walk.
        lenderTitleListNode.append(lenderPersonalDataListNode)
        lenderPersonalDataListNode.append(lenderTaxationListNode)
        lenderTaxationListNode.append(lenderPersonalIdentityListNode)
        lenderPersonalIdentityListNode.append(lenderOccupationListNode)
        lenderOccupationListNode.append(lenderContactListNode)
        lenderContactListNode.append(lenderBankAccountListNode)
        // Nothing is appended after the email node, so a walk that passes every later entry ends
        // with null.
        lenderBankAccountListNode.append(lenderEmailListNode)

        // The local functions read the option through the smart cast from these null checks and
        // use lenderPersonalDataListNode from the enclosing scope.
        if (tormeRioOption != null) {
            fun setupTormeRioIndividual(anchorNode: DoublyLinkedList<Pair<String, Boolean>>) {
                val tormeRioPersonalIdentityMenuTitle = context.getString(R.string.kyc_client_update_menu_list_beneficial_owner_individual_personal_identity_title)
                val tormeRioTaxationMenuTitle = context.getString(R.string.kyc_client_update_menu_list_beneficial_owner_individual_taxation_title)
                val tormeRioPersonalDataMenuTitle = context.getString(R.string.kyc_client_update_menu_list_beneficial_owner_individual_personal_data_title)
                val tormeRioOccupationMenuTitle = context.getString(R.string.kyc_client_update_menu_list_beneficial_owner_individual_occupation_title)
                val tormeRioContactMenuTitle = context.getString(R.string.kyc_client_update_menu_list_beneficial_owner_individual_contact_title)
                val tormeRioBankAccountMenuTitle = context.getString(R.string.kyc_client_update_menu_list_beneficial_owner_individual_bank_account_title)

                // This entry is keyed by the personal identity title but flagged from
                // identityCard, and the personal data entry below reads information.
                val tormeRioPersonalIdentityListNode = DoublyLinkedList(
                    tormeRioPersonalIdentityMenuTitle to tormeRioOption.identityCard
                ).also{
                    optionMap[tormeRioPersonalIdentityMenuTitle] = it
                }
                val tormeRioTaxationListNode = DoublyLinkedList(
                    tormeRioTaxationMenuTitle to tormeRioOption.tax
                ).also {
                    optionMap[tormeRioTaxationMenuTitle] = it
                }
                val tormeRioPersonalDataListNode = DoublyLinkedList(
                    tormeRioPersonalDataMenuTitle to tormeRioOption.information
                ).also {
                    optionMap[tormeRioPersonalDataMenuTitle] = it
                }
                val tormeRioOccupationListNode = DoublyLinkedList(
                    tormeRioOccupationMenuTitle to tormeRioOption.occupationInformation
                ).also {
                    optionMap[tormeRioOccupationMenuTitle] = it
                }
                val tormeRioContactListNode = DoublyLinkedList(
                    tormeRioContactMenuTitle to tormeRioOption.contactAddress
                ).also {
                    optionMap[tormeRioContactMenuTitle] = it
                }
                val tormeRioBankAccountListNode = DoublyLinkedList(
                    tormeRioBankAccountMenuTitle to tormeRioOption.bankAccount
                ).also {
                    optionMap[tormeRioBankAccountMenuTitle] = it
                }
                // The anchor is the lender title node, which already had the lender personal data
                // node appended above, so this chain is hung off that same node.
                anchorNode.append(tormeRioPersonalIdentityListNode)
                tormeRioPersonalIdentityListNode.append(tormeRioTaxationListNode)
                tormeRioTaxationListNode.append(tormeRioPersonalDataListNode)
                tormeRioPersonalDataListNode.append(tormeRioOccupationListNode)
                tormeRioOccupationListNode.append(tormeRioContactListNode)
                tormeRioContactListNode.append(tormeRioBankAccountListNode)
                // The beneficial owner entries lead back into the lender entries
                tormeRioBankAccountListNode.append(lenderPersonalDataListNode)
            }
            setupTormeRioIndividual(lenderTitleListNode)
        } else if (beneficialCompanyOwnerOption != null) {
            fun setupTormeRioCompany(anchorNode: DoublyLinkedList<Pair<String, Boolean>>) {
                val picTaxMenuTitle = context.getString(R.string.kyc_client_update_menu_list_beneficial_owner_company_pic_taxation_title)
                val picCompanyInfoMenuTitle = context.getString(R.string.kyc_client_update_menu_list_beneficial_owner_company_pic_company_information_title)
                val picCompanyAddressMenuTitle = context.getString(R.string.kyc_client_update_menu_list_beneficial_owner_company_pic_company_contact_title)
                val picIdentityMenuTitle = context.getString(R.string.kyc_client_update_menu_list_beneficial_owner_company_pic_identity_title)
                val picIdentityInfoMenuTitle = context.getString(R.string.kyc_client_update_menu_list_beneficial_owner_company_pic_identity_information_title)
                val companyBankAccountMenuTitle = context.getString(R.string.kyc_client_update_menu_list_beneficial_owner_company_company_bank_account_title)

                // Each company node is keyed by its title and flagged from one field of
                // beneficialCompanyOwnerOption; all six fields are read.
                val picTaxListNode = DoublyLinkedList(
                    picTaxMenuTitle to beneficialCompanyOwnerOption.tax
                ).also {
                    optionMap[picTaxMenuTitle] = it
                }
                val picCompanyInfoListNode = DoublyLinkedList(
                    picCompanyInfoMenuTitle to beneficialCompanyOwnerOption.companyInformation
                ).also {
                    optionMap[picCompanyInfoMenuTitle] = it
                }
                val picCompanyAddressListNode = DoublyLinkedList(
                    picCompanyAddressMenuTitle to beneficialCompanyOwnerOption.companyContactAddress
                ).also {
                    optionMap[picCompanyAddressMenuTitle] = it
                }
                val picIdentityListNode = DoublyLinkedList(
                    picIdentityMenuTitle to beneficialCompanyOwnerOption.picIdentityCard
                ).also {
                    optionMap[picIdentityMenuTitle] = it
                }
                val picIdentityInfoListNode = DoublyLinkedList(
                    picIdentityInfoMenuTitle to beneficialCompanyOwnerOption.picInformation
                ).also {
                    optionMap[picIdentityInfoMenuTitle] = it
                }
                val companyBankAccountListNode = DoublyLinkedList(
                    companyBankAccountMenuTitle to beneficialCompanyOwnerOption.bankAccount
                ).also {
                    optionMap[companyBankAccountMenuTitle] = it
                }
                // Company order: taxation, company information, company contact, identity,
                // identity information, bank account, then the lender personal data entry.
                anchorNode.append(picTaxListNode)
                picTaxListNode.append(picCompanyInfoListNode)
                picCompanyInfoListNode.append(picCompanyAddressListNode)
                picCompanyAddressListNode.append(picIdentityListNode)
                picIdentityListNode.append(picIdentityInfoListNode)
                picIdentityInfoListNode.append(companyBankAccountListNode)
                // The beneficial owner entries lead back into the lender entries
                companyBankAccountListNode.append(lenderPersonalDataListNode)
            }
            setupTormeRioCompany(lenderTitleListNode)
        }
    }

    // Walks forward from the entry of currentUri and returns the label of the first enabled entry
    fun findEnabledLabel(currentUri: String): String? {
        // An unknown currentUri, or a call before populate, gives null here, so the method returns
        // null.
        val startNode = optionMap[currentUri]
        // The start node's own flag is never checked; the search begins at its successor.
        var next = startNode?.next
        while (next != null) {
            val value = next.item
            // A node with a null item also stops the walk, and null is then returned because
            // nextLabel is null.
            if (value == null || value.second) {
                break
            }
            next = next.next
        }
        // Example: in a lender-only chain with tax false and personalIdentity true, starting at
        // the personal data title, taxation is skipped and the personal identity title is
        // returned; if every later flag is false the loop runs off the end and null is returned.
        val nextLabel = next?.item
        return nextLabel?.first
    }
}
