/*
 * Holds the reply to a cash-loan facility submission as Gson maps it from JSON, with each JSON key
 * bound to a property through @SerializedName so the Kotlin names can differ from the keys. The
 * outer class keeps every answer as a nullable var defaulting to null. Location, industry,
 * education and marital values arrive as small nested objects rather than plain ids. The
 * home-address and work-placement blocks use parallel nested types of the same shape, so each
 * block is decoded into its own set of classes.
 */
package com.evvetra.crowdfund.v2.data.model.facility

import com.evvetra.crowdfund.v2.enum_.OccupationType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * keys absent from the JSON leave their property null. The properties are vars, so callers can
 * fill in or change answers after decoding.
 */
data class FacilityCashloanSubmissionResponse(
    @SerializedName("facility_status") var facilityStatus: String? = null,
    @SerializedName("last_education") var lastEducation: LastEducation? = null,
    @SerializedName("marital_status") var maritalStatus: MaritalStatus? = null,
    @SerializedName("partner_working") var partnerWorking: Boolean? = null,
    @SerializedName("partner_name") var partnerName: String? = null,
    @SerializedName("partner_phone_number") var partnerPhoneNumber: String? = null,
    @SerializedName("dependents_number") var dependentNumber: Int? = null,
    @SerializedName("other_dependents_number") var otherDependentNumber: Int? = null,
    @SerializedName("mother_maiden_name") var maidenName: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("province_id") var province: Province? = null,
    @SerializedName("city_id") var city: City? = null,
    @SerializedName("district_id") var district: District? = null,
    @SerializedName("village_id") var village: Village? = null,
    @SerializedName("rt_rw") var rtrw: String? = null,
    @SerializedName("postcode") var postalCode: String? = null,
    @SerializedName("domicile_status") var domicileStatus: String? = null,
    @SerializedName("other_domicile_status") var otherDomicileStatus: String? = null,
    @SerializedName("length_of_stay") var lengthOfStay: String? = null,
    @SerializedName("domicile_number") var domicileNumber: String? = null,
    @SerializedName("work_placement_name") var workPlacementName: String? = null,
    @SerializedName("work_placement_industry") var workPlacementIndustry: WorkPlacementIndustry? = null,
    @SerializedName("occupation") var occupation: OccupationType? = null,
    @SerializedName("other_job_type") var otherJobType: String? = null,
    @SerializedName("employment_status") var employeementStatus: String? = null,
    @SerializedName("length_of_work") var lengthOfWork: String? = null,
    @SerializedName("nett_salary_per_month") var netSalaryPerMonth: Long? = null,
    @SerializedName("payday") var payday: Int? = null,
    @SerializedName("first_ec_name") var firstEmergencyContactName: String? = null,
    @SerializedName("second_ec_name") var secondEmergencyContactName: String? = null,
    @SerializedName("first_ec_relation") var firstEmengencyContactRelation: String? = null,
    @SerializedName("other_first_ec_relation") var otherFirstEmergencyContactRelation: String? = null,
    @SerializedName("second_ec_relation") var secondEmergencyContactRelation: String? = null,
    @SerializedName("other_second_ec_relation") var otherSecondEmergencyContactRelation: String? = null,
    @SerializedName("first_ec_phone_number") var firstEmergencyPhoneNumber: String? = null,
    @SerializedName("second_ec_phone_number") var secondEmergencyContactNumber: String? = null,
    @SerializedName("work_placement_address") var workPlacementAddress: String? = null,
    @SerializedName("work_placement_province") var workPlacementProvince: WorkPlacementProvince? = null,
    @SerializedName("work_placement_city") var workPlacementCity: WorkPlacementCity? = null,
    @SerializedName("work_placement_district") var workPlacementDistrict: WorkPlacementDistrict? = null,
    @SerializedName("work_placement_village") var workPlacementVillage: WorkPlacementVillage? = null,
    @SerializedName("work_placement_rt_rw") var workPlacementRtRw: String? = null,
    @SerializedName("work_placement_postcode") var workPlacementPostCode: String? = null,
    @SerializedName("work_placement_phone_number") var workPlacementPhoneNumber: String? = null,
    @SerializedName("latitude") var latitude: Double? = null,
    @SerializedName("longitude") var longitude: Double? = null,
) {

    // Both fields default to 0 and an empty string, so this type has a no-argument constructor
    // too. It and MaritalStatus are the only nested types here that implement Serializable.
    data class LastEducation(
            @SerializedName("education_id") val education_id : Int = 0,
            @SerializedName("education_name") val education_name : String = ""
            ): Serializable

    data class MaritalStatus(
        @SerializedName("marital_status_id") val marital_status_id: Int = 0,
        @SerializedName("marital_status_name") val marital_status_name: String = ""
    ): Serializable

    // Read from the province_id key: despite that key's name, the value is an object carrying both
    // the numeric id and province_name. Its parameters have no defaults, so there is no
    // no-argument constructor.
    data class Province (
        @SerializedName("id") val id: Int,
        @SerializedName("province_name") val name: String
    )

    data class City (
        @SerializedName("id") val id: Int,
        @SerializedName("city_name") val cityName: String,
    )

    // District ids are Long, wider than the Int ids of provinces and cities, while Village below
    // keeps its id as a String.
    data class District (
        @SerializedName("id") val id: Long,
        @SerializedName("district_name") val districtName: String
    )

    data class Village (
        @SerializedName("id") val id: String,
        @SerializedName("village_name") val villageName: String
    )

    // Same JSON shape as Province but a separate type, bound to the work_placement_province key.
    data class WorkPlacementProvince (
        @SerializedName("id") val id: Int,
        @SerializedName("province_name") val provinceName: String
    )

    // Reads its id and name from the company_nature_business_id and company_nature_business_name
    // keys rather than from a plain id and name.
    data class WorkPlacementIndustry (
        @SerializedName("company_nature_business_id") val id: Int,
        @SerializedName("company_nature_business_name") val name: String
    )

    data class WorkPlacementCity (
        @SerializedName("id") val id: Int,
        @SerializedName("city_name") val cityName: String
    )

    // Mirrors District, including its Long id, for the work-placement address.
    data class WorkPlacementDistrict (
        @SerializedName("id") val id: Long,
        @SerializedName("district_name") val districtName: String
    )

    // Mirrors Village, keeping the id as a String, for the work-placement address.
    data class WorkPlacementVillage (
        @SerializedName("id") val id: String,
        @SerializedName("village_name") val villageName: String
    )

}
