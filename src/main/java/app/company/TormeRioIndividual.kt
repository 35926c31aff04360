/*
 * Holds an individual's profile as one flat record: identity and tax details, personal attributes,
 * identity, domicile and office addresses, mailing address choice, occupation and bank account.
 * Every property is a nullable var that defaults to null. An instance can therefore be built with
 * no arguments and filled in step by step, and an unset value stays null instead of failing. Many
 * choices are stored as an id and name pair (religion, education, province and others), and
 * nothing here keeps a pair consistent, so callers must set both.
 */
package app.company

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MailingAddress
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.NpwpOwnership
import java.util.Date

/**
 * As a data class, its equals, hashCode, toString and copy cover every constructor property.
 * Because they are mutable, changing one after the object is used as a hash set element or map key
 * changes its hash. copy is shallow, so a copied instance shares the same mutable Date for
 * dateOfBirth. The flag saying the domicile address matches the identity address is not applied
 * here: the domicile fields are never filled from, cleared by or checked against the identity
 * fields in this class.
 */
data class TormeRioIndividual(

    var identityNumber :String? = null,

    var fullName :String? = null,

    var birthCountryId :String? = null,

    var placeOfBirth :String? = null,

    var dateOfBirth : Date? = null,

    var gender : Gender? = null,

    var identityUrl :String? = null,

    var npwpUrl :String? = null,

    var npwpOwnership : NpwpOwnership? = null,

    var haveTaxId: Boolean? = null,

    var relationship: String? = null,

    var taxId :String? = null,

    var religionId :Int? = null,

    var religionName :String? = null,

    var maritalStatusId : Int? = null,

    var maritalStatusName : String? = null,

    var educationId :Int? = null,

    var educationName :String? = null,

    var isForeigner  :Boolean? = null,

    var countryId :String? = null,

    var countryName :String? = null,

    var monthlyGrossIncomeId:Int? = null,

    var monthlyGrossIncomeName:String? = null,

    var sourceIncomeId:Int? = null,

    var sourceIncomeName:String? = null,

    var lendingPurposeId:String? = null,

    var lendingPurposeName:String? = null,

    var otherLendingPurpose:String? = null,

    var identityAddress:String? = null,

    var provinceId:String? = null,

    var provinceName:String? = null,

    var cityId:String? = null,

    var cityName:String? = null,

    var districtId:String? = null,

    var districtName:String? = null,

    var subDistrictId:String? = null,

    var subDistrictName:String? = null,

    var postalCode:String? = null,

    var rtRw:String? = null,

    var phoneNumber:String? = null,

    var alternativePhoneNumber:String? = null,

    var isDomicileAddressSameWithIdentityAddress:Boolean? = null,

    var domicileAddress:String? = null,

    var domicileProvinceId:String? = null,

    var domicileProvinceName:String? = null,

    var domicileCityId:String? = null,

    var domicileCityName:String? = null,

    var domicileDistrictId:String? = null,

    var domicileDistrictName:String? = null,

    var domicileSubDistrictId:String? = null,

    var domicileSubDistrictName:String? = null,

    var domicilePostalCode:String? = null,

    var domicileRtRw:String? = null,

    var officeAddress:String? = null,

    var officeCountryId:String? = null,

    var officeProvinceId:String? = null,

    var officeProvinceName:String? = null,

    var officeCityId:String? = null,

    var officeCityName:String? = null,

    var officePostalCode:String? = null,

    var officeDistrictId:String? = null,

    var officeDistrictName:String? = null,

    var mailingAddress:MailingAddress? = null,

    var occupationName:String? = null,

    var occupationTier1Id: Int? = null,

    var occupationTier2Id: Int? = null,

    var occupationTier3Id: Int? = null,

    var bcaCode: Int? = null,

    var tanamDuitCode: String? = null,

    var occupationLevel: String? = null,

    var bussinessField:String? =null,

    var bankId:Int? = null,

    var bankName:String? = null,

    var bankAccountHolder:String? = null,

    var bankAccountNumber:String? = null,

    var boType:String? = null,

    var userId:Int? =null
)
