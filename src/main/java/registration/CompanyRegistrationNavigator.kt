package registration

import android.app.Activity
import app.ui.util.openPageByName

class CompanyRegistrationNavigator {

    /**
     * Opens the company lender registration, starting at the NPWP upload.
     */
    fun open(activity: Activity) {
        activity.openPageByName(
            "com.evvetra.lender.ui.register.company.registernpwp.RegisterNpwpActivity"
        )
    }
}
