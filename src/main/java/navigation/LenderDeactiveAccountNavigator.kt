/*
 * Opens the lender account-deactivation screen by class name and passes no extras.
 */
package navigation

import android.app.Activity
import app.ui.util.openPageByName

class LenderDeactiveAccountNavigator {
    fun openLenderDeactiveAccount(activity: Activity) =
        activity.openPageByName("com.evvetra.lender.ui.deactiveaccount.LenderDeactiveAccountActivity")

    companion object
}
