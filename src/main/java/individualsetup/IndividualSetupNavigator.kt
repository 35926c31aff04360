package individualsetup

import android.app.Activity
import app.ui.util.openPageByName

class IndividualSetupNavigator {

    /**
     * Opens the first page of the individual lender registration (the ID card guideline).
     */
    fun open(activity: Activity) {
        activity.openPageByName(
            "com.evvetra.lender.ui.register.individual.idcardguideline.IdCardGuidelineActivity"
        )
    }
}
