/*
 * Two activity helpers: one replaces the pending activity transition with the AttrIds enter and
 * exit animations, and the other hides the soft keyboard using the focused view's window token.
 */
package com.evvetra.crowdfund.v2.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.resources4.AttrIds

object ExitHandler {

    fun disableActivityTransition(activity: Activity) {
        activity.overridePendingTransition(AttrIds.transitionEnter, AttrIds.transitionExit)
    }

    fun hideSoftKeyboard(activity: Activity) {
        var view: View?
        val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view = activity.currentFocus
        // With no focused view, a new View built on the activity stands in, so
        // hideSoftInputFromWindow is still called.
        if (view == null) {
            view = View(activity)
        }
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
