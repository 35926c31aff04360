package com.evvetra.lender.api.user.request

import com.google.gson.annotations.SerializedName as c_2

data class UpdateUserIdentityRequest(
 @c_2("identity_number") val identityNumber: String?=null,
 @c_2("full_name") val fullname: String?=null,
 @c_2("religion") val religion: Int?=null,
 @c_2("country_of_birth") val countryOfBirth: Int?=null,
 @c_2("dob") val dateOfBirth: String?=null,
 @c_2("pob") val placeOfBirth: String?=null,
 @c_2("gender") val gender: Int?=null,
 @c_2("marital_status") val maritalStatus: Int?=null,
 @c_2("mother_maiden_name") val maidenName: String?=null,
 @c_2("address") val address: String?=null,
 @c_2("country") val country: Int?=null,
 @c_2("province") val province: Int?=null,
 @c_2("city") val city: Int?=null,
 @c_2("address_kec") val district: Int?=null,
 @c_2("address_kel") val village: String?=null,
 @c_2("postcode") val postalCode: String?=null,
 @c_2("domicile_same_with_ktp") val domicileSameWithKtp: Boolean?=null,
 @c_2("domicile_address") val domicileAddress: String?=null,
 @c_2("domicile_address_rt_rw_perum") val domicileRtRw: String?=null,
 @c_2("domicile_province") val domicileProvince: Int?=null,
 @c_2("domicile_city") val domicileCity: Int?=null,
 @c_2("domicile_address_kec") val domicileDistrict: Int?=null,
 @c_2("domicile_address_kel") val domicileVillage: String?=null,
 @c_2("domicile_postcode") val domicilePostalCode: String?=null,
 @c_2("account_name_bca_for_rdl") val rdlBankAccountName: String?=null,
 @c_2("account_number_bca_for_rdl") val rdlBankcAccountNumber: String?=null,

 @c_2("skpr_approved") val isSkprApproved: Boolean?=null,
 @c_2("skpr_approved_timestamp") val skprApprovedTimestamp: String?=null,

 @c_2("bank") val bankId: Long?=null,
 @c_2("bank_name") val bankName: String?=null,
 @c_2("bank_account_holder") val bankAccountHolder: String?=null,
 @c_2("bank_account_number") val bankAccountNumber: String?=null,

 @c_2("user_type") val userType: String?=null,
 @c_2("rdl_user_preference") val rdlUserPreference: Boolean?=null,

 @c_2("have_lanvira_id") val haveLanviraId: Boolean?=null,
 @c_2("user_uuid") val userUUID: String?=null,
 @c_2("lanvira_id") val lanviraId: String?=null,
 @c_2("lanvira_full_name") val lanviraFullName: String?=null,
 @c_2("lanvira_email") val lanviraEmail: String?=null,
 @c_2("lanvira_identity_number") val lanviraIdentityNumber: String?=null,


 @c_2("have_npwp") val haveNpwp: Boolean?=null,
 @c_2("npwp_owner") val npwpOwner: String?=null,
 @c_2("npwp_number") val npwpNumber: String?=null,

 @c_2("occupation") val occupationTier1Id: Int?=null,
 @c_2("occupation_tier2_id") val occupationTier2Id: Int?=null,
 @c_2("occupation_tier3_id") val occupationTier3Id: Int?=null,

 @c_2("position") val position: String?=null,
 @c_2("business_field") val businessField: String?=null,

 @c_2("office_address") val officeAddress: String?=null,
 @c_2("office_country") val officeCountry: Int?=null,
 @c_2("office_province") val officeProvince: Int?=null,
 @c_2("office_city") val officeCity: Int?=null,
 @c_2("office_postcode") val officePostalCode: Int?=null,

 @c_2("office_phone_number") val officePhoneNumber: String?=null,

 @c_2("education") val education: Int?=null,
 @c_2("source_fund") val sourceOfFund: Int?=null,
 @c_2("monthly_gross_income") val monthlyGrossIncome: Int?=null,
 @c_2("investment_objective") val investmentObjective: Int?=null,

 @c_2("correspondence") val correspondence: String?=null,
 @c_2("address_rt_rw_perum") val rtrw: String?=null,


 @c_2("nama_badan") val companyName: String?=null,
 @c_2("company_type") val companyBusinessForm: Int?=null,
 @c_2("company_nature_business") val companyBusinessField: Int?=null,
 @c_2("date_of_establishment") val establishDate: String?=null,
 @c_2("business_license") val licenseForm: String?=null,
 @c_2("business_license_number") val licenseNumber: String?=null,
 @c_2("business_license_expiry_date") val licenseExpiry: String?=null,
 @c_2("company_source_fund") val companyDorvoTra: Int?=null,
 @c_2("company_income_level") val companyIncome: Int?=null,
 @c_2("phone_number") val companyPhoneNumber: String?=null,


 @c_2("pic_title") val picPosition: String?=null,
 @c_2("cp_phone_number") val picPhoneNumber: String?=null,

 @c_2("phone_number_alt") val altPhoneNumber: String?=null,


)
