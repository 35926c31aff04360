package ui.viewstate

import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.core.view.children

/**
 * Passing the array produced by saveChildViewStates lets each child read back the entries stored
 * under its own view id; children without an id get nothing back.
 */
fun ViewGroup.restoreChildViewStates(childViewStates: SparseArray<Parcelable>) {
    children.forEach { child ->
        child.restoreHierarchyState(childViewStates)
    }
}

/**
 * Collects every child's state into one array keyed by view id, so children with duplicate ids
 * overwrite each other.
 */
fun ViewGroup.saveChildViewStates(): SparseArray<Parcelable> {
    val childSparseArray = SparseArray<Parcelable>()
    children.forEach { child ->
        child.saveHierarchyState(childSparseArray)
    }
    return childSparseArray
}

/**
 * The same two helpers as plain functions taking the group, for callers that call them on the
 * holder instead of on the group.
 */
object ViewStateHelper {
    @JvmStatic
    fun saveChildViewStates(viewGroup: ViewGroup): SparseArray<Parcelable> =
        viewGroup.saveChildViewStates()

    @JvmStatic
    fun restoreChildViewStates(viewGroup: ViewGroup, childViewStates: SparseArray<Parcelable>) =
        viewGroup.restoreChildViewStates(childViewStates)
}
