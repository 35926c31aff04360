package com.evvetra.design.bottomsheet.confirmationbottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import com.evvetra.crowdfund.R
import com.evvetra.design.component.akseleranbutton.EvvetraButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ui.view.hide
import ui.view.show

/**
 * Asks the user to confirm: a title, an optional message (HTML) and image, and up to two buttons,
 * each shown only when its label is given. Clicks go to the listeners; the sheet stays open until
 * the caller or the close button dismisses it. Build it through newInstance so the argument keys
 * match the ones onViewCreated reads.
 */
class ConfirmationBottomSheet : BottomSheetDialogFragment() {

    /**
     * All callbacks do nothing unless overridden, so a listener may handle only one button, under
     * any of its names.
     */
    interface Listener {
        fun onPositiveClick() {}
        fun onNegativeClick() {}
        fun onPositiveClicked() {}
        fun onNegativeClicked() {}
        fun onConfirm() {}
        fun onDismissRequested() {}
    }

    interface OnActionListener {
        fun onPositiveClicked()
        fun onNegativeClicked()
    }

    interface DismissListener {
        fun onConfirm()
        fun onDismiss()
    }

    private lateinit var titleView: TextView
    private lateinit var messageView: TextView
    private lateinit var imageView: ImageView
    private lateinit var positiveButton: EvvetraButton
    private lateinit var negativeButton: EvvetraButton
    private lateinit var closeButton: View

    private var listener: Listener? = null
    private var actionListener: OnActionListener? = null
    private var dismissListener: DismissListener? = null
    private var dismissCallback: (() -> Unit)? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setListener(listener: OnActionListener?) {
        this.actionListener = listener
    }

    fun setDismissListener(listener: DismissListener?) {
        this.dismissListener = listener
    }

    fun setDismissCallback(callback: () -> Unit) {
        this.dismissCallback = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.bottom_sheet_confirmation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.confirmation_title)
        messageView = view.findViewById(R.id.confirmation_message)
        imageView = view.findViewById(R.id.confirmation_image)
        positiveButton = view.findViewById(R.id.confirmation_primary_button)
        negativeButton = view.findViewById(R.id.confirmation_secondary_button)
        closeButton = view.findViewById(R.id.confirmation_close_button)

        arguments?.let { bundle ->
            titleView.text = bundle.getString(KEY_TITLE)

            bundle.getString(KEY_MESSAGE)?.let {
                messageView.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
                messageView.show()
            } ?: messageView.hide()
            if (bundle.getBoolean(KEY_ALIGN_MESSAGE_START)) {
                messageView.gravity = Gravity.START
            }

            // A label given means a button shown; without one the button stays hidden.
            bundle.getString(KEY_BUTTON_POSITIVE)?.let {
                positiveButton.text = it
                positiveButton.show()
            } ?: positiveButton.hide()
            bundle.getString(KEY_BUTTON_NEGATIVE)?.let {
                negativeButton.text = it
                negativeButton.show()
            } ?: negativeButton.hide()

            // KEY_IMAGE is -1 when no image was given, and the image view then stays hidden.
            bundle.getInt(KEY_IMAGE, NO_IMAGE).takeIf { it != NO_IMAGE }?.let {
                imageView.setImageResource(it)
                imageView.show()
            } ?: imageView.hide()

            isCancelable = bundle.getBoolean(KEY_CANCELABLE, true)
        }

        positiveButton.setOnClickListener {
            listener?.onPositiveClick()
            listener?.onPositiveClicked()
            listener?.onConfirm()
            actionListener?.onPositiveClicked()
            dismissListener?.onConfirm()
            hostListener()?.onPositiveClick()
            hostListener()?.onPositiveClicked()
        }
        negativeButton.setOnClickListener {
            listener?.onNegativeClick()
            listener?.onNegativeClicked()
            listener?.onDismissRequested()
            actionListener?.onNegativeClicked()
            hostListener()?.onNegativeClick()
            hostListener()?.onNegativeClicked()
        }
        closeButton.setOnClickListener { dismiss() }
    }

    /**
     * With KEY_NEED_CALLBACK set, the clicks also go to the hosting fragment or activity when it
     * is a Listener (the parent fragment first).
     */
    private fun hostListener(): Listener? {
        if (arguments?.getBoolean(KEY_NEED_CALLBACK) != true) return null
        return (parentFragment as? Listener) ?: (activity as? Listener)
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        dismissListener?.onDismiss()
        super.onCancel(dialog)
    }

    companion object {
        private const val KEY_TITLE = "key title"
        private const val KEY_MESSAGE = "key message"
        private const val KEY_BUTTON_POSITIVE = "key button positive"
        private const val KEY_BUTTON_NEGATIVE = "key button negative"
        private const val KEY_IMAGE = "key image"
        private const val KEY_ALIGN_MESSAGE_START = "key align message start"
        private const val KEY_CANCELABLE = "key cancelable"
        private const val KEY_NEED_CALLBACK = "key need callback"
        private const val NO_IMAGE = -1

        @JvmStatic
        fun newInstance(
            title: String,
            message: String? = null,
            primaryButton: String? = null,
            secondaryButton: String? = null,
            @DrawableRes icon: Int? = null,
            alignMessageStart: Boolean = false,
            isCancelable: Boolean = true
        ): ConfirmationBottomSheet {
            val args = Bundle().apply {
                putString(KEY_TITLE, title)
                message?.let { putString(KEY_MESSAGE, it) }
                primaryButton?.let { putString(KEY_BUTTON_POSITIVE, it) }
                secondaryButton?.let { putString(KEY_BUTTON_NEGATIVE, it) }
                putInt(KEY_IMAGE, icon ?: NO_IMAGE)
                putBoolean(KEY_ALIGN_MESSAGE_START, alignMessageStart)
                putBoolean(KEY_CANCELABLE, isCancelable)
            }
            return ConfirmationBottomSheet().apply {
                arguments = args
            }
        }

        /**
         * An event's sheet: its name as the title, its description as the message, and with
         * isNeedCallback the clicks reported back to the host as well.
         */
        @JvmStatic
        fun newInstance(
            eventName: String,
            eventDesc: String?,
            primaryButton: String?,
            secondaryButton: String?,
            @DrawableRes imageRes: Int,
            isNeedCallback: Boolean
        ): ConfirmationBottomSheet = newInstance(
            title = eventName,
            message = eventDesc,
            primaryButton = primaryButton,
            secondaryButton = secondaryButton,
            icon = imageRes
        ).apply {
            requireArguments().putBoolean(KEY_NEED_CALLBACK, isNeedCallback)
        }
    }
}
