/*
 * Holds a corporate borrower's correction data as one flat record. Gson maps it to and from
 * snake_case JSON keys through the SerializedName annotations. It covers company identity, office
 * and mailing addresses with numeric region ids, bank account details, the person-in-charge
 * contact and an agreement flag. Because it is Serializable, a whole instance can be passed
 * wherever Java serialization is used.
 */
package com.evvetra.crowdfund.view.borrower.correction.corporate.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is a nullable var that defaults to null, so an instance can start empty and be
 * filled one field at a time. Gson leaves absent keys null, and with its default settings it omits
 * null fields from its output. Province and city ids are Int while subdistrict ids are Long, so
 * incoming values must fit those ranges. is_mailing_same_with_office is only a stored flag;
 * nothing here copies the office fields into the mailing fields.
 */
data class CorrectionBorrowerCorporateModel(
    @SerializedName("company_name")
    var company_name: String? = null,
    @SerializedName("business_form")
    var business_form: String? = null,
    @SerializedName("date_of_establishment")
    var date_of_establishment: String? = null,
    @SerializedName("npwp_number")
    var npwp_number: String? = null,
    @SerializedName("office_address")
    var office_address: String? = null,
    @SerializedName("office_province")
    var office_province: Int? = null,
    @SerializedName("office_city")
    var office_city: Int? = null,
    @SerializedName("office_address_subdistrict")
    var office_address_subdistrict: Long? = null,
    @SerializedName("office_address_village")
    var office_address_village: String? = null,
    @SerializedName("office_postal_code")
    var office_postal_code: String? = null,
    @SerializedName("office_phone_number")
    var office_phone_number: String? = null,
    @SerializedName("office_phone_number_alt")
    var office_phone_number_alt: String? = null,
    @SerializedName("mailing_address")
    var mailing_address: String? = null,
    @SerializedName("mailing_province")
    var mailing_province: Int? = null,
    @SerializedName("mailing_city")
    var mailing_city: Int? = null,
    @SerializedName("mailing_address_subdistrict")
    var mailing_address_subdistrict: Long? = null,
    @SerializedName("mailing_address_village")
    var mailing_address_village: String? = null,
    @SerializedName("mailing_postal_code")
    var mailing_postal_code: String? = null,
    @SerializedName("is_mailing_same_with_office")
    var is_mailing_same_with_office: Boolean? = null,
    @SerializedName("bank_id")
    var bank_id: Int? = null,
    @SerializedName("bank_name")
    var bank_name: String? = null,
    @SerializedName("bank_account_number")
    var bank_account_number: String? = null,
    @SerializedName("bank_account_holder")
    var bank_account_holder: String? = null,

    @SerializedName("pic_name")
    var pic_name: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("identity_number")
    var identity_number: String? = null,
    @SerializedName("pic_phone_number")
    var pic_phone_number: String? = null,
    @SerializedName("pic_title")
    var pic_title: String? = null,
    @SerializedName("is_campaign_agreement_loan_agree")
    var is_campaign_agreement_loan_agree: Boolean? = null
) : Serializable
