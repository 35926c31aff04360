/*
 * Backs the settings screen. Each update action first asks AllowUpdateUserDataUseCase for a KYC
 * check and posts an event on that action's LiveData only when the result is true. Loading is
 * turned on before the check and off in its callback. Account deletion skips the check and emits
 * at once. On creation, the notification preference is read once and posted to
 * notificationPreferenceResult.
 */
package com.evvetra.crowdfund.view.settings

import androidx.lifecycle.MutableLiveData
import app.auth.AllowUpdateUserDataUseCase
import app.factory2.MisaLioCheckUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType

class SettingsViewModel(
    isAllowUpdateUserDataUseCase: AllowUpdateUserDataUseCase,
    isNotifPreferenceAllowUseCase: MisaLioCheckUseCase
) : BaseViewModel() {
    private val allowUpdateUserDataUseCase: AllowUpdateUserDataUseCase = isAllowUpdateUserDataUseCase
    private val notifPreferenceAllowUseCase :  MisaLioCheckUseCase = isNotifPreferenceAllowUseCase
    /**
     * Each result LiveData receives events only from its matching action method.
     */
    val emailUpdateResult = MutableLiveData<SingleUseHolder<Any>>()
    val phoneUpdateResult = MutableLiveData<SingleUseHolder<Any>>()
    val passwordUpdateResult = MutableLiveData<SingleUseHolder<Any>>()
    val pinUpdateResult = MutableLiveData<SingleUseHolder<Any>>()
    val nameUpdateResult = MutableLiveData<SingleUseHolder<Any>>()
    val addressUpdateResult = MutableLiveData<SingleUseHolder<Any>>()
    val deleteAccountResult = MutableLiveData<SingleUseHolder<Any>>()
    private var userType : UserType? = null


    val notificationPreferenceResult = MutableLiveData<SingleUseHolder<Any>>()

    init {
        registerUseCase(allowUpdateUserDataUseCase)
        // The allow value is wrapped as it is in a SingleUseHolder and posted to
        // notificationPreferenceResult.
        notifPreferenceAllowUseCase.execute { allow ->
            notificationPreferenceResult.value = SingleUseHolder(allow)
        }
    }



    // Emits an event on the given live data only when the user is allowed to update data.
    private fun submitUpdate(liveData: MutableLiveData<SingleUseHolder<Any>>) {
        setLoading(true)
        allowUpdateUserDataUseCase.checkKycStatus(AllowUpdateUserDataUseCase.Output { result ->
            setLoading(false)
            // A false result only clears loading and sends no event, so the screen gets no signal
            // that the update was refused.
            if (result) {
                // The payload is a fresh Any() with no data, so the event's arrival is the only
                // signal.
                liveData.value = SingleUseHolder(Any())
            }
        })
    }



    fun updateEmail() {
        submitUpdate(emailUpdateResult)
    }

    fun updateName() {
        submitUpdate(nameUpdateResult)
    }

    fun updateAddress() {
        submitUpdate(addressUpdateResult)
    }

    fun updatePhone() {
        submitUpdate(phoneUpdateResult)
    }

    fun updatePin() {
        submitUpdate(pinUpdateResult)
    }

    fun updatePassword() {
        submitUpdate(passwordUpdateResult)
    }

    fun deleteAccount() {
        // Unlike the update actions, this emits right away, without the KYC check or any loading
        // state.
        deleteAccountResult.value = SingleUseHolder(Any())
    }

    fun setUserType(userType: UserType?) {
        this.userType = userType
    }
}
