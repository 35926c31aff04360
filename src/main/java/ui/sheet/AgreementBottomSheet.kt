package ui.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that shows an agreement page (a URL, usually a bundled asset) with an accept and a
 * cancel button. Accepting calls onAgreementConfirmed on the parent fragment, or else on the
 * activity, when it implements Listener; cancelling only closes the sheet.
 */
class AgreementBottomSheet : BottomSheetDialogFragment() {

    interface Listener {
        fun onAgreementConfirmed()
    }

    companion object factory {
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_URL = "KEY_URL"
        private const val KEY_ACCEPT = "KEY_ACCEPT"
        private const val KEY_CANCEL = "KEY_CANCEL"

        fun newInstance(
            title: String,
            agreementUrl: String,
            acceptText: String,
            cancelText: String
        ): AgreementBottomSheet {
            return AgreementBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_URL, agreementUrl)
                    putString(KEY_ACCEPT, acceptText)
                    putString(KEY_CANCEL, cancelText)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val args = requireArguments()
        val padding = (16 * resources.displayMetrics.density).toInt()
        val titleView = TextView(context).apply {
            text = args.getString(KEY_TITLE)
            setPadding(padding, padding, padding, padding)
        }
        val webView = WebView(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
            args.getString(KEY_URL)?.let { loadUrl(it) }
        }
        val acceptButton = Button(context).apply {
            text = args.getString(KEY_ACCEPT)
            setOnClickListener { onAccepted() }
        }
        val cancelButton = Button(context).apply {
            text = args.getString(KEY_CANCEL)
            setOnClickListener { dismiss() }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            minimumHeight = (resources.displayMetrics.heightPixels * 0.6).toInt()
            addView(titleView)
            addView(webView)
            addView(acceptButton)
            addView(cancelButton)
        }
    }

    private fun onAccepted() {
        val listener = (parentFragment as? Listener) ?: (activity as? Listener)
        dismiss()
        listener?.onAgreementConfirmed()
    }
}
