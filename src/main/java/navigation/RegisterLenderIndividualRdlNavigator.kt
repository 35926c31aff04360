package navigation

import android.app.Activity
import app.ui.util.openPageByName

class RegisterLenderIndividualRdlNavigator {


    /**
     * Open Register Lender Individual RDL page.
     *
     * @param activity Current [Activity] that want to navigate.
     */
    fun openRegisterLenderIndividualRdl(activity: Activity) {
        // The target activity is resolved from this class name string, so it must stay in step
        // with the real class.
        activity.openPageByName(
            "com.evvetra.lender.ui.register.individual.rdl.RegisterLenderIndividualRdlActivity"
        )
    }


    companion object
}
