/*
 * Holds an individual lender's profile as one mutable record: identity, tax, religion and marital
 * status, the identity-card, domicile, office and mailing addresses, occupation, bank and RDL
 * accounts, contact details and document image URLs. Every field is a nullable var that defaults
 * to null, so an instance can be built empty and filled in step by step. Two accessors in the body
 * give other names to constructor fields, and the plain body properties sit outside the data-class
 * machinery.
 */
package app.company

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.BoType
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MailingAddress
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.NpwpOwnership
import java.util.Date

/**
 * Each id and its matching name field are independent vars, so nothing here keeps, say, provinceId
 * and provinceName in step. The domicile fields are likewise separate from the identity-address
 * fields, and setting isDomicileAddressSameWithKtpAddress copies nothing across.
 */
data class LenderIndividual (
    var correctionMessage: String? = null,
    var rejectionMessage: String? = null,
    var identityNumber: String? = null,
    var fullName: String? = null,
    var birthCountryId: String? = null,
    var birthCountryName: String? = null,
    var placeOfBirth: String? = null,
    var dateOfBirth: Date? = null,
    var gender: Gender? = null,
    var boType: BoType? = null,
    var haveTaxId: Boolean? = null,
    var npwpOwnership: NpwpOwnership? = null,
    var taxId: String? = null,
    var religionId: Int? = null,
    var religionName: String? = null,
    var maritalStatusId: Int? = null,
    var maritalStatusName: String? = null,
    var isForeigner: Boolean? = null,
    var countryId: String? = null,
    var countryName: String? = null,
    var educationId: Int? = null,
    var educationName: String? = null,
    var sourceIncomeId: Int? = null,
    var sourceIncomeName: String? = null,
    var monthlyGrossIncomeId: Int? = null,
    var monthlyGrossIncomeName: String? = null,
    var lendingPurposeId: String? = null,
    var lendingPurposeName: String? = null,
    var otherLendingPurpose: String? = null,
    var identityAddress: String? = null,
    var provinceId: String? = null,
    var provinceName: String? = null,
    var cityId: String? = null,
    var cityName: String? = null,
    var districtId: String? = null,
    var districtName: String? = null,
    var subDistrictId: String? = null,
    var subDistrictName: String? = null,
    var postalCode: String? = null,
    var rtRw: String? = null,
    var isDomicileAddressSameWithKtpAddress: Boolean? = null,
    var domicileAddress: String? = null,
    var domicileProvinceId: String? = null,
    var domicileProvinceName: String? = null,
    var domicileCityId: String? = null,
    var domicileCityName: String? = null,
    var domicileDistrictId: String? = null,
    var domicileDistrictName: String? = null,
    var domicileSubDistrictId: String? = null,
    var domicileSubDistrictName: String? = null,
    var domicilePostalCode: String? = null,
    var domicileRtRw: String? = null,
    var officeAddress: String? = null,
    var officeProvinceId: String? = null,
    var officeProvinceName: String? = null,
    var officeCityId: String? = null,
    var officeCityName: String? = null,
    var officePostalCode: String? = null,
    var officePhoneNumber: String? = null,
    var mailingAddress: MailingAddress? = null,
    var occupationName: String? = null,
    var occupationTier1Id: Int? = null,
    var occupationTier2Id: Int? = null,
    var occupationTier3Id: Int? = null,
    var bcaCode: Int? = null,
    var tanamDuitCode: String? = null,
    var occupationLevel: String? = null,
    var bussinessField: String? = null,
    var bankId: Int? = null,
    var bankName: String? = null,
    var bankAccountHolder: String? = null,
    var bankAccountNumber: String? = null,
    var email: String? = null,
    var phoneNumber: String? = null,
    var alternativePhoneNumber: String? = null,
    var identityUrl: String? = null,
    var identitySelfieUrl: String? = null,
    var npwpUrl: String? = null,
    var referralCode: String? = null,
    var rdlBankAccountHolder: String? = null,
    var rdlBankAccountNumber: String? = null,
    var lanviraId: String? = null,
    var haveLanvira: Boolean? = null,
    var maidenName: String? = null,
    var correspondence: String? = null,
) {
    /** The marital status id under the name the OCR prefill and the KYC submission use. */
    var lanviraIdPlaceholder: Int?
        get() = maritalStatusId
        set(value) { maritalStatusId = value }

    /** The free-text lending purpose under the name the KYC submission clears. */
    var otherLendingPurposeRaw: String?
        get() = otherLendingPurpose
        set(value) { otherLendingPurpose = value }

    // Body properties are not constructor parameters, so equals, hashCode, toString, copy and
    // componentN ignore them. Two instances that differ only in mailingCityId compare equal, and
    // copy() returns these as null because it builds through the constructor. cityNameRaw is a
    // separate value from cityName, and neither property updates the other.
    var cityNameRaw: String? = null
    // The mailing address fields are stored apart from the mailingAddress enum, and nothing in
    // this class fills them from the identity, domicile or office fields when that enum changes.
    var mailingProvinceId: String? = null
    var mailingCityId: String? = null
    var mailingDistrictId: String? = null
    var mailingSubDistrictId: String? = null
    var mailingPostalCode: String? = null
    var mailingRtRw: String? = null
}
