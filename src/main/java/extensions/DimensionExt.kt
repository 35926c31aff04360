package extensions

import android.content.res.Resources
import android.util.TypedValue

/**
 * This many dp in pixels on the device's screen (for view sizes set from code).
 */
val Int.toPx: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )
