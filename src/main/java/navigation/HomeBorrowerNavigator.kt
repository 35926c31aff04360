/*
 * Opens the borrower home screen through openWebPage in three forms: plain with optional extras,
 * after login with FROM_LOGIN set to true, or with a dashboard route serialized under
 * KEY_ROUTE_DASHBOARD. The exit dialog reuses the plain form and passes no extras.
 */
package navigation

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import app.resources4.StringIds
import app.ui.util.openWebPage
import com.evvetra.crowdfund.v2.ui.home.HomeBorrowerDashboardFragmentRoute

class HomeBorrowerNavigator {
    fun openHomeBorrowerFromLogin(activity: Activity) =
        activity.openWebPage("com.evvetra.borrower.ui.home.HomeBorrowerActivity", Bundle().apply { putBoolean("FROM_LOGIN", true) })

    /**
     * extras defaults to null, and that default is what the exit dialog relies on when it calls
     * this method.
     */
    fun openHomeBorrower(activity: Activity, extras: Bundle? = null) =
        activity.openWebPage("com.evvetra.borrower.ui.home.HomeBorrowerActivity", extras)

    fun openHomeBorrowerDashboard(activity: Activity, route: HomeBorrowerDashboardFragmentRoute) =
        activity.openWebPage("com.evvetra.borrower.ui.home.HomeBorrowerActivity", Bundle().apply {
            putSerializable("KEY_ROUTE_DASHBOARD", route)
        })

    /**
     * Asks before leaving a verification step with Back; confirming opens the borrower home.
     */
    fun showBorrowerExitDialog(activity: Activity) {
        // The negative button has a null listener, so No only dismisses the dialog and the user
        // stays where they are.
        AlertDialog.Builder(activity)
            .setTitle(StringIds.s_dialog_confirm_action_title)
            .setMessage(StringIds.s_dialog_confirm_action_message)
            .setPositiveButton(StringIds.s_positive_button_yes) { _, _ -> openHomeBorrower(activity) }
            .setNegativeButton(StringIds.s_positive_button_no, null)
            .show()
    }

    companion object
}
