package util

import java.util.Locale

/**
 * Formatting for the OTP resend countdown.
 */
object ActivityRouter {
    /**
     * Remaining milliseconds as minutes and seconds, e.g. 190000 gives "03:10"; negative values
     * give "00:00".
     */
    fun formatCountdown(remainingMillis: Long): String {
        val totalSeconds = remainingMillis.coerceAtLeast(0L) / 1000
        return String.format(Locale.ROOT, "%02d:%02d", totalSeconds / 60, totalSeconds % 60)
    }
}
