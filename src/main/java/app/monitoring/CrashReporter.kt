package app.monitoring

/**
 * Where crash reports and their context (log lines, user keys) go.
 */
interface CrashReporter {
    fun log(message: String)

    fun recordException(e: Throwable)

    fun setUserPreference(preference: String)

    fun setUserType(type: String)

    fun recordError(errorMessage: String)

    fun setUserId(code: Int)
}
