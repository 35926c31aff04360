/*
 * Gates a profile update on a KYC status check. checkAllowUpdate turns loading on and asks the use
 * case for the status. The callback then clears loading and emits the same JsonObject on
 * userDataLiveData only when the check returns true.
 */
package com.evvetra.crowdfund.view.my.mybankaccount

import androidx.lifecycle.MutableLiveData
import app.auth.AllowUpdateUserDataUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.google.gson.JsonObject

class MyBankAccountViewModel(
    private val isAllowUpdateUserDataUseCase: AllowUpdateUserDataUseCase
): BaseViewModel() {

    /**
     * Emits the JsonObject passed to checkAllowUpdate, unchanged, once the update is allowed.
     */
    val userDataLiveData = MutableLiveData<SingleUseHolder<JsonObject>>()

    fun checkAllowUpdate(jsonObject: JsonObject) {
        setLoading(true)
        isAllowUpdateUserDataUseCase.checkKycStatus(
            AllowUpdateUserDataUseCase.Output { isFRV ->
                    handleUpdateResult(this, jsonObject, isFRV)
            })

    }
    companion object {
        private fun handleUpdateResult(viewModel: MyBankAccountViewModel, jsonObject: JsonObject, allow: Boolean) {
            // A false result clears loading but emits nothing for this request.
            viewModel.setLoading(false)
            if (allow) {
                viewModel.userDataLiveData.value = SingleUseHolder(jsonObject)
            }
        }
    }

}
