/*
 * Bottom sheet that asks the user to confirm. Tapping nameView calls the ConfirmCallback and then
 * closes the sheet; tapping imageView only closes it. The callback is attached only through
 * newInstance and kept in a plain field, so a dialog built any other way never reports a confirm.
 */
package ui.signature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.IconTextBinding
import common.AppBottomSheetFragment

class ConfirmationDialog : AppBottomSheetFragment<IconTextBinding>() {

    private var listener: ConfirmCallback? = null

    interface ConfirmCallback {
        fun onConfirm()
    }

    companion object {
        fun newInstance(callback: ConfirmCallback): ConfirmationDialog {
            // apply sets the listener on the new instance before it is returned, so the callback
            // is in place before the caller shows the sheet.
            return ConfirmationDialog().apply { listener = callback }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): IconTextBinding {
        return IconTextBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nameView.setOnClickListener { onConfirmClick(it) }
        binding.imageView.setOnClickListener { onCancelClick(it) }
    }

    private fun onConfirmClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // With no callback set, the tap still dismisses the sheet.
        listener?.onConfirm()
        dismiss()
    }

    private fun onCancelClick(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

}
