/*
 * Answers five URL lookups, each a two-way choice on the account's isDeleted flag. When the flag
 * is set, the getter used is one of the five that DevCloudUrlSetter writes; otherwise a separate
 * repository URL is returned.
 */
package app.config.url

import app.contract.AccountSettings
import com.evvetra.crowdfund.v3.app.domain.repository.UrlRepository

class UrlSelector(
    private val appInfo: AccountSettings,
    private val urlRepository: UrlRepository
) {
    /**
     * isDeleted is read on every call rather than cached, so a change to the flag affects the very
     * next lookup.
     */
    fun selectPrimaryUrl(): String = when {
        appInfo.isDeleted -> urlRepository.getAssetUrl()
        else -> urlRepository.getTermsUrl()
    }
    fun selectSecondaryUrl(): String = when {
        appInfo.isDeleted -> urlRepository.getWebUrl()
        else -> urlRepository.getApiBaseUrl()
    }
    fun selectTertiaryUrl(): String = when {
        appInfo.isDeleted -> urlRepository.getSupportUrl()
        else -> urlRepository.getCdnUrl()
    }

    fun selectQuaternaryUrl(): String = when {
        appInfo.isDeleted -> urlRepository.getHelpUrl()
        else -> urlRepository.getImageUrl()
    }
    fun selectQuinaryUrl(): String = when {
        appInfo.isDeleted -> urlRepository.getPrivacyUrl()
        else -> urlRepository.getSocialUrl()
    }
}
