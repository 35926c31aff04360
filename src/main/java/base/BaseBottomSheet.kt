package base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Root of the app's bottom sheets: inflates the layout the subclass names and, once the dialog is
 * shown, hands it to setupBottomSheet so the subclass can set the sheet's behaviour (state,
 * dragging). Subclasses name their layout through getLayoutResId, getLayoutId or layoutId; each
 * falls back to the next, so overriding any one of them is enough. setupDialog(Dialog, Int) is
 * DialogFragment's own hook, run when the dialog is built.
 */
abstract class BaseBottomSheet : BottomSheetDialogFragment() {

    open fun getLayoutResId(): Int = 0

    open fun getLayoutId(): Int = getLayoutResId()

    open fun layoutId(): Int = getLayoutId()

    /**
     * Runs each time the dialog is shown, when its sheet container is laid out.
     */
    open fun setupBottomSheet(dialog: BottomSheetDialog) {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { setupBottomSheet(dialog) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutId(), container, false)
}
