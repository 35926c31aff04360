/*
 * Gson model of one mission entry whose fields may all be absent. toMissionItem converts it into a
 * MissionItem whose fields are all non-null.
 */
package com.evvetra.lender.api.mission.response

import com.google.gson.annotations.SerializedName
import mission.MissionItem
data class MissionResponse(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("clickable")
    val clickable: Boolean? = null,
    @SerializedName("completed")
    val completed: Boolean? = null
) {
    /**
     * A null name or value becomes an empty string, and a null flag becomes false. A missing entry
     * field therefore yields an unclickable, incomplete item.
     */
    fun toMissionItem(): MissionItem {
        return MissionItem(
            name = this.name.orEmpty(),
            value = this.value.orEmpty(),
            clickable = this.clickable ?: false,
            completed = this.completed ?: false
        )
    }
}
