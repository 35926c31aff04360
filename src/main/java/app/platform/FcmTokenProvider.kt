package app.platform

import android.util.Log
import app.contract.ActionCallback
import com.google.firebase.messaging.FirebaseMessaging

class FcmTokenProvider : ActionCallback {

    // this method handles from getting fcm token from firebase cloud messaging
    override fun setListener(tokenCallBack: (String) -> Unit) {
        // Failed or cancelled token requests are dropped, and the callback is then never invoked.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token = task.result
                    // The token is logged before it is passed to the callback.
                    Log.i("FcmFirebase", token!!)
                    tokenCallBack(token)
                }
            }
    }

    // this method handles calling fcm token
    override fun run() {
        FirebaseMessaging.getInstance().deleteToken()
    }
}
