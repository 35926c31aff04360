package registration

import android.app.Activity
import app.ui.util.openPageByName

class IndividualRegistrationNavigator {

    /**
     * Opens the individual lender registration, starting at the ID card guideline.
     */
    fun open(activity: Activity) {
        activity.openPageByName(
            "com.evvetra.lender.ui.register.individual.idcardguideline.IdCardGuidelineActivity"
        )
    }
}
