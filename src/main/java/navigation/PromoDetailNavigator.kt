/*
 * Opens the promo detail screen by its activity class name, passing the promo id and a deep-link
 * flag in a bundle.
 */
package navigation

import android.app.Activity
import android.os.Bundle
import app.ui.util.openPageByName

class PromoDetailNavigator {
    companion object
    fun openPromoDetail(activity: Activity, promoId: Int) {

        val bundle = Bundle()
        bundle.putInt("PROMO_ID", promoId)
        // The deep-link flag is always set to true here.
        bundle.putBoolean("KEY_DEEP_LINK", true)

        activity.openPageByName(
            "com.evvetra.lender.ui.promo.detail.PromoDetailActivity",
            bundle
        )
    }

}
