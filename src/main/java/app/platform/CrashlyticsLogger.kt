package app.platform

import app.monitoring.CrashReporter
import com.google.firebase.crashlytics.FirebaseCrashlytics as a_2

class CrashlyticsLogger : CrashReporter {

    override fun log(message: String) {
        a_2.getInstance().log(message)
    }



    override fun recordException(e: Throwable) {
        a_2.getInstance().recordException(e)
    }

    override fun setUserPreference(preference: String) {
        // Stored as a custom key, and each new value replaces the previous one.
        a_2.getInstance().setCustomKey("user_preference", preference)
    }

    override fun setUserType(type: String) {
        a_2.getInstance().setCustomKey("user_type", type)
    }

    override fun recordError(errorMessage: String) {
        a_2.getInstance().log(errorMessage)
    }

    /**
     * A zero code is sent as an empty string rather than "0".
     */
    override fun setUserId(code: Int) {
        // a zero code is reported as an empty value
        if (code != 0) {
            a_2.getInstance().setUserId(code.toString())
        } else {
            a_2.getInstance().setUserId("")
        }
    }
}
