/*
 * Holds one person's or company's identity profile as a single mutable record, with no behaviour
 * beyond value semantics and a custom text form. Every property is a nullable var that defaults to
 * null, so an instance can be created empty and filled in step by step, and a missing value simply
 * stays null. Most lookup values come in pairs, a numeric or string id plus a display name, and
 * nothing keeps the two in step. The home address block and the domicile block are separate sets
 * of fields, and the flag comparing them is never checked against their contents.
 */
package app.identity

import com.evvetra.crowdfund.v2.ui.tormerio.corporate.BusineesLisence
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MailingAddress
import java.util.Date

/**
 * Because this is a data class, equals, hashCode, copy and componentN are generated from all of
 * the constructor properties below, and toString is replaced further down. Since every property is
 * a var, changing any field after the object has been put into a HashSet or used as a HashMap key
 * changes its hash code, and lookups for it can then fail. copy() is shallow, so mailingAddress,
 * businessLisence and the two Date fields are shared with the copy rather than duplicated. Adding
 * or reordering constructor parameters shifts the componentN numbering for any caller that
 * destructures this class.
 */
data class UserIdentity2(

    var identityNumber: String? = null,

    var haveTaxId: Boolean? = null,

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

    var grossIncomeId: Int? = null,

    var grossIncomeName: String? = null,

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

    var isDomicileAddressSameWithCityAddress: Boolean? = null,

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

    // identity photo
    var identityUrl: String? = null,

    var identitySelfieUrl: String? = null,

    var npwpUrl: String? = null,

    var cpPhoneNumber: String? = null,

    var companyNatureBusinessId: Int? = null,

    var companyNatureBusinessName: String? = null,

    var businessLisence: BusineesLisence? = null,

    var businessLisenceNumber: String? = null,

    var businessExpirationDate: Date? = null,

    var companyIncomeLevelId: Int? = null,

    var companyIncomeLevelName: String? = null,

    var companyIncomeDorvoTraId: Int? = null,

    var companyIncomeDorvoTraName: String? = null,

    var fullname: String? = null,

    var gender: Gender? = null,

    var placeOfBirth: String? = null,

    var dateOfBirth: Date? = null,

    var PicPosition: String? = null

) {

    // Printed under the model's original name "UserIdentity"
    override fun toString(): String {
        // The string is built by plain concatenation in constructor order, and every field is
        // included. A null field appears as the text null, for example "haveTaxId=null". Date
        // fields use Date.toString, and the enum and object fields use their own toString.
        // PicPosition keeps its capital P in the output. A property added to the constructor does
        // not appear here until it is added by hand, because this override replaces the generated
        // version.
        return "UserIdentity(identityNumber=" + identityNumber + ", haveTaxId=" + haveTaxId + ", taxId=" + taxId +
                ", religionId=" + religionId + ", religionName=" + religionName + ", maritalStatusId=" + maritalStatusId +
                ", maritalStatusName=" + maritalStatusName + ", isForeigner=" + isForeigner + ", countryId=" + countryId +
                ", countryName=" + countryName + ", educationId=" + educationId + ", educationName=" + educationName +
                ", sourceIncomeId=" + sourceIncomeId + ", sourceIncomeName=" + sourceIncomeName +
                ", grossIncomeId=" + grossIncomeId + ", grossIncomeName=" + grossIncomeName +
                ", lendingPurposeId=" + lendingPurposeId + ", lendingPurposeName=" + lendingPurposeName +
                ", otherLendingPurpose=" + otherLendingPurpose + ", identityAddress=" + identityAddress +
                ", provinceId=" + provinceId + ", provinceName=" + provinceName + ", cityId=" + cityId +
                ", cityName=" + cityName + ", districtId=" + districtId + ", districtName=" + districtName +
                ", subDistrictId=" + subDistrictId + ", subDistrictName=" + subDistrictName +
                ", postalCode=" + postalCode + ", rtRw=" + rtRw +
                ", isDomicileAddressSameWithCityAddress=" + isDomicileAddressSameWithCityAddress +
                ", domicileAddress=" + domicileAddress + ", domicileProvinceId=" + domicileProvinceId +
                ", domicileProvinceName=" + domicileProvinceName + ", domicileCityId=" + domicileCityId +
                ", domicileCityName=" + domicileCityName + ", domicileDistrictId=" + domicileDistrictId +
                ", domicileDistrictName=" + domicileDistrictName + ", domicileSubDistrictId=" + domicileSubDistrictId +
                ", domicileSubDistrictName=" + domicileSubDistrictName + ", domicilePostalCode=" + domicilePostalCode +
                ", domicileRtRw=" + domicileRtRw + ", mailingAddress=" + mailingAddress +
                ", occupationName=" + occupationName + ", occupationTier1Id=" + occupationTier1Id +
                ", occupationTier2Id=" + occupationTier2Id + ", occupationTier3Id=" + occupationTier3Id +
                ", bcaCode=" + bcaCode + ", tanamDuitCode=" + tanamDuitCode + ", occupationLevel=" + occupationLevel +
                ", bussinessField=" + bussinessField + ", bankId=" + bankId + ", bankName=" + bankName +
                ", bankAccountHolder=" + bankAccountHolder + ", bankAccountNumber=" + bankAccountNumber +
                ", email=" + email + ", phoneNumber=" + phoneNumber +
                ", alternativePhoneNumber=" + alternativePhoneNumber + ", identityUrl=" + identityUrl +
                ", identitySelfieUrl=" + identitySelfieUrl + ", npwpUrl=" + npwpUrl + ", cpPhoneNumber=" + cpPhoneNumber +
                ", companyNatureBusinessId=" + companyNatureBusinessId +
                ", companyNatureBusinessName=" + companyNatureBusinessName + ", businessLisence=" + businessLisence +
                ", businessLisenceNumber=" + businessLisenceNumber + ", businessExpirationDate=" + businessExpirationDate +
                ", companyIncomeLevelId=" + companyIncomeLevelId + ", companyIncomeLevelName=" + companyIncomeLevelName +
                ", companyIncomeDorvoTraId=" + companyIncomeDorvoTraId +
                ", companyIncomeDorvoTraName=" + companyIncomeDorvoTraName + ", fullname=" + fullname +
                ", gender=" + gender + ", placeOfBirth=" + placeOfBirth + ", dateOfBirth=" + dateOfBirth +
                ", PicPosition=" + PicPosition + ")"
    }
}
