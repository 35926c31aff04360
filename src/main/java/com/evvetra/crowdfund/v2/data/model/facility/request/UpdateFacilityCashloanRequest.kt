/*
 * Carries the fields for updating a cash-loan facility: status, personal and family details, home
 * and workplace address, job and income, two emergency contacts, location, payslip and
 * bank-account lists and a token. Gson turns it into JSON through the SerializedName keys, so each
 * wire key is fixed by its annotation and not by the property name. Renaming a property is
 * invisible to the server, while editing an annotation string changes the request. Every field but
 * the last two is nullable and defaults to null, so a caller passes only the values it means to
 * send. With Gson's default settings, null fields are left out of the output.
 */
package com.evvetra.crowdfund.v2.data.model.facility.request

import com.evvetra.crowdfund.v2.enum_.JobType
import com.evvetra.crowdfund.v2.enum_.OccupationType
import com.google.gson.annotations.SerializedName

/**
 * With default Gson, UpdateFacilityCashloanRequest(payday = 25) serializes to
 * {"payday":25,"credolab_reference_number":"","credolab_error":""}. The two credolab fields are
 * non-null vars that default to an empty string, so they are always written and can be filled in
 * after the object is built. Keys and types differ between related fields: villageId goes out as a
 * JSON string while provinceId, cityId and districtId go out as numbers, and districtId is a Long
 * where workPlacementDistrict is an Int. The payslip and bank_accounts lists become JSON string
 * arrays, and jobType and occupation are written however Gson maps those enum types.
 */
data class UpdateFacilityCashloanRequest(
    @SerializedName("facility_status")
    val facilityStatus: String? = null,

    @SerializedName("last_education")
    val lastEducation: Int? = null,

    @SerializedName("marital_status")
    val maritalStatus: Int? = null,

    @SerializedName("partner_working")
    val partnerWorking: Boolean? = null,

    @SerializedName("partner_name")
    val partnerName: String? = null,

    @SerializedName("partner_phone_number")
    val partnerPhoneNumber: String? = null,

    @SerializedName("dependents_number")
    val dependentNumber: Int? = null,

    @SerializedName("other_dependents_number")
    val otherDependentNumber: Int? = null,

    @SerializedName("mother_maiden_name")
    val maidenName: String? = null,

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("province_id")
    val provinceId: Int? = null,

    @SerializedName("city_id")
    val cityId: Int? = null,

    @SerializedName("district_id")
    val districtId: Long? = null,

    @SerializedName("village_id")
    val villageId: String? = null,

    @SerializedName("rt_rw")
    val rtrw: String? = null,

    @SerializedName("postcode")
    val postalCode: String? = null,

    @SerializedName("domicile_status")
    val domicileStatus: String? = null,

    @SerializedName("other_domicile_status")
    val otherDomicileStatus: String? = null,

    @SerializedName("length_of_stay")
    val lengthOfStay: String? = null,

    @SerializedName("domicile_number")
    val domicileNumber: String? = null,

    @SerializedName("work_placement_name")
    val workPlacementName: String? = null,

    @SerializedName("work_placement_industry")
    val workPlacementIndustry: String? = null,

    @SerializedName("job_type")
    val jobType: JobType? = null,

    @SerializedName("occupation")
    val occupation: OccupationType? = null,

    @SerializedName("other_job_type")
    val otherJobType: String? = null,

    @SerializedName("employment_status")
    val employeementStatus: String? = null,

    @SerializedName("length_of_work")
    val lengthOfWork: String? = null,

    @SerializedName("nett_salary_per_month")
    val netSalaryPerMonth: Long? = null,

    @SerializedName("payday")
    val payday: Int? = null,

    @SerializedName("first_ec_name")
    val firstEmergencyContactName: String? = null,

    @SerializedName("second_ec_name")
    val secondEmergencyContactName: String? = null,

    @SerializedName("first_ec_relation")
    val firstEmengencyContactRelation: String? = null,

    @SerializedName("other_first_ec_relation")
    val otherFirstEmergencyContactRelation: String? = null,

    @SerializedName("second_ec_relation")
    val secondEmergencyContactRelation: String? = null,

    @SerializedName("other_second_ec_relation")
    val otherSecondEmergencyContactRelation: String? = null,

    @SerializedName("first_ec_phone_number")
    val firstEmergencyPhoneNumber: String? = null,

    @SerializedName("second_ec_phone_number")
    val secondEmergencyContactNumber: String? = null,

    @SerializedName("work_placement_address")
    val workPlacementAddress: String? = null,

    @SerializedName("work_placement_province")
    val workPlacementProvince: Int? = null,

    @SerializedName("work_placement_city")
    val workPlacementCity: Int? = null,

    @SerializedName("work_placement_district")
    val workPlacementDistrict: Int? = null,

    @SerializedName("work_placement_village")
    val workPlacementVillage: String? = null,

    @SerializedName("work_placement_rt_rw")
    val workPlacementRtRw: String? = null,

    @SerializedName("work_placement_postcode")
    val workPlacementPostCode: String? = null,

    @SerializedName("work_placement_phone_number")
    val workPlacementPhoneNumber: String? = null,

    @SerializedName("latitude")
    val latitude: Double? = null,

    @SerializedName("longitude")
    val longitude: Double? = null,

    @SerializedName("payslip")
    val payslip: List<String>? = null,

    @SerializedName("bank_accounts")
    val bankAccount: List<String>? = null,

    @SerializedName("token_lanvira")
    val tokenLanvira: String? = null,

    @SerializedName("changed_bank_data")
    val changedBankData: Boolean? = null,

    @SerializedName("credolab_reference_number")
    var referenceNumber: String = "",

    @SerializedName("credolab_error")
    var error: String = ""
)
