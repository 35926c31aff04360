package app.factory2

import app.contract.AccountSettings
import com.evvetra.crowdfund.v3.app.domain.repository.RemoteConfigRepository

class MisaLioCheckUseCase constructor(
    private val featureFlagRepository: RemoteConfigRepository,
    private val appInfo : AccountSettings,
) {

    /**
     * Reports true only when the value is at least minimumVersion and the flag is on. It reads the
     * fetched config, unlike the default config used in IsMisaLioAllowUseCase.
     */
    fun execute(output : (Boolean)->Unit) {
        val appRemoteConfig = featureFlagRepository.getFetchedConfig()
        output(appInfo.getBankInfo() >= appRemoteConfig.minimumVersion && appRemoteConfig.value)
    }

}
