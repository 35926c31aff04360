/*
 * Maps one identity record from a JSON response onto Kotlin properties through Gson's
 * SerializedName keys, so property names may differ from the wire names without changing how
 * parsing works. The outer class holds plain strings, numbers and flags. Each structured value,
 * such as a region, occupation, income bracket, fund source or correction note, is decoded into
 * one of the nested data classes. Every property is nullable and defaults to null, so any key
 * missing from the JSON leaves its property null, and readers must null-check each one. Nothing
 * here checks or links values: a city, its province and its country are parsed independently of
 * each other.
 */
package com.evvetra.crowdfund.v2.data.model.tormerio

import com.google.gson.annotations.SerializedName

data class BoIdentityResponseModel(
    @SerializedName("id")
    var id : Int?= null,
    @SerializedName("user_id")
    var userId: Int? = null,
    @SerializedName("email")
    var email : String? = null,

    @SerializedName("bo_type")
    var boType : String? = null,

    @SerializedName("phone_number")
    var phoneNumber: String? = null,
    @SerializedName("phone_number_alt")
    var phoneNumbeAlt: String? = null,
    @SerializedName("identity_image")
    var identityImage: String? = null,
    @SerializedName("identity_number")
    var identityNumber: String? = null,
    @SerializedName("npwp_image")
    var npwpImage: String? = null,
   @SerializedName("npwp_number")
   var npwpNumber: String? = null,
   @SerializedName("npwp_owner")
   var npwpOwner: String? = null,
   @SerializedName("have_npwp")
   var haveNpwp: Boolean? = null,
   @SerializedName("have_npwp_timestamp")
   var haveNpwpTimestamp: String? = null,
   @SerializedName("full_name")
   var fullname: String? = null,
   @SerializedName("fname")
   var fname: String? = null,
   @SerializedName("lname")
   var lname: String? = null,
   @SerializedName("gender")
   var gender: Int? = null,
   @SerializedName("citizenship")
   var citizenship: String? = null,
   @SerializedName("country_of_origin")
   var countryOfOrigin: CountryOfOriginhBo? = null,
   @SerializedName("country_of_birth")
   var countryOfBirth: CountryOfBirthBo? = null,

   @SerializedName("dob")
   var dateOfBirth: String? = null,
   @SerializedName("pob")
   var placeOfBirth: String? = null,
   @SerializedName("address")
   var address: String? = null,
   @SerializedName("address_rt_rw_perum")
   var rtrw: String? = null,
   @SerializedName("address_kel")
   var addressKel: SubDistrictBo? = null,
   @SerializedName("address_kec")
   var addressKec: DistrictBo? = null,
   @SerializedName("country")
   var country: CountryBo? = null,
   @SerializedName("province")
   var province: ProvinceBo? = null,
   @SerializedName("city")
   var city: CityBo? = null,

    @SerializedName("domicile_same_with_ktp")
    var domicileSameWithKtp: Boolean? = null,
    @SerializedName("postcode")
    var postCode: String? = null,
    @SerializedName("domicile_country")
    var domicileCountry: DomicileCountryBo? = null,
    @SerializedName("domicile_province")
    var domicileProvince: DomicileProvinceBo? = null,
    @SerializedName("domicile_address")
    var domicileAddress: String? = null,
    @SerializedName("domicile_address_rt_rw_perum")
    var domicileRtRw: String? = null,
    @SerializedName("domicile_address_kel")
    var domicileAddressKel: DomicileSubDistrictBo? = null,
    @SerializedName("domicile_address_kec")
    var domicileAddressKec: DomicileDistrictBo? = null,
    @SerializedName("domicile_city")
    var domicile_city: DomicileCityBo? = null,
    @SerializedName("domicile_postcode")
    var domicilePostCode: String? = null,

    @SerializedName("correspondence")
    var correspondence: String? = null,

    @SerializedName("bank_id")
    @JvmField var bankId: Int? = null,
    @SerializedName("bank_acc_number")
    @JvmField var bankAccountNumber: String? = null,
    @SerializedName("bank_acc_holder")
    @JvmField var bankAccountHolder: String? = null,
    @SerializedName("source_fund")
    var dorvoTra: DorvoTra? = null,

    @SerializedName("company_source_fund")
    var companyDorvoTra: CompanyDorvoTraBO? = null,
    @SerializedName("business_field")
    var business_field: String? = null,
    @SerializedName("position")
    var position: String? = null,
    @SerializedName("company_nature_business")
    var companyNatureBusiness: CompanyNatureBusiness? = null,
    @SerializedName("office_country")
    var officeCountry: OfficeCountryBo? = null,
    @SerializedName("office_province")
    var officeProvince: OfficeProvinceBo? = null,
    @SerializedName("office_address")
    var officeAddress: String? = null,
    @SerializedName("office_postcode")
    var officePostCode: String? = null,
    @SerializedName("office_phone_number")
    var officePhoneNumber: String? = null,
    @SerializedName("office_city")
    var officeCity: OfficeCityBo? = null,

    @SerializedName("nama_badan")
    var instituteName: String? = null,
    @SerializedName("jenis_badan")
    var instituteType: String? = null,
    @SerializedName("tgl_pendirian")
    var establishedDate: String? = null,
    @SerializedName("no_akta_pendirian")
    var deeOfCorporationNo: String? = null,

    @SerializedName("pic_title")
    var picTitle: String? = null,

    @SerializedName("id_deleted")
    var isDeleted: Boolean? = null,
    @SerializedName("business_license")
    var businessLicense: String? = null,
    @SerializedName("business_license_number")
    var businessLicenseNumber: String? = null,
    @SerializedName("business_license_expiry_date")
    var businessLicenseExpiryDate: String? = null,
    @SerializedName("watchlist_status")
    var watchlistStatus : String? = null,
    @SerializedName("gross_income_status")
    var grossIncomeStatus: Int? = null,
    @SerializedName("mother_maiden_name")
    var mother_maiden_name : String? = null,

    @SerializedName("company_income_level")
    var companyIncomeLevel: CompanyIncomeLevel? = null,
    @SerializedName("education")
    var education: EducationBo? = null,
    @SerializedName("gross_income")
    var grossIncome: GrossIncomeBo? = null,
    @SerializedName("investment_objective")
    var investment_objective: InvestmentObjectiveBo? = null,
    @SerializedName("marital_status")
    var marital_status: MaritalStatusBo? = null,
    @SerializedName("monthly_gross_income")
    var monthly_gross_income: MonthlyGrossIncomeBo? = null,
    @SerializedName("occupation")
    var occupation: OccupationBo? = null,
    @SerializedName("occupation_tier2")
    var occupationTier2: OccupationTier2Bo? = null,
    @SerializedName("occupation_tier3")
    var occupationTier3: OccupationTier3Bo? = null,
    @SerializedName("religion")
    var religion: ReligionBo? = null,
    @SerializedName("bo_relationship")
    var relationship :String?= null,
    @SerializedName("correction")
    var correctionBo : CorrectionBo? = null,
    @SerializedName("rejection")
    var rejectionBo : RejectionBo? = null
) {
    // City for the main address. provinceId is a String while ProvinceBo.id is an Int, so matching
    // a city to its province needs a conversion. DomicileCityBo and OfficeCityBo use the same
    // keys, but they are separate types and can't be assigned to one another.
    data class CityBo(
        @SerializedName("id")
        val id : Int? = null,
        @SerializedName("city_name")
        val name: String? = null,
        @SerializedName("province_id")
        val provinceId: String? = null,
        @SerializedName("tanamduit_code")
        val tanamduitCode : String? = null,
        @SerializedName("tanamduit_name")
        val tanamduitName : String? = null
    )
    // Id and name pair for the company_income_level object; either part may be null on its own.
    data class CompanyIncomeLevel(
        @SerializedName("company_income_level_id")
        var companyIncomeLevelId : Int? = null,

        @SerializedName("company_income_level_name")
        var companyIncomeLevelName : String? = null
    )

    // Despite their property names, these two properties hold the values of
    // company_nature_business_id and company_nature_business_name.
    data class CompanyNatureBusiness(
        @SerializedName("company_nature_business_id")
        var companyIncomeLevelId : Int? = null,

        @SerializedName("company_nature_business_name")
        var companyIncomeLevelName : String? = null

    )
    // Neither parameter has a default, so this class has no no-argument constructor and Kotlin
    // callers must pass both values. When Gson builds it from JSON, absent keys still end up null.
    data class CompanyDorvoTraBO(
        @SerializedName("company_source_fund_id")
        val companyDorvoTraId : Int?,

        @SerializedName("company_source_fund_name")
        val companyDorvoTraName : String?
    )


    // Correction note attached to the record. isCorrected is a nullable Boolean, so callers must
    // treat null, false and true as three separate states. created stays an unparsed string.
    data class CorrectionBo(
        @SerializedName("correction_id")
        val id : Int? = null,

        @SerializedName("user_id")
        val userId: Int? = null,

        @SerializedName("correction_message")
        val message: String? = null,

        @SerializedName("is_corrected")
        val isCorrected: Boolean? = null,

        @SerializedName("correction_preferences")
        val correcetionPreferences: CorrectionPreferenceBo? = null,

        @SerializedName("created")
        val created : String? = null
    )

    // Name and value pair used by both CorrectionBo and RejectionBo through their
    // correction_preferences key. Both parts are kept as strings.
    data class CorrectionPreferenceBo(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("value")
        val value: String? = null
    )

    // Country for the main address. Its code property keeps the snake_case name bca_country_code,
    // while DomicileCountryBo and OfficeCountryBo call it bcaCountryCode; all three bind to the
    // same JSON key.
    data class CountryBo(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("country_name")
        val name : String? = null,
        @SerializedName("bca_country_code")
        val bca_country_code : String? = null
    )

    // Only id is read from country_of_birth. Gson skips any other key in that object, unlike
    // CountryOfOriginhBo, which also keeps country_name.
    data class CountryOfBirthBo(
        @SerializedName("id")
        val id : Int? = null
    )

    // Country of origin as an id and a display name taken from country_name.
    data class CountryOfOriginhBo(
        @SerializedName("id")
        val id : Int? = null,
        @SerializedName("country_name")
        val name : String? = null
    )
    // District of the main address. Here id is an Int and cityId is a String, so linking it to
    // CityBo.id takes a type conversion.
    data class DistrictBo(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("district_name")
        val name : String? = null,
        @SerializedName("city_id")
        val cityId : String? = null
    )
    // Same keys and field types as CityBo, read from domicile_city.
    data class DomicileCityBo(
        @SerializedName("id")
        val id : Int? = null,
        @SerializedName("city_name")
        val name: String? = null,
        @SerializedName("province_id")
        val provinceId: String? = null,
        @SerializedName("tanamduit_code")
        val tanamduitCode : String? = null,
        @SerializedName("tanamduit_name")
        val tanamduitName : String? = null
    )
    // Same keys as CountryBo, read from domicile_country.
    data class DomicileCountryBo(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("country_name")
        val name : String? = null,
        @SerializedName("bca_country_code")
        val bcaCountryCode : String? = null
    )
    // Same keys as DistrictBo, read from domicile_address_kec.
    data class DomicileDistrictBo(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("district_name")
        val name : String? = null,
        @SerializedName("city_id")
        val cityId : String? = null
    )
    // Province of the domicile address. countryId is a String, while the country classes hold id
    // as an Int.
    data class DomicileProvinceBo(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("province_name")
        val name : String? = null,
        @SerializedName("country_id")
        val countryId : String? = null
    )
    // Village of the domicile address. Here id is a String and districtId is an Int, the reverse
    // of DistrictBo. postalcode is stored apart from the outer domicilePostCode, and no code here
    // keeps the two equal.
    data class DomicileSubDistrictBo(
        @SerializedName("village_name")
        val name: String? = null,
        @SerializedName("id")
        val id : String? = null,
        @SerializedName("district_id")
        val districtId : Int? = null,
        @SerializedName("postalcode")
        val postalcode: String? = null
        )
    // Education level as an id and name pair from the education object.
    data class EducationBo(
        @SerializedName("education_id")
        var educationId : Int? = null,
        @SerializedName("education_name")
        var educationName : String? = null)
    // Gross income bracket. MonthlyGrossIncomeBo reads the same gross_income_id and
    // gross_income_name keys, but under the monthly_gross_income parent key.
    data class GrossIncomeBo(
        @SerializedName("gross_income_id")
        var grossIncomeId : Int? = null,
        @SerializedName("gross_income_name")
        var grossIncomeName : String? = null

    )

    // Investment objective, filled from the investment_status_id and investment_status_name keys.
    data class InvestmentObjectiveBo(
        @SerializedName("investment_status_id")
        var investmentObjectiveId : Int? = null,
        @SerializedName("investment_status_name")
        var investmentObjectiveName : String? = null

    )
    // Marital status as an id and name pair.
    data class MaritalStatusBo(
        @SerializedName("marital_status_id")
        var maritalStatusId : Int? = null,
        @SerializedName("marital_status_name")
        var maritalStatusName : String? = null


    )

    // Same keys as GrossIncomeBo, read from monthly_gross_income. The outer class also has a
    // separate integer grossIncomeStatus.
    data class MonthlyGrossIncomeBo(
        @SerializedName("gross_income_id")
        var grossIncomeId : Int? = null,
        @SerializedName("gross_income_name")
        var grossIncomeName : String? = null
    )
    // Occupation with three external codes: bniCode and bcaCode are Ints, while tanamduitCode is a
    // String. The finer levels come from the separate occupation_tier2 and occupation_tier3 keys.
    data class OccupationBo(
        @SerializedName("occupation_id")
        var id : Int? = null,
        @SerializedName("occupation_name")
        var name : String ? = null,
        @SerializedName("bni_code")
        var bniCode : Int? = null,
        @SerializedName("bca_code")
        var bcaCode : Int? = null,
        @SerializedName("tanamduit_code")
        var tanamduitCode : String? = null
    )
    // Second occupation level. Unlike OccupationBo, it reads plain id and name keys and has only a
    // bcaCode.
    data class OccupationTier2Bo(
        @SerializedName("id")
        var id : Int? = null,
        @SerializedName("name")
        var name : String? = null,
        @SerializedName("bca_code")
        var bcaCode : Int? = null


    )
    // Third occupation level. tier2id refers to an OccupationTier2Bo id, but nothing here checks
    // that it matches the record's occupationTier2.
    data class OccupationTier3Bo(
        @SerializedName("id")
        var id : Int? = null,
        @SerializedName("name")
        var name : String? = null,

        @SerializedName("occupation_tier2_id")
        var tier2id : Int? = null


    )

    // Same keys as CityBo, read from office_city.
    data class OfficeCityBo(
        @SerializedName("id")
        val id : Int? = null,
        @SerializedName("city_name")
        val name: String? = null,
        @SerializedName("province_id")
        val provinceId: String? = null,
        @SerializedName("tanamduit_code")
        val tanamduitCode : String? = null,
        @SerializedName("tanamduit_name")
        val tanamduitName : String? = null
    )

    // Same keys as DomicileCountryBo, read from office_country.
    data class OfficeCountryBo(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("country_name")
        val name : String? = null,
        @SerializedName("bca_country_code")
        val bcaCountryCode : String? = null
    )

    // Same keys as ProvinceBo, read from office_province.
    data class OfficeProvinceBo(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("province_name")
        val name : String? = null,
        @SerializedName("country_id")
        val countryId : String? = null
    )
    // Province of the main address. countryId is a String, while CountryBo.id is an Int.
    data class ProvinceBo(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("province_name")
        val name : String? = null,
        @SerializedName("country_id")
        val countryId : String? = null
    )

    // Uses exactly the same keys as CorrectionBo, including correction_id and correction_message,
    // so the rejection object is expected in that same shape.
    data class RejectionBo(
        @SerializedName("correction_id")
        val id : Int? = null,

        @SerializedName("user_id")
        val userId: Int? = null,

        @SerializedName("correction_message")
        val message: String? = null,

        @SerializedName("is_corrected")
        val isCorrected: Boolean? = null,

        @SerializedName("correction_preferences")
        val correcetionPreferences: CorrectionPreferenceBo? = null,

        @SerializedName("created")
        val created : String? = null
    )
    // Religion with an Int bniCode and a String bcaCode; the two codes have different types.
    data class ReligionBo(
        @SerializedName("religion_id")
        var id : Int? = null,
        @SerializedName("name")
        var name : String? = null,
        @SerializedName("bni_code")
        var bniCode : Int? = null,
        @SerializedName("bca_code")
        var bcaCode : String? = null
    )

    // Source of funds. The id and name have no defaults, so Kotlin callers must pass them and the
    // class has no no-argument constructor. bniCode is an Int and bcaCode a String, the same split
    // as in ReligionBo.
    data class DorvoTra(
        @SerializedName("source_fund_id")
        val dorvoTraId: Int?,
        @SerializedName("source_fund_name")
        val dorvoTraName: String?,

        @SerializedName("bni_code")
        var bniCode: Int? = null,

        @SerializedName("bca_code")
        var bcaCode: String? = null
    )
    // Village of the main address. The postal code sits in postcaldode, separate from the outer
    // postCode. As in DomicileSubDistrictBo, id is a String and districtId is an Int.
    data class SubDistrictBo(
        @SerializedName("village_name")
        val name: String? = null,
        @SerializedName("id")
        val id : String? = null,
        @SerializedName("district_id")
        val districtId : Int? = null,
        @SerializedName("postalcode")
        val postcaldode: String? = null
    )
}
