package com.evvetra.crowdfund.v2.util

import android.widget.Toast
import com.evvetra.crowdfund.MyApplication

/**
 * Toast helpers using the application context, so they work without an Activity.
 */
object ToastUtils {
    fun showShortToast(text: String?) {
        // Despite the name this shows a LENGTH_LONG toast.
        showToast(text, false)
    }

    @JvmStatic
    fun showToast(text: String?, silent: Boolean) {
        // Null text or silent=true shows nothing.
        if (text == null || silent) {
        } else {
            Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_LONG).show()
        }
    }

    // No-op.
    fun logMessage(message: String) {
    }
}
