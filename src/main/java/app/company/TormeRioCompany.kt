/*
 * Gathers a company's details in one mutable record: its profile, address, contact person and bank
 * account. Every field is nullable and defaults to null, so an instance can be created empty and
 * its fields set later.
 */
package app.company

import com.evvetra.crowdfund.v2.ui.tormerio.corporate.BusineesLisence
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import java.util.Date

/**
 * Each Id field sits beside its Name field, and setting one does not update the other. Because
 * every property is a var and the generated equals and hashCode read them all, changing a field
 * after the object is stored in a hash-based set or map changes its hash.
 */
data class TormeRioCompany(
    var companyName: String? = null,
    var companyTypeId: String? = null,
    var dateOfEstablished: Date? = null,
    var relationship: String? = null,
    var taxId: String? = null,
    var businessFieldId: Int? = null,
    var businessFieldName: String? = null,
    var businessLisence: BusineesLisence? = null,
    var businessLisenceNumber: String? = null,
    var businessLisenceExpirationDate: Date? = null,
    var lendingPurposeId: String? = null,
    var lendingPurposeName: String? = null,
    var otherLendingPurpose: String? = null,
    var sourceOfIncomeId: Int? = null,
    var sourceOfIncomeName: String? = null,
    var companyAnnualIncomeId: Int? = null,
    var companyAnnualIncomeName: String? = null,
    var companyAddress: String? = null,
    var countryId: String? = null,
    var countryName: String? = null,
    var provinceId: String? = null,
    var provinceName: String? = null,
    var cityId: String? = null,
    var cityName: String? = null,
    var postalCode: String? = null,
    var companyPhoneNumber: String? = null,
    var companyOtherPhoneNumber: String? = null,
    var npwpUrl: String? = null,
    var identityUrl: String? = null,
    var emailPic: String? = null,
    var picPhoneNumber: String? = null,
    var identityNumber: String? = null,
    var picName: String? = null,
    var genderId: Gender? = null,
    var picPosition: String? = null,
    var bankId: Int? = null,
    var bankAccountHolder: String? = null,
    var bankAccountNumber: String? = null,
    var boType: String? = null,
    var userId: Int? = null
)
