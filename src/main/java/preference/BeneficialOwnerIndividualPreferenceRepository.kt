package preference

import android.content.Context
import app.company.TormeRioIndividual
import com.google.gson.Gson

/**
 * Keeps the last beneficial owner (individual) fetched from the server, stored as JSON.
 */
class BeneficialOwnerIndividualPreferenceRepository(context: Context) {
    private val prefs = context.getSharedPreferences("Beneficial Owner Individual", Context.MODE_PRIVATE)
    private val gson = Gson()

    fun save(tormeRioIndividual: TormeRioIndividual) {
        prefs.edit().putString(KEY, gson.toJson(tormeRioIndividual)).apply()
    }

    /**
     * Null until an owner has been saved.
     */
    fun get(): TormeRioIndividual? =
        prefs.getString(KEY, null)?.let { gson.fromJson(it, TormeRioIndividual::class.java) }

    private companion object {
        const val KEY = "beneficial_owner_individual"
    }
}
