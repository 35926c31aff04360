/*
 * Describes one JSON body for changing a user's identity, address, domicile, bank, tax,
 * occupation, income and company details, serialized with Gson. Each Kotlin property carries a
 * @SerializedName key, so the wire names are set by the annotations and not by the property names.
 * Every field is nullable and defaults to null, so a caller builds an instance with named
 * arguments for just the fields it has. Nothing here validates values or links related fields
 * together.
 */
package com.evvetra.lender.api.user.request

import com.google.gson.annotations.SerializedName
/**
 * A default Gson instance leaves null properties out of the output, so only the arguments actually
 * set reach the JSON. For example, UpdateUserIdentityRequest(fullname = "A", gender = 1)
 * serializes to {"full_name":"A","gender":1}. Several keys differ from their property names and
 * must be matched by the key, not the name: occupationTier1Id is written as "occupation",
 * companyName as "nama_badan", companyPhoneNumber as "phone_number" and picPosition as
 * "pic_title". Coded choices such as religion, gender, province and income are plain Int ids, and
 * bankId is a Long. Dates and timestamps are free Strings whose format is set only by the caller.
 * Postcodes are Strings in the home and domicile blocks but an Int in officePostalCode. As a data
 * class it supplies equals and copy, so copy(field = value) gives a changed request and leaves the
 * original as it was.
 */
data class UpdateUserIdentityRequest(
 @SerializedName("identity_number") val identityNumber: String?=null,
 @SerializedName("full_name") val fullname: String?=null,
 @SerializedName("religion") val religion: Int?=null,
 @SerializedName("country_of_birth") val countryOfBirth: Int?=null,
 @SerializedName("dob") val dateOfBirth: String?=null,
 @SerializedName("pob") val placeOfBirth: String?=null,
 @SerializedName("gender") val gender: Int?=null,
 @SerializedName("marital_status") val maritalStatus: Int?=null,
 @SerializedName("mother_maiden_name") val maidenName: String?=null,
 @SerializedName("address") val address: String?=null,
 @SerializedName("country") val country: Int?=null,
 @SerializedName("province") val province: Int?=null,
 @SerializedName("city") val city: Int?=null,
 @SerializedName("address_kec") val district: Int?=null,
 @SerializedName("address_kel") val village: String?=null,
 @SerializedName("postcode") val postalCode: String?=null,
 @SerializedName("domicile_same_with_ktp") val domicileSameWithKtp: Boolean?=null,
 @SerializedName("domicile_address") val domicileAddress: String?=null,
 @SerializedName("domicile_address_rt_rw_perum") val domicileRtRw: String?=null,
 @SerializedName("domicile_province") val domicileProvince: Int?=null,
 @SerializedName("domicile_city") val domicileCity: Int?=null,
 @SerializedName("domicile_address_kec") val domicileDistrict: Int?=null,
 @SerializedName("domicile_address_kel") val domicileVillage: String?=null,
 @SerializedName("domicile_postcode") val domicilePostalCode: String?=null,
 @SerializedName("account_name_bca_for_rdl") val rdlBankAccountName: String?=null,
 @SerializedName("account_number_bca_for_rdl") val rdlBankcAccountNumber: String?=null,

 @SerializedName("skpr_approved") val isSkprApproved: Boolean?=null,
 @SerializedName("skpr_approved_timestamp") val skprApprovedTimestamp: String?=null,

 @SerializedName("bank") val bankId: Long?=null,
 @SerializedName("bank_name") val bankName: String?=null,
 @SerializedName("bank_account_holder") val bankAccountHolder: String?=null,
 @SerializedName("bank_account_number") val bankAccountNumber: String?=null,

 @SerializedName("user_type") val userType: String?=null,
 @SerializedName("rdl_user_preference") val rdlUserPreference: Boolean?=null,

 @SerializedName("have_lanvira_id") val haveLanviraId: Boolean?=null,
 @SerializedName("user_uuid") val userUUID: String?=null,
 @SerializedName("lanvira_id") val lanviraId: String?=null,
 @SerializedName("lanvira_full_name") val lanviraFullName: String?=null,
 @SerializedName("lanvira_email") val lanviraEmail: String?=null,
 @SerializedName("lanvira_identity_number") val lanviraIdentityNumber: String?=null,


 @SerializedName("have_npwp") val haveNpwp: Boolean?=null,
 @SerializedName("npwp_owner") val npwpOwner: String?=null,
 @SerializedName("npwp_number") val npwpNumber: String?=null,

 @SerializedName("occupation") val occupationTier1Id: Int?=null,
 @SerializedName("occupation_tier2_id") val occupationTier2Id: Int?=null,
 @SerializedName("occupation_tier3_id") val occupationTier3Id: Int?=null,

 @SerializedName("position") val position: String?=null,
 @SerializedName("business_field") val businessField: String?=null,

 @SerializedName("office_address") val officeAddress: String?=null,
 @SerializedName("office_country") val officeCountry: Int?=null,
 @SerializedName("office_province") val officeProvince: Int?=null,
 @SerializedName("office_city") val officeCity: Int?=null,
 @SerializedName("office_postcode") val officePostalCode: Int?=null,

 @SerializedName("office_phone_number") val officePhoneNumber: String?=null,

 @SerializedName("education") val education: Int?=null,
 @SerializedName("source_fund") val sourceOfFund: Int?=null,
 @SerializedName("monthly_gross_income") val monthlyGrossIncome: Int?=null,
 @SerializedName("investment_objective") val investmentObjective: Int?=null,

 @SerializedName("correspondence") val correspondence: String?=null,
 @SerializedName("address_rt_rw_perum") val rtrw: String?=null,


 @SerializedName("nama_badan") val companyName: String?=null,
 @SerializedName("company_type") val companyBusinessForm: Int?=null,
 @SerializedName("company_nature_business") val companyBusinessField: Int?=null,
 @SerializedName("date_of_establishment") val establishDate: String?=null,
 @SerializedName("business_license") val licenseForm: String?=null,
 @SerializedName("business_license_number") val licenseNumber: String?=null,
 @SerializedName("business_license_expiry_date") val licenseExpiry: String?=null,
 @SerializedName("company_source_fund") val companyDorvoTra: Int?=null,
 @SerializedName("company_income_level") val companyIncome: Int?=null,
 @SerializedName("phone_number") val companyPhoneNumber: String?=null,


 @SerializedName("pic_title") val picPosition: String?=null,
 @SerializedName("cp_phone_number") val picPhoneNumber: String?=null,

 @SerializedName("phone_number_alt") val altPhoneNumber: String?=null,


)
