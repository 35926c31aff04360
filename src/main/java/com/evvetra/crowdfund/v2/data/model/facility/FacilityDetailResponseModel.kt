/*
 * Holds the details of one facility as read from JSON through Gson's @SerializedName keys,
 * including amounts, interest, dates, employment data and nested location, education and marital
 * status objects. Instances can also go through Java serialization. Callers read the fields
 * directly, and currentPlafond derives one plafond from the facility status and the two plafond
 * fields.
 */
package com.evvetra.crowdfund.v2.data.model.facility

import com.evvetra.crowdfund.v2.data.model.master.CityResponseModel
import com.evvetra.crowdfund.v2.data.model.master.ProvinceResponseModel
import java.io.Serializable
import com.google.gson.annotations.SerializedName
/**
 * Every property has a default, so the class can be built with no arguments: nullable fields
 * default to null, is_active to true, and have_warning_letter and partner_working to false. Only
 * min_loan_amount and max_loan_amount are var and can be reassigned after construction.
 * haveOutStandingLoan and updatedAt have Kotlin names that differ from their JSON keys, and the
 * annotation value is the key that maps. Java serialization of an instance with non-null nested
 * province, city, education or marital status also needs those types to be serializable.
 */
data class FacilityDetailResponseModel(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("facility_number")
    val facility_number: String? = null,
    @SerializedName("user_facility_counter")
    val user_facility_counter: Int? = null,
    @SerializedName("product_id")
    val product_id: Int? = null,
    @SerializedName("user_id")
    val user_id: Int? = null,
    @SerializedName("facility_status")
    val facility_status: String? = null,
    @SerializedName("proposed_facility_plafond")
    val proposed_facility_plafond: Long? = null,
    @SerializedName("effective_facility_plafond")
    val effective_facility_plafond: Long? = null,
    @SerializedName("effective_installment_length")
    val effective_installment_length: Int? = null,
    @SerializedName("installment_length")
    val installment_length: Int? = null,
    @SerializedName("installment_length_type")
    val installment_length_type: String? = null,
    @SerializedName("credit_rating")
    val credit_rating: String? = null,
    @SerializedName("effective_interest")
    val effective_interest: Double? = null,
    @SerializedName("flat_interest")
    val flat_interest: Double? = null,
    @SerializedName("partner_id")
    val partner_id: Int? = null,
    @SerializedName("partner_name")
    val partner_name: String? = null,
    @SerializedName("date_of_filing")
    val date_of_filing: String? = null,
    @SerializedName("end_date")
    val end_date: String? = null,
    @SerializedName("date_of_analysis_completion")
    val date_of_analysis_completion: String? = null,
    @SerializedName("active_date")
    val active_date: String? = null,
    @SerializedName("is_active")
    val is_active: Boolean = true,
    @SerializedName("min_loan_amount")
    var min_loan_amount: Long? = null,
    @SerializedName("max_loan_amount")
    var max_loan_amount: Long? = null,
    @SerializedName("business_description")
    val business_description: String? = null,
    @SerializedName("reject_message")
    val reject_message: String? = null,
    @SerializedName("collateral_type")
    val collateral_type: String? = null,
    @SerializedName("collateral_description")
    val collateral_description: String? = null,
    @SerializedName("position")
    val position: String? = null,
    @SerializedName("department_level")
    val department_level: String? = null,
    @SerializedName("start_work_date")
    val start_work_date: String? = null,
    @SerializedName("employment_status")
    val employment_status: String? = null,
    @SerializedName("contract_end_date")
    val contract_end_date: String? = null,
    @SerializedName("have_warning_letter")
    val have_warning_letter: Boolean = false,
    @SerializedName("nett_salary_per_month")
    val nett_salary_per_month: Long? = null,
    @SerializedName("work_placement_province")
    val work_placement_province: ProvinceResponseModel? = null,
    @SerializedName("work_placement_city")
    val work_placement_city: CityResponseModel? = null,
    @SerializedName("last_education")
    val last_education: LastEducation? = null,
    @SerializedName("marital_status")
    val marital_status: MaritalStatus? = null,
    @SerializedName("partner_working")
    val partner_working: Boolean = false,
    @SerializedName("dependents_number")
    val dependents_number: Int? = null,
    @SerializedName("remaining_facility_amount")
    val remaining_facility_amount: Double? = null,
    @SerializedName("have_outstanding_loan")
    val haveOutStandingLoan: Boolean? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
) : Serializable {

    /**
     * Draft facilities use the proposed plafond; otherwise the effective plafond,
     * falling back to the proposed one when the effective plafond is zero.
     */
    val currentPlafond: Long?
        get() = if (facility_status == "DRAFT") {
            // The status check is an exact, case-sensitive match, so "draft" does not take this
            // branch; with status "DRAFT", proposed 5000000 and effective 8000000, the result is
            // 5000000.
            proposed_facility_plafond
        } else if (effective_facility_plafond == null || effective_facility_plafond != 0L) {
            // A null effective plafond is returned as null here and does not fall back to the
            // proposed one; with status "ACTIVE" and effective 8000000 the result is 8000000.
            effective_facility_plafond
        } else {
            // Reached only when the effective plafond is exactly 0L; with effective 0 and proposed
            // 5000000 the result is 5000000, or null if the proposed plafond is also null.
            proposed_facility_plafond
        }

    companion object {
        /**
         * A compile-time constant that can be read as FacilityDetailResponseModel.VERSION without
         * an instance.
         */
        const val VERSION = 8
    }

}
