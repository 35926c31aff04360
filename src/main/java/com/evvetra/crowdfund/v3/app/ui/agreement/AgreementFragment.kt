/*
 * Shows an agreement screen made of a web page in a WebView, a list of text points, a checkbox
 * that enables the submit button, and a label that scrolls the page to the bottom. Once the view
 * is created, it sets up analytics, then listeners and the WebView, then view-model observers.
 * When the page finishes loading, or the page's script reports status "200", it calls the view
 * model's setAgreed. The view model's state then shows or hides the first section and the scroll
 * label. The hosting activity configures the screen through the public setters and gets back and
 * next events through AgreementNavigator.
 */
package com.evvetra.crowdfund.v3.app.ui.agreement

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import app.res2.ColorIds
import app.resources4.FontIds
import app.resources4.LayoutIds2
import app.resources4.ResourceIds2
import app.ui.binding.FormScrollBinding
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import ui.view.hide
import ui.view.setVisible

class AgreementFragment : BaseFragment<FormScrollBinding>() {

   private lateinit var analyticManager: AnalyticManager

    private val viewModel: AgreementViewModel by viewModels()

    /**
     * Only setAgreed() changes this. Every call to viewModel.setAgreed passes its negation, so
     * while it is false the view model receives true.
     */
    private var agreed = false
    /**
     * When true, onPageFinished does not call setAgreed, so only the script's "200" callback can
     * trigger it.
     */
    private var skipStatusCheck = false
    /**
     * Holds the last value taken from the state stream; onScrollChanged shows the label only while
     * it is true.
     */
    private var agreementEnabled = false

    /**
     * The row is inflated without being attached, and the caller adds it. The layout root must be
     * a LinearLayoutCompat whose child at index 1 is an AppCompatTextView, or the casts throw.
     */
    private fun createPointRow(itemText: String): View {
        val itemView = layoutInflater.inflate(
            app.resources4.LayoutIds2.pointRow,
            binding.contentLayout,
            false
        )
        (itemView as LinearLayoutCompat)
            .getChildAt(1)
            .apply {
                this as AppCompatTextView
                setText(itemText)
            }
        return itemView
    }

    private fun initAnalytics() {
        // Throws if the application has no analyticManager. It must run before onResume, because
        // trackScreen reads this lateinit field.
        analyticManager = com.evvetra.crowdfund.MyApplication.instance.analyticManager!!
    }

    private fun observeData() {
        super.observeViewModel(viewModel)

        // A null progress counts as 0 and hides the bar; any positive value shows it.
        viewModel.loadingState.observe(viewLifecycleOwner) { progress ->
            updateProgress(progress ?: 0)
        }

        viewModel.state.observe(viewLifecycleOwner) {
            @Suppress("UNCHECKED_CAST") updateAgreementButton(it as SingleUseHolder<Boolean>)
        }
    }

    private fun updateProgress(progress: Int) {
        binding.progressBar.setVisible(progress > 0)
    }

    private fun updateAgreementButton(state: SingleUseHolder<Boolean>) {
        // When take() yields null, nothing changes, so the visibility update and agreementEnabled
        // are skipped.
        state.take()?.let { showContent ->
            agreementEnabled = showContent
            binding.firstSection.setVisible(showContent)
            binding.label.setVisible(showContent)
        }
    }

    private fun setupListeners() {
        binding.appBar.setButtonBackListener(::onBackClick)
        // The button stays disabled until the checkbox is checked.
        binding.submitButton.setEnable(false)

        binding.agreeCheckBox.setOnCheckedChangeListener(::onCheckedChanged)

        binding.label.setOnClickListener(::onScrollDownClick)

        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            onScrollChanged()
        }
        // Quiet mode is switched on before any page loads and switched back off in onPageFinished.
        viewModel.setAgreedQuietly(true)


            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.domStorageEnabled = true
            binding.webView.webChromeClient = WebChromeClient()
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    viewModel.setAgreedQuietly(false)
                    if (!skipStatusCheck)
                        viewModel.setAgreed(!agreed)
                }
            }

            // Exposed to the page's script as "Android"
            binding.webView.addJavascriptInterface(object : Any() {
                // WebView calls script-interface methods on a background thread, so the view-model
                // call is posted to the main looper.
                @JavascriptInterface
                fun notifyStatusCode(statusCode: String) {
                    // Only the exact string "200" triggers the call; any other code is ignored.
                    if (statusCode == "200") {
                        val mainHandler = Handler(Looper.getMainLooper())
                        mainHandler.post {
                            viewModel.setAgreed(!agreed)
                        }
                    }
                }
            }, "Android")

            binding.submitButton.setOnClickListener(::onNextClick)
        }

    fun showAgreementPage(formattedUrl: String, skipStatusCheck: Boolean) {
        binding.webView.loadUrl(formattedUrl)
        // The flag is read in onPageFinished, which runs after the asynchronous load completes, so
        // setting it after loadUrl still applies to this page.
        this.skipStatusCheck = skipStatusCheck
    }
    fun setButtonText(buttonText: String) {
        binding.submitButton.setText(buttonText)
    }


    fun setCheckBoxText(checkboxText: String) {
        binding.agreeCheckBox.text = checkboxText
    }

    fun setTitle(title: String) {
        // A blank title hides the message view instead of showing empty text.
        if (title.isBlank())
            binding.messageText.hide()
        else
            binding.messageText.text = title
    }

    private fun onBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        (activity as? AgreementNavigator)?.goBack()
    }

    private fun onCheckedChanged(compoundButton: CompoundButton, @Suppress("UNUSED_PARAMETER") checked: Boolean) {
        // The enabled state is read from the button itself rather than from the unused parameter.
        binding.submitButton.setEnable(compoundButton.isChecked)
    }

    private fun onScrollDownClick(@Suppress("UNUSED_PARAMETER") view: View) {
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }

    private fun onScrollChanged() {
        try {
            // The last child of the scroll view is its content.
            val view = binding.scrollView.getChildAt(binding.scrollView.childCount - 1)
            // The result is the distance from the visible bottom edge to the content's bottom. For
            // example, with content bottom 2000, height 800 and scrollY 1200, diff is 0, so the
            // label hides at the very end.
            val diff = (view.bottom - (binding.scrollView.height + binding.scrollView.scrollY))
            binding.label.setVisible(diff != 0 && agreementEnabled)
        } catch (_: Exception) {
        }
    }

    private fun onNextClick(@Suppress("UNUSED_PARAMETER") view: View) {
        (activity as? AgreementNavigator)?.next()
    }

    interface AgreementNavigator {
        fun next()
        fun goBack()
    }

    /**
     * The checkbox is styled first, then one row is appended per point; calling this twice adds
     * duplicate rows.
     */
    fun showPoints(points: Array<String>) {
        binding.agreeCheckBox.run {
            setTextColor(ContextCompat.getColor(requireContext(), ColorIds.checkBoxText))
            typeface = ResourcesCompat.getFont(requireContext(), FontIds.checkBoxFont)
        }
        points.forEach {
            binding.contentLayout.addView(createPointRow(it))
        }
    }

    fun setAgreed() {
        agreed = true
    }

    fun hideAppBar() {
        binding.appBar.hide()
    }

    override fun initView() {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FormScrollBinding {
        return FormScrollBinding.inflate(inflater,container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The class's simple name is reported as the screen class for the "agreement" screen.
        AgreementFragment::class.simpleName?.let {
            analyticManager.trackScreen("agreement", it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The application receives the context before the base class runs its view setup.
        MyApplication.instance.onContextReady(requireContext())
        super.onViewCreated(view, savedInstanceState)
        binding.submitButton.setText(getString(ResourceIds2.agreeButtonText))
        initAnalytics()
        setupListeners()
        observeData()
    }



}
