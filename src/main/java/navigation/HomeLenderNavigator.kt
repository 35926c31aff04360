/*
 * Opens the lender home screen with different extras for each entry point: after login, plain,
 * with a LenderMenuEnum serialized under KEY_MENU, or from a notification. Most variants go
 * through openWebPage, and only openHomeLenderWithMenuNewTask uses openPageByName. The back dialog
 * reuses openHomeLender with no extras.
 */
package navigation

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import app.ui.util.openPageByName
import app.ui.util.openWebPage
import app.resources4.StringIds
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum

class HomeLenderNavigator {
    fun openHomeLenderFromLogin(activity: Activity, moveTo: String?) {
        val extras = Bundle().apply {
            putBoolean("FROM_LOGIN", true)
            // Only a moveTo that is neither null nor blank adds the moveTo key; for example, null
            // or "  " leaves it out entirely.
            if (!moveTo.isNullOrBlank()) putString("moveTo", "LoginToProductExperience")
        }
        activity.openWebPage("com.evvetra.lender.ui.home.HomeLenderActivity", extras)
    }

    fun openHomeLender(activity: Activity, extras: Bundle? = null) =
        activity.openWebPage("com.evvetra.lender.ui.home.HomeLenderActivity", extras)

    /**
     * Same menu extra as openHomeLenderWithMenuAndBackHome, but sent through openPageByName
     * instead of openWebPage.
     */
    fun openHomeLenderWithMenuNewTask(activity: Activity, lenderMenu: LenderMenuEnum) =
        activity.openPageByName("com.evvetra.lender.ui.home.HomeLenderActivity", Bundle().apply {
            putSerializable("KEY_MENU", lenderMenu)
        }, true)

    fun openHomeLenderWithMenuAndBackHome(activity: Activity, lenderMenu: LenderMenuEnum) =
        activity.openWebPage("com.evvetra.lender.ui.home.HomeLenderActivity", Bundle().apply {
            putSerializable("KEY_MENU", lenderMenu)
        }, true)

    fun openHomeLenderFromNotification(activity: Activity, notificationType: String?, keyId: String?) {
        val extras = Bundle().apply {
            // When notificationType is null the bundle stays empty, even if keyId is set; keyId
            // itself may be null and is stored as it is.
            if (notificationType != null) {
                putString("FROM_NOTIFICATION", notificationType)
                putString("PARAMETER_NOTIFICATION", keyId)
            }
        }
        activity.openWebPage("com.evvetra.lender.ui.home.HomeLenderActivity", extras, true)
    }

    /**
     * Asks before leaving a verification step with Back; confirming opens the lender home.
     */
    fun showBackDialog(activity: Activity) {
        // No has a null listener, so it only dismisses the dialog without leaving the screen.
        AlertDialog.Builder(activity)
            .setTitle(StringIds.s_dialog_confirm_action_title)
            .setMessage(StringIds.s_dialog_confirm_action_message)
            .setPositiveButton(StringIds.s_positive_button_yes) { _, _ -> openHomeLender(activity) }
            .setNegativeButton(StringIds.s_positive_button_no, null)
            .show()
    }

    companion object
}
