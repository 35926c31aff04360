/*
 * Full-screen dialog that shows one URL in a WebView, with a progress bar and a close button.
 * newInstance puts the URL in the fragment arguments, and it is read back when the view is
 * created. The bar is shown before loading and hidden when a page finishes. Links followed in the
 * page load in the same WebView. An optional callback set by the caller runs whenever the dialog
 * is dismissed, by the close button or any other way.
 */
package ui.signature

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.binding.WebViewBinding
import app.ui2.BaseViewBindingFragment

class WebViewDialog : BaseViewBindingFragment<WebViewBinding>() {
    /**
     * Held only in memory and set through setDismissCallback. It is not part of the arguments, so
     * it is not restored with them.
     */
    private var dismissCallback: (() -> Unit)? = null

    companion object {
        fun newInstance(url: String): WebViewDialog {
            val webViewDialog = WebViewDialog()
            val args = Bundle()
            // Argument bundles come back with the fragment when it is recreated, so the URL
            // survives that while plain fields do not.
            args.putString("KEY_URL", url)
            webViewDialog.arguments = args
            return webViewDialog
        }

    }
    override fun setupViews() {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WebViewBinding {
        return WebViewBinding.inflate(inflater, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, because setupWebView touches binding.
        setupWebView()
    }

    fun setDismissCallback(callback: (() -> Unit)?) {
        dismissCallback = callback
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.progressBar.visibility = View.VISIBLE
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true

            // A missing argument falls back to an empty string.
            val url = arguments?.getString("KEY_URL") ?: ""

            loadUrl(url)
            Log.i("WebViewUrl", url);

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                    try {
                        // Hidden after every finished page. Only setupWebView shows the bar again,
                        // so later navigations run without it.
                        binding.progressBar.visibility = View.GONE

                    }catch (e: Exception){
                        e.printStackTrace()
                    }

                }
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String,
                ): Boolean {
                    view.loadUrl(url)
                    // Returning true after loadUrl keeps followed links inside this WebView
                    // instead of handing them to another app.
                    return true
                }
            }
        }

        setupCloseButton()
    }

    private fun setupCloseButton() {
        binding.imageView.setOnClickListener { onCloseClick(it) }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClick(view: View) {
        dialog?.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.apply {
            // Window features must be requested before the dialog's content is set, so this runs
            // before super.onCreateView.
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen each time the dialog starts.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before the base class finishes its dismiss handling.
        dismissCallback?.invoke()
        super.onDismiss(dialog)
    }
}
