package registration

import android.app.Activity

/**
 * Called by the phone OTP screen once the code is verified: the screen's result becomes
 * RESULT_OK, so a screen that opened it for a result learns the number is verified.
 */
object PhoneVerifiedNavigator {

    fun onPhoneVerified(activity: Activity) {
        activity.setResult(Activity.RESULT_OK)
    }
}
