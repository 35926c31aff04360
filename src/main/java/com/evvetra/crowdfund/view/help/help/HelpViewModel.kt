/*
 * Supplies help-screen urls to the fragment through one LiveData of single-use holders. The
 * contact-us url is fetched asynchronously through the use case, with the loading flag set around
 * the fetch. The privacy-policy url is built synchronously from the secondary base url, without
 * touching loading.
 */
package com.evvetra.crowdfund.view.help.help

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import app.config.url.UrlSelector
import app.contactus.usecase.ContactUsUseCase

class HelpViewModel(
    private val context: Context,
    getContactUsWebViewUrl: ContactUsUseCase,
    private val getUrlUseCase: UrlSelector
) : BaseViewModel() {

    private val contactUsUrlUseCase = getContactUsWebViewUrl

    init {
        registerUseCase(contactUsUrlUseCase)
    }

    private val resultLiveData = MutableLiveData<SingleUseHolder<String>>()
    /**
     * The getter returns the same mutable instance, typed as mutable, so callers could also write
     * to it.
     */
    val result: MutableLiveData<SingleUseHolder<String>>
        get() = resultLiveData

    fun requestContactUs() {
        this.setLoading(true)
        // The output callback is set again before every fetch, so each result is delivered to
        // `onContactUrlReady`.
        this.contactUsUrlUseCase.setOutputCallback(ContactUsUseCase.Output(::onContactUrlReady))
        this.contactUsUrlUseCase.fetchUserAndSubmit()
    }

    private fun onContactUrlReady(url: String) {
        setPostLoading(false)
        // The value is assigned directly, which `LiveData` allows only on the main thread;
        // `openPrivacyPolicy` uses `postValue` instead.
        resultLiveData.value = SingleUseHolder(url)
    }

    fun openPrivacyPolicy() {
        val endPoint = "/kebijakan-privasi?view=mobile"
        val webUrl = getUrlUseCase.selectSecondaryUrl()
        // Plain string concatenation: a base url ending in a slash would produce a double slash
        // before the endpoint.
        val privacyPolicyEndpoint = webUrl + endPoint
        Log.d("devlog", "privacyPolicyEndpoint: $privacyPolicyEndpoint")
        resultLiveData.postValue(SingleUseHolder(privacyPolicyEndpoint))
    }

}
