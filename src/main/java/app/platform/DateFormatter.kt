/*
 * Formats a Date as two-digit day, full month name and year, with a new SimpleDateFormat per call
 * so that threads share no formatter.
 */
package app.platform

import java.text.SimpleDateFormat
import java.util.Date

object DateFormatter {
    private val pattern = "dd MMMM yyyy"

    fun format(date: Date): String {
        return SimpleDateFormat(pattern).format(date)
    }
}
