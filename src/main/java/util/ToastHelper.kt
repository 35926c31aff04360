package util

import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Shows a screen's message (a validation or request error) as a short toast in the fragment's
 * context. A null message shows nothing.
 */
object ToastHelper {
    @JvmStatic
    fun show(fragment: Fragment, message: String?) {
        if (message == null) return
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}

fun Fragment.showMessage(message: String?) = ToastHelper.show(this, message)
