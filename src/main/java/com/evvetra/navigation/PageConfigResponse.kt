/*
 * Mirrors one page entry of the remote JSON under its snake_case keys and converts it into a
 * PageConfig, filling in defaults for missing optional fields.
 */
package com.evvetra.navigation

import app.version.Version
import com.google.gson.annotations.SerializedName

data class PageConfigResponse(
    @SerializedName("min_android_version")
    val minAndroidVersion: String,
    @SerializedName("max_android_version")
    val maxAndroidVersion: String? = null,
    @SerializedName("title_recommend_update")
    val titleRecommendUpdate: String? = null,
    @SerializedName("message_recommend_update")
    val messageRecommendUpdate: String? = null,
    @SerializedName("allowed")
    val allowed: Boolean,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("redirect_class")
    val redirectClass: String? = null,
    @SerializedName("redirect_webview")
    val redirectWebView: String? = null,
) {
    /**
     * If Version.parse rejects min_android_version, the !! throws. A missing or unparsable maximum
     * falls back to Version(0, 0, 0). Null redirects become "", which PageAccessResolver reads as
     * no redirect.
     */
    fun toPageConfig(): PageConfig {
        return PageConfig(
            maxAndroidVersion = maxAndroidVersion?.let { Version.parse(it) } ?: Version(0, 0, 0),
            minAndroidVersion = Version.parse(minAndroidVersion)!!,
            titleRecommendUpdate = titleRecommendUpdate,
            messageRecommendUpdate = messageRecommendUpdate,
            allowed = allowed,
            message = message ?: "",
            redirectClass = redirectClass ?: "",
            redirectWebView = redirectWebView ?: ""
        )
    }
}
