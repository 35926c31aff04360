/*
 * Builds Gson-serializable log records from stored LogDb rows. fromLogs copies each row's user,
 * email, feature and log fields into a new IxlaRexDataModel. The app version, device model, OS API
 * level and platform come from constructor defaults, read on the running device when each object
 * is built. All fields are private with no getters, so the objects are only written out under
 * their SerializedName keys.
 */
package com.evvetra.crowdfund.v2.data.model.ixlarex

import android.os.Build
import com.google.gson.annotations.SerializedName
import app.logging.LogDb
data class IxlaRexDataModel(
    @SerializedName("user_id") private val userId: Int? = null,
    @SerializedName("email") private val email: String? = null,
    @SerializedName("feature_name") private val featureName: String? = null,
    @SerializedName("name") private val name: String? = null,
    @SerializedName("value") private val value: String? = null,
    @SerializedName("details") private val details: String? = null,
    @SerializedName("app_version") private val appVersion: String = "3.24.3(395)",
    @SerializedName("device_model") private val deviceModel: String = Build.MODEL,
    @SerializedName("os_version") private val osVersion: String = Build.VERSION.SDK_INT.toString(),
    @SerializedName("platform") private val platform: String = "Android"
) {
    companion object Factory {
        /**
         * Keeps the input order and size, with logName, logValue and properties mapped to name,
         * value and details; an empty list yields an empty ArrayList.
         */
        fun fromLogs(logs: List<LogDb>): ArrayList<IxlaRexDataModel> {
            val log: ArrayList<IxlaRexDataModel> = ArrayList<IxlaRexDataModel>()
            for (i in logs) {
                log.add(
                    IxlaRexDataModel(
                        userId = i.userId,
                        email = i.email,
                        featureName = i.featureName,
                        name = i.logName,
                        value = i.logValue,
                        details = i.properties
                    )
                )
            }
            return log
        }
    }
}
