/*
 * Looks up a stored value for the given user preference and the account settings' name, and hands
 * it synchronously to the success lambda registered through setCallback.
 */
package app.auth

import app.contract.AccountSettings
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository

class GetUserAgreementUseCase(
    private val userRepository: UserRepository,
    private val appInfo: AccountSettings,
) {
    private var callback: Output? = null

    fun dispatch(input: Input) {
        // Because of the safe calls, getPreference is not called at all when no callback or no
        // success lambda is set.
        callback?.success?.invoke(
            userRepository.getPreference(input.userPreference, appInfo.name)
        )
    }

    fun setCallback(callback: Output?) {
        this.callback = callback
    }

    data class Input(
        val userPreference: UserPreference,
    )

    data class Output(
        val success: ((data: Any) -> Unit)?,
    )

}
