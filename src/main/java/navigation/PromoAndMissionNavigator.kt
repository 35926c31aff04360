/*
 * Starts the promo and mission screen by its fully qualified activity name through openPageByName,
 * passing no extras.
 */
package navigation

import android.app.Activity
import app.ui.util.openPageByName

class PromoAndMissionNavigator {

    /**
     * Open Promo & Mission.
     *
     * @param activity current [Activity]
     */
    fun openPromoAndMission(activity: Activity) {
        activity.openPageByName(
            "com.evvetra.lender.ui.promoandmission.PromoAndMissionActivity"
        )
    }


    companion object
}
