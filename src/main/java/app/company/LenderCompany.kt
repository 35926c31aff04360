/*
 * Holds a company's profile data as one mutable record: company details, licence, lending purpose,
 * income, address, contact person, identity documents and bank account. Every property is a
 * nullable var that defaults to null, so a caller can build an instance with no arguments and fill
 * it field by field, and an unset field stays distinct from an empty string. Several choices are
 * stored twice, as an id and a matching name, and nothing here keeps the two in step.
 */
package app.company

import com.evvetra.crowdfund.v2.ui.tormerio.corporate.BusineesLisence
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.BoType
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import java.util.Date

/**
 * Equality, hashCode, toString and copy come from the data class and cover every constructor
 * property. Copy is shallow, so a copy shares the same Date objects, and changing a Date in place
 * affects both. Id types are mixed: for example, cityId is a String while districtId is an Int.
 */
data class LenderCompany(
    var correctionMessage: String? = null,
    var rejectionMessage: String? = null,
    var companyName: String? = null,
    var companyTypeId: String? = null,
    var companyTypeName: String? = null,
    var dateOfEstablished: Date? = null,
    var emailPic: String? = null,
    var boType: BoType? = null,
    var picPhoneNumber: String? = null,
    var npwpUrl: String? = null,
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
    var identityUrl: String? = null,
    var identityNumber: String? = null,
    var identitySelfieUrl: String? = null,
    var picName: String? = null,
    var genderId: Gender? = null,
    var placeOfBirth: String? = null,
    var dateOfBirth: Date? = null,
    var picPosition: String? = null,
    var bankId: Int? = null,
    var bankName: String? = null,
    var bankAccountHolder: String? = null,
    var bankAccountNumber: String? = null,
    var referralCode: String? = null,
    var lanviraId: String? = null,
    var haveLanvira: Boolean? = null,
    var districtId: Int? = null,
    var districtName: String? = null,
    var villageName: String? = null,
    var villageId: String? = null,
)
