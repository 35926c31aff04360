/*
 * Shows a card dialog whose title, message and action text come from the arguments bundle that
 * newInstance fills. onViewCreated copies those strings into the binding. Tapping the icon closes
 * the dialog. Tapping the header reads the stored result code and hands it on in this order: the
 * listener field, then the hosting activity, then the parent fragment, each only if it implements
 * Listener.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.ui.DialogUtils
import app.ui.binding.CardBinding
import app.ui2.BaseViewBindingFragment

class ActionDialog : BaseViewBindingFragment<CardBinding>() {

    interface Listener {
        fun onResult(resultCode: Int)
    }

    private var listener: Listener? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
            CardBinding.inflate(inflater, parent, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        DialogUtils.setupDialog(dialog)
        dialog.setCanceledOnTouchOutside(true)
        // consumeKey returns false, so every key, back included, gets the dialog's default
        // handling.
        dialog.setOnKeyListener(this::consumeKey)
        return dialog
    }

    override fun setupViews() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // arguments
        arguments?.run {
            // If a key is missing, getString gives null and the view shows no text.
            binding.secondaryText.text = getString(KEY_TITLE)
            binding.primaryText.text = getString(KEY_MESSAGE)
            binding.actionText.text = getString(KEY_BUTTON_TEXT)
        }

        binding.iconView.setOnClickListener(this::onCancelClicked)
        binding.headerLayout.setOnClickListener(this::onConfirmClicked)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // FragmentManager throws if the same fragment is added twice, so show returns early when
        // this dialog is already added.
        if (isAdded) {
            return
        }
        super.show(manager, tag)
    }

    private fun consumeKey(dialogInterface: DialogInterface, keyCode: Int, keyEvent: KeyEvent): Boolean {
        return false
    }

    private fun onCancelClicked(view: View?) {
        dismiss()
    }

    private fun onConfirmClicked(view: View?) {
        // With no arguments the code is 0; a bundle without the key also gives 0 from getInt.
        val resultCode = arguments?.getInt(KEY_RESULT_CODE) ?: 0
        // listener
        listener?.onResult(resultCode)
        // activity
        activity.let {
            // The dialog dismisses only when a host implements Listener, so with no such host the
            // header tap leaves it open. If both the activity and the parent fragment implement
            // it, each gets the code.
            if (it is Listener) {
                dismiss()
                it.onResult(resultCode)
            }
        }
        // parent fragment
        parentFragment.let {
            if (it is Listener) {
                dismiss()
                it.onResult(resultCode)
            }
        }
    }

    companion object {
        private const val KEY_TITLE = "key title"
        private const val KEY_MESSAGE = "key message"
        private const val KEY_BUTTON_TEXT = "key button text"
        private const val KEY_RESULT_CODE = "result_code"

        /**
         * The result code is stored in the bundle and comes back unchanged through onResult on
         * confirm.
         */
        fun newInstance(title: String, message: String, btnText: String, resultCode: Int): ActionDialog {
            return ActionDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_MESSAGE, message)
                    putString(KEY_BUTTON_TEXT, btnText)
                    putInt(KEY_RESULT_CODE, resultCode)
                }
            }
        }
    }
}
