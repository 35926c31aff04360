/*
 * Holds a lender's identity profile as Gson reads it from the server, with personal and company
 * fields side by side, and turns it into one of two form models. Gson fills the private fields by
 * their SerializedName keys; nothing else writes them. A caller then picks
 * toCorporateIdentityRequest or toPersonalIdentityRequest. Each creates a fresh model, copies
 * fields into it inside a with block and returns it, so the two can be called in any order and
 * more than once. Date strings are parsed with the pattern yyyy-MM-dd, and coded values that fail
 * to convert become null or stay unset instead of ending the mapping.
 */
package com.evvetra.lender.api.user.response

import app.company.LenderCompany
import app.company.LenderIndividual
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.BusineesLisence
import com.evvetra.crowdfund.v2.util.DatePickerUtil
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MailingAddress
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.NpwpOwnership
import com.evvetra.crowdfund.view.user.model.identity.Bank
import com.evvetra.crowdfund.view.user.model.identity.CompanyCharacteristic
import com.evvetra.crowdfund.view.user.model.identity.Corrections
import com.evvetra.crowdfund.view.user.model.identity.Correspondence
import com.evvetra.crowdfund.view.user.model.identity.Country
import com.evvetra.crowdfund.view.user.model.identity.CountryOfBirth
import com.evvetra.crowdfund.view.user.model.identity.CountryOfOrigin
import com.evvetra.crowdfund.view.user.model.identity.DomicileCountry
import com.evvetra.crowdfund.view.user.model.identity.GrossIncome
import com.evvetra.crowdfund.view.user.model.identity.Occupation
import com.evvetra.crowdfund.view.user.model.identity.OccupationTier2
import com.evvetra.crowdfund.view.user.model.identity.OccupationTier3
import com.evvetra.crowdfund.view.user.model.identity.OfficeCity
import com.evvetra.crowdfund.view.user.model.identity.OfficeCountry
import com.evvetra.crowdfund.view.user.model.identity.OfficeProvince
import com.evvetra.crowdfund.view.user.model.identity.UserPreference
import com.evvetra.lender.api.user.response.identity.CityResponse
import com.evvetra.lender.api.user.response.identity.CompanyIncomeLevelResponse
import com.evvetra.lender.api.user.response.identity.CompanyNatureBusinessResponse
import com.evvetra.lender.api.user.response.identity.CompanyDorvoTraResponse
import com.evvetra.lender.api.user.response.identity.CompanyTypeResponse
import com.evvetra.lender.api.user.response.identity.DistrictResponse
import com.evvetra.lender.api.user.response.identity.DomicileCityResponse
import com.evvetra.lender.api.user.response.identity.DomicileProvinceResponse
import com.evvetra.lender.api.user.response.identity.MaritalStatusResponse
import com.evvetra.lender.api.user.response.identity.ProvinceResponse
import com.evvetra.lender.api.user.response.identity.ReligionResponse
import com.evvetra.lender.api.user.response.identity.VillageResponse
import com.evvetra.lender.api.user.response.occupation.EducationResponse
import com.evvetra.lender.api.user.response.occupation.InvestmentObjectiveResponse
import com.evvetra.lender.api.user.response.occupation.MonthlyGrossIncomeResponse
import com.evvetra.lender.api.user.response.occupation.DorvoTraResponse

import com.google.gson.annotations.SerializedName

/**
 * The fields are read only by the two mapper methods below. The class has a no-argument
 * constructor, so a key missing from the JSON leaves its field at the initial value shown: null
 * for the nullable fields, 0 for gender and false for domicile_same_with_ktp.
 */
class UserIdentityResponse {

  /**
   * ================================================================================================
   * CORRECTION
   *=================================================================================================
   */

  @SerializedName("corrections")
  private var corrections: Corrections? = null
  /**
   * Uses the same Corrections type as corrections; both mappers read its correction_message into
   * rejectionMessage, the way corrections feeds correctionMessage.
   */
  @SerializedName("rejections")
  private var rejections: Corrections? = null

  /**
   * ================================================================================================
   * PERSONAL ACCOUNT
   *=================================================================================================
   */

  @SerializedName("identity_number")
  private var identity_number: String? = null

  @SerializedName("full_name")
  private var full_name: String? = null

  @SerializedName("country_of_birth")
  private var country_of_birth: CountryOfBirth? = null

  @SerializedName("pob")
  private var pob: String? = null

  @SerializedName("dob")
  private var dob: String? = null

  /**
   * Stays 0 when the key is absent. Both mappers convert it with Gender.fromId but react
   * differently when that throws: the company mapper leaves genderId as the new model set it, and
   * the personal mapper sets gender to null.
   */
  @SerializedName("gender") // Integer
  private var gender: Int = 0

  @SerializedName("email")
  private var email: String? = null

  @SerializedName("phone_number")
  private var phone_number: String? = null

  @SerializedName("phone_number_alt")
  private var phone_number_alt: String? = null

  @SerializedName("mother_maiden_name")
  private var mother_maiden_name: String? = null

  @SerializedName("religion")
  private var religion: ReligionResponse? = null

  @SerializedName("marital_status")
  private var marital_status: MaritalStatusResponse? = null

  @SerializedName("education")
  private var education: EducationResponse? = null

  @SerializedName("occupation")
  private var occupation: Occupation? = null

  /**
   * Despite the _id suffix this holds an OccupationTier2 object; the personal mapper copies its id
   * into occupationTier2Id, and tier 3 below works the same way.
   */
  @SerializedName("occupation_tier2_id")
  private var occupation_tier2_id: OccupationTier2? = null

  @SerializedName("occupation_tier3_id")
  private var occupation_tier3_id: OccupationTier3? = null

  @SerializedName("position")
  private var position: String? = null

  @SerializedName("investment_objective")
  private var investment_objective: InvestmentObjectiveResponse? = null

  @SerializedName("other_investment_objective")
  private val otherInvestmentObjective: String? = null

  @SerializedName("source_fund")
  private var source_fund: DorvoTraResponse? = null

  @SerializedName("address")
  private var address: String? = null

  @SerializedName("province")
  private var province: ProvinceResponse? = null

  @SerializedName("city")
  private var city: CityResponse? = null

  @SerializedName("address_kec")
  private var address_kec: DistrictResponse? = null

  @SerializedName("address_kel")
  private var address_kel: VillageResponse? = null

  @SerializedName("postcode")
  private var postcode: String? = null

  @SerializedName("address_rt_rw_perum")
  private var address_rt_rw_perum: String? = null

  /**
   * A missing key reads as false, not null, and is copied as it is to
   * isDomicileAddressSameWithKtpAddress.
   */
  @SerializedName("domicile_same_with_ktp")
  private var domicile_same_with_ktp: Boolean = false

  @SerializedName("domicile_address")
  private var domicile_address: String? = null

  @SerializedName("domicile_province")
  private var domicile_province: DomicileProvinceResponse? = null

  @SerializedName("domicile_city")
  private var domicile_city: DomicileCityResponse? = null

  @SerializedName("domicile_address_kec")
  private var domicile_address_kec: DistrictResponse? = null

  @SerializedName("domicile_address_kel")
  private var domicile_address_kel: VillageResponse? = null

  @SerializedName("domicile_postcode")
  private var domicile_postcode: String? = null

  @SerializedName("domicile_address_rt_rw_perum")
  private var domicile_address_rt_rw_perum: String? = null

  /**
   * The personal mapper marks the user as foreign only when this equals "WNA" exactly; null, a
   * different case or any other text gives false.
   */
  @SerializedName("citizenship")
  private var citizenship: String? = null

  /**
   * Its id and name reach the personal model only when name is non-blank; see the check in
   * toPersonalIdentityRequest.
   */
  @SerializedName("country_of_origin")
  private val countryOfOrigin: CountryOfOrigin? = null

  @SerializedName("monthly_gross_income")
  private var monthly_gross_income: MonthlyGrossIncomeResponse? = null

  @SerializedName("gross_income")
  private var gross_income: GrossIncome? = null

  @SerializedName("office_address")
  private var office_address: String? = null

  @SerializedName("office_province")
  private var office_province: OfficeProvince? = null

  @SerializedName("office_city")
  private var office_city: OfficeCity? = null

  @SerializedName("office_country")
  private var office_country: OfficeCountry? = null

  @SerializedName("office_postcode")
  private var office_postcode: String? = null

  @SerializedName("tax_mandatory_statement")
  private var tax_mandatory_statement: String? = null

  @SerializedName("facta_mandatory_statement")
  private var facta_mandatory_statement: String? = null

  @SerializedName("selfie_image")
  private var selfie_image: String? = null

  /**
   * Nullable, so "not sent" stays apart from false. It is passed through as it is to haveLanvira in
   * both models.
   */
  @SerializedName("have_lanvira_id")
  private var have_lanvira_id: Boolean? = null

  @SerializedName("lanvira_id")
  private var lanvira_id: String? = null

  @SerializedName("lanvira_full_name")
  private var lanvira_full_name: String? = null

  /**
   * Nullable, so the personal model's haveTaxId can tell "not sent" apart from false.
   */
  @SerializedName("have_npwp")
  private var have_npwp: Boolean? = null

  @SerializedName("npwp_number")
  private var npwp_number: String? = null

  /**
   * Converted with NpwpOwnership.fromId only when present; a missing owner leaves npwpOwnership
   * null.
   */
  @SerializedName("npwp_owner")
  private var npwp_owner: String? = null

  @SerializedName("npwp_image")
  private var npwp_image: String? = null

  @SerializedName("avatar_url")
  private var avatar_url: String? = null

  /**
   * Expected as yyyy-MM-dd text and parsed into dateOfEstablished by the company mapper; dob and
   * business_license_expiry_date use the same pattern.
   */
  @SerializedName("date_of_establishment")
  private  var date_of_establishment: String? = null

  @SerializedName("no_akta_pendirian")
  private val no_akta_pendirian: String? = null

  @SerializedName("adart_file")
  private val adart_file: String? = null

  @SerializedName("siup_file")
  private val siup_file: String? = null

  @SerializedName("poa_file")
  private val poa_file: String? = null

  @SerializedName("place_of_establishment")
  private val place_of_establishment: String? = null

  @SerializedName("management_structure_file")
  private val management_structure_file: String? = null

  @SerializedName("owner_structure_file")
  private val owner_structure_file: String? = null

  @SerializedName("final_handler_file")
  private val final_handler_file: String? = null

  @SerializedName("aoa_number")
  private val aoa_number: String? = null

  @SerializedName("company_nature_business")
  private var company_nature_business: CompanyNatureBusinessResponse? = null

  @SerializedName("company_source_fund")
  private var company_source_fund: CompanyDorvoTraResponse? = null

  @SerializedName("business_field")
  private var business_field: String? = null

  @SerializedName("company_income_level")
  private var company_income_level: CompanyIncomeLevelResponse? = null

  @SerializedName("company_characteristic")
  private var company_characteristic: CompanyCharacteristic? = null

  /**
   * Both mappers take bankId and bankName from this object's id and name.
   */
  @SerializedName("bank")
  private var bank: Bank? = null

  @SerializedName("bank_name")
  private var bank_name: String? = null

  @SerializedName("bank_account_number")
  private var bank_account_number: String? = null

  @SerializedName("bank_account_holder")
  private var bank_account_holder: String? = null

  /**
   * This field and account_number_bca_for_rdl are copied only by the personal mapper, into
   * rdlBankAccountHolder and rdlBankAccountNumber.
   */
  @SerializedName("account_name_bca_for_rdl")
  private var account_name_bca_for_rdl: String? = null

  @SerializedName("account_number_bca_for_rdl")
  private var account_number_bca_for_rdl: String? = null

  /**
   * Its name is matched against MailingAddress constant names with valueOf, so it must equal a
   * constant name exactly; any other text gives a null mailingAddress.
   */
  @SerializedName("correspondence")
  private var correspondence: Correspondence? = null

  @SerializedName("referral_code")
  private var referral_code: String? = null

  /**
   * Becomes companyName in the company model.
   */
  @SerializedName("nama_badan")
  private var nama_badan: String? = null

  @SerializedName("company_type")
  private var company_type: CompanyTypeResponse? = null

  @SerializedName("country")
  private var country: Country? = null

  @SerializedName("domicile_country")
  private val domicile_country: DomicileCountry? = null

  @SerializedName("domicile_file")
  private var domicile_file: String? = null

  @SerializedName("office_phone_number")
  private var office_phone_number: String? = null

  /**
   * ================================================================================================
   * COMPANY ACCOUNT
   *=================================================================================================
   */
  @SerializedName("identity_image")
  private var identity_image: String? = null

  @SerializedName("website_url")
  private var website_url: String? = null

  @SerializedName("linkedin_url")
  private var linkedin_url: String? = null

  @SerializedName("fb_url")
  private var fb_url: String? = null

  @SerializedName("twitter_url")
  private var twitter_url: String? = null

  /**
   * The company mapper tries this text first as a BusineesLisence constant name and then through
   * BusineesLisence.fromString.
   */
  @SerializedName("business_license")
  private var business_license: String? = null

  @SerializedName("business_license_number")
  private var business_license_number: String? = null

  @SerializedName("business_license_expiry_date")
  private var business_license_expiry_date: String? = null

  @SerializedName("is_campaign_agreement_loan_agree")
  private var is_campaign_agreement_loan_agree: Boolean? = null

  @SerializedName("cod_number")
  private var cod_number: String? = null

  @SerializedName("cod_expiry_date")
  private var cod_expiry_date: String? = null

  /**
   * Maps to picPosition in the company model, while cp_phone_number below maps to picPhoneNumber.
   */
  @SerializedName("pic_title")
  private var pic_title: String? = null

  @SerializedName("cp_phone_number")
  private var cp_phone_number: String? = null

  /**
   * ================================ USER PREFERENCE
   */
  @SerializedName("user_preference")
  private val user_preference: UserPreference? = null

  @SerializedName("risk_profile_code")
  private val risk_profile_code: String? = null

  @SerializedName("rdl_user_preference")
  private val rdl_user_preference: Boolean? = null

  @SerializedName("user_type")
  private var user_type: String? = null

  @SerializedName("va_borrower")
  private var va_borrower: String? = null

  @SerializedName("t_minus_two_status")
  private var t_minus_two_status: Boolean? = null

  @SerializedName("rdl_bca_status")
  private var rdl_bca_status: String? = null

  @SerializedName("rdl_bca_remark")
  private var rdl_bca_remark: String? = null

  @SerializedName("watchlist_status")
  private val watchlist_status: String? = null

  @SerializedName("skpr_approved")
  private val skpr_approved: Boolean? = null

  @SerializedName("skpr_approved_timestamp")
  private val skpr_approved_timestamp: String? = null

  /**
   * ================================================================================================
   * DIGITAL SIGNATURE
   *=================================================================================================
   */

  @SerializedName("digital_signature_image")
  private val digital_signature_image: String? = null

  @SerializedName("digital_signature_image_thumbnail")
  private val digital_signature_image_thumbnail: String? = null

  /**
   * Builds a LenderCompany from the company-side fields plus the shared ones such as email,
   * identity and bank data, and the person-in-charge details taken from full_name, gender, pob and
   * dob. Every optional value is read through safe calls, so a response with missing sections
   * still yields a model in which those properties are null.
   */
  fun toCorporateIdentityRequest() : LenderCompany {
    val identityResponse = LenderCompany()
    with(identityResponse) {
      // Both messages come from the correction_message of their objects; when a block is absent
      // the message is null.
      correctionMessage = corrections?.correction_message
      rejectionMessage = rejections?.correction_message
      companyName = nama_badan
      companyTypeId = company_type?.companyTypeId?.toString()
      companyTypeName = company_type?.companyTypeName
      // Parsed only when a date string is present; a missing date leaves dateOfEstablished null.
      dateOfEstablished = date_of_establishment?.let { DatePickerUtil.parseDate(it, "yyyy-MM-dd") }
      taxId = npwp_number
      // The id is turned into text so it fits the model's string id; a missing country gives null,
      // not the text "null".
      countryId = country?.id?.toString()
      countryName = country?.country_name?.toString()
      companyAddress = address
      provinceId = province?.id?.toString()
      provinceName = province?.provinceName
      cityId = city?.id?.toString()
      cityName = city?.cityName
      postalCode = postcode
      bankId = bank?.id
      bankName = bank?.name
      bankAccountHolder = bank_account_holder
      bankAccountNumber = bank_account_number
      emailPic = email
      identityNumber = identity_number
      picPhoneNumber = cp_phone_number
      companyPhoneNumber = phone_number
      companyOtherPhoneNumber = phone_number_alt
      identityUrl = identity_image
      identitySelfieUrl = selfie_image
      npwpUrl = npwp_image
      businessFieldId = company_nature_business?.companyNatureBusinessId
      businessFieldName = company_nature_business?.companyNatureBusinessName
      // When valueOf throws for the string, the catch retries the same string with fromString.
      // When business_license is null, the let is skipped and businessLisence is null.
      businessLisence = try {
        business_license?.let { BusineesLisence.valueOf(it) }
      } catch (ex: Exception) {
        business_license?.let { BusineesLisence.fromString(it) }
      }
      businessLisenceNumber = business_license_number
      businessLisenceExpirationDate = business_license_expiry_date?.let {
        DatePickerUtil.parseDate(it, "yyyy-MM-dd")
      }
      companyAnnualIncomeId = company_income_level?.companyIncomeLevelId
      companyAnnualIncomeName = company_income_level?.companyIncomeLevelName
      sourceOfIncomeId = company_source_fund?.companyDorvoTraId
      sourceOfIncomeName = company_source_fund?.companyDorvoTraName
      picName = full_name
      // When fromId throws, the catch leaves genderId at whatever value the new LenderCompany
      // already holds.
      try {
        genderId = Gender.fromId(gender)
      } catch(e: Exception){
        // an unknown gender code leaves the gender unset
      }
      placeOfBirth = pob
      dateOfBirth = dob?.let { DatePickerUtil.parseDate(it, "yyyy-MM-dd") }
      picPosition = pic_title
      // A string template, so a missing objective gives the four-character text "null" instead of
      // null; an id of 3 gives "3".
      lendingPurposeId = "${investment_objective?.investmentObjectiveId}"
      lendingPurposeName = investment_objective?.investmentObjectiveName
      otherLendingPurpose = otherInvestmentObjective
      referralCode = referral_code
      lanviraId = lanvira_id
      haveLanvira = have_lanvira_id
    }
    // A new object is built on every call, so changes made to it do not reach this response.
    return identityResponse
  }

  /**
   * Builds a LenderIndividual from the personal fields: identity, birth data, tax data, KTP and
   * domicile addresses, occupation, income, bank, RDL account and office details. Lookups give
   * their id and name as a pair, and free text is copied as it is. Country and office locations
   * are set only when their names are non-blank.
   */
  fun toPersonalIdentityRequest(): LenderIndividual {
    val identityResponse = LenderIndividual()
    with(identityResponse) {
      correctionMessage = corrections?.correction_message
      rejectionMessage = rejections?.correction_message
      identityNumber = identity_number
      fullName = full_name
      // The template turns a missing country_of_birth into the text "null", while birthCountryName
      // stays null in that case.
      birthCountryId = "${country_of_birth?.id}"
      birthCountryName = country_of_birth?.country_name
      placeOfBirth = pob
      dateOfBirth = dob?.let {
        DatePickerUtil.parseDate(it, "yyyy-MM-dd")
      }
      gender = try {
        // Qualified because inside with, a bare gender would name the model's property; this reads
        // the response's Int code.
        Gender.fromId(this@UserIdentityResponse.gender)
      }catch (ex: Exception){
        null
      }
      haveTaxId = have_npwp
      taxId = npwp_number
      // Skipped when npwp_owner is null, leaving npwpOwnership null.
      npwpOwnership = npwp_owner?.let { NpwpOwnership.fromId(it) }
      religionId = religion?.religionId
      religionName = religion?.religionName
      maritalStatusId = marital_status?.maritalStatusId
      maritalStatusName = marital_status?.maritalStatusName

      // countryOfOrigin
      isForeigner = citizenship == "WNA"

      // Country id and name are written only when the name is present and not blank. A name of "
      // " skips both, so countryId and countryName keep the model's defaults. When they are
      // written, a missing id becomes the text "null".
      countryOfOrigin?.name?.let {
        if (!it.isNullOrBlank()){
          countryId = "${countryOfOrigin?.id}"
          countryName = "${countryOfOrigin?.name}"
        }
      }

      educationId = education?.educationId
      // Names fall back to an empty string while the ids stay null; the same holds for the source
      // of income and monthly income below.
      educationName = education?.educationName ?: ""
      sourceIncomeId = source_fund?.dorvoTraId
      sourceIncomeName = source_fund?.dorvoTraName ?: ""
      monthlyGrossIncomeId = monthly_gross_income?.grossIncomeId
      monthlyGrossIncomeName = monthly_gross_income?.grossIncomeName ?: ""
      identityAddress = address
      provinceId = province?.id?.toString()
      provinceName = province?.provinceName
      cityId = city?.id?.toString()
      cityName = city?.cityName
      // District ids are turned into text, but sub-district ids are copied from the village
      // objects without conversion.
      districtId = address_kec?.id?.toString()
      districtName = address_kec?.districtName
      subDistrictId = address_kel?.id
      subDistrictName = address_kel?.villageName
      postalCode = postcode
      rtRw = address_rt_rw_perum
      // This flag is copied together with the full domicile address; both are copied no matter
      // what the flag says.
      isDomicileAddressSameWithKtpAddress = domicile_same_with_ktp
      domicileAddress = domicile_address
      domicileProvinceId = domicile_province?.id?.toString()
      domicileProvinceName = domicile_province?.provinceName
      domicileCityId = domicile_city?.id?.toString()
      domicileCityName = domicile_city?.cityName
      domicileDistrictId = domicile_address_kec?.id?.toString()
      domicileDistrictName = domicile_address_kec?.districtName
      domicileSubDistrictId = domicile_address_kel?.id
      domicileSubDistrictName = domicile_address_kel?.villageName
      domicilePostalCode = domicile_postcode
      domicileRtRw = domicile_address_rt_rw_perum
      // Qualified so the response's correspondence is read. valueOf throws on a name that is not a
      // constant, and the catch turns that into null.
      mailingAddress = try {
        this@UserIdentityResponse.correspondence?.name?.let { MailingAddress.valueOf(it) }
      }catch (ex: Exception){
        null
      }
      // Four occupation values come from the tier 1 object: its name, id, bca_code and
      // tanamduit_code. Tiers 2 and 3 come from their own objects.
      occupationName = occupation?.occupation_name
      occupationTier1Id = occupation?.occupation_id
      occupationTier2Id = occupation_tier2_id?.id
      occupationTier3Id = occupation_tier3_id?.id
      bcaCode = occupation?.bca_code
      tanamDuitCode = occupation?.tanamduit_code
      // Qualified so the value is taken from this response's position field rather than from a
      // member of the model.
      occupationLevel = this@UserIdentityResponse.position
      bussinessField = business_field
      bankId = bank?.id
      bankName = bank?.name
      bankAccountHolder = bank_account_holder
      bankAccountNumber = bank_account_number
      // Qualified for the same reason: inside with, a bare email would resolve to the model's
      // property.
      email = this@UserIdentityResponse.email
      phoneNumber = phone_number
      alternativePhoneNumber = phone_number_alt
      identityUrl = identity_image
      identitySelfieUrl = selfie_image
      npwpUrl = npwp_image
      // The same "null" text rule as in the company mapper applies to a missing investment
      // objective.
      lendingPurposeId = "${investment_objective?.investmentObjectiveId}"
      lendingPurposeName = investment_objective?.investmentObjectiveName
      otherLendingPurpose = otherInvestmentObjective
      officeAddress = office_address

      // The office province is written only when its name is non-blank; otherwise officeProvinceId
      // and officeProvinceName keep the model's defaults.
      office_province?.province_name?.let {
        if (!it.isNullOrBlank()){
          officeProvinceId = "${office_province?.id}"
          officeProvinceName = "${office_province?.province_name}"
        }
      }

      // The same rule applies to the office city: a blank or missing city_name leaves officeCityId
      // and officeCityName untouched.
      office_city?.city_name?.let {
        if (!it.isNullOrBlank()){
          officeCityId = "${office_city?.id}"
          officeCityName = "${office_city?.city_name}"
        }
      }

      officePostalCode = office_postcode
      // Qualified so the response's referral_code is read even when the model has a member of that
      // name.
      referralCode = this@UserIdentityResponse.referral_code
      rdlBankAccountHolder = account_name_bca_for_rdl
      rdlBankAccountNumber = account_number_bca_for_rdl
      lanviraId = lanvira_id
      // Copied as it is, so a missing key stays null here as well.
      haveLanvira = have_lanvira_id
      maidenName = mother_maiden_name
      officePhoneNumber = office_phone_number
    }

    // Returns the newly filled model; this response is not changed by the mapping.
    return identityResponse

  }
}
