/*
 * Opens the lender promo screen with isPromoUser under IS_MY_PROMO and backHome under BACK_HOME;
 * backHome travels only inside the bundle and is not passed as a separate argument.
 */
package navigation

import android.app.Activity
import android.os.Bundle
import app.ui.util.openPageByName

class PromoNavigator {
    fun openPromo(activity: Activity, isPromoUser: Boolean, backHome: Boolean) =
        activity.openPageByName("com.evvetra.lender.ui.promo.PromoActivity", Bundle().apply {
            putBoolean("IS_MY_PROMO", isPromoUser)
            putBoolean("BACK_HOME", backHome)
        })

    companion object
}
