/*
 * Gates a user-data edit on a KYC status check. updateUserData turns loading on and asks
 * AllowUpdateUserDataUseCase for the status. The result callback carries the same JsonObject into
 * onAllowUpdateResult, which posts it to updateResultLiveData only when allowed.
 */
package com.evvetra.crowdfund.view.individual.individualedit

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.google.gson.JsonObject
import app.auth.AllowUpdateUserDataUseCase

class IndividualEditViewModel (
    private val isAllowUpdateUserDataUseCase: AllowUpdateUserDataUseCase
) : BaseViewModel() {


    val updateResultLiveData = MutableLiveData<SingleUseHolder<JsonObject>>()

    fun updateUserData(jsonObject: JsonObject) {
        setLoading(true)
        // The lambda captures jsonObject, so the unchanged payload is posted once the check
        // answers.
        isAllowUpdateUserDataUseCase.checkKycStatus(AllowUpdateUserDataUseCase.Output { onAllowUpdateResult(jsonObject, it ) })
    }

    /**
     * Every result clears loading; only an allowed result posts the data.
     */
    private fun onAllowUpdateResult(jsonObject: JsonObject, allowed: Boolean) {
        setLoading(false)
        if (allowed) {
            updateResultLiveData.postValue(
                SingleUseHolder(jsonObject)
            )
        }
    }

}
