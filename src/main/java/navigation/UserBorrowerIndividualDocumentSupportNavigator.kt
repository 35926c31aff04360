package navigation

import android.app.Activity
import app.ui.util.openPageByName

class UserBorrowerIndividualDocumentSupportNavigator {

    /**
     * Open Individual Document Support Activity.
     *
     * @param activity   [Activity] in order to navigate.
     * @param isNewTask  whether we want to create new task or not.
     */
    fun openIndividualDocumentSupport(activity: Activity, isNewTask: Boolean = false) {
        // isNewTask defaults to false, so callers get the current task unless they ask otherwise.
        activity.openPageByName(
            "com.evvetra.borrower.ui.register.individual.UserBorrowerIndividualDocumentSupportActivity",
            isNewTask = isNewTask
        )
    }

    /**
     * Open Individual Document Support Activity in new task.
     *
     * @param activity   [Activity] in order to navigate.
     */
    fun openIndividualDocumentSupportInNewTask(activity: Activity) {
        // This is the same as openIndividualDocumentSupport with isNewTask fixed to true.
        activity.openPageByName(
            "com.evvetra.borrower.ui.register.individual.UserBorrowerIndividualDocumentSupportActivity",
            isNewTask = true
        )
    }

    companion object
}
