/*
 * Records which coach marks have been shown as boolean flags in a private preferences file, keyed
 * by each CoachMarkKey name; keys never marked read as false.
 */
package app.di.factory3

import android.content.Context

import com.evvetra.crowdfund.v2.enum_.CoachMarkKey

import app.storage.CoachMarkStorage

class CoachMarkStore(private val context: Context) : CoachMarkStorage {

    private val prefs = context.getSharedPreferences("coachmark-preference", Context.MODE_PRIVATE)

    override fun isShown(coachMarkKey: CoachMarkKey): Boolean {
        return prefs.getBoolean(coachMarkKey.name, false)
    }

    override fun markShown(coachMarkKey: CoachMarkKey) {
        // commit writes synchronously, so a following isShown call already sees true.
        prefs.edit().putBoolean(coachMarkKey.name, true).commit()
    }
}
