/*
 * Opens the borrower account-deactivation screen by class name and passes no extras.
 */
package navigation

import android.app.Activity
import app.ui.util.openPageByName

class BorrowerDeactiveAccountNavigator {
    fun openBorrowerDeactiveAccount(activity: Activity) =
        activity.openPageByName("com.evvetra.borrower.ui.deactiveaccount.BorrowerDeactiveAccountActivity")

    companion object
}
