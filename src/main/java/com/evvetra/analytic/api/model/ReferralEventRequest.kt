/*
 * Holds a referral analytics event as a Gson-serializable body whose JSON keys come from the
 * SerializedName annotations. The companion's fromEntity builds one from a CalculatorResult.
 * equals, hashCode and toString all cover the same seven fields, so two requests built from equal
 * inputs compare and hash alike.
 */
package com.evvetra.analytic.api.model

import com.google.gson.annotations.SerializedName
import referral.CalculatorResult

/**
 * Every field is private with no getter, so outside this class the values can be reached only by
 * reflection, as Gson serialization does, and by the methods below. Each field defaults to null,
 * so a request built with no arguments carries no values.
 */
class ReferralEventRequest(
    @SerializedName("user_id")
    private val userId: Int? = null,
    @SerializedName("referral_code")
    private val referralCode: String? = null,
    @SerializedName("referral_sharing_type")
    private val referralSharingType: String? = null,
    @SerializedName("referral_sharing_date")
    private val referralSharingDate: String? = null,
    @SerializedName("event_name")
    private val eventName: String? = null,
    @SerializedName("referral_click_date")
    private val referralClickDate: String? = null,
    @SerializedName("referrer_user_id")
    private val referrer_user_id: Int? = null
) {
    companion object {
        /**
         * Copies the entity's fields across and turns the two typed ones into strings. The sharing
         * type becomes its name in lowercase, so a name LINK is sent as link, and the event
         * becomes its name. Through the safe calls, either one stays null when the entity's value
         * is null.
         */
        fun fromEntity(entity: CalculatorResult): ReferralEventRequest {
            return ReferralEventRequest(
                userId = entity.userId,
                referralCode = entity.referralCode,
                referralSharingType = entity.referralSharingType?.name?.lowercase(),
                referralSharingDate = entity.referralSharingDate,
                eventName = entity.event?.name,
                referralClickDate = entity.referralClickDate,
                referrer_user_id = entity.userId
            )
        }
    }

    /**
     * Compares all seven properties field by field, and a null equals only a null. This must stay
     * in step with hashCode, so a field added to one also needs adding to the other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferralEventRequest) return false

        if (userId != other.userId) return false
        if (referralCode != other.referralCode) return false
        if (referralSharingType != other.referralSharingType) return false
        if (referralSharingDate != other.referralSharingDate) return false
        if (eventName != other.eventName) return false
        if (referralClickDate != other.referralClickDate) return false
        return referrer_user_id == other.referrer_user_id
    }

    override fun hashCode(): Int {
        // Starts from userId and folds in each later field as 31 * result + hash, with a null
        // counting as 0. For example, userId 2 with all else null ends as 2 * 31^6 = 1775007362.
        var result = userId?.hashCode() ?: 0
        result = 31 * result + (referralCode?.hashCode() ?: 0)
        result = 31 * result + (referralSharingType?.hashCode() ?: 0)
        result = 31 * result + (referralSharingDate?.hashCode() ?: 0)
        result = 31 * result + (eventName?.hashCode() ?: 0)
        result = 31 * result + (referralClickDate?.hashCode() ?: 0)
        result = 31 * result + (referrer_user_id?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field by name and prints nulls as null.
     */
    override fun toString(): String {
        return "ReferralEventRequest(" +
                "userId=$userId, " +
                "referralCode=$referralCode, " +
                "referralSharingType=$referralSharingType, " +
                "referralSharingDate=$referralSharingDate, " +
                "eventName=$eventName, " +
                "referralClickDate=$referralClickDate, " +
                "referrer_user_id=$referrer_user_id" +
                ")"
    }


}
