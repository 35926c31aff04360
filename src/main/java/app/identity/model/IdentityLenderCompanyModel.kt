/*
 * Mutable model of a lender company's identity fields, filled from a LenderCompany so the values
 * can be changed field by field. Every property is a nullable var that defaults to null, so an
 * empty instance can be built and filled in later.
 */
package app.identity.model

import com.evvetra.crowdfund.v2.ui.tormerio.corporate.BusineesLisence
import app.company.LenderCompany
import java.util.Date

data class IdentityLenderCompanyModel(
    var taxId: String? = null,
    var businessFieldId: Int? = null,
    var businessFieldName: String? = null,
    var businessLisence: BusineesLisence? = null,
    var businessLisenceName: String? = null,
    var businessLisenceNumber: String? = null,
    var businessLisenceExpirationDate: Date? = null,
    var companyAnnualIncomeId: Int? = null,
    var companyAnnualIncomeName: String? = null,
    var sourceOfIncomeId: Int? = null,
    var sourceOfIncomeName: String? = null,
    var lendingPurposeId: String? = null,
    var lendingPurposeName: String? = null,
    var otherLendingPurpose: String? = null,
    var isNpwpChange: Boolean? = null,
) {
    companion object {
        /**
         * Copies each field across one to one, except businessLisenceName, which is read from the
         * licence object and is null when there is no licence. isNpwpChange is not copied here and
         * stays at its null default.
         */
        fun fromData(data: LenderCompany): IdentityLenderCompanyModel {
            return IdentityLenderCompanyModel(
                taxId = data.taxId,
                businessFieldId = data.businessFieldId,
                businessFieldName = data.businessFieldName,
                businessLisence = data.businessLisence,
                businessLisenceName = data.businessLisence?.name,
                businessLisenceNumber = data.businessLisenceNumber,
                businessLisenceExpirationDate = data.businessLisenceExpirationDate,
                companyAnnualIncomeId = data.companyAnnualIncomeId,
                companyAnnualIncomeName = data.companyAnnualIncomeName,
                sourceOfIncomeId = data.sourceOfIncomeId,
                sourceOfIncomeName = data.sourceOfIncomeName,
                lendingPurposeId = data.lendingPurposeId,
                lendingPurposeName = data.lendingPurposeName,
                otherLendingPurpose = data.otherLendingPurpose)
        }
    }
}
