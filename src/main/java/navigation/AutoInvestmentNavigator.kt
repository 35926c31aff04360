/*
 * Opens the auto-investment screen by class name in three ways: from home with BACK_HOME set, with
 * extras and a back-to-home flag chosen by the caller, or through openWebPage with no extras at
 * all.
 */
package navigation

import android.app.Activity
import android.os.Bundle
import app.ui.util.openPageByName
import app.ui.util.openWebPage

abstract class AutoInvestmentNavigator {
    companion object {
        fun openAutoInvestmentFromHome(activity: Activity) =
            activity.openPageByName("com.evvetra.lender.ui.autoinvestment.AutoInvestmentActivity", Bundle().apply {
                // Always true here, whereas openAutoInvestment leaves BACK_HOME to whatever the
                // caller's extras hold.
                putBoolean("BACK_HOME", true)
            }, true)

        fun openAutoInvestment(activity: Activity, extras: Bundle?, backToHome: Boolean) =
            activity.openPageByName("com.evvetra.lender.ui.autoinvestment.AutoInvestmentActivity", extras, backToHome)

        fun openAutoInvestmentOnly(activity: Activity) =
            activity.openWebPage("com.evvetra.lender.ui.autoinvestment.AutoInvestmentActivity")
    }
}
