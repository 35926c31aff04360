/*
 * Checks an identity number through CheckIdentityUseCase and reports the result through two
 * LiveData streams. checkIdentity hands the number and an anonymous callback to the use case.
 * onSuccess posts the submitted number to successLiveData, and onError posts the error text to
 * errorLiveData.
 */
package com.evvetra.crowdfund.view.individual.individualcorporatecorrection

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import portfolio.factory.CheckIdentityUseCase

class IndividualCorporateCorrectionViewModel(
    private val checkIdentityUseCase: CheckIdentityUseCase
) : BaseViewModel() {

    val errorLiveData = MutableLiveData<SingleUseHolder<String>>()

    val successLiveData = MutableLiveData<SingleUseHolder<String>>()

    init {
        registerUseCase(checkIdentityUseCase)
    }

    fun checkIdentity(identityNumber : String){
        checkIdentityUseCase
            .submitIdentityNumber(identityNumber, object : CheckIdentityUseCase.Callback{
                override fun onSuccess() {
                    // onSuccess carries no data, so the number captured from the call is what
                    // observers receive; postValue may be called from any thread.
                    successLiveData.postValue( SingleUseHolder(identityNumber))
                }

                override fun onError(error: String) {
                    errorLiveData.postValue( SingleUseHolder(error))
                }

            })
    }
}
