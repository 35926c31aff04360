/*
 * Shows a bottom sheet dialog that loads a URL into a WebView under a title, with a positive
 * button, an optional negative button and an optional close button. A caller builds it through
 * newInstance, which packs the texts, the URL and the close-button flag into the arguments bundle.
 * onViewCreated later binds the views, reads those keys back and only then wires the click
 * handlers. Button taps go to the Listener given to setListener and also to the host activity when
 * it implements Listener, while the close button only dismisses the sheet.
 */
package com.evvetra.design.bottomsheet.confirmationbottomsheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import base.BaseBottomSheet
import com.evvetra.design.component.akseleranbutton.EvvetraButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ui.view.show
import materialids.MaterialViewIds
import app.res2.LayoutIds
import app.res2.ViewIds

class WebViewBottomSheet : BaseBottomSheet()  {
    private var onDismissCallback: (() -> Unit)? = null


    private lateinit var titleView: TextView
    private lateinit var webView: WebView
    private lateinit var positiveButton: EvvetraButton
    private lateinit var closeButton: View
    private lateinit var negativeButton: EvvetraButton

    interface Listener {
        fun onPositiveClick()
        fun onNegativeClick()
    }

    /**
     * Kept only in this fragment instance, unlike the arguments bundle, so it has to be set again
     * on any new instance.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }


    @SuppressLint("MissingInflatedId")
    override fun setupDialog(dialog: Dialog, style: Int) {
        // Inflates the WebView layout as the dialog content and makes the container the dialog
        // wraps it in transparent, so only the inflated layout draws a background.
        val view = View.inflate(context, LayoutIds.bottomSheetWebView, null)
        dialog.setContentView(view)
        // The cast needs setContentView to have run first, because before that the view has no
        // parent and the cast would throw.
        val parent = view.parent as View
        parent.setBackgroundColor(
            ContextCompat.getColor(requireContext(), android.R.color.transparent)
        )
    }

    /**
     * Must run before the arguments are read and before setupClickListeners, since every lateinit
     * view field is assigned here and reading one earlier throws.
     */
    private fun bindViews(view: View) {
        titleView = view.findViewById<TextView>(ViewIds.tvTitle)
        webView = view.findViewById<WebView>(ViewIds.webView)
        positiveButton = view.findViewById<EvvetraButton>(ViewIds.btnPositive)
        negativeButton = view.findViewById<EvvetraButton>(ViewIds.btnNegative)
        closeButton = view.findViewById<View>(ViewIds.btnClose)
    }

    private fun setupClickListeners() {
        closeButton.setOnClickListener { onCloseClick(it) }
        positiveButton.setOnClickListener { onPositiveClick(it) }
        negativeButton.setOnClickListener { onNegativeClick(it) }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Calls the set listener first and then the activity if it implements Listener, so when both
     * exist each receives the tap; the sheet is not dismissed here.
     */
    private fun onPositiveClick(view: View) {
        listener?.onPositiveClick()
        if (activity is Listener) {
            (activity as Listener).onPositiveClick()
        }
    }

    /**
     * Same order as onPositiveClick: the set listener, then a Listener activity; the sheet stays
     * open.
     */
    private fun onNegativeClick(view: View) {
        listener?.onNegativeClick()
        if (activity is Listener) {
            (activity as Listener).onNegativeClick()
        }
    }

    companion object {
        fun newInstance(
            title: String,
            url: String,
            btnPositive : String,
            btnNegative : String ?= null,
            showCloseButton: Boolean = true
        ): WebViewBottomSheet {
            // A null btnNegative leaves KEY_BUTTON_NEGATIVE out of the bundle, so onViewCreated
            // reads null and never calls show() on the negative button.
            val bundle = Bundle().apply {
                putString("KEY_TITLE", title)
                putString("KEY_URL_MESSAGE", url)
                putString("KEY_BUTTON_POSTIVE", btnPositive)
                btnNegative?.let {
                    putString("KEY_BUTTON_NEGATIVE",it)
                }
                putBoolean("KEY_SHOW_CLOSE_BUTTON", showCloseButton)
            }
            return WebViewBottomSheet().apply {
                arguments = bundle
            }
        }
    }

    override fun setupBottomSheet(dialog: BottomSheetDialog) {
        // If the dialog has no Material bottom sheet container, the behavior is left as it is.
        val bottomSheet = dialog.findViewById<FrameLayout>(MaterialViewIds.bottomSheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.apply {
                setState(3)
                setSkipCollapsed(false)
                setGestureInsetBottomIgnored(false)
            }
        }
    }

    override fun getLayoutResId(): Int  = LayoutIds.bottomSheetWebView

    /**
     * The callback runs before the superclass handles the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        // Each value is applied only when present: newInstance(title, url, "OK") sets the title,
        // loads url, shows the positive button and leaves the negative button untouched.
        arguments?.let { bundle ->
            bundle.getString("KEY_TITLE")?.let { titleView.text = it }
            bundle.getString("KEY_URL_MESSAGE")?.let { webView.loadUrl(it) }
            bundle.getString("KEY_BUTTON_POSTIVE")?.let {
                positiveButton.text = it
                positiveButton.show()
            }
            bundle.getString("KEY_BUTTON_NEGATIVE")?.let {
                negativeButton.text = it
                negativeButton.show()
            }
            // getBoolean returns false for a missing key, so the close button is shown only when
            // the flag was stored as true, which newInstance does by default.
            if (bundle.getBoolean("KEY_SHOW_CLOSE_BUTTON")) {
                closeButton.show()
            }
        }
        // Wired last, after bindViews has assigned the button fields these handlers use.
        setupClickListeners()
    }

}
