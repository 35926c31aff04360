package preference

import android.content.Context
import app.company.LenderIndividual
import com.google.gson.Gson

/**
 * Keeps the last lender individual profile fetched from the server, stored as JSON.
 */
class LenderIndividualPreferenceRepository(context: Context) {
    private val prefs = context.getSharedPreferences("Lender Individual", Context.MODE_PRIVATE)
    private val gson = Gson()

    fun save(lenderIndividual: LenderIndividual) {
        prefs.edit().putString(KEY, gson.toJson(lenderIndividual)).apply()
    }

    /**
     * Null until a profile has been saved.
     */
    fun get(): LenderIndividual? =
        prefs.getString(KEY, null)?.let { gson.fromJson(it, LenderIndividual::class.java) }

    private companion object {
        const val KEY = "lender_individual"
    }
}
