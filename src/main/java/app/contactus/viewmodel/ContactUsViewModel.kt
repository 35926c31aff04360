/*
 * Exposes the contact URL to the UI. loadContactUrl turns loading on, routes the use case output
 * to onUrlReceived and then starts the fetch. Arrival turns loading off and posts the URL wrapped
 * for single use.
 */
package app.contactus.viewmodel

import androidx.lifecycle.MutableLiveData
import app.contactus.usecase.ContactUsUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder

class ContactUsViewModel(
    private val contactUsUseCase: ContactUsUseCase
) : BaseViewModel() {

    init {
        registerUseCase(contactUsUseCase)
    }

    val resultLiveData: MutableLiveData<SingleUseHolder<String>> = MutableLiveData()

    fun loadContactUrl() {
        setLoading(true)
        // The callback is set before the fetch starts, so the use case has a receiver when the URL
        // is ready.
        contactUsUseCase.setOutputCallback(
            ContactUsUseCase.Output(
                url = ::onUrlReceived
            )
        )
        contactUsUseCase.fetchUserAndSubmit()
    }

    private fun onUrlReceived(url: String) {
        setLoading(false)
        resultLiveData.postValue(SingleUseHolder(url))
    }
}
