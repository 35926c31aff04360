/*
 * Shows a confirmation popup whose title, message and optional button labels travel through
 * fragment arguments built by newInstance. onViewCreated binds the views, hides the soft keyboard,
 * and fills in the text. Each button is shown only if its label was supplied. Clicks arrive in
 * onClick, which informs the listener set through setListener and then dismisses. onCreateDialog
 * applies the shared window style before any content is set.
 */
package com.evvetra.design.popup

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.evvetra.crowdfund.R
import com.evvetra.design.component.akseleranbutton.EvvetraButton
import ui.view.hide
import ui.view.show

class ConfirmationDialogFragment : DialogFragment(), View.OnClickListener {
    companion object Factory {
        /**
         * Button labels are stored only when non-null, and their presence later decides whether
         * each button is visible.
         */
        fun newInstance(title: String, message: String, buttonText: String? = null, cancelButtonText: String? = null
        ): ConfirmationDialogFragment {
            val bundle = Bundle().apply {
                putString("KEY_TITLE", title)
                putString("KEY_MESSAGE", message)
                buttonText?.let { putString("BUTTON_TEXT", it) }
                cancelButtonText?.let { putString("BUTTON_CANCEL_TEXT", it) }
            }
            val fragment = ConfirmationDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    interface ConfirmationListener {
        fun onConfirm()
        fun onCancel()
    }

    private lateinit var txtTitle: TextView
    private lateinit var btnClose: ImageView
    private lateinit var txtDesctiption: TextView
    private lateinit var btnConfirmationPopUp: EvvetraButton
    private lateinit var btnCancelPopup: EvvetraButton
    /**
     * The listener is held only in this field, not in the arguments, so a recreated instance
     * starts with null until setListener is called again.
     */
    private var listener: ConfirmationListener? = null

    /**
     * Uses the window token of the activity's currently focused view. It does nothing when the
     * fragment is detached or nothing has focus.
     */
    private fun hideKeyboard() {
        if (activity != null) {
            val view = requireActivity().currentFocus
            if (view != null) {
                val imm =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    private fun setClickListeners() {
        btnClose.setOnClickListener(this)
        btnConfirmationPopUp.setOnClickListener(this)
        btnCancelPopup.setOnClickListener(this)
    }


    private fun bindViews(view: View) {
        btnClose = view.findViewById(R.id.confirm_dialog_close)
        txtTitle = view.findViewById(R.id.confirm_dialog_title)
        txtDesctiption = view.findViewById(R.id.confirm_dialog_description)
        btnConfirmationPopUp = view.findViewById(R.id.confirm_dialog_button)
        btnCancelPopup = view.findViewById(R.id.confirm_dialog_cancel_button)
    }

    // Key events are never consumed here.
    private fun onDialogKey(
        d: DialogInterface,
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        // Returning false lets the back key reach the dialog's default handling, which cancels it
        // without calling the listener.
        return false
    }

    fun setListener(listener: ConfirmationListener?) {
        this.listener = listener
    }

    /**
     * The close icon dismisses without any callback. The confirm and cancel buttons notify the
     * listener first, so it runs while the fragment is still attached.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.confirm_dialog_close -> {
                dismiss()
            }

            R.id.confirm_dialog_button -> {
                listener?.onConfirm()
                dismiss()
            }

            R.id.confirm_dialog_cancel_button -> {
                listener?.onCancel()
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        DialogWindows.applyDefaultStyle(dialog)
        // Touching outside also closes the dialog without reaching the listener.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnKeyListener { d, keyCode, event -> onDialogKey(d, keyCode, event) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_confirm_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        hideKeyboard()

        arguments?.let {
            it.getString("KEY_TITLE")?.let { title -> txtTitle.text = title }
            it.getString("KEY_MESSAGE")?.let { message -> txtDesctiption.text = message }

            // Each button starts hidden. With newInstance(title, message) alone, neither button
            // appears and only the close icon can end the dialog.
            btnConfirmationPopUp.hide()
            it.getString("BUTTON_TEXT")?.let { buttonText ->
                btnConfirmationPopUp.show()
                btnConfirmationPopUp.text = buttonText
            }

            btnCancelPopup.hide()
            it.getString("BUTTON_CANCEL_TEXT")?.let { cancelText ->
                btnCancelPopup.show()
                btnCancelPopup.text = cancelText
            }
        }

        // Set last, because the click targets are lateinit fields assigned in bindViews.
        setClickListeners()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips adding when this instance is already attached to a manager, which would otherwise
        // throw on a second add.
        if (!isAdded) {
            super.show(manager, tag)
        }
    }
}
