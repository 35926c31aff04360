/* Stand-in for the tooltip library the wallet tab's tour uses (a PopupWindow-based "simple tooltip" library published
 * only outside Maven Central): shows an inflated layout in a popup beside its anchor view, in the builder's background
 * colour, above or below the anchor as the gravity asks. Only the members WalletFragment calls. */
package tooltip

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

class Tooltip private constructor(builder: Builder) {
    private val anchor: View = requireNotNull(builder.anchor) { "anchorView is required" }
    private val gravity = builder.gravity
    private val content: View = LayoutInflater.from(builder.context).inflate(builder.layoutId, null, false)
    private val popup = PopupWindow(
        content,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        // A modal tooltip takes the focus, so touches don't reach the screen behind it.
        builder.modal
    ).apply {
        content.setBackgroundColor(builder.backgroundColor)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = builder.dismissOnOutsideTouch
        if (!builder.animated) animationStyle = 0
    }

    fun findViewById(id: Int): View = content.findViewById(id)

    fun show() {
        anchor.post {
            if (anchor.windowToken == null) return@post
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val yOffset = if (gravity == Gravity.TOP) -(anchor.height + content.measuredHeight) else 0
            popup.showAsDropDown(anchor, 0, yOffset)
        }
    }

    fun dismiss() {
        popup.dismiss()
    }

    class Builder(internal val context: Context) {
        internal var anchor: View? = null
        internal var layoutId: Int = 0
        internal var gravity: Int = Gravity.BOTTOM
        internal var dismissOnOutsideTouch: Boolean = true
        internal var backgroundColor: Int = Color.WHITE
        internal var animated: Boolean = false
        internal var modal: Boolean = false
        internal var highlightShape: Int = 0
        internal var arrowColor: Int = Color.WHITE
        internal var transparentOverlay: Boolean = true

        fun anchorView(view: View) = apply { anchor = view }
        fun contentView(layoutId: Int) = apply { this.layoutId = layoutId }
        fun gravity(gravity: Int) = apply { this.gravity = gravity }
        fun dismissOnOutsideTouch(dismiss: Boolean) = apply { dismissOnOutsideTouch = dismiss }
        fun backgroundColor(color: Int) = apply { backgroundColor = color }
        fun animated(animated: Boolean) = apply { this.animated = animated }
        fun modal(modal: Boolean) = apply { this.modal = modal }
        fun highlightShape(shape: Int) = apply { highlightShape = shape }
        fun arrowColor(color: Int) = apply { arrowColor = color }
        fun transparentOverlay(transparent: Boolean) = apply { transparentOverlay = transparent }
        fun build() = Tooltip(this)
    }
}
