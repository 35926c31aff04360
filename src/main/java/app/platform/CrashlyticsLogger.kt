/*
 * Forwards crash-monitoring calls to the FirebaseCrashlytics singleton, fetching it on every call
 * and keeping no state of its own.
 */
package app.platform

import app.monitoring.CrashReporter
import com.google.firebase.crashlytics.FirebaseCrashlytics
class CrashlyticsLogger : CrashReporter {

    override fun log(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }



    override fun recordException(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    override fun setUserPreference(preference: String) {
        FirebaseCrashlytics.getInstance().setCustomKey("user_preference", preference)
    }

    override fun setUserType(type: String) {
        FirebaseCrashlytics.getInstance().setCustomKey("user_type", type)
    }

    /**
     * Errors go in as plain log lines, just like log, not as recorded exceptions, so they appear
     * only in the log attached to a later crash report.
     */
    override fun recordError(errorMessage: String) {
        FirebaseCrashlytics.getInstance().log(errorMessage)
    }

    /**
     * A nonzero code becomes its decimal string, so 42 is sent as "42".
     */
    override fun setUserId(code: Int) {
        // a zero code is reported as an empty value
        if (code != 0) {
            FirebaseCrashlytics.getInstance().setUserId(code.toString())
        } else {
            FirebaseCrashlytics.getInstance().setUserId("")
        }
    }
}
