package company

import android.app.Activity
import android.os.Bundle
import app.ui.util.openPageByName

class CompanyVerificationHelper {

    /**
     * Starts the company lender verification at the NPWP guideline. The page is named by a string,
     * like IndividualVerificationHelper's, so renaming that class can't be caught at compile time.
     */
    fun openCompanyVerification(activity: Activity, isFromRegistration: Boolean = false) {
        val bundle = Bundle().apply { putBoolean("isFromRegistration", isFromRegistration) }
        activity.openPageByName("com.evvetra.lender.ui.register.company.npwpguideline.NpwpGuideLineActivity", bundle)
    }
}
