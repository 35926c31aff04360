/*
 * Builds on the state-saving layout; its one constructor takes an attribute set, which may be
 * null.
 */
package ui.widget

import android.content.Context
import android.util.AttributeSet

abstract class StateSavingLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) :
    StateSavingConstraintLayout(context, attributeSet)
