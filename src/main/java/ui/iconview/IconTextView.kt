/*
 * A compound view that inflates its own layout on construction and offers setters for an icon
 * image, a label's text and the label's color. The child views are looked up once in init, so the
 * setters depend on bindViews having run first.
 */
package ui.iconview

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.res2.LayoutIds
import app.res2.ViewIds
import ui.widget.StateSavingConstraintLayout

class IconTextView(context: Context): StateSavingConstraintLayout(context) {

    private lateinit var icon: ImageView
    private lateinit var textIcon: TextView
    private lateinit var extraView: View

    init {
        bindViews()
    }

    private fun bindViews() {
        // Attaching to this view puts the inflated children under it, so the findViewById calls
        // below can find them.
        LayoutInflater.from(context).inflate(LayoutIds.iconTextView, this, true)
        icon = findViewById(ViewIds.icon)
        textIcon = findViewById(ViewIds.textIcon)
        extraView = findViewById(ViewIds.extraView)
    }

    fun setIcon(drawable: Drawable?) {
        icon.setImageDrawable(drawable)
    }

    fun setTextIcon(textIconString: String) {
        textIcon.text = textIconString
    }

    /**
     * color is a color resource id, not an ARGB value; ContextCompat resolves it against this
     * view's context.
     */
    fun setTextIconColor(color: Int) {
        textIcon.setTextColor(ContextCompat.getColor(context, color))
    }
}
