/*
 * Fills a page with the fixed virtual account details and a web page of instructions. Once the
 * view exists, it starts fetching the fixed account, observes the result with the view lifecycle,
 * and loads the instructions URL into the WebView. It does not wait for the fetch before loading
 * the page. Only a result whose body is a WalletFixedVA sets the account number and name texts and
 * turns on the copy action.
 */
package com.evvetra.crowdfund.v2.ui.setting.rdlbcaaccountinfo

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import app.network.ApiResult
import app.network.ConnectionManager
import app.resources4.InstructionUrls
import app.resources4.ResourceIds2
import app.ui.ToastUtils
import app.ui.binding.WebPageBinding
import app.ui2.BaseFragment
import app.wallet.WalletViewModel
import com.evvetra.crowdfund.view.wallet.topup.paymentmethod.WalletFixedVA

class ValriFenAccountInfoFragment : BaseFragment<WebPageBinding>() {

    private val viewModel: WalletViewModel by viewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WebPageBinding{
        return WebPageBinding.inflate(inflater, container, false)
    }

    override fun initView() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }


    private fun observeViewModel() {
        viewModel.fetchVaFixed(ConnectionManager())
        // Each result that arrives goes to bindAccountInfo, which ignores a null result and bodies
        // of other types.
        viewModel.vaFixedResult.observe(viewLifecycleOwner) { result ->
            bindAccountInfo(result as ApiResult?)
        }
        initContent()
    }


    private fun copyAccountNumber(va: WalletFixedVA, view: View) {
        val accountNumber = va.data.account_number
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard entry takes its label from a string resource and its text from the account
        // number, and a toast confirms the copy.
        val clip = ClipData.newPlainText(getString(ResourceIds2.Sb), accountNumber)
        clipboard.setPrimaryClip(clip)
        ToastUtils.showToastOnUiThread(getString(ResourceIds2.hb))
    }

    private fun bindAccountInfo(result: ApiResult?) {
        // A null body or one of another type changes nothing, so any values shown earlier stay on
        // screen.
        result?.body?.let {
            if(it is WalletFixedVA) {
                binding.sixthText.text = it.data.account_number
                binding.fifthText.text = "${getString(ResourceIds2.fc)} ${it.data.account_name}"
                // Each bind replaces this listener, so copying uses the most recently bound
                // account.
                binding.thirdText.setOnClickListener { view ->
                    copyAccountNumber(it, view)
                }
            }
        }
    }

    private fun initContent() {
        initWebView()
    }

    private fun configureWebView() {
        // JavaScript and DOM storage are turned on before loadUrl, so the instructions page has
        // them from its first load.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.loadUrl(InstructionUrls().bcaWithRdlInstructionsUrl)

        binding.webView.webViewClient =  AccountWebViewClient()
    }

    private fun initWebView() {
        configureWebView()
    }

    /**
     * This client only passes onPageFinished through to the base class. Setting any client still
     * keeps link navigation inside this WebView instead of handing it to another app.
     */
    private class AccountWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }
    }
}
