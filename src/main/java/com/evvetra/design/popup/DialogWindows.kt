/*
 * Gives a dialog's window a title-less, centered, unpadded look with a transparent background and
 * the requested size, and returns the window for further tweaks.
 */
package com.evvetra.design.popup

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window

object DialogWindows {

    fun applyDefaultStyle(dialog: Dialog): Window {
        return applyStyle(dialog, width = ViewGroup.LayoutParams.MATCH_PARENT, height = ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun applyStyle(dialog: Dialog, width: Int, height: Int): Window {
        val window = dialog.window
        // requestFeature must run before the dialog's content is set, so callers use this from
        // onCreateDialog. The !! throws if the dialog has no window.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window.setGravity(Gravity.CENTER)
        window.decorView.setPadding(0, 0, 0, 0)
        window.setLayout(width, height)
        window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        return window
    }

}
