package com.evvetra.crowdfund.v2.data.model.facility

import com.evvetra.crowdfund.v2.data.model.master.CityResponseModel
import com.evvetra.crowdfund.v2.data.model.master.ProvinceResponseModel
import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Java serialization of this object also serializes the nested province, city, education and
 * marital status values, so those types must be Serializable as well. Nullable fields default to
 * null when a key is absent. The is_active, have_warning_letter and partner_working flags instead
 * default to true, false and false, so a missing key cannot be told apart from an explicit value.
 */
data class FacilityDetailResponseModel(
    @c_2("id")
    val id: Int? = null,
    @c_2("facility_number")
    val facility_number: String? = null,
    @c_2("user_facility_counter")
    val user_facility_counter: Int? = null,
    @c_2("product_id")
    val product_id: Int? = null,
    @c_2("user_id")
    val user_id: Int? = null,
    @c_2("facility_status")
    val facility_status: String? = null,
    @c_2("proposed_facility_plafond")
    val proposed_facility_plafond: Long? = null,
    @c_2("effective_facility_plafond")
    val effective_facility_plafond: Long? = null,
    @c_2("effective_installment_length")
    val effective_installment_length: Int? = null,
    @c_2("installment_length")
    val installment_length: Int? = null,
    @c_2("installment_length_type")
    val installment_length_type: String? = null,
    @c_2("credit_rating")
    val credit_rating: String? = null,
    @c_2("effective_interest")
    val effective_interest: Double? = null,
    @c_2("flat_interest")
    val flat_interest: Double? = null,
    @c_2("partner_id")
    val partner_id: Int? = null,
    @c_2("partner_name")
    val partner_name: String? = null,
    @c_2("date_of_filing")
    val date_of_filing: String? = null,
    @c_2("end_date")
    val end_date: String? = null,
    @c_2("date_of_analysis_completion")
    val date_of_analysis_completion: String? = null,
    @c_2("active_date")
    val active_date: String? = null,
    @c_2("is_active")
    val is_active: Boolean = true,
    @c_2("min_loan_amount")
    var min_loan_amount: Long? = null,
    @c_2("max_loan_amount")
    var max_loan_amount: Long? = null,
    @c_2("business_description")
    val business_description: String? = null,
    @c_2("reject_message")
    val reject_message: String? = null,
    @c_2("collateral_type")
    val collateral_type: String? = null,
    @c_2("collateral_description")
    val collateral_description: String? = null,
    @c_2("position")
    val position: String? = null,
    @c_2("department_level")
    val department_level: String? = null,
    @c_2("start_work_date")
    val start_work_date: String? = null,
    @c_2("employment_status")
    val employment_status: String? = null,
    @c_2("contract_end_date")
    val contract_end_date: String? = null,
    @c_2("have_warning_letter")
    val have_warning_letter: Boolean = false,
    @c_2("nett_salary_per_month")
    val nett_salary_per_month: Long? = null,
    @c_2("work_placement_province")
    val work_placement_province: ProvinceResponseModel? = null,
    @c_2("work_placement_city")
    val work_placement_city: CityResponseModel? = null,
    @c_2("last_education")
    val last_education: LastEducation? = null,
    @c_2("marital_status")
    val marital_status: MaritalStatus? = null,
    @c_2("partner_working")
    val partner_working: Boolean = false,
    @c_2("dependents_number")
    val dependents_number: Int? = null,
    @c_2("remaining_facility_amount")
    val remaining_facility_amount: Double? = null,
    @c_2("have_outstanding_loan")
    val haveOutStandingLoan: Boolean? = null,
    @c_2("updated_at")
    val updatedAt: String? = null,
) : Serializable {

    /**
     * Draft facilities use the proposed plafond; otherwise the effective plafond,
     * falling back to the proposed one when the effective plafond is zero.
     */
    val currentPlafond: Long?
        get() = if (facility_status == "DRAFT") {
            // The status match is exact and case-sensitive, so "draft" takes the non-draft
            // branches.
            proposed_facility_plafond
        } else if (effective_facility_plafond == null || effective_facility_plafond != 0L) {
            effective_facility_plafond
        } else {
            // Example: status "ACTIVE", effective 0 and proposed 5,000,000 gives 5,000,000;
            // effective 3,000,000 gives 3,000,000 whatever the proposed value is.
            proposed_facility_plafond
        }

    companion object {
        const val VERSION = 8
    }

}
