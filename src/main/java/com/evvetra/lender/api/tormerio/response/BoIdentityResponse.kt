/*
 * Maps one identity JSON record, read by Gson through the @SerializedName keys, into two app
 * models: toCorporateInfo fills a TormeRioCompany and toPersonalInfo fills a TormeRioIndividual.
 * Both converters read the flat top-level fields and the nested lookup objects (location, income,
 * occupation and similar, each a nested data class below) without assigning to any of them, so
 * either can be called repeatedly and in any order on the same instance. Each converter copies
 * fields into locals, passes most of them to the target's constructor and then assigns the rest as
 * properties on the built object. Location and lending-purpose ids are turned into strings, and a
 * missing lookup object there often becomes the text "null" rather than a null value.
 */
package com.evvetra.lender.api.tormerio.response

import com.evvetra.crowdfund.v2.ui.tormerio.corporate.BusineesLisence
import com.evvetra.crowdfund.v2.util.DatePickerUtil
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MailingAddress
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.NpwpOwnership

import app.company.TormeRioCompany
import app.company.TormeRioIndividual

import com.google.gson.annotations.SerializedName
/**
 * Every constructor parameter defaults to null, so Kotlin also emits a no-arg constructor, and
 * Gson uses it. Any key absent from the JSON leaves its field null. Private fields are still
 * filled because Gson writes fields by reflection. Only boType and the three bank fields are
 * public properties; the rest are private and are read by the two converters below.
 */
data class BoIdentityResponse constructor(
    @SerializedName("id") private var id: Int? = null,
    @SerializedName("user_id") private var userId: Int? = null,
    @SerializedName("email") private var email: String? = null,
    @SerializedName("bo_type") var boType: String? = null,
    @SerializedName("phone_number") private var phoneNumber: String? = null,
    @SerializedName("phone_number_alt") private var phoneNumbeAlt: String? = null,
    @SerializedName("identity_image") private var identityImage: String? = null,
    @SerializedName("identity_number") private var identityNumber: String? = null,
    @SerializedName("npwp_image") private var npwpImage: String? = null,
    @SerializedName("npwp_number") private var npwpNumber: String? = null,
    @SerializedName("npwp_owner") private var npwpOwner: String? = null,
    @SerializedName("have_npwp") private var haveNpwp: Boolean? = null,
    @SerializedName("have_npwp_timestamp") private var haveNpwpTimestamp: String? = null,
    @SerializedName("full_name") private var fullname: String? = null,
    @SerializedName("fname") private var fname: String? = null,
    @SerializedName("lname") private var lname: String? = null,
    @SerializedName("gender") private var gender: Int? = null,
    @SerializedName("citizenship") private var citizenship: String? = null,
    @SerializedName("country_of_origin") private var countryOfOrigin: CountryOfOriginhBo? = null,
    @SerializedName("country_of_birth") private var countryOfBirth: CountryOfBirthBo? = null,
    @SerializedName("dob") private var dateOfBirth: String? = null,
    @SerializedName("pob") private var placeOfBirth: String? = null,
    @SerializedName("address") private var address: String? = null,
    @SerializedName("address_rt_rw_perum") private var rtrw: String? = null,
    @SerializedName("address_kel") private var addressKel: SubDistrictBo? = null,
    @SerializedName("address_kec") private var addressKec: DistrictBo? = null,
    @SerializedName("country") private var country: CountryBo? = null,
    @SerializedName("province") private var province: ProvinceBo? = null,
    @SerializedName("city") private var city: CityBo? = null,
    @SerializedName("domicile_same_with_ktp") private var domicileSameWithKtp: Boolean? = null,
    @SerializedName("postcode") private var postCode: String? = null,
    @SerializedName("domicile_country") private var domicileCountry: DomicileCountryBo? = null,
    @SerializedName("domicile_province") private var domicileProvince: DomicileProvinceBo? = null,
    @SerializedName("domicile_address") private var domicileAddress: String? = null,
    @SerializedName("domicile_address_rt_rw_perum") private var domicileRtRw: String? = null,
    @SerializedName("domicile_address_kel") private var domicileAddressKel: DomicileSubDistrictBo? = null,
    @SerializedName("domicile_address_kec") private var domicileAddressKec: DomicileDistrictBo? = null,
    @SerializedName("domicile_city") private var domicile_city: DomicileCityBo? = null,
    @SerializedName("domicile_postcode") private var domicilePostCode: String? = null,
    @SerializedName("correspondence") private var correspondence: String? = null,
    @SerializedName("bank_id") var bankId: Int? = null,
    @SerializedName("bank_acc_number") var bankAccountNumber: String? = null,
    @SerializedName("bank_acc_holder") var bankAccountHolder: String? = null,
    @SerializedName("source_fund") private var dorvoTra: DorvoTra? = null,
    @SerializedName("company_source_fund") private var companyDorvoTra: CompanyDorvoTraBO? = null,
    @SerializedName("business_field") private var business_field: String? = null,
    @SerializedName("position") private var position: String? = null,
    @SerializedName("company_nature_business") private var companyNatureBusiness: CompanyNatureBusiness? = null,
    @SerializedName("office_country") private var officeCountry: OfficeCountryBo? = null,
    @SerializedName("office_province") private var officeProvince: OfficeProvinceBo? = null,
    @SerializedName("office_address") private var officeAddress: String? = null,
    @SerializedName("office_postcode") private var officePostCode: String? = null,
    @SerializedName("office_phone_number") private var officePhoneNumber: String? = null,
    @SerializedName("office_city") private var officeCity: OfficeCityBo? = null,

    // company data
    @SerializedName("nama_badan") private var instituteName: String? = null,
    @SerializedName("jenis_badan") private var instituteType: String? = null,
    @SerializedName("tgl_pendirian") private var establishedDate: String? = null,
    @SerializedName("no_akta_pendirian") private var deeOfCorporationNo: String? = null,
    @SerializedName("pic_title") private var picTitle: String? = null,

    @SerializedName("id_deleted") private var isDeleted: Boolean? = null,
    @SerializedName("business_license") private var businessLicense: String? = null,
    @SerializedName("business_license_number") private var businessLicenseNumber: String? = null,
    @SerializedName("business_license_expiry_date") private var businessLicenseExpiryDate: String? = null,
    @SerializedName("watchlist_status") private var watchlistStatus: String? = null,
    @SerializedName("gross_income_status") private var grossIncomeStatus: Int? = null,
    @SerializedName("mother_maiden_name") private var mother_maiden_name: String? = null,

    @SerializedName("company_income_level") private var companyIncomeLevel: CompanyIncomeLevel? = null,
    @SerializedName("education") private var education: EducationBo? = null,
    @SerializedName("gross_income") private var grossIncome: GrossIncomeBo? = null,
    @SerializedName("investment_objective") private var investment_objective: InvestmentObjectiveBo? = null,
    @SerializedName("other_investment_objective") private var otherInvestmentObjective: String? = null,
    @SerializedName("marital_status") private var marital_status: MaritalStatusBo? = null,
    @SerializedName("monthly_gross_income") private var monthly_gross_income: MonthlyGrossIncomeBo? = null,
    @SerializedName("occupation") private var occupation: OccupationBo? = null,
    @SerializedName("occupation_tier2") private var occupationTier2: OccupationTier2Bo? = null,
    @SerializedName("occupation_tier3") private var occupationTier3: OccupationTier3Bo? = null,
    @SerializedName("religion") private var religion: ReligionBo? = null,


    @SerializedName("bo_relationship") private var relationship: String? = null,
    @SerializedName("correction") private var correctionBo: CorrectionBo? = null,
    @SerializedName("rejection") private var rejectionBo: RejectionBo? = null,
) {
    // Builds the company view of the record. The company's own data comes from the office_*,
    // company_* and Indonesian company keys, and the contact person's data comes from the
    // top-level email, phone, identity and name fields. Name, type and establishment date are set
    // after construction.
    fun toCorporateInfo(): TormeRioCompany {
        // Each property is var, so the method first copies each one into a same-named local and
        // then works only with that snapshot.
        val relationship = relationship
        val npwpNumber = npwpNumber
        // Despite the companyIncomeLevel* member names, these values come from the
        // company_nature_business_id and company_nature_business_name keys and become
        // businessFieldId and businessFieldName.
        val natureBusinessId = companyNatureBusiness?.companyIncomeLevelId
        val natureBusinessName = companyNatureBusiness?.companyIncomeLevelName

        // Enum valueOf matches the exact, case-sensitive constant name and throws
        // IllegalArgumentException otherwise. The catch turns any non-matching license string into
        // a null license instead of failing the whole conversion.
        val liscense = businessLicense?.let {
            try {
                BusineesLisence.valueOf(it)
            } catch (e: Exception) {
                null
            }
        }
        // The expiry date string is handed to DatePickerUtil with the pattern "yyyy-MM-dd", for
        // example "2025-01-31". A missing value stays null without calling the parser.
        val liscIsDate = businessLicenseExpiryDate?.let {
            DatePickerUtil.parseDate(
                it,
                "yyyy-MM-dd"
            )
        }
        // The whole nullable expression is stringified, so an id of 3 gives "3", but a missing
        // objective or a null id gives the four-letter string "null" rather than null.
        val int =
            (investment_objective?.investmentObjectiveId).toString()
        val string = investment_objective?.investmentObjectiveName

        // Only the company_source_fund object is used here; the personal source_fund object is
        // read by toPersonalInfo instead.
        val sourcofFundId = companyDorvoTra?.companyDorvoTraId
        val companyDorvoTraName = companyDorvoTra?.companyDorvoTraName

        val incomeLevelId =
            companyIncomeLevel?.companyIncomeLevelId
        val companyIncomeLevelName = companyIncomeLevel?.companyIncomeLevelName

        // Same stringify pattern as the lending purpose: no office_country object gives countryId
        // "null". The office province below behaves the same way.
        val officeCountryId = (officeCountry?.id).toString()
        val officeCountryName = officeCountry?.name

        val officeProvinceId =
            (officeProvince?.id).toString()
        val officeProvinceName = officeProvince?.name

        // Unlike the country and province lines, the safe call runs before toString, so a missing
        // office city gives a real null cityId, not "null".
        val officeCityId =
            officeCity?.id?.toString()
        val officeCityName = officeCity?.name

        val address = officeAddress
        val postalCode = officePostCode
        // The alternate number from phone_number_alt becomes the company's other phone, while
        // phone_number below becomes the contact person's phone.
        val phoneNumbA = phoneNumbeAlt
        val npwpImg = npwpImage
        val identityImg = identityImage
        val email = email
        val phonNum = phoneNumber

        val idnNum = identityNumber
        // The contact person's name comes from full_name. toPersonalInfo instead builds the name
        // from fname and lname.
        val fullName = fullname
        // Here Gender.fromId is not wrapped in try, so any exception it throws for an unknown id
        // propagates out of toCorporateInfo. toPersonalInfo catches it instead.
        val genderType = gender?.let { Gender.fromId(it) }
        // The contact person's position comes from pic_title, not from the position key that
        // toPersonalInfo uses as the occupation level.
        val positionName = picTitle

        val bankId = bankId
        val accHolderName = bankAccountHolder
        val bankAccNumber = bankAccountNumber

        val res = TormeRioCompany(
            relationship = relationship,
            taxId = npwpNumber,

            businessFieldId = natureBusinessId,
            businessFieldName = natureBusinessName,
            businessLisence = liscense,
            businessLisenceNumber = businessLicenseNumber,
            businessLisenceExpirationDate = liscIsDate,
            lendingPurposeId = int,
            lendingPurposeName = string,
            otherLendingPurpose = otherInvestmentObjective,

            sourceOfIncomeId = sourcofFundId,
            sourceOfIncomeName = companyDorvoTraName,
            companyAnnualIncomeId = incomeLevelId,
            companyAnnualIncomeName = companyIncomeLevelName,

            companyAddress = address,
            countryId = officeCountryId,
            countryName = officeCountryName,
            provinceId = officeProvinceId,
            provinceName = officeProvinceName,
            cityId = officeCityId,
            cityName = officeCityName,
            postalCode = postalCode,
            companyPhoneNumber = officePhoneNumber,
            companyOtherPhoneNumber = phoneNumbA,

            npwpUrl = npwpImg,
            identityUrl = identityImg,

            emailPic = email,
            picPhoneNumber = phonNum,
            identityNumber = idnNum,
            picName = fullName,
            genderId = genderType,
            picPosition = positionName,

            bankId = bankId,
            bankAccountHolder = accHolderName,
            bankAccountNumber = bankAccNumber
        )

        // Company name, type and establishment date are assigned after construction, through
        // properties of TormeRioCompany.
        res.apply {
            companyName = instituteName
            companyTypeId = instituteType
            // The establishment date is parsed with the same "yyyy-MM-dd" pattern as the license
            // expiry date. An absent tgl_pendirian leaves dateOfEstablished null.
            dateOfEstablished =
                establishedDate?.let { DatePickerUtil.parseDate(it, "yyyy-MM-dd") }
        }
        return res
    }

    // Builds the individual view of the record: identity documents, tax data, personal lookups,
    // KTP and domicile addresses, occupation, bank data and finally the office address. Some
    // values are passed to the constructor and the rest are assigned afterwards. Origin country,
    // office province and office city are assigned only when their names are non-blank.
    fun toPersonalInfo(): TormeRioIndividual {
        // The raw npwp_owner string goes to NpwpOwnership.fromId. A null key gives a null
        // ownership. This call is not wrapped in try, so an exception from fromId ends the
        // conversion.
        val npwpStat = npwpOwner?.let { NpwpOwnership.fromId(it) }
        val idkImg = identityImage
        val npwpImg = npwpImage
        // The nullable Boolean is passed through unchanged, so an absent have_npwp stays null
        // rather than becoming false.
        val ownnpwpStat = haveNpwp

        val prs_id = religion?.id
        val prsName = religion?.name
        val mstatus_id = marital_status?.maritalStatusId
        val msstatusName = marital_status?.maritalStatusName
        val educationId = education?.educationId
        val educationName = education?.educationName
        // This is an exact, case-sensitive comparison. A null citizenship or any other spelling
        // gives false.
        val isWna = citizenship == "WNA"

        // The monthly figures come from monthly_gross_income. The separate gross_income object and
        // gross_income_status are not read here.
        val intValue = monthly_gross_income?.grossIncomeId
        val monThly = monthly_gross_income?.grossIncomeName
        val sourcoFundId = dorvoTra?.dorvoTraId
        val sourcoFundName = dorvoTra?.dorvoTraName
        val accHolderName = bankAccountHolder
        val accNumber = bankAccountNumber
        // A missing objective gives the string "null", as in toCorporateInfo.
        val investmenObjectiveId = (investment_objective?.investmentObjectiveId).toString()
        val investmenObjectiveName = investment_objective?.investmentObjectiveName
        val otherObjective =
            otherInvestmentObjective
        val fullAddr = address
        // City, province and district ids all use the stringify-the-nullable pattern. For example,
        // a missing city object gives cityId "null", and id 12 gives "12".
        val cityId =
            (city?.id).toString()
        val cityName = city?.name
        val provId =
            (province?.id).toString()
        val provName = province?.name

        val kecId =
            (addressKec?.id).toString()
        val kecName = addressKec?.name

        // The sub-district id passed on is the kelurahan object's district_id, because its own id
        // field is private. For example, {"district_id": 45, "id": "x"} yields subDistrictId "45".
        val keslurahanId =
            (addressKel?.districtId).toString()
        val keslurahanName = addressKel?.name

        val pstCode = postCode
        val rtrw = rtrw

        val phn1 = phoneNumber
        val phn2 = phoneNumbeAlt

        // The flag is only passed along. The domicile fields below are copied whatever its value,
        // so the consumer of TormeRioIndividual decides which address applies.
        val isDomicileSameWithKtp = domicileSameWithKtp
        val fullDomAddr = domicileAddress

        // Domicile ids follow the KTP address pattern, including "null" for missing objects, and
        // the domicile sub-district id again comes from districtId.
        val domProvinceId = (domicileProvince?.id).toString()
        val domProvinceName = domicileProvince?.name

        val domCityId = (domicile_city?.id).toString()
        val domcityName = domicile_city?.name

        val domKecamatanId = (domicileAddressKec?.id).toString()
        val domKecamatanName = domicileAddressKec?.name

        val domKelurahanId = (domicileAddressKel?.districtId).toString()
        val domKelurahanName = domicileAddressKel?.name

        val domPostCode = domicilePostCode
        val domRtRw = domicileRtRw

        var res = TormeRioIndividual(
            identityUrl = idkImg,
            npwpUrl = npwpImg,
            npwpOwnership = npwpStat,
            haveTaxId = ownnpwpStat,
            relationship = relationship,
            taxId = npwpNumber,
            religionId = prs_id,
            religionName = prsName,
            maritalStatusId = mstatus_id,
            maritalStatusName = msstatusName,
            educationId = educationId,
            educationName = educationName,
            isForeigner = isWna,
            monthlyGrossIncomeId = intValue,
            monthlyGrossIncomeName = monThly,
            sourceIncomeId = sourcoFundId,
            sourceIncomeName = sourcoFundName,
            lendingPurposeId = investmenObjectiveId,
            lendingPurposeName = investmenObjectiveName,
            otherLendingPurpose = otherObjective,
            identityAddress = fullAddr,
            provinceId = provId,
            provinceName = provName,

            cityId = cityId,
            cityName = cityName,
            districtId = kecId,
            districtName = kecName,
            subDistrictId = keslurahanId,
            subDistrictName = keslurahanName,
            postalCode = pstCode,
            rtRw = rtrw,
            phoneNumber = phn1,
            alternativePhoneNumber = phn2,

            isDomicileAddressSameWithIdentityAddress = isDomicileSameWithKtp,
            domicileAddress = fullDomAddr,
            domicileProvinceId = domProvinceId,
            domicileProvinceName = domProvinceName,
            domicileCityId = domCityId,
            domicileCityName = domcityName,
            domicileDistrictId = domKecamatanId,
            domicileDistrictName = domKecamatanName,
            domicileSubDistrictId = domKelurahanId,
            domicileSubDistrictName = domKelurahanName,
            domicilePostalCode = domPostCode,
            domicileRtRw = domRtRw,

            mailingAddress = correspondence?.let {
                // correspondence must equal a MailingAddress constant name exactly. Any other text
                // makes valueOf throw, and the catch turns that into a null mailingAddress.
                try {
                    MailingAddress.valueOf(it)
                } catch (e: Exception) {
                    null
                }
            },
            occupationName = occupation?.name,
            occupationTier1Id = occupation?.id,
            occupationTier2Id = occupationTier2?.id,
            occupationTier3Id = occupationTier3?.id,
            bcaCode = occupation?.bcaCode,
            tanamDuitCode = occupation?.tanamduitCode,
            occupationLevel = position,
            bussinessField = business_field,
            bankId = bankId,
            bankAccountHolder = accHolderName,
            bankAccountNumber = accNumber,
        )
        // The origin country is copied only when its name is non-blank. With a blank or missing
        // name, countryId and countryName keep whatever TormeRioIndividual sets by default.
        // A present name with a null id still yields "null" for countryId.
        countryOfOrigin?.name?.let {
            if (it.isNotBlank()) {
                res.countryId = countryOfOrigin?.id.toString()
                res.countryName = countryOfOrigin?.name
            }
        }
        // These fields are set after construction as mutable properties of
        // TormeRioIndividual, rather than being passed to its constructor.
        res.identityNumber = identityNumber
        // If fname is present, it is used alone and lname is ignored. Otherwise the result is a
        // space plus lname: lname "Putra" gives " Putra", and both absent gives " null". full_name
        // is not consulted here.
        res.fullName = fname ?: " $lname"
        // The safe call precedes toString, so a missing birth country gives null. For example, id
        // 62 gives "62".
        res.birthCountryId = countryOfBirth?.id?.toString()
        res.placeOfBirth = placeOfBirth
        // The date of birth is parsed with the "yyyy-MM-dd" pattern, and an absent dob stays null.
        res.dateOfBirth =
            dateOfBirth?.let { DatePickerUtil.parseDate(it, "yyyy-MM-dd") }

        // Any exception from Gender.fromId is caught and stored as a null gender, so an unexpected
        // gender id does not abort the conversion.
        res.gender = try {
            gender?.let { Gender.fromId(it) }
        } catch (e: Exception) {
            null
        }

        // The office address and postal code are copied unconditionally, unlike province and city,
        // which depend on a non-blank name.
        res.officeAddress = officeAddress
        // The office province is applied only when its name is non-blank. Otherwise
        // TormeRioIndividual's own values remain. A province with a name but no id still sets
        // officeProvinceId to "null".
        officeProvince?.name?.let {
            if (it.isNotBlank()) {
                res.officeProvinceId = officeProvince?.id.toString()
                res.officeProvinceName = officeProvince?.name.toString()
            }
        }
        // The office city follows the same rule. For example, {"id": 7, "city_name": "Bandung"}
        // sets "7" and "Bandung", and a blank city_name sets neither.
        officeCity?.name?.let {
            if (it.isNotBlank()) {
                res.officeCityId = officeCity?.id.toString()
                res.officeCityName = officeCity?.name.toString()
            }
        }
        res.officePostalCode =
            officePostCode
        return res
    }

    // A name/value pair nested in a correction or rejection entry. Both fields are private and are
    // filled only by Gson.
    data class CorrectionPreferenceBo(
        @SerializedName("name") private val name: String? = null,
        @SerializedName("value") private val value: String? = null
    )

    // Holds the object under the correction key. Its fields are private, so nothing outside this
    // class reads them in the shown code.
    data class CorrectionBo(
        @SerializedName("correction_id") private val id: Int? = null,
        @SerializedName("user_id") private val userId: Int? = null,

        @SerializedName("correction_message") private val message: String? = null,
        @SerializedName("is_corrected") private val isCorrected: Boolean? = null,
        @SerializedName("correction_preferences") private val correcetionPreferences: CorrectionPreferenceBo? = null,
        @SerializedName("created") private val created: String? = null,
    )

    // Holds the object under the rejection key. It reads the same correction_* JSON keys as
    // CorrectionBo, so a rejection payload must use those key names for its fields to be filled.
    data class RejectionBo(
        @SerializedName("correction_id") private val id: Int? = null,
        @SerializedName("user_id") private val userId: Int? = null,

        @SerializedName("correction_message") private val message: String? = null,
        @SerializedName("is_corrected") private val isCorrected: Boolean? = null,
        @SerializedName("correction_preferences") private val correcetionPreferences: CorrectionPreferenceBo? = null,
        @SerializedName("created") private val created: String? = null,
    )


    // The member names say income level, but the keys are company_nature_business_id and
    // company_nature_business_name, and toCorporateInfo uses them as the business field.
    data class CompanyNatureBusiness(
        @SerializedName("company_nature_business_id") var companyIncomeLevelId: Int? = null,
        @SerializedName("company_nature_business_name") var companyIncomeLevelName: String? = null
    )

    // Company income level id and name. toCorporateInfo passes them on as the company's annual
    // income.
    data class CompanyIncomeLevel(
        @SerializedName("company_income_level_id") var companyIncomeLevelId: Int? = null,
        @SerializedName("company_income_level_name") var companyIncomeLevelName: String? = null
    )


    // The dorvoTraId and dorvoTraName parameters have no defaults, so this class has no no-arg
    // constructor. Gson then creates it without running the constructor, and absent keys leave
    // those fields null. Only the id and name are read by toPersonalInfo.
    data class DorvoTra(
        @SerializedName("source_fund_id") val dorvoTraId: Int?,
        @SerializedName("source_fund_name") val dorvoTraName: String?,
        @SerializedName("bni_code") private var bniCode: Int? = null,
        @SerializedName("bca_code") private var bcaCode: String? = null,
    )

    // Like DorvoTra, this class has no no-arg constructor, so Gson creates it without running the
    // constructor. toCorporateInfo reads the id and name.
    data class CompanyDorvoTraBO(
        @SerializedName("company_source_fund_id") val companyDorvoTraId: Int?,
        @SerializedName("company_source_fund_name") val companyDorvoTraName: String?
    )

    // City lookup for the KTP address. Only id and city_name are public and used. The province and
    // tanamduit fields are private and only filled by Gson.
    data class CityBo(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("city_name") val name: String? = null,
        @SerializedName("province_id") private val provinceId: String? = null,
        @SerializedName("tanamduit_code") private val tanamduitCode: String? = null,
        @SerializedName("tanamduit_name") private val tanamduitName: String? = null,
    )

    // Same shape and keys as CityBo, but used for the office city in both converters.
    data class OfficeCityBo(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("city_name") val name: String? = null,
        @SerializedName("province_id") private val provinceId: String? = null,
        @SerializedName("tanamduit_code") private val tanamduitCode: String? = null,
        @SerializedName("tanamduit_name") private val tanamduitName: String? = null,
    )


    // KTP-address province. The public id and name feed provinceId and provinceName in
    // toPersonalInfo.
    data class ProvinceBo(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("province_name") val name: String? = null,
        @SerializedName("country_id") private val countryId: String? = null,
    )

    // Office province. Its id is stringified without a null check in toCorporateInfo, so a missing
    // object gives "null" there.
    data class OfficeProvinceBo(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("province_name") val name: String? = null,
        @SerializedName("country_id") private val countryId: String? = null,
    )

    // Holds the country key. All its fields are private, so the converters read nothing from it.
    data class CountryBo(
        @SerializedName("id") private val id: Int? = null,
        @SerializedName("country_name") private val name: String? = null,
        @SerializedName("bca_country_code") private val bca_country_code: String? = null,
    )

    // Kecamatan (district) lookup for the KTP address. The public id and name are used.
    data class DistrictBo(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("district_name") val name: String? = null,
        @SerializedName("city_id") private val cityId: String? = null,
    )

    // Kelurahan (sub-district) lookup. Its id is a private String, so the converters use the
    // public Int districtId as the sub-district id.
    data class SubDistrictBo(
        @SerializedName("village_name") val name: String? = null,
        @SerializedName("id") private val id: String? = null,
        @SerializedName("district_id") val districtId: Int? = null,
        @SerializedName("postalcode") private val postcaldode: String? = null,
    )

    // Holds only an id. toPersonalInfo turns it into birthCountryId and leaves a missing id as
    // null.
    data class CountryOfBirthBo(
        @SerializedName("id") val id: Int? = null,
    )

    // Origin country. toPersonalInfo copies it only when country_name is non-blank.
    data class CountryOfOriginhBo(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("country_name") val name: String? = null
    )


    // Holds the domicile_country key. Its fields are private, and toPersonalInfo passes no
    // domicile country.
    data class DomicileCountryBo(
        @SerializedName("id") private val id: Int? = null,
        @SerializedName("country_name") private val name: String? = null,
        @SerializedName("bca_country_code") private val bcaCountryCode: String? = null,
    )

    // Domicile province. The public id and name feed the domicile province fields, with a missing
    // object giving "null" as the id.
    data class DomicileProvinceBo(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("province_name") val name: String? = null,
        @SerializedName("country_id") private val countryId: String? = null,
    )

    // Domicile city. It has the same keys as CityBo, and its id is stringified the same way.
    data class DomicileCityBo(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("city_name") val name: String? = null,
        @SerializedName("province_id") private val provinceId: String? = null,
        @SerializedName("tanamduit_code") private val tanamduitCode: String? = null,
        @SerializedName("tanamduit_name") private val tanamduitName: String? = null,
    )

    // Office country. It is read only by toCorporateInfo, as countryId and countryName.
    data class OfficeCountryBo(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("country_name") val name: String? = null,
        @SerializedName("bca_country_code") private val bcaCountryCode: String? = null,
    )

    // Domicile kecamatan. The public id and name feed domicileDistrictId and domicileDistrictName.
    data class DomicileDistrictBo(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("district_name") val name: String? = null,
        @SerializedName("city_id") private val cityId: String? = null,
    )

    // Domicile kelurahan. As in SubDistrictBo, the public districtId, not the private String id,
    // becomes the domicile sub-district id.
    data class DomicileSubDistrictBo(
        @SerializedName("village_name") val name: String? = null,
        @SerializedName("id") private val id: String? = null,
        @SerializedName("district_id") val districtId: Int? = null,
        @SerializedName("postalcode") private val postalcode: String? = null,
    )

    // Both converters read this class. Its Int id is stringified into lendingPurposeId, and its
    // name is passed as is.
    data class InvestmentObjectiveBo(
        @SerializedName("investment_objective_id") var investmentObjectiveId: Int? = null,
        @SerializedName("investment_objective_name") var investmentObjectiveName: String? = null
    )

    // The marital status id and name are passed to TormeRioIndividual as they are, keeping the Int
    // id.
    data class MaritalStatusBo(
        @SerializedName("marital_status_id") var maritalStatusId: Int? = null,
        @SerializedName("marital_status_name") var maritalStatusName: String? = null
    )

    // Holds gross_income. Both fields are private and are read by neither converter.
    data class GrossIncomeBo(
        @SerializedName("gross_income_id") private var grossIncomeId: Int? = null,
        @SerializedName("gross_income_name") private var grossIncomeName: String? = null
    )

    // The tier-1 occupation. toPersonalInfo reads id, name, bcaCode and tanamduitCode, while
    // bniCode stays private.
    data class OccupationBo(
        @SerializedName("occupation_id") var id: Int? = null,
        @SerializedName("occupation_name") var name: String? = null,
        @SerializedName("bni_code") private var bniCode: Int? = null,
        @SerializedName("bca_code") var bcaCode: Int? = null,
        @SerializedName("tanamduit_code") var tanamduitCode: String? = null,
    )

    // Only the public id is passed on, as occupationTier2Id.
    data class OccupationTier2Bo(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("name") private var name: String? = null,
        @SerializedName("bca_code") private var bcaCode: Int? = null,
    )

    // Only the public id is passed on, as occupationTier3Id. The tier-2 link stays private.
    data class OccupationTier3Bo(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("name") private var name: String? = null,
        @SerializedName("occupation_tier2_id") private var tier2id: Int? = null,
    )


    // Education id and name. They are passed to TormeRioIndividual unchanged.
    data class EducationBo(
        @SerializedName("education_id") var educationId: Int? = null,
        @SerializedName("education_name") var educationName: String? = null
    )

    // Uses the same gross_income_* keys as GrossIncomeBo but exposes them. It is filled from
    // monthly_gross_income and feeds the monthly income fields.
    data class MonthlyGrossIncomeBo(
        @SerializedName("gross_income_id") var grossIncomeId: Int? = null,
        @SerializedName("gross_income_name") var grossIncomeName: String? = null
    )

    // Religion id and name are passed on unchanged. The bank-code fields are private and only
    // filled by Gson.
    data class ReligionBo(
        @SerializedName("religion_id") var id: Int? = null,
        @SerializedName("religion_name") var name: String? = null,
        @SerializedName("bni_code") private var bniCode: Int? = null,
        @SerializedName("bca_code") private var bcaCode: String? = null,
    )


}
