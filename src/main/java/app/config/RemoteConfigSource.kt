package app.config

import app.identity.FlagFeature
import app.identity.LanviraWebview
import app.identity.UserAgreement
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import com.evvetra.crowdfund.v3.app.domain.entity.version.SystemInfo

/**
 * The app's settings and feature flags as read from remote config.
 */
interface RemoteConfigSource {
    val cashloanFeature: FlagFeature
    val isDocumentUploaderFeatureEnabled: Boolean
    val emergencyContacts: List<Item>
    val lanviraWebviewConfig: LanviraWebview
    val isLenderPreverificationEnabled: Boolean
    val isSkipCheckKycStatusTransactionEnabled: Boolean
    val links: Map<String, String>
    val systemInfo: SystemInfo
    val isCheckIdentityEnabled: Boolean
    val googleClientId: String
    val misaLioFeature: FlagFeature
    fun getUserAgreement(userPreference: UserPreference, lang: String): UserAgreement
    val isLanviraSignatureIndividualBorrowerEnabled: Boolean
    val cashloanMinimumLoanFine: String
    val notifPreference: FlagFeature
    val appUrls: Map<String, String>
}
