/*
 * Compares the installed version, read from bankInfo, with the remote config's maximumVersion, and
 * reports through optional callbacks whether to recommend an update. Callbacks should be set
 * before checkForUpdate; otherwise the check has no effect.
 */
package app.version2

import app.api.services.FirebaseRemoteConfig
import app.contract.AccountSettings
import com.evvetra.crowdfund.v3.app.domain.entity.version.SystemInfo

class CheckNewVersionRecommendUseCase(
  private val remoteConfig: FirebaseRemoteConfig,
  private val appInfo: AccountSettings
) {

  private var callbacks: Output? = null

  fun setCallbacks(callbacks: Output?) {
    this.callbacks = callbacks
  }

  fun checkForUpdate() {
    val currentVersion = appInfo.bankInfo
    val configVersion = remoteConfig.systemInfo
    val version = configVersion?.maximumVersion
    // A missing config or maximum counts as no recommendation. For example, current 5 against
    // maximum 7 recommends an update, while 7 against 7 does not.
    if (configVersion == null || version == null || currentVersion >= version) {
      callbacks?.noRecommendVersion?.invoke()
    } else {
      callbacks?.recommendVersion?.invoke(configVersion)
    }
  }

  data class Output(
    var recommendVersion: ((SystemInfo) -> Unit)? = null,
    var noRecommendVersion: (() -> Unit)? = null,
  )
}
