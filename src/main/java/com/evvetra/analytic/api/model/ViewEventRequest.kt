/*
 * Builds a view analytics event body from an Event and a loose list of properties, picking out the
 * user and campaign identifiers. equals, hashCode and toString cover the three fields.
 */
package com.evvetra.analytic.api.model

import com.evvetra.analytic.domain.entity.Event
import com.evvetra.analytic.domain.entity.Properties
import com.google.gson.annotations.SerializedName

/**
 * eventName is the only non-null field, so it must always be supplied.
 */
class ViewEventRequest(
    @SerializedName("user_id")
    private val userId: Int? = null,
    @SerializedName("event_name")
    private val eventName: String,
    @SerializedName("campaign_id")
    private val campaignId: String? = null
) {
    companion object {
        /**
         * Each identifier is the id of the first property of the matching subtype.
         * filterIsInstance skips nulls and other subtypes, and later matches are ignored. A null
         * list or no match leaves the field null.
         */
        fun fromEvent(event: Event, properties: List<Properties?>?): ViewEventRequest {
            return ViewEventRequest(
                userId = properties?.filterIsInstance<Properties.UserId>()?.firstOrNull()?.id,
                eventName = event.name,
                campaignId = properties?.filterIsInstance<Properties.CampaignId>()?.firstOrNull()?.id
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewEventRequest) return false

        if (userId != other.userId) return false
        if (eventName != other.eventName) return false
        if (campaignId != other.campaignId) return false

        return true
    }

    /**
     * With userId and campaignId null and eventName "a", the result goes from 0 to 31 * 0 + 97 =
     * 97, then to 31 * 97 + 0 = 3007.
     */
    override fun hashCode(): Int {
        var result = userId?.hashCode() ?: 0
        result = 31 * result + eventName.hashCode()
        result = 31 * result + (campaignId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ViewEventRequest(" +
                "userId=$userId, " +
                "eventName=$eventName, " +
                "campaignId=$campaignId)"
    }
}
