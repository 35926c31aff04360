/*
 * Holds one company's identity and business data: tax id, relationship, business field, licence
 * and its expiry, annual income, income source, lending purpose, name, type and establishment
 * date, most of them as nullable id and name pairs. The companion's fromData copies these from a
 * TormeRioCompany. equals, hashCode and toString are written by hand over all twenty properties,
 * so two models with the same values compare equal and hash alike. Four properties are var, and
 * because they take part in equals and hashCode, changing one changes both results.
 */
package app.identity.model2

import app.company.TormeRioCompany
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.BusineesLisence
import java.util.Date

/**
 * otherRelationship, businessLisenceExpirationDate, otherLendingPurpose and isNpwpChange can be
 * reassigned after construction. relationship and those first three default to null, and
 * isNpwpChange defaults to true, so callers that omit them get these values. A model used as a
 * HashMap key or kept in a HashSet stays filed under the hash it had when added, so lookups by an
 * equal model miss it once one of these vars changes.
 */
class IdentityTormeRioCompanyModel(
    val taxId: String?,
    val relationship:String? = null,
    var otherRelationship: String? = null,
    val businessFieldId: Int?,
    val businessFieldName: String?,
    val businessLisence: BusineesLisence?,
    val businessLisenceName: String?,
    val businessLisenceNumber: String?,
    var businessLisenceExpirationDate: Date? = null,
    val companyAnnualIncomeId: Int?,
    val companyAnnualIncomeName: String?,
    val sourceOfIncomeId: Int?,
    val sourceOfIncomeName: String?,
    val lendingPurposeId: String?,
    val lendingPurposeName: String?,
    var otherLendingPurpose: String? = null,
    val companyName: String?,
    val companyType: String?,
    val dateEstablished: Date?,
    var isNpwpChange : Boolean = true
) {

    /**
     * Compares the properties one by one and returns false at the first mismatch. businessLisence
     * is compared through its own equals, so whether two licences match depends on how
     * BusineesLisence defines equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this===other)return true
        if (other !is IdentityTormeRioCompanyModel)return false
        if (this.taxId != other.taxId)return false
        if (this.relationship != other.relationship)return false
        if (this.otherRelationship != other.otherRelationship)return false
        if (this.businessFieldId != other.businessFieldId)return false
        if (this.businessFieldName != other.businessFieldName)return false
        if (this.businessLisence != other.businessLisence)return false
        if (this.businessLisenceName != other.businessLisenceName)return false
        if (this.businessLisenceNumber != other.businessLisenceNumber)return false
        if (this.businessLisenceExpirationDate != other.businessLisenceExpirationDate)return false
        if (this.companyAnnualIncomeId != other.companyAnnualIncomeId)return false
        if (this.companyAnnualIncomeName != other.companyAnnualIncomeName)return false
        if (this.sourceOfIncomeId != other.sourceOfIncomeId)return false
        if (this.sourceOfIncomeName != other.sourceOfIncomeName)return false
        if (this.lendingPurposeId != other.lendingPurposeId)return false
        if (this.lendingPurposeName != other.lendingPurposeName)return false
        if (this.otherLendingPurpose != other.otherLendingPurpose)return false
        if (this.companyName != other.companyName)return false
        if (this.companyType != other.companyType)return false
        if (this.dateEstablished != other.dateEstablished)return false
        if (this.isNpwpChange != other.isNpwpChange)return false

        return true
    }

    /**
     * Starts from taxId's hash, then for each following property multiplies by 31 and adds that
     * property's hash, with 0 for null; Int overflow simply wraps. Example: with every property
     * null and isNpwpChange true, the result stays 0 until the last step, which adds
     * true.hashCode(), giving 1231.
     */
    override fun hashCode(): Int {
        var result = taxId?.hashCode() ?: 0
        result = 31 * result + (relationship?.hashCode() ?: 0)
        result = 31 * result + (otherRelationship?.hashCode() ?: 0)
        result = 31 * result + (businessFieldId?.hashCode() ?: 0)
        result = 31 * result + (businessFieldName?.hashCode() ?: 0)
        result = 31 * result + (businessLisence?.hashCode() ?: 0)
        result = 31 * result + (businessLisenceName?.hashCode() ?: 0)
        result = 31 * result + (businessLisenceNumber?.hashCode() ?: 0)
        result = 31 * result + (businessLisenceExpirationDate?.hashCode() ?: 0)
        result = 31 * result + (companyAnnualIncomeId?.hashCode() ?: 0)
        result = 31 * result + (companyAnnualIncomeName?.hashCode() ?: 0)
        result = 31 * result + (sourceOfIncomeId?.hashCode() ?: 0)
        result = 31 * result + (sourceOfIncomeName?.hashCode() ?: 0)
        result = 31 * result + (lendingPurposeId?.hashCode() ?: 0)
        result = 31 * result + (lendingPurposeName?.hashCode() ?: 0)
        result = 31 * result + (otherLendingPurpose?.hashCode() ?: 0)
        result = 31 * result + (companyName?.hashCode() ?: 0)
        result = 31 * result + (companyType?.hashCode() ?: 0)
        result = 31 * result + (dateEstablished?.hashCode() ?: 0)
        result = 31 * result + isNpwpChange.hashCode()
        return result
    }

    /**
     * The class is not a data class, so a property added to the constructor must be added by hand
     * here, in equals and in hashCode.
     */
    override fun toString(): String {
        return "IdentityTormeRioCompanyModel(taxId=$taxId, relationship=$relationship, otherRelationship=$otherRelationship, businessFieldId=$businessFieldId, businessFieldName=$businessFieldName, businessLisence=$businessLisence, businessLisenceName=$businessLisenceName, businessLisenceNumber=$businessLisenceNumber, businessLisenceExpirationDate=$businessLisenceExpirationDate, companyAnnualIncomeId=$companyAnnualIncomeId, companyAnnualIncomeName=$companyAnnualIncomeName, sourceOfIncomeId=$sourceOfIncomeId, sourceOfIncomeName=$sourceOfIncomeName, lendingPurposeId=$lendingPurposeId, lendingPurposeName=$lendingPurposeName, otherLendingPurpose=$otherLendingPurpose, companyName=$companyName, companyType=$companyType, dateEstablished=$dateEstablished, isNpwpChange=$isNpwpChange)"
    }

    companion object {

        /**
         * Copies a TormeRioCompany. otherRelationship is not set, so it stays null, and
         * isNpwpChange keeps its default of true. businessLisenceName is read from the licence
         * object, so it is null whenever the licence is null. companyType receives the source's
         * companyTypeId, so it holds an id, not a type name.
         */
        fun fromData(data: TormeRioCompany): IdentityTormeRioCompanyModel= IdentityTormeRioCompanyModel(
                taxId = data.taxId,
                relationship = data.relationship,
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
                otherLendingPurpose = data.otherLendingPurpose,
                companyName = data.companyName,
                companyType = data.companyTypeId,
                dateEstablished = data.dateOfEstablished)

    }
}
