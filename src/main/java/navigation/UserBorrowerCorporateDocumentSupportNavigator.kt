package navigation

import android.app.Activity
import app.ui.util.openPageByName

class UserBorrowerCorporateDocumentSupportNavigator {

    /**
     * Open User Borrower Corporate Document Support page.
     *
     * @param activity   [Activity] in order to navigate.
     * @param isNewTask  whether we want to create new task or not.
     */
    fun openCorporateDocumentSupport(activity: Activity, isNewTask: Boolean = false) {
        // isNewTask defaults to false, so callers get the current task unless they ask otherwise.
        activity.openPageByName(
            "com.evvetra.borrower.ui.register.corporate.UserBorrowerCorporateDocumentSupportActivity",
            isNewTask = isNewTask
        )
    }

    /**
     * Open User Borrower Corporate Document Support page in new task.
     *
     * @param activity   [Activity] in order to navigate.
     */
    fun openCorporateDocumentSupportInNewTask(activity: Activity) {
        // This is the same as openCorporateDocumentSupport with isNewTask fixed to true.
        activity.openPageByName(
            "com.evvetra.borrower.ui.register.corporate.UserBorrowerCorporateDocumentSupportActivity",
            isNewTask = true
        )
    }

    companion object
}
