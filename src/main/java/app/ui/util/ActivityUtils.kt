package app.ui.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.evvetra.crowdfund.MyApplication

fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    var view = currentFocus
    //If no view currently has focus, create a new one, just so we can grab a window token from it
    if (view == null) {
        // A fresh View is never attached, so its windowToken is null.
        view = View(this)
    }
    // Flag 0 hides the keyboard unconditionally, not only when it was opened implicitly.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Requires MyApplication.instance to be initialised, as do the two functions below.
 */
fun Activity.openPage(page: Class<out Activity>, bundle: Bundle? = null, flag: Boolean = false) {
    MyApplication.getInstance().navigator.openPage(this, page, bundle, flag)
}

fun Activity.openPageByName(page: String, bundle: Bundle? = null, isNewTask: Boolean = false) {
    MyApplication.getInstance().navigator.startPageByName(this, page, bundle, isNewTask)
}

fun Activity.openWebPage(page: String, bundle: Bundle? = null, flag: Boolean = false) {
    MyApplication.getInstance().navigator.startPageByNameClearTask(this, page, bundle, flag)
}
