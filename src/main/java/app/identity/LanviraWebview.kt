/*
 * Groups a web view's URL, redirect URI, query parameter key and API flag.
 */
package app.identity

data class LanviraWebview(
    val url: String?,
    val redirectUri: String?,
    val queryParamKey: String?,
    val usingV1Api: Boolean
)
