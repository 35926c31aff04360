/*
 * Opens the KYC email-verification screen that matches the user's role and passes the email token
 * under TOKEN_EMAIL; lenders and borrowers each get their own activity.
 */
package navigation

import android.app.Activity
import android.os.Bundle
import app.ui.util.openPageByName
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference

class KycVerifyEmailNavigator {
    fun openKycVerifyEmail(activity: Activity, pref: UserPreference, token: String) {
        val extras = Bundle().apply { putString("TOKEN_EMAIL", token) }
        // Both branches share the one extras bundle built above and both pass true as the third
        // argument.
        when (pref) {
            UserPreference.LENDER -> activity.openPageByName(
                "com.evvetra.lender.ui.misalio.verifyemail.KycLenderVerifyEmailActivity",
                extras,
                true
            )
            UserPreference.BORROWER -> activity.openPageByName(
                "com.evvetra.borrower.ui.misalio.verifyemail.KycBorrowerVerifyEmailActivity",
                extras,
                true
            )
        }
    }

    companion object
}
