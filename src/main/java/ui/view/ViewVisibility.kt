package ui.view

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE also frees the view's layout space, unlike INVISIBLE.
    visibility = View.GONE
}

fun View.setVisible(visible: Boolean) = if (visible) show() else hide()

/** The same toggle in property form: true shows the view, false hides it. */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    @JvmName("setVisibleFlag") set(value) = setVisible(value)

/**
 * The same visibility helpers as plain functions taking the view, for callers that call them on
 * the holder instead of on the view.
 */
object ViewVisibility {
    @JvmStatic
    fun show(view: View) = view.show()

    @JvmStatic
    fun hide(view: View) = view.hide()

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)
}
