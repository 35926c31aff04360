package navigation

import android.app.Activity
import android.os.Bundle
import app.ui.util.openPageByName

class ReferralHomeNavigator {

    companion object


    /**
     * Open Referral Home page.
     *
     * @param activity  Current [Activity] that want to navigate.
     * @param isNewTask if we wanted to create new task for current activity
     */
    fun openReferralHome(activity: Activity, isNewTask: Boolean) {
        // Uses openPageByName, while openReferralHomeInNewTask uses startPageByName; the two
        // helpers are kept apart even with the same isNewTask flag.
        activity.openPageByName(
            "com.evvetra.lender.ui.referral.home.ReferralHomeActivity",
            isNewTask = isNewTask
        )
    }

    /**
     * Open Referral Home page.
     *
     * @param activity  Current [Activity] that want to navigate.
     * @param isNewTask if we wanted to create new task for current activity
     */
    fun openReferralHomeInNewTask(activity: Activity, isNewTask: Boolean) {
        // In spite of its name, a new task is created only when isNewTask is true.
        activity.openPageByName(
            "com.evvetra.lender.ui.referral.home.ReferralHomeActivity",
            isNewTask = isNewTask
        )
    }


    /**
     * Open Referral page (Back to Home).
     *
     * @param activity  Current [Activity] that want to navigate.
     */
    fun openReferralHomeBackHome(activity: Activity) {
        val bundle = Bundle()
        // BACK_HOME tells the referral page that this launch was for returning home.
        bundle.putBoolean("BACK_HOME", true)
        // The trailing true is passed positionally to launchPageByName; check its parameter order
        // before editing.
        activity.openPageByName(
            "com.evvetra.lender.ui.referral.home.ReferralHomeActivity",
            bundle,
            true
        )
    }
}
