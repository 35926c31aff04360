/*
 * Checks a remote config flag and a minimum version against the account's value, and reports
 * exactly one outcome through the Listener; execute reads the default config anew on each call.
 */
package app.factory2

import app.contract.AccountSettings
import message.MessageProvider
import com.evvetra.crowdfund.v3.app.domain.repository.RemoteConfigRepository

data class IsMisaLioAllowUseCase(
    private val featureFlagRepository: RemoteConfigRepository,
    private val message : MessageProvider,
    private val appInfo : AccountSettings,
) {

    interface Listener {
        fun onAllowed()
        fun onDisabled(message: String)
        fun onOutdated(message: String)
    }

    fun execute(ouput: Listener) {
        val appRemoteConfig = featureFlagRepository.getDefaultConfig()
        when {
            // The flag is tested first, so a disabled flag reports onDisabled even when the
            // version is also too low.
            !appRemoteConfig.value -> ouput.onDisabled(message.getDisabledMessage())
            appInfo.getBankInfo() < appRemoteConfig.minimumVersion -> ouput.onOutdated(message.getOutdatedMessage())
            else -> ouput.onAllowed()
        }
    }
}
