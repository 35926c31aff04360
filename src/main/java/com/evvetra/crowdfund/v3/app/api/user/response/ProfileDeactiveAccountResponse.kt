/*
 * Receives account deactivation details parsed by Gson and turns them, through toModel, into the
 * domain Profile.DeactiveAccount. Every field is nullable and is copied unchanged, except the
 * status, which is looked up by name as a DeactiveAccountStatus constant.
 */
package com.evvetra.crowdfund.v3.app.api.user.response

import app.identity.Profile
import com.evvetra.crowdfund.v3.app.api.KeyValueResponse
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.DeactiveAccountStatus
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ProfileDeactiveAccountResponse(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("deactivation_request_duration")
    var deactiveDuration: Int? = null,
    @SerializedName("deactivation_status")
    var deactiveStatus: KeyValueResponse? = null,
    @SerializedName("deactivation_request_timestamp")
    var requestTimestamp: String? = null,
    @SerializedName("deactivation_update_timestamp")
    var updateTimestamp: String? = null
): Serializable {
    fun toModel(): Profile.DeactiveAccount {
        val id = this.id
        val deactiveDuration = this.deactiveDuration
        // A missing or unknown status maps to null
        val deactiveStatus = try {
            // valueOf needs an exact, case-sensitive constant name. A null name makes !! throw,
            // and the catch absorbs that as well as the IllegalArgumentException for a name that
            // matches no constant.
            DeactiveAccountStatus.valueOf(this.deactiveStatus?.name!!)
        } catch (e: Exception) {
            null
        }
        val requestTimestamp = this.requestTimestamp
        val updateTimestamp = this.updateTimestamp
        return Profile.DeactiveAccount(
            id = id,
            deactiveDuration = deactiveDuration,
            deactiveStatus = deactiveStatus,
            requestTimestamp = requestTimestamp,
            updateTimestamp = updateTimestamp
        )
    }
}
