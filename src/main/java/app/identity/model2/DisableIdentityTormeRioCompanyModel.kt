/*
 * Holds a company's name, type id, type name and establishment date with one enable flag per
 * editable field, built from a use case's output in which each field is a pair of a value and a
 * boolean. fromData takes each value from the pair's first and sets each flag to force or the
 * pair's second. equals, hashCode and toString cover all seven properties, the private
 * companyTypeName included.
 */
package app.identity.model2

import app.kyc.tormerio3.GetMisaLioCompanyDataUseCase
import java.util.Date

class DisableIdentityTormeRioCompanyModel(
    val companyName: String?,
    val companyTypeId: String?,
    private val companyTypeName: String?,
    val dateEstablished: Date?,
    val enableCompanyName: Boolean,
    val enableCompanyType: Boolean,
    val enabledateOfEstablished: Boolean){

    /**
     * Returns true only when all seven properties match; Date values match when they hold the same
     * millisecond time.
     */
    override fun equals(other: Any?): Boolean {
        if (this===other)return true
        if (other !is DisableIdentityTormeRioCompanyModel)return false
        if (this.companyName != other.companyName)return false
        if (this.companyTypeId != other.companyTypeId)return false
        if (this.companyTypeName != other.companyTypeName)return false
        if (this.dateEstablished != other.dateEstablished)return false
        if (this.enableCompanyName != other.enableCompanyName)return false
        if (this.enableCompanyType != other.enableCompanyType)return false
        if (this.enabledateOfEstablished != other.enabledateOfEstablished)return false
        return true
    }

    /**
     * Folds the properties in declaration order, multiplying by 31 and counting null as 0, so
     * equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = companyName?.hashCode() ?: 0
        result = 31 * result + (companyTypeId?.hashCode() ?: 0)
        result = 31 * result + (companyTypeName?.hashCode() ?: 0)
        result = 31 * result + (dateEstablished?.hashCode() ?: 0)
        result = 31 * result + enableCompanyName.hashCode()
        result = 31 * result + enableCompanyType.hashCode()
        result = 31 * result + enabledateOfEstablished.hashCode()
        return result
    }

    override fun toString(): String {
        return "DisableIdentityTormeRioCompanyModel(companyName=$companyName, companyTypeId=$companyTypeId, companyTypeName=$companyTypeName, dateEstablished=$dateEstablished, enableCompanyName=$enableCompanyName, enableCompanyType=$enableCompanyType, enabledateOfEstablished=$enabledateOfEstablished)"
    }

    companion object {

        /**
         * companyTypeName is always null here. Example: force false with a companyName pair of
         * ("A", false) gives enableCompanyName false, while force true gives true whatever the
         * pair's second holds.
         */
        fun fromData(data: GetMisaLioCompanyDataUseCase.OutputData, force: Boolean): DisableIdentityTormeRioCompanyModel {
            return DisableIdentityTormeRioCompanyModel(
                companyName = data.companyName.first,
                companyTypeId = data.companyType.first,
                companyTypeName = null,
                dateEstablished = data.dateOfEstablished.first,
                enableCompanyName = force || data.companyName.second,
                enableCompanyType = force || data.companyType.second,
                enabledateOfEstablished = force || data.dateOfEstablished.second)
        }
    }
}
