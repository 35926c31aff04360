package ui

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Called by the screens that follow a form inside the same activity (registration success, intro,
 * change-email success): the keyboard opened for the form's last field would otherwise stay over
 * the new screen, so update() hides it. A context that is not an activity has no window and
 * changes nothing.
 */
class ScreenHelper {
    companion object {
        fun update(context: Context) {
            val activity = context as? Activity ?: return
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // A screen without a focused view still has the decor window to take the token from.
            val view: View = activity.currentFocus ?: activity.window.decorView
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
