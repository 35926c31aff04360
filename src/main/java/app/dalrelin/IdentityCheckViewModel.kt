/*
 * Passes an identity number to the check use case and turns its callback result into one-shot
 * LiveData events. A failure posts the error text, and a success posts back the submitted number.
 */
package app.dalrelin

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import portfolio.factory.CheckIdentityUseCase

class IdentityCheckViewModel(
    private val checkIdentityUseCase: CheckIdentityUseCase
) :
    BaseViewModel() {

    val errorLiveData = MutableLiveData<SingleUseHolder<String>>()
    val successLiveData = MutableLiveData<SingleUseHolder<String>>()

    init {
        registerUseCase(checkIdentityUseCase)
    }

    fun checkIdentity(identityNumber: String) {
        checkIdentityUseCase.submitIdentityNumber(identityNumber, object : CheckIdentityUseCase.Callback {
            override fun onError(error: String) {
                // postValue lets the callback arrive on any thread, and LiveData delivers the
                // value on the main thread.
                errorLiveData.postValue(SingleUseHolder(error))
            }

            override fun onSuccess() {
                successLiveData.postValue(SingleUseHolder(identityNumber))
            }
        })
    }
}
