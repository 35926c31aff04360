/*
 * Opens the borrower screen for editing individual personal identity data through openWebPage and
 * passes no extras.
 */
package navigation

import android.app.Activity
import app.ui.util.openWebPage

class IndividualPreviewBorrowerEditNavigator {
    fun openIndividualPreviewBorrowerEdit(activity: Activity) =
        activity.openWebPage("com.evvetra.borrower.ui.updateidentity.IndividualPreviewPersonalBorrowerEditActivity")

    companion object
}
