/*
 * Uploads an identity card photo and checks an identity number. Results come back through three
 * LiveData streams of single-use holders. Both use cases are registered with the base class when
 * the view model is built. uploadKtp turns loading on, installs an output listener and starts the
 * upload. When that output fires, loading is cleared and the identity number is posted to
 * uploadLiveData. checkIdentity posts the number to successLiveData or the error text to
 * errorLiveData.
 */
package com.evvetra.crowdfund.view.individual.individualpreviewphototaked

import androidx.lifecycle.MutableLiveData
import app.auth.IdentityCardUploadUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import portfolio.factory.CheckIdentityUseCase
import java.io.File

class IndividualPreviewPhotoViewModel(
    private val checkIdentityUseCase: CheckIdentityUseCase,
    private val uploadLenderIndividualKtpUseCase: IdentityCardUploadUseCase
): BaseViewModel() {
    /**
     * Carries the identity number that passed checkIdentity.
     */
    val successLiveData = MutableLiveData<SingleUseHolder<String>>()
    /**
     * Carries the error message from a failed identity check.
     */
    val errorLiveData = MutableLiveData<SingleUseHolder<String>>()
    /**
     * Carries the identity number once the card upload's output fires.
     */
    val uploadLiveData = MutableLiveData<SingleUseHolder<String>>()


    /**
     * Both use cases are handed to the base class at construction, so this happens before either
     * is used below.
     */
    init {
        registerUseCase(uploadLenderIndividualKtpUseCase)
        registerUseCase(checkIdentityUseCase)
    }

    fun uploadKtp(file: File, identityNumber: String) {
        setLoading(true)
        val uploadInput = IdentityCardUploadUseCase.Input(file, true)
        // The listener captures identityNumber, so the upload output reports the number passed to
        // this call. Inside this lambda, this is the view model.
        uploadLenderIndividualKtpUseCase.setListener(IdentityCardUploadUseCase.Output {
            notifyUploadSuccess(this, identityNumber)
        })
        uploadLenderIndividualKtpUseCase.upload(uploadInput)
    }

    /**
     * Unlike uploadKtp, this method neither sets nor clears the loading state.
     */
    fun checkIdentity(identityNumber: String) {
        checkIdentityUseCase.submitIdentityNumber(identityNumber, object : CheckIdentityUseCase.Callback {
            override fun onSuccess() {
                successLiveData.value = SingleUseHolder(identityNumber)
            }

            override fun onError(error: String) {
                errorLiveData.value = SingleUseHolder(error)
            }
        })
    }
    companion object {
        /**
         * Companion helper with no instance of its own, so the view model is passed in explicitly.
         */
        private fun notifyUploadSuccess(viewModel: IndividualPreviewPhotoViewModel, identityNumber: String) {
            viewModel.setLoading(false)
            viewModel.uploadLiveData.value = SingleUseHolder(identityNumber)
        }
    }
}
