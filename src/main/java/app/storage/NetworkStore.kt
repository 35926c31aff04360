package app.storage

/**
 * The stored server addresses, each with a built-in default that a stored value overrides.
 */
interface NetworkStore {
    fun setBaseUrl(url: String)
    fun setLogUrl(url: String)
    fun setCasUrl(url: String)
    fun setCoreUrl(url: String)
    fun setApiUrl(url: String)

    fun getDefaultBaseUrl(): String
    fun getDefaultApiUrl(): String
    fun getDefaultCoreUrl(): String
    fun getDefaultLogUrl(): String
    fun getDefaultCasUrl(): String

    fun getBaseUrl(): String
    fun getApiUrl(): String
    fun getCoreUrl(): String
    fun getLogUrl(): String
    fun getCasUrl(): String
}
