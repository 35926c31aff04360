/*
 * Opens the ID card guideline screen by its fully qualified activity class name through
 * openPageByName.
 */
package app.navigation

import android.app.Activity
import app.ui.util.openPageByName

class IndividualVerificationHelper {

    fun openIdCardGuideline(activity: Activity) {
        activity.openPageByName("com.evvetra.lender.ui.register.individual.idcardguideline.IdCardGuidelineActivity")
    }

    companion object

}
