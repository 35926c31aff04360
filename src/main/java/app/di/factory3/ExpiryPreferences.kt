/*
 * Saves two timestamps as formatted strings in a private preferences file and parses them back
 * into Date objects. The setters and getters must use the same pattern and locale, or stored text
 * will not parse back.
 */
package app.di.factory3

import android.content.Context

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import app.storage.DateStorage

/**
 * Stores the last update times of the country and city lists.
 */
class ExpiryPreferences(context: Context) : DateStorage {

    private val prefName = "expired-master-preference"
    private val prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
    /**
     * One Editor is kept for the object's lifetime and reused by both setters; each commit flushes
     * whatever it has collected.
     */
    private val editor = context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit()

    companion object;

    override fun setStartDate(date: Date) {
        // The start date is stored under the country-list key, with day first and seconds
        // precision, in the device's default locale.
        val startDate = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(date)
        editor.putString("country_list_last_update", startDate).commit()
    }

    override fun setEndDate(date: Date) {
        val endDate = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(date)
        // The end date goes under the city-list key, so the two setters never overwrite each
        // other.
        editor.putString("city_list_last_update", endDate).commit()
    }

    @Throws(ParseException::class)
    override fun getStartDate(): Date? {
        val nowDate = prefs.getString("country_list_last_update", "")
        val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
        // An absent or blank value yields null rather than a parse attempt; text in any other
        // shape makes parse throw ParseException.
        return if (nowDate.isNullOrBlank()) null else dateFormat.parse(nowDate)
    }

    @Throws(ParseException::class)
    override fun getEndDate(): Date? {
        val authExpire = prefs.getString("city_list_last_update", "")
        val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
        return if (authExpire.isNullOrBlank()) null else dateFormat.parse(authExpire)
    }
}
