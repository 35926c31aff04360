/*
 * A ConstraintLayout base that keeps its children's view state inside its own saved state rather
 * than in the shared container.
 */
package ui.widget

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import androidx.constraintlayout.widget.ConstraintLayout
import com.evvetra.design.component.SavedState
import ui.viewstate.ViewStateHelper

abstract class StateSavingConstraintLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : ConstraintLayout(context, attributeSet) {

    /**
     * Only this view is frozen and thawed, so child ids never key the shared container, and two
     * instances with the same child ids cannot overwrite each other.
     */
    override fun dispatchRestoreInstanceState(array: SparseArray<Parcelable>) =
        dispatchThawSelfOnly(array)

    override fun dispatchSaveInstanceState(array: SparseArray<Parcelable>) =
        dispatchFreezeSelfOnly(array)

    /**
     * A parcelable of another type goes straight to the superclass, while a SavedState is
     * unwrapped and its child states restored.
     */
    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        if (parcelable is SavedState) {
            super.onRestoreInstanceState(parcelable.superState)
            parcelable.sparseState?.let { ViewStateHelper.restoreChildViewStates(this, it) }
        } else {
            super.onRestoreInstanceState(parcelable)
        }
    }

    override fun onSaveInstanceState(): Parcelable? = SavedState(super.onSaveInstanceState()).apply {
        sparseState = ViewStateHelper.saveChildViewStates(this@StateSavingConstraintLayout)
    }

}
