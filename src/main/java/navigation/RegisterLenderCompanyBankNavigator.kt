package navigation

import android.app.Activity
import app.ui.util.openPageByName

class RegisterLenderCompanyBankNavigator {


    /**
     * Open Register Lender Company Bank page.
     *
     * @param activity Current [Activity] that want to navigate.
     */
    fun openRegisterLenderCompanyBank(activity: Activity) {
        // The activity is opened by fully qualified class name, so a rename of the target breaks
        // navigation.
        activity.openPageByName(
            "com.evvetra.lender.ui.register.company.bank.RegisterLenderCompanyBankActivity"
        )
    }


    companion object
}
