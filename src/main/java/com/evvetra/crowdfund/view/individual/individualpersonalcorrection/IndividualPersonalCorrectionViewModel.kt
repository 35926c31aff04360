/*
 * Runs an identity-number check and an identity-card file upload, each through its own use case,
 * and reports each through its own LiveData. checkIdentity posts the submitted number on success
 * or the error text on failure. uploadKtp sends the file with updateNpwp set to false, and when
 * the output fires it posts a signal with no data to uploadLiveData.
 */
package com.evvetra.crowdfund.view.individual.individualpersonalcorrection

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import portfolio.factory.CheckIdentityUseCase
import java.io.File
import app.auth.IdentityCardUploadUseCase

class IndividualPersonalCorrectionViewModel(
    private val checkIdentityUseCase: CheckIdentityUseCase,
    private val uploadLenderIndividualKtpUseCase: IdentityCardUploadUseCase
) : BaseViewModel() {

    val errorLiveData = MutableLiveData<SingleUseHolder<String>>()

    val successLiveData = MutableLiveData<SingleUseHolder<String>>()

    val uploadLiveData = MutableLiveData<SingleUseHolder<Any>>()

    init {
        registerUseCase(uploadLenderIndividualKtpUseCase)
        registerUseCase(checkIdentityUseCase)
    }

    private fun notifyKtpUploaded() {
        // The new Any() holds no data; observers only learn that an upload finished.
        uploadLiveData.postValue( SingleUseHolder(Any()))
    }

    fun checkIdentity(identityNumber: String) {
        checkIdentityUseCase
            .submitIdentityNumber(identityNumber, object : CheckIdentityUseCase.Callback{
                override fun onSuccess() {
                    successLiveData.postValue( SingleUseHolder(identityNumber))
                }

                override fun onError(error: String) {
                    errorLiveData.postValue( SingleUseHolder(error))
                }

            })
    }

    fun uploadKtp(file: File) {
        val input = IdentityCardUploadUseCase.Input(
            file = file,
            updateNpwp = false
        )
        val output = IdentityCardUploadUseCase.Output {
            notifyKtpUploaded()
        }
        // The listener is set before upload is called, so the output is attached when the upload
        // reports back.
        uploadLenderIndividualKtpUseCase.setListener(output)
        uploadLenderIndividualKtpUseCase.upload(input)
    }
}
