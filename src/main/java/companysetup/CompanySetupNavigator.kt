package companysetup

import android.app.Activity
import app.ui.util.openPageByName

class CompanySetupNavigator {

    /**
     * Opens the first page of the company lender registration (the NPWP upload), and finishes the
     * calling page unless isFinish is false.
     */
    fun open(activity: Activity, isFinish: Boolean = true) {
        activity.openPageByName(
            "com.evvetra.lender.ui.register.company.registernpwp.RegisterNpwpActivity"
        )
        if (isFinish) activity.finish()
    }
}
