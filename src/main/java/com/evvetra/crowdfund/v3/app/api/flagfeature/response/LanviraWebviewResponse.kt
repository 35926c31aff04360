/*
 * Maps the webview configuration JSON (url, redirect uri, query parameter key and the v1 API
 * switch) into the app's LanviraWebview model.
 */
package com.evvetra.crowdfund.v3.app.api.flagfeature.response

import app.identity.LanviraWebview
import com.google.gson.annotations.SerializedName

data class LanviraWebviewResponse(
    @SerializedName("url") val url: String?,
    @SerializedName("redirect_uri") val redirectUri: String?,
    @SerializedName("query_param_key") val queryParamKey: String?,
    @SerializedName("using_v1_api") val usingV1Api: Boolean = false
) {
    /**
     * Copies every field unchanged, so the three nullable strings stay null when the JSON leaves
     * them out.
     */
    fun toLanviraWebviewConfig(): LanviraWebview {
        return LanviraWebview(
            url = url,
            redirectUri = redirectUri,
            queryParamKey = queryParamKey,
            usingV1Api = usingV1Api
        )
    }
}
